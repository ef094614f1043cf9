/*
 * Concrete binding for an exception item: it keeps the icon and text in step with the status of
 * the bound GraphicExceptionData. setData and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings reads the status once and passes that same value to both GraphicBindingAdapters
 * calls, so in each pass the icon and text are set from one status.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.GraphicBindingAdapters;

public class GraphicExceptionItemViewHolderBindingImpl extends GraphicExceptionItemViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: all three views (root, icon and text) carry binding tags, so
     * mapBindings fills slots 0 to 2 from those tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GraphicExceptionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GraphicExceptionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        // The root is held in its own field only so its lookup tag can be cleared, like those of
        // icon and text.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting full-refresh bit; the 0x3 mask in executeBindings covers it along with
                // the data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicExceptionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicExceptionData Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, setData(d) on a clean binding leaves the flags at 0x1, and 0x1 & 0x3 !=
            // 0 makes the next pass refresh both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a setData call made during this pass set its
            // bit again, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicExceptionData data = mData;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus status = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With no data the status stays null, and both adapters are still called with
                // null, so clearing the item still reaches both views.
                if (data != null) {
                    // read data.status
                    status = data.getStatus();
                }
                GraphicBindingAdapters.setExceptionIcon(this.icon, status);
                GraphicBindingAdapters.setExceptionText(this.text, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
