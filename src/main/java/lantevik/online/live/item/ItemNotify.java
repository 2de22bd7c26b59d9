/*
 * Immutable, Serializable notification entry: id, title, note and date are strings stored exactly
 * as passed. The date is not parsed, so sorting and formatting are left to callers.
 */
package lantevik.online.live.item;

import java.io.Serializable;

public class ItemNotify implements Serializable {

    private final String id, title, note, date;

    public ItemNotify(String id, String title, String note, String date) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getDate() {
        return date;
    }
}
