/*
 * Lookup table from SkuProductType ordinals to case numbers for switches over the enum.
 * NON_CONSUMABLE maps to 1, SUBSCRIPTION to 2, and every other constant stays 0.
 */
package billing;

import lantevik.online.live.utils.purchases.enums.SkuProductType;

// Maps SkuProductType ordinals to switch case indices.
public abstract class SkuProductTypeMap {
    public static final int[] $SwitchMap$lantevik$online$live$utils$purchases$enums$SkuProductType = new int[SkuProductType.values().length];

    static {
        // Each entry has its own try, so a constant absent at run time skips only its own entry
        // and leaves the others set.
        try {
            $SwitchMap$lantevik$online$live$utils$purchases$enums$SkuProductType[SkuProductType.NON_CONSUMABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$lantevik$online$live$utils$purchases$enums$SkuProductType[SkuProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
