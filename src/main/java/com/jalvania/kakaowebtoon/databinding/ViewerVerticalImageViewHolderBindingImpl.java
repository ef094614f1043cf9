/*
 * Binds the vertical viewer image view holder layout and holds two variables, data and position,
 * set through setVariable or their setters. The setters only store the values: they set no dirty
 * bit, request no rebind, and executeBindings reads neither field. Callers read the values back
 * through getData and getPosition on the base class. The constructor maps three slots and
 * invalidates once with bit 0x4.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.tencent.podoteng.R;

public class ViewerVerticalImageViewHolderBindingImpl extends ViewerVerticalImageViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image view and slot 2 the reload image, both found by id; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.viewerVerticalVhImageView, 1);
        sViewsWithIds.put(R.id.viewerReloadImageView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ViewerVerticalImageViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewerVerticalImageViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.ViewerImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only dirty bit any method here sets; executeBindings clears it
                // without checking it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // binding variable ids: 35 is position, 10 is data
            if (35 == variableId) {
                // A value of the wrong type throws ClassCastException in these casts; any other id
                // returns false and changes nothing.
                setPosition((Integer) variable);
            }
            else if (10 == variableId) {
                setData((ViewerWebtoonViewData.EpisodeImage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ViewerWebtoonViewData.EpisodeImage Data) {
        // Stores the reference only; the layout is not rebound when it changes.
        this.mData = Data;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, a pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
