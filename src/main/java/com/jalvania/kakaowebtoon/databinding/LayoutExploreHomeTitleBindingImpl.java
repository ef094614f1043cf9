/*
 * Concrete binding for the explore-home title layout: it maps the inflated tree into a six-slot
 * array, passes the slots to the parent constructor, and on its first pass sizes the drawables of
 * the "more" label. It has no bindable variables and observes no fields, so its only dirty state
 * is bit 0x1, which invalidateAll sets. executeBindings takes and clears the flags under the
 * object's lock, then applies the sizing whenever that bit was set. Views are resolved once, in
 * the constructor; later passes only re-apply the sizing.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;

import app.extensions.ViewUtils;

public class LayoutExploreHomeTitleBindingImpl extends LayoutExploreHomeTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 5. Slot 0 (root) and slot 1 (tvMore) have no entry
        // here and are located by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.tencent.podoteng.R.id.linear_itemTime, 3);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_itemTime, 4);
        sViewsWithIds.put(com.tencent.podoteng.R.id.tv_des, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public LayoutExploreHomeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, tvMore, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutExploreHomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The bindings indices used here must match the slots put into
        // sViewsWithIds, or the casts receive the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and tvMore; setRootTag then ties
        // the root view to this binding.
        this.root.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the drawable sizing is applied without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has run, because both the initial value and
            // invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so an invalidateAll arriving during the pass
        // sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension converts dimen_18 to pixels for the current display, and the same value
            // is passed as both size arguments alongside a null drawable argument.
            ViewUtils.setDrawableSize(this.tvMore, null, this.tvMore.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_18), this.tvMore.getResources().getDimension(com.tencent.podoteng.R.dimen.dimen_18));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
