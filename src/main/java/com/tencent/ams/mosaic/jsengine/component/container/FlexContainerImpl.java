/*
 * Hosts child components inside a FlexboxLayout, which getView exposes as this container's view.
 * addChild rejects a null child, or one without flex layout parameters, with a logged warning.
 * Otherwise it turns the child's absolute flex basis into a fraction of the container's size along
 * the current main axis, then passes the child, the flexbox and the parameters to addChildView.
 */
package com.tencent.ams.mosaic.jsengine.component.container;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.ams.google.flexbox.FlexboxLayout;
import com.tencent.ams.mosaic.jsengine.component.JsComponent;
import com.tencent.ams.mosaic.utils.AppEnvironment;

/**
 * 弹性容器
 */
public class FlexContainerImpl extends BaseContainerImpl {
    private final FlexboxLayout flexboxLayout;

    public FlexContainerImpl(Context context, String tag, float width, float height) {
        super(context, tag, width, height);
        flexboxLayout = new FlexboxLayout(context);
    }

    @Override
    public void addChild(JsComponent component) {
        if (component == null) {
            AppEnvironment.w("FlexContainerImpl", "addChild failed: child is null");
            return;
        }
        FlexboxLayout.LayoutParams params = component.getFlexLayoutParams();
        if (params == null) {
            AppEnvironment.w("FlexContainerImpl", "addChild failed: flexLayoutParams is null");
            return;
        }

        // The basis arrives as a length, but the params take a fraction. In a row with width 400,
        // a basis of 100 becomes 0.25, not 25.
        Float flexBasis = component.getFlexBasis();
        if (flexBasis != null) {
            int direction = flexboxLayout.getFlexDirection();
            float parentDimension;
            // 2: column, 3: column-reverse
            if (direction == 2 || direction == 3) {
                // 纵向
                parentDimension = getHeight();
            } else {
                // 横向
                parentDimension = getWidth();
            }
            // A zero or negative main-axis size would divide by zero or flip the sign, so in that
            // case the basis is left as the params already hold it.
            if (parentDimension > 0) {
                float percent = flexBasis / parentDimension;
                params.setFlexBasisPercent(percent);
            }
        }
        addChildView(component, getView(), params);
    }

    @NonNull
    @Override
    public ViewGroup getView() {
        return flexboxLayout;
    }

    @Override
    protected String tag() {
        return "FlexContainerImpl";
    }

    public void applyLayout() {
    }
}
