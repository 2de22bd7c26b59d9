// Stand-in for Five's FiveAdInterface (no registry serves the Five SDK): an ad of a slot.
package com.five_corp.ad;

public interface FiveAdInterface {

    String getSlotId();
}
