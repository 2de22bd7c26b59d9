/*
 * Store product kinds; getName gives the lowercase string the billing library uses for each,
 * "inapp" or "subs".
 */
package lantevik.online.live.utils.purchases.enums;

/**
 * The store's two kinds of product, with the name the billing library gives each.
 */
public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    private final String name;

    ProductType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
