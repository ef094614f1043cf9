/*
 * Draws a clickable button whose rounded background is overlaid by a fill that grows from the left
 * edge in proportion to a 0–100 progress value. Content is an optional icon bitmap, or a
 * ProgressBar child in icon mode 1, and a text label, centred together as one group with a 4dp
 * gap. Every setter stores its state and calls invalidate, which reapplies the corner radius to
 * both drawables. onDraw paints the text in textPaint. Inside a layer clipped to the filled width
 * it then paints the fill, the icon and the text again in progressTextPaint, so the label changes
 * colour where the fill passes.
 */
package com.tencent.ams.mosaic.jsengine.component.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.ams.fusion.widget.utils.Utils;
import com.tencent.ams.mosaic.utils.ViewUtils;

public class ProgressButton extends FrameLayout {

    private static final float DEFAULT_CORNER_RADIUS = Utils.dp2px(8f);
    private static final float DEFAULT_TEXT_SIZE = Utils.dp2px(16f);
    private float cornerRadius = DEFAULT_CORNER_RADIUS;
    private float textSize = DEFAULT_TEXT_SIZE;
    /**
     * Filled percentage of the width; starts full, setProgress clamps it to 0–100 and reset sets
     * it to 0.
     */
    private float progress = 100f;
    private int iconWidth;
    private int iconHeight;
    /**
     * Value 1 puts a ProgressBar in the icon slot and makes hasIcon true even when no bitmap is
     * set.
     */
    private int iconMode;
    private String text;
    private String iconAlign;
    /**
     * Cached text baseline; 0 means it has not been computed yet.
     */
    private float cachedBaseLineY;

    private Bitmap icon;
    private ProgressBar progressBar;

    private Path clipPath;

    private Paint textPaint;
    private Paint progressTextPaint;
    private Paint iconPaint;

    /**
     * Installed as the view background in init, so the framework draws it beneath everything
     * onDraw paints.
     */
    private final GradientDrawable progressBackground = new GradientDrawable();
    /**
     * Not attached to the view; onDraw draws it by hand inside the progress clip.
     */
    private final GradientDrawable progressDrawable = new GradientDrawable();

    public ProgressButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * All setters go through here, so a corner radius change reaches both drawables before the
     * redraw.
     */
    @Override
    public void invalidate() {
        progressBackground.setCornerRadius(cornerRadius);
        progressDrawable.setCornerRadius(cornerRadius);
        super.invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change moves the vertical centre, so the baseline is recomputed on the next draw.
        if (changed) {
            cachedBaseLineY = 0;
        }
        // The margins set in addProgressBar used the measured size at that moment, so the bar is
        // placed again from the current size.
        if (progressBar != null && progressBar.getParent() == this) {
            int x = (int) getIconPositionX();
            int y = (int) getIconPositionY();
            progressBar.layout(x, y, x + progressBar.getMeasuredWidth(), y + progressBar.getMeasuredHeight());
        }
    }

    public void reset() {
        // At progress 0 the clip is empty, so only the text in textPaint is drawn; the fill and
        // the icon bitmap are not.
        progress = 0f;
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setIcon(Bitmap icon, int iconWidth, int iconHeight, String iconAlign, int iconMode) {
        this.icon = icon;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.iconAlign = iconAlign;
        this.iconMode = iconMode;
        // Mode 1 attaches a ProgressBar sized to the icon; other modes only record the bitmap and
        // layout values.
        if (iconMode == 1) {
            addProgressBar(iconWidth, iconHeight);
        }
        invalidate();
    }

    public void setProgress(float progress) {
        // E.g. 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(Math.min(progress, 100f), 0f);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        progressBackground.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressDrawable.setColor(color);
        // The unfilled text takes the fill colour, while the text over the fill keeps
        // progressTextPaint's colour, white by default, so the label inverts as progress advances.
        // A later setTextColor call overrides the unfilled colour.
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        this.textSize = size;
        // Font metrics depend on size, so the cached baseline is cleared.
        cachedBaseLineY = 0;
        textPaint.setTextSize(size);
        progressTextPaint.setTextSize(size);
        invalidate();
    }

    public void setTextTypeface(String fontFamily, String fontStyle) {
        // Only the exact string bold selects bold; anything else, null included, gives normal.
        final int style = "bold".equals(fontStyle) ? Typeface.BOLD : Typeface.NORMAL;
        Typeface typeface;
        if (TextUtils.isEmpty(fontFamily)) {
            typeface = Typeface.defaultFromStyle(style);
        } else {
            typeface = Typeface.create(fontFamily, style);
        }
        // Both text paints get the typeface so the filled and unfilled copies match.
        textPaint.setTypeface(typeface);
        progressTextPaint.setTypeface(typeface);
        invalidate();
    }

    private void addProgressBar(int width, int height) {
        // An existing bar is detached and added again with new layout params rather than creating
        // a second one.
        if (progressBar != null) {
            ViewUtils.safeRemoveView(progressBar);
        } else {
            progressBar = new ProgressBar(getContext());
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // Margins use the measured size at the time of this call; onLayout places the bar again.
        layoutParams.leftMargin = (int) getIconPositionX();
        layoutParams.topMargin = (int) getIconPositionY();
        addView(progressBar, layoutParams);
    }

    private Path buildClipPath(RectF clipRect) {
        // One Path is reused across draws; rewind clears its old contour before the new rectangle
        // is added.
        if (clipPath == null) {
            clipPath = new Path();
        } else {
            clipPath.rewind();
        }
        clipPath.addRect(clipRect, Path.Direction.CW);
        clipPath.close();
        return clipPath;
    }

    private Paint createTextPaint() {
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        // Left alignment makes the x passed to drawText the text's left edge, which is what the
        // position methods compute.
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setFakeBoldText(true);
        return paint;
    }

    private Rect measureTextBounds(float textSize, String text) {
        Rect rect = new Rect();
        // Null or empty text gives an empty rect, so the text width counts as 0 and only the icon
        // and gap are centred.
        if (TextUtils.isEmpty(text)) {
            return rect;
        }
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // Measured with a plain paint at textSize only, without the typeface or fake bold of the
        // text paints.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    private boolean hasIcon() {
        return icon != null || iconMode == 1;
    }

    private void init(Context context) {
        textPaint = createTextPaint();
        progressTextPaint = createTextPaint();
        progressBackground.setColor(0xFFF2F2F2);
        setBackgroundDrawable(progressBackground);
        progressDrawable.setColor(Color.RED);
        setClickable(true);
    }

    private boolean isIconRightAligned() {
        return "right".equals(iconAlign);
    }

    private float getCenterContentX() {
        // Returns the left edge of the centred icon, gap and text group. E.g. width 300, icon 20,
        // text 60 and a 4px gap: 150 - 84/2 = 108.
        if (hasIcon()) {
            return getMeasuredWidth() / 2f - (iconWidth + getTextWidth() + Utils.dp2px(4f)) / 2;
        } else {
            return (getMeasuredWidth() - getTextWidth()) / 2f;
        }
    }

    private Paint getIconPaint() {
        // Created on the first icon draw and reused afterwards.
        if (iconPaint == null) {
            iconPaint = new Paint();
            iconPaint.setAntiAlias(true);
            iconPaint.setDither(true);
            iconPaint.setFilterBitmap(true);
        }
        return iconPaint;
    }

    private float getIconPositionX() {
        if (hasIcon()) {
            // A right-aligned icon follows the text and gap; with the numbers above it starts at
            // 108 + 60 + 4 = 172, and a left-aligned icon starts at 108.
            if (isIconRightAligned()) {
                return getCenterContentX() + getTextWidth() + Utils.dp2px(4f);
            } else {
                return getMeasuredWidth() / 2f - (iconWidth + getTextWidth() + Utils.dp2px(4f)) / 2;
            }
        } else {
            return 0f;
        }
    }

    private float getIconPositionY() {
        if (hasIcon()) {
            // Vertically centred, e.g. height 48 and icon height 20 gives 14.
            return (getMeasuredHeight() - iconHeight) / 2f;
        } else {
            return 0;
        }
    }

    private float getTextBaseLineY() {
        // Computed from the font metrics and height, then reused while nonzero; a text size or
        // layout change clears it. E.g. height 100, top -30, bottom 8 gives 50 + 15 - 4 = 61.
        if (cachedBaseLineY == 0) {
            Paint.FontMetrics tm = textPaint.getFontMetrics();
            cachedBaseLineY = (int) (getMeasuredHeight() / 2 - tm.top / 2f - tm.bottom / 2f);
        }
        return cachedBaseLineY;
    }

    private float getTextPositionX() {
        if (hasIcon()) {
            // Mirrors getIconPositionX: text beside a right icon starts the group at 108, while
            // text beside a left icon follows the icon and gap at 108 + 20 + 4 = 132.
            if (isIconRightAligned()) {
                return getMeasuredWidth() / 2f - (iconWidth + getTextWidth() + Utils.dp2px(4f)) / 2;
            } else {
                return getCenterContentX() + iconWidth + Utils.dp2px(4f);
            }
        } else {
            return getCenterContentX();
        }
    }

    private float getTextWidth() {
        return measureTextBounds(textSize, text).width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textX = getTextPositionX();
        // The unfilled text is painted outside the layer first, so the filled copy drawn later
        // covers it exactly as far as the fill reaches.
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, textX, getTextBaseLineY(), textPaint);
        }
        if (progress >= 0 && progress <= 100) {
            float ratio = progress / 100;
            // E.g. progress 40 on a view 250 wide fills x from 0 to 100.
            float maxX = getMeasuredWidth() * ratio;
            RectF clipRect = new RectF(0, 0, maxX, getMeasuredHeight());
            // The layer keeps the clip to the fill, icon and filled text; restore drops both the
            // layer and the clip.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.clipPath(buildClipPath(clipRect), Region.Op.INTERSECT);
            // The fill spans the whole view so its rounded corners match the background, and the
            // clip cuts it at maxX.
            progressDrawable.setBounds(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
            progressDrawable.draw(canvas);
            // The icon bitmap is drawn only inside the filled part, so no icon shows over the
            // unfilled area.
            if (icon != null) {
                canvas.drawBitmap(icon, getIconPositionX(), getIconPositionY(), getIconPaint());
            }
            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, textX, getTextBaseLineY(), progressTextPaint);
            }
            canvas.restore();
        }
    }
}
