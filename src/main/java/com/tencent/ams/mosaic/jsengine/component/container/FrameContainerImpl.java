/*
 * Hosts child components in a FrameLayout, where children overlap and are stacked by z-index.
 * addChild builds frame parameters from the child's size, its four margins and an optional parent
 * alignment, then passes them to addChildView. getInsertIndex is the hook that picks the new
 * child's position among the existing children. The FrameLayoutWraper forwards drawing back to
 * this container.
 */
package com.tencent.ams.mosaic.jsengine.component.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.ams.mosaic.jsengine.component.JsComponent;
import com.tencent.ams.mosaic.utils.AppEnvironment;

import java.util.List;

/**
 * FrameLayout容器
 * 利用ZIndex确定子元素插入的位置, 以决定层叠顺序
 */
public class FrameContainerImpl extends BaseContainerImpl {
    protected FrameLayout frameLayout;

    public FrameContainerImpl(Context context, String tag, float width, float height) {
        super(context, tag, width, height);
        frameLayout = new FrameLayoutWraper(context, this);
    }

    /**
     * Scans in list order and returns the first position whose child has a strictly higher
     * z-index, or -1 when none does. With existing z-indices 0, 2 and 5, a new child of 3 gets
     * index 2, and one of 5 gets -1. Equal z-indices therefore keep the newer child after the
     * older ones.
     */
    private int findInsertIndex(final List<JsComponent> list,
                                final JsComponent newChild) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i <= list.size() - 1; i++) {
                JsComponent child = list.get(i);
                if (newChild.getZIndex() < child.getZIndex()) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void addChild(JsComponent component) {
        if (component == null) {
            AppEnvironment.w("FrameContainerImpl", "addChild failed: child is null");
            return;
        }

        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(getChildLayoutWidth(component), getChildLayoutHeight(component));
        childParams.leftMargin = component.getLeftMargin();
        childParams.rightMargin = component.getRightMargin();
        childParams.topMargin = component.getTopMargin();
        childParams.bottomMargin = component.getBottomMargin();

        // Gravity is set only for a non-empty alignment; otherwise the parameters keep their
        // default gravity.
        if (!TextUtils.isEmpty(component.getAlignParent())) {
            childParams.gravity = covertAlignSplice(component.getAlignParent());
        }

        addChildView(component, getView(), childParams);
    }

    @Override
    protected int getInsertIndex(JsComponent newChild) {
        return findInsertIndex(children, newChild);
    }

    @NonNull
    @Override
    public ViewGroup getView() {
        return frameLayout;
    }

    @Override
    protected String tag() {
        return "FrameContainerImpl";
    }

    @SuppressLint("ViewConstructor")
    static class FrameLayoutWraper extends FrameLayout {
        private JsComponent component;

        public FrameLayoutWraper(@NonNull Context context, JsComponent component) {
            super(context);
            this.component = component;
        }

        /**
         * Runs after the frame's own drawing, so the container component paints on the same canvas
         * over whatever the FrameLayout drew.
         */
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (this.component != null) {
                this.component.onDraw(canvas);
            }
        }
    }
}
