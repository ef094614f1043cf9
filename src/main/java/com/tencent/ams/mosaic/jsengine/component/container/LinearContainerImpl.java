/*
 * Hosts child components in a LinearLayout that getView exposes. addChild turns each non-null
 * child's size, margins and optional parent alignment into linear layout parameters and passes
 * them to addChildView. setDirection and setAlignItems configure the orientation and gravity of
 * the layout as a whole.
 */
package com.tencent.ams.mosaic.jsengine.component.container;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tencent.ams.mosaic.jsengine.component.JsComponent;
import com.tencent.ams.mosaic.utils.AppEnvironment;

/**
 * 线性容器
 */
public class LinearContainerImpl extends BaseContainerImpl {
    private final LinearLayout linearLayout;

    public LinearContainerImpl(Context context, String tag, float width, float height) {
        super(context, tag, width, height);
        linearLayout = new LinearLayout(context);
    }

    @Override
    public void addChild(JsComponent component) {
        if (component == null) {
            AppEnvironment.w("LinearContainerImpl", "addChild failed: child is null");
            return;
        }

        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(getChildLayoutWidth(component), getChildLayoutHeight(component));
        childParams.leftMargin = component.getLeftMargin();
        childParams.rightMargin = component.getRightMargin();
        childParams.topMargin = component.getTopMargin();
        childParams.bottomMargin = component.getBottomMargin();
        // The alignment string sets only this child's gravity within the line. setAlignItems
        // instead sets the gravity the whole layout applies to its content.
        if (!TextUtils.isEmpty(component.getAlignParent())) {
            childParams.gravity = covertAlignSplice(component.getAlignParent());
        }

        addChildView(component, getView(), childParams);
    }

    public void setAlignItems(String alignItems) {
        linearLayout.setGravity(covertAlignSplice(alignItems));
    }

    /**
     * Only the exact string "column" selects vertical; any other value, including null, gives
     * horizontal.
     */
    public void setDirection(String direction) {
        int orient = LinearLayout.HORIZONTAL;
        if ("column".equals(direction)) {
            orient = LinearLayout.VERTICAL;
        }
        linearLayout.setOrientation(orient);
    }

    @NonNull
    @Override
    public ViewGroup getView() {
        return linearLayout;
    }

    @Override
    protected String tag() {
        return "LinearContainerImpl";
    }
}
