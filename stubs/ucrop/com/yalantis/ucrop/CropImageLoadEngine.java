// Stand-in for uCrop's image loading engine (the interface the app implements to load the picture to crop).
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface CropImageLoadEngine {
    interface LoadCallback<T> {
        void onCall(T data);
    }

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, LoadCallback<Bitmap> call);
}
