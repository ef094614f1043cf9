/*
 * Sizes and places every child layer inside its parent using margins and a list of align-parent
 * keywords. layoutChildren walks childLayers in iteration order and hands each one to layoutLayer.
 * layoutLayer reads the layer's size and its parent's size, then turns a -1 width or height into
 * "fill the parent minus margins". It then picks left and top from the keywords, falling back to
 * margins, and sets the frame. The frame goes through the inherited resolveFrame only when the
 * parent is a b_2.
 */
package app.splash.layer;

import android.content.Context;

import com.tencent.ams.mosaic.jsengine.animation.layer.b_2;
import com.tencent.ams.mosaic.jsengine.component.Component;

import java.util.Iterator;

public class AlignParentLayer extends BaseLayerView
{
    public AlignParentLayer(final Context context, final String name, final float width, final float height) {
        super(context, name, width, height);
    }

    private void layoutLayer(final b_2 layer) {
        if (layer == null) {
            return;
        }
        float width = layer.getWidth();
        float height = layer.getHeight();
        final Component parent = layer.getParent();
        // These stay 0 when the parent is not a b_2, so fill sizes and alignments are worked out
        // against a zero-sized parent. For example, width -1 with left and right margins of 10
        // gives a width of -20.
        float parentWidth = 0.0f;
        float parentHeight = 0.0f;
        b_2 parentLayer = null;
        if (parent instanceof b_2) {
            parentLayer = (b_2)parent;
            parentWidth = parentLayer.getWidth();
            parentHeight = parentLayer.getHeight();
        }
        // A size of -1 fills the parent minus the margins
        boolean matchParentWidth;
        if (width == -1.0f) {
            width = parentWidth - layer.getMarginLeft() - layer.getMarginRight();
            matchParentWidth = true;
        }
        else {
            matchParentWidth = false;
        }
        boolean matchParentHeight;
        if (height == -1.0f) {
            height = parentHeight - layer.getMarginTop() - layer.getMarginBottom();
            matchParentHeight = true;
        }
        else {
            matchParentHeight = false;
        }
        // Keywords are applied in array order, and a later keyword overwrites an earlier one on
        // the same axis. For example, {"left","right"} ends up right-aligned. Unrecognised
        // keywords are ignored.
        final String[] alignParentArray = layer.getAlignParentArray();
        Float left = null;
        Float top = null;
        if (alignParentArray != null) {
            for (final String align : alignParentArray) {
                switch (align) {
                    case "bottom":
                        // With parent height 800, height 100 and bottom margin 20, top becomes
                        // 680.
                        top = parentHeight - height - layer.getMarginBottom();
                        break;
                    case "center":
                        // Centering is skipped on an axis that fills the parent, so that axis
                        // keeps its margin from the fallback below.
                        if (!matchParentWidth) {
                            left = (parentWidth - width) / 2.0f;
                        }
                        if (!matchParentHeight) {
                            top = (parentHeight - height) / 2.0f;
                        }
                        break;
                    case "center_vertical":
                        if (!matchParentHeight) {
                            top = (parentHeight - height) / 2.0f;
                        }
                        break;
                    case "top":
                        top = layer.getMarginTop();
                        break;
                    case "left":
                        left = layer.getMarginLeft();
                        break;
                    case "right":
                        left = parentWidth - width - layer.getMarginRight();
                        break;
                    case "center_horizontal":
                        if (!matchParentWidth) {
                            left = (parentWidth - width) / 2.0f;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Any axis no keyword positioned falls back to its leading margin.
        if (left == null) {
            left = layer.getMarginLeft();
        }
        if (top == null) {
            top = layer.getMarginTop();
        }
        if (parentLayer != null) {
            // Width and height from resolveFrame are truncated to int before setFrame.
            final float[] frame = this.resolveFrame(left, top, width, height, parentWidth, parentHeight);
            layer.setFrame(frame[0], frame[1], (int)frame[2], (int)frame[3]);
            return;
        }
        // With no b_2 parent, the raw float position and size are used unchanged.
        layer.setFrame(left, top, width, height);
    }
    
    @Override
    protected void layoutChildren() {
        final Iterator<b_2> iterator = this.childLayers.iterator();
        while (iterator.hasNext()) {
            this.layoutLayer(iterator.next());
        }
    }
}
