/*
 * Binds a HomeInfoBadgeTitleViewData to a title text and to a second text built from a string
 * resource formatted with the data's up value. The constructor maps the inflated tree into a
 * four-slot array, hands three views to the superclass and schedules a first pass with
 * invalidateAll. setData and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and writes both texts. The
 * badge layout is only looked up by id and gets no values.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.podoteng.R;

import app.home.HomeInfoBadgeTitleViewData;

/**
 * binds HomeInfoBadgeTitleViewData into the title and "up" texts; flag 0x1 marks a new data object, flag
 * 0x2 a full rebind, and either one rewrites both texts
 */
public class HomeInfoBadgeTitleItemViewHolderBindingImpl extends HomeInfoBadgeTitleItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The badge layout takes slot 3 of the bindings array; mapBindings fills the root at 0 and
        // the two text views at 1 and 2.
        sViewsWithIds.put(R.id.badgeLayout, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HomeInfoBadgeTitleItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size and must cover the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeInfoBadgeTitleItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that mapBindings used to find the views, so the
        // tags are free again.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvHomeInfoUp.setTag(null);
        setRootTag(root);
        // This first pass runs even before setData, so with mData still null the title is set to
        // null and the up text is formatted with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment can overwrite a pending 0x1, which does no harm because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // The 10 is the same property id that setData passes to notifyPropertyChanged; for any
        // other id nothing is stored and false is returned.
        if (10 == variableId) {
            setData((HomeInfoBadgeTitleViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeInfoBadgeTitleViewData Data) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so a change inside the data object never
        // triggers a rebind; only setData or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setData that arrives while
            // binding runs sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUpFromAndroidResourcesGetStringHomeInfoUpDataUp = null;
        java.lang.String dataTitle = null;
        HomeInfoBadgeTitleViewData data = this.mData;
        int dataUp = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // For null data the title stays null and dataUp stays 0, so the up text still
                    // shows the resource formatted with 0.
                    if (data != null) {
                        dataTitle = data.getTitle();
                        dataUp = data.getUp();
                    }

                    // getString fills the resource's format argument with dataUp, so an up value
                    // of 5 yields that string with 5 in place.
                    dataUpFromAndroidResourcesGetStringHomeInfoUpDataUp = tvHomeInfoUp.getResources().getString(R.string.home_info_up, dataUp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataTitle);
            TextViewBindingAdapter.setText(this.tvHomeInfoUp, dataUpFromAndroidResourcesGetStringHomeInfoUpDataUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
