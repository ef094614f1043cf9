/*
 * Turns an animation described from JS into a fusion Animator for a given Layer. The animation is
 * a property name plus start and end parameter objects. setAnimationParams stores the property and
 * the two r_2 objects. getAnimator later converts each object to a Map through JsObjectConverter
 * and reads the values for the chosen property. It then builds a translate, scale, alpha or
 * rotation animator on the layer's AnimatorLayer and hands it to the base class's setupAnimator.
 * Positions can be absolute (x/y) or relative (dx/dy), held by the private Position and Offset
 * classes.
 */
package app.splash.animator;

import androidx.annotation.NonNull;

import com.tencent.ams.fusion.widget.animatorview.animator.AlphaAnimator;
import com.tencent.ams.fusion.widget.animatorview.animator.Animator;
import com.tencent.ams.fusion.widget.animatorview.animator.RotationAnimator;
import com.tencent.ams.fusion.widget.animatorview.animator.RotationXAnimator;
import com.tencent.ams.fusion.widget.animatorview.animator.RotationYAnimator;
import com.tencent.ams.fusion.widget.animatorview.animator.ScaleAnimator;
import com.tencent.ams.fusion.widget.animatorview.animator.TranslateAnimator;
import com.tencent.ams.fusion.widget.animatorview.layer.AnimatorLayer;
import com.tencent.ams.hippo.quickjs.android.JSContext;
import com.tencent.ams.hippo.quickjs.android.r_2;
import com.tencent.ams.mosaic.jsengine.animation.layer.Layer;
import com.tencent.ams.mosaic.utils.i_2;

import java.util.Map;

import app.jsengine.JsObjectConverter;
import app.animation.JsAnimateBase;

public class JsAnimateAction extends JsAnimateBase {

    /**
     * Name of the animated property that getAnimator switches on; while it is null, getAnimator
     * returns null.
     */
    private String property;

    /**
     * JS object holding the starting value(s); it is read only when getAnimator runs, not when it
     * is set.
     */
    private r_2 startParams;

    /**
     * JS object holding the ending value(s), read the same way as startParams.
     */
    private r_2 endParams;

    /**
     * Passes the context to the base class; parsePosition and getFloatParam use the inherited
     * jsContext for conversion.
     */
    public JsAnimateAction(JSContext cp) {
        super(cp);
    }

    /**
     * Reads the nested "position" map. Numeric x and y give an absolute Position; otherwise
     * numeric dx and dy give a relative Offset. Each coordinate is passed through i_2.dp2px, and
     * x/y wins when both pairs are present. Example: {position:{dx:10,dy:4}} yields
     * Offset(dp2px(10), dp2px(4)).
     */
    private Object parsePosition(r_2 param) {
        if (param != null) {
            Map<String, Object> params = JsObjectConverter.covertJSObjectToMap(jsContext, param);
            if (params != null) {
                Object position = params.get("position");
                if (position instanceof Map) {
                    params = (Map<String, Object>) position;
                    Object x = params.get("x");
                    Object y = params.get("y");
                    if (x instanceof Number && y instanceof Number) {
                        return new Position(i_2.dp2px(((Number) x).floatValue()), i_2.dp2px(((Number) y).floatValue()));
                    }
                    Object dx = params.get("dx");
                    Object dy = params.get("dy");
                    if (dx instanceof Number && dy instanceof Number) {
                        return new Offset(i_2.dp2px(((Number) dx).floatValue()), i_2.dp2px(((Number) dy).floatValue()));
                    }

                }
            }
        }
        // A null param, a failed conversion, a missing or non-map position, or incomplete numeric
        // pairs all fall back to a zero offset, so nothing moves.
        return new Offset(0, 0);
    }

    /**
     * Returns the Number under key as a float. A null param, failed conversion, missing key or
     * non-numeric value yields defaultValue. Example: {scale: 2} with key "scale" gives 2.0, while
     * {} gives the default.
     */
    private float getFloatParam(r_2 param, String key, float defaultValue) {
        if (param != null) {
            Map<String, Object> params = JsObjectConverter.covertJSObjectToMap(jsContext, param);
            if (params != null) {
                Object value = params.get(key);
                if (value instanceof Number) {
                    return ((Number) value).floatValue();
                }
            }
        }
        return defaultValue;
    }

    /**
     * Returns null when no property is set, the layer is null, or the layer has no AnimatorLayer.
     * An unrecognised property also leaves the result null.
     */
    @Override
    public Animator getAnimator(@NonNull Layer layer) {
        Animator animator = null;
        if (this.property != null && layer != null) {
            AnimatorLayer animatorLayer = layer.getAnimatorLayer();
            if (animatorLayer == null) {
                return null;
            }

            float startValue;
            float endValue;

            switch (this.property) {
                case "position":
                    float startX, startY, endX, endY;
                    Object start = parsePosition(this.startParams);
                    Object end = parsePosition(this.endParams);
                    if (start instanceof Offset) {
                        startX = ((Offset) start).dx;
                        startY = ((Offset) start).dy;
                    } else {
                        // x/y为绝对坐标，但animator使用的是相对位移的坐标系，因此要减去当前位置
                        startX = ((Position) start).x - animatorLayer.getX();
                        startY = ((Position) start).y - animatorLayer.getY();
                    }

                    // The end point is converted the same way: an absolute x of 300 with the layer
                    // at getX()=100 becomes endX=200, while an Offset is used as is.
                    if (end instanceof Offset) {
                        endX = ((Offset) end).dx;
                        endY = ((Offset) end).dy;
                    } else {
                        endX = ((Position) end).x - animatorLayer.getX();
                        endY = ((Position) end).y - animatorLayer.getY();
                    }
                    // Argument order is start and end X, followed by start and end Y.
                    animator = new TranslateAnimator(animatorLayer, startX, endX, startY, endY);
                    break;

                case "scale":
                    // Uniform scale: one value drives both axes, and a missing value defaults to
                    // 1.
                    startValue = getFloatParam(this.startParams, "scale", 1f);
                    endValue = getFloatParam(this.endParams, "scale", 1f);
                    if (layer.getAnchorPointX() == Float.MIN_VALUE && layer.getAnchorPointY() == Float.MIN_VALUE) {
                        animator = new ScaleAnimator(animatorLayer, startValue, endValue, startValue, endValue);
                    } else {
                        animator = new ScaleAnimator(animatorLayer, startValue, endValue, startValue, endValue);
                    }
                    break;

                case "scaleX":
                case "scaleY":
                    // Both scaleX and scaleY read all four keys, so the other axis stays at 1
                    // unless given. Example: property scaleX with start {scaleX:0.5} and end
                    // {scaleX:1} scales X from 0.5 to 1 while Y stays at 1.
                    float startScaleX = getFloatParam(this.startParams, "scaleX", 1f);
                    float startScaleY = getFloatParam(this.startParams, "scaleY", 1f);
                    float endScaleX = getFloatParam(this.endParams, "scaleX", 1f);
                    float endScaleY = getFloatParam(this.endParams, "scaleY", 1f);

                    if (layer.getAnchorPointX() == Float.MIN_VALUE && layer.getAnchorPointY() == Float.MIN_VALUE) {
                        animator = new ScaleAnimator(animatorLayer, startScaleX, endScaleX, startScaleY, endScaleY);
                    } else {
                        animator = new ScaleAnimator(animatorLayer, startScaleX, endScaleX, startScaleY, endScaleY);
                    }
                    break;

                case "opacity":
                    // Opacity defaults to 1 at either end when absent.
                    startValue = getFloatParam(this.startParams, "opacity", 1f);
                    endValue = getFloatParam(this.endParams, "opacity", 1f);
                    animator = new AlphaAnimator(animatorLayer, startValue, endValue);
                    break;

                case "rotation":
                    // Angles default to 0; the degrees are set on the animator after construction
                    // rather than through its constructor.
                    startValue = getFloatParam(this.startParams, "rotation", 0f);
                    endValue = getFloatParam(this.endParams, "rotation", 0f);
                    animator = new RotationAnimator(animatorLayer);
                    ((RotationAnimator) animator).setRotationDegrees(startValue, endValue);
                    break;

                // rotationX and rotationY follow the same pattern as rotation, each reading its
                // own key.
                case "rotationX":
                    startValue = getFloatParam(this.startParams, "rotationX", 0f);
                    endValue = getFloatParam(this.endParams, "rotationX", 0f);
                    animator = new RotationXAnimator(animatorLayer);
                    ((RotationXAnimator) animator).setRotationDegrees(startValue, endValue);
                    break;

                case "rotationY":
                    startValue = getFloatParam(this.startParams, "rotationY", 0f);
                    endValue = getFloatParam(this.endParams, "rotationY", 0f);
                    animator = new RotationYAnimator(animatorLayer);
                    ((RotationYAnimator) animator).setRotationDegrees(startValue, endValue);
                    break;

                default:
                    break;
            }
            // Runs only inside the guard, so the early-null paths skip it.
            this.setupAnimator(animator, layer);
        }
        return animator;
    }

    /**
     * Must be called before getAnimator. The r_2 objects are stored as given and converted only
     * when getAnimator runs, and each call replaces all three values.
     */
    public void setAnimationParams(String property, r_2 startParams, r_2 endParams) {
        this.property = property;
        this.startParams = startParams;
        this.endParams = endParams;
    }

    /**
     * Absolute target point; getAnimator subtracts the layer's current x/y to turn it into a
     * translation.
     */
    private static class Position {

        float x;
        float y;

        Position(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Relative displacement, used directly as the translation values.
     */
    private static class Offset {

        float dx;
        float dy;

        Offset(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }
}
