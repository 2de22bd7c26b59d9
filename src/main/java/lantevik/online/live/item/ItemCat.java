/*
 * Immutable, Serializable category record: id, name and image are strings set once in the
 * constructor and returned unchanged by the getters.
 */
package lantevik.online.live.item;

import java.io.Serializable;

public class ItemCat implements Serializable {

    private final String id, name, image;

    public ItemCat(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
