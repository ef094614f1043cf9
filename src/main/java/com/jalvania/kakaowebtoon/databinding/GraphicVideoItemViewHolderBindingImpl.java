/*
 * Forwards one GraphicViewData to the nested video include binding and keeps the two bindings in
 * step. Dirty bits come from three sources: 0x2 from setData, 0x4 from invalidateAll, and 0x1 when
 * the child reports a change. executeBindings clears and snapshots the flags, passes the data to
 * the child only when 0x2 or 0x4 is set, and then always runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, so the row stays
 * pending while the child is.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class GraphicVideoItemViewHolderBindingImpl extends GraphicVideoItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for two mapped slots; slot 0 is the root LinearLayoutCompat, and the single
        // include_graphic_video_item it contains lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_graphic_video_item"},
            new int[] {1},
            new int[] {R.layout.include_graphic_video_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public GraphicVideoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GraphicVideoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, so the child is tracked as field 0, matching the only
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalvania.kakaowebtoon.databinding.IncludeGraphicVideoItemBinding) bindings[1]
            );
        // Links the child to this binding, so the child's rebind requests are carried out through
        // this binding's pass.
        setContainedBinding(this.includeGraphicVideo);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the next pass hands data to the child again;
                // the child is also invalidated so its own views refresh.
                mDirtyFlags = 0x4L;
        }
        includeGraphicVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the child has work, even when its own flags are clear.
        if (includeGraphicVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the binding id of the data variable
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData Data) {
        // Writes the field before setting 0x2, so the pass that follows reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as the row.
        includeGraphicVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the child, is tracked; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalvania.kakaowebtoon.databinding.IncludeGraphicVideoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.jalvania.kakaowebtoon.databinding.IncludeGraphicVideoItemBinding Include, int fieldId) {
        // Field id 0 stands for a change to the whole child; 0x1 lies outside the 0x6 mask, so it
        // triggers a pass without re-sending data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data = mData;

        // 0x6 is 0x2 | 0x4; the data goes to the child unchanged, including when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeGraphicVideo.setData(data);
        }
        // Runs on every pass, so work the child has pending is applied within this binding's pass.
        executeBindingsOn(includeGraphicVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
