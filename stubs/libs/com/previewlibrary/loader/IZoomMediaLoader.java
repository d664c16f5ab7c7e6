// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by any registry: the image-loader
// interface the app's loaders implement and GPreviewActivity calls for each page.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {
    /** Loads the image at path (URL or local file) into imageView. */
    void displayImage(Context context, String path, ImageView imageView);
}
