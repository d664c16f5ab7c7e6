// Stand-in for Matisse (com.zhihu.matisse), not served by any registry: camera-capture settings; the stand-in picker
// offers no capture.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
