// Stand-in for uCrop (com.yalantis.ucrop.UCrop): builds the request and starts UCropActivity for a result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "output";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private static volatile CropImageLoadEngine imageEngine;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options cropOptions) {
        options = cropOptions;
        return this;
    }

    /**
     * The engine is only stored: UCropActivity here decodes with BitmapFactory, where uCrop loads
     * the picture through the engine.
     */
    public void setImageEngine(CropImageLoadEngine engine) {
        imageEngine = engine;
    }

    /**
     * Only the two uris and the aspect ratio go into the intent; uCrop also passes the rest of
     * Options, such as the toolbar colours, crop grid and bottom controls, so here those setters
     * have no effect.
     */
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, UCropActivity.class);
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        intent.putExtra(EXTRA_ASPECT_RATIO_X, options.aspectRatioX);
        intent.putExtra(EXTRA_ASPECT_RATIO_Y, options.aspectRatioY);
        return intent;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getIntent(activity), requestCode);
    }

    /** How the crop screen looks and which aspect ratio it keeps (0 keeps the picture's own). */
    public static class Options {
        private float aspectRatioX;
        private float aspectRatioY;
        private boolean hideBottomControls;
        private boolean showCropGrid = true;
        private int toolbarColor;
        private int toolbarWidgetColor;
        private int statusBarColor;
        private String toolbarTitle;

        public void setHideBottomControls(boolean hide) { hideBottomControls = hide; }
        public void setShowCropGrid(boolean show) { showCropGrid = show; }
        public void setToolbarColor(int color) { toolbarColor = color; }
        public void setToolbarWidgetColor(int color) { toolbarWidgetColor = color; }
        public void setStatusBarColor(int color) { statusBarColor = color; }
        public void setToolbarTitle(String title) { toolbarTitle = title; }

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }
    }
}
