/*
 * Immutable, Serializable list entry whose five fields are final and set once in the constructor.
 * Only the premium flag is a boolean; id, title, image and type stay plain strings, with no
 * parsing or checks here.
 */
package lantevik.online.live.item;

import java.io.Serializable;

/**
 * One live item in a list: grids, home sections, search and the similar list.
 */
public class ItemData implements Serializable {

    private final String id, title, image, type;
    private final boolean isPremium;

    public ItemData(String id, String title, String image, String type, boolean isPremium) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.type = type;
        this.isPremium = isPremium;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public boolean isPremium() {
        return isPremium;
    }
}
