/*
 * Concrete binding for viewer_first_read_des that fills only the up-count text. The constructor
 * resolves the views into a six-slot array, clears their binding tags and calls invalidateAll. Two
 * dirty bits drive updates: setModel sets 0x1 and invalidateAll sets 0x2. Both request a rebind,
 * and either one makes executeBindings format the model's up count into tvItemViewerFirstReadUp.
 * The flags are read and written only under the object's lock. The title, tag container, synopsis
 * and more button are exposed for callers to fill.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ViewerFirstReadDesBindingImpl extends ViewerFirstReadDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and the up-count
        // text) are found through binding tags instead, which is why they are absent here.
        sViewsWithIds.put(R.id.tv_itemViewerFirstRead_title, 2);
        sViewsWithIds.put(R.id.linear_itemViewerFirstRead_tag, 3);
        sViewsWithIds.put(R.id.synopsisText, 4);
        sViewsWithIds.put(R.id.moreBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewerFirstReadDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewerFirstReadDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvItemViewerFirstReadUp.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass writes the up-count text even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // "null" invalidation bit.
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
        // 27 is the variable id that setModel also passes to notifyPropertyChanged; any other id
        // is reported as not handled by returning false.
        if (27 == variableId) {
            setModel((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit so the next executeBindings recomputes the text.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the model property changed before the rebind is scheduled.
        notifyPropertyChanged(27);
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
            // Snapshots the flags and clears them under the lock, so a setModel arriving during
            // the bind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData model = mModel;
        java.lang.String modelSUpCountInt = null;
        int modelUpCount = 0;

        // 0x3 covers both the model bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model upCount stays 0, so the text still shows the formatted string
                // for zero.
                if (model != null) {
                    // read model.upCount
                    modelUpCount = model.getUpCount();
                }


                // Formats home_info_up with the count; for example an upCount of 12 is passed as
                // the single format argument.
                modelSUpCountInt = tvItemViewerFirstReadUp.getResources().getString(R.string.home_info_up, modelUpCount);
        }
        // Same mask as above, so the text is set in exactly the passes where it was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemViewerFirstReadUp, modelSUpCountInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
