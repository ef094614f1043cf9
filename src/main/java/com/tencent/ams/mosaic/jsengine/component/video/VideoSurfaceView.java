/*
 * Sizes a SurfaceView to a video's aspect ratio. setVideoSize and setScaleType store the video
 * size and a scale-mode string, and onMeasure reads them on its next pass to pick a width and
 * height from the parent's measure specs.
 */
package com.tencent.ams.mosaic.jsengine.component.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.tencent.ams.mosaic.utils.ViewUtils;

public class VideoSurfaceView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;
    private String scaleType = "centerCrop";

    public VideoSurfaceView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero video size or an empty or null mode keeps normal SurfaceView measuring and also
        // keeps the divisions below from dividing by zero.
        if (videoWidth == 0 || videoHeight == 0 || TextUtils.isEmpty(scaleType)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Vertical margins are cleared in place on every aspect-adjusted measure.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin = 0;
            ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin = 0;
        }
        // Under an UNSPECIFIED spec this yields the video's own size, otherwise the spec's size.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);

        switch (scaleType) {
            case "fitWidth":
                height = videoHeight * width / videoWidth;
                break;
            case "fitHeight":
                width = videoWidth * height / videoHeight;
                break;
            case "fitXY":
                break;
            case "centerCrop":
                // Cross-multiplying compares aspect ratios without dividing: a 1920x1080 video in
                // 1000x1000 gives 1920000 > 1080000, so width becomes 1920*1000/1080 = 1777 after
                // integer truncation, wider than the spec.
                if (videoWidth * height > width * videoHeight) {
                    width = videoWidth * height / videoHeight;
                } else if (videoWidth * height < width * videoHeight) {
                    height = videoHeight * width / videoWidth;
                }
                break;
            default:
                // Fit the video inside the measured bounds, keeping its aspect ratio
                if (videoWidth * height > width * videoHeight) {
                    height = videoHeight * width / videoWidth;
                } else if (videoWidth * height < width * videoHeight) {
                    width = videoWidth * height / videoHeight;
                }
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void setKeepScreenOn(final boolean keepScreenOn) {
        // Below API 26 the change goes through ViewUtils.runOnUiThread; from 26 on it runs on the
        // calling thread.
        if (Build.VERSION.SDK_INT < 26) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoSurfaceView.super.setKeepScreenOn(keepScreenOn);
                }
            });
        } else {
            super.setKeepScreenOn(keepScreenOn);
        }
    }

    public void setScaleType(String type) {
        this.scaleType = type;
    }

    /**
     * Only stores the values; no layout is requested here.
     */
    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
