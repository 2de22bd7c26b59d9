/*
 * Immutable, Serializable home section holding an id, a title, a type and its list of ItemData.
 */
package lantevik.online.live.item;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One home section: its first items, shown in a horizontal row. Type "live" is a home
 * collection (opened with "home_collections" and the section id), "recent" the user's recent
 * items.
 */
public class ItemSection implements Serializable {

    private final String id, title, type;
    /**
     * The list reference is stored and returned as given, so changes made through getArrayList, or
     * by the caller that passed the list in, show up in the section; final only fixes which list
     * object it is.
     */
    private final ArrayList<ItemData> arrayList;

    public ItemSection(String id, String title, String type, ArrayList<ItemData> arrayList) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.arrayList = arrayList;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public ArrayList<ItemData> getArrayList() {
        return arrayList;
    }
}
