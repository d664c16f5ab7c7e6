// Stand-in for XBanner (com.stx.xhb.androidx), not served by any registry: the base of the app's
// banner items.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    /** The item's image source. */
    public abstract Object getXBannerUrl();
}
