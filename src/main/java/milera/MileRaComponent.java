/*
 * Wraps a SlideArrowAnimatorView as a component the engine can display. The view is built once in
 * the constructor, getView always returns that same instance, and setSlideIconShape passes the
 * shape straight to it.
 */
package milera;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.ams.fusion.widget.actionbanner.SlideArrowAnimatorView;
import com.tencent.ams.mosaic.jsengine.component.BaseComponent;

/**
 * 滑动屏幕引导
 */
public class MileRaComponent extends BaseComponent {

    private final SlideArrowAnimatorView arrowView;

    public MileRaComponent(Context context, String name, float width, float height) {
        super(context, name, width, height);
        arrowView = new SlideArrowAnimatorView(context);
    }

    @NonNull
    @Override
    public View getView() {
        return arrowView;
    }

    public void setSlideIconShape(int slideIconShape) {
        arrowView.setSlideIconShape(slideIconShape);
    }

    @Override
    protected String tag() {
        return "MileRaComponentImpl";
    }

}
