// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by any registry: one image handed
// to the preview screen (Parcelable, so the list travels in the Intent).
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    /** Where the thumbnail sits on screen (may be null). */
    Rect getBounds();

    String getVideoUrl();
}
