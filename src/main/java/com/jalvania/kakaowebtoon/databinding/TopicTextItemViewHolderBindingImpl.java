package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import app.extensions.GraphicBindingAdapters;

public class TopicTextItemViewHolderBindingImpl extends TopicTextItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicTextItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag because sViewsWithIds is null: the root layout at 0, the
        // title at 1, the subtitle at 2 and the author at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopicTextItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.author.setTag(null);
        // The root layout has no field in the base class, so this class keeps its own reference to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first pass; with no item yet, the author view is VISIBLE and gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 0x2, which the 0x3 tests in
                // executeBindings accept.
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
        // Id 10 is the only variable; any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((TopicData.TopicTextData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TopicData.TopicTextData Data) {
        // The item is assigned before the flag is raised, so the next pass reads this item.
        this.mData = Data;
        synchronized(this) {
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
            // Copying and clearing the flags in one locked step keeps a setData call that arrives
            // mid-pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubTitle = null;
        java.lang.String dataCopyright = null;
        TopicData.TopicTextData data = mData;
        boolean dataCopyrightEmpty = false;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and null is then set on the text
                // views.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.copyright
                    dataCopyright = data.getCopyright();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                }


                // read data.copyright.isEmpty(); a null copyright counts as not empty
                dataCopyrightEmpty = (dataCopyright) != (null) ? dataCopyright.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCopyrightEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        int dataCopyrightEmptyAuthorAndroidVisibilityGoneAuthorAndroidVisibilityVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // hide the author line when the copyright text is empty
            if (dataCopyrightEmpty) {
                dataCopyrightEmptyAuthorAndroidVisibilityGoneAuthorAndroidVisibilityVisible = android.view.View.GONE;
            } else {
                dataCopyrightEmptyAuthorAndroidVisibilityGoneAuthorAndroidVisibilityVisible = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.author.setVisibility(dataCopyrightEmptyAuthorAndroidVisibilityGoneAuthorAndroidVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, dataCopyright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, dataSubTitle);
            // The title uses GraphicBindingAdapters.setTopicTitle instead of the plain text
            // adapter used for the other two views, so changes to how titles are set belong in
            // that method.
            GraphicBindingAdapters.setTopicTitle(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.copyright.isEmpty() ? GONE : VISIBLE
        flag 3 (0x8L): data.copyright.isEmpty() ? GONE : VISIBLE
    flag mapping end*/
}
