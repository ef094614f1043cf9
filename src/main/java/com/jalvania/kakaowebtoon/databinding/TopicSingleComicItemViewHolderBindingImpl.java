/*
 * Binds one single-comic topic item: the item title, the comic description, three webp images
 * (background, cover and title art) and a rounded corner on an inner ConstraintLayout. setData
 * stores the item and raises flag 0x1, and the invalidateAll call in the constructor raises flag
 * 0x2. executeBindings takes and clears the flags under the lock, then reads the item and its
 * nested comic. It pushes the text and images when either flag is set, and reapplies the radius
 * only for flag 0x2. A null item or a null comic leaves the matching values null, and those nulls
 * are still handed to the views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class TopicSingleComicItemViewHolderBindingImpl extends TopicSingleComicItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapping fills all seven slots from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicSingleComicItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is rootLayout, 1 title, 2 the inner layout kept in mboundView0, 3
        // background, 4 cover, 5 title image and 6 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopicSingleComicItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.background.setTag(null);
        this.comicCover.setTag(null);
        this.comicDesc.setTag(null);
        this.comicTitle.setTag(null);
        // The inner layout at slot 2, not rootLayout at slot 0, is the view that gets the rounded
        // corner.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs the first bind; with no item yet, the text views and image loads receive null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only flag 0x2; this bit is inside the 0x3 test, so the first pass also
                // binds the text and images.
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
        // Only id 10 maps to the item; any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((TopicData.TopicSingleComicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TopicData.TopicSingleComicData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 hear about the change at once, while the views update only on
        // the queued pass.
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
            // Copying and clearing the flags together means a setData call during this pass raises
            // a new flag for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        TopicData.TopicSingleComicData data = mData;
        java.lang.String comicContentImage = null;
        java.lang.String comicDescription = null;
        TopicData.ComicData comic = null;
        java.lang.String comicBackgroundImage = null;
        java.lang.String comicContentTitleImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the title and the comic null, so the next check skips
                // every comic read.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.comic
                    comic = data.getComic();
                }


                // The comic is checked on its own because an item can be present with a null
                // comic; in that case only the title is non-null.
                if (comic != null) {
                    // read data.comic.contentImage
                    comicContentImage = comic.getContentImage();
                    // read data.comic.description
                    comicDescription = comic.getDescription();
                    // read data.comic.backgroundImage
                    comicBackgroundImage = comic.getBackgroundImage();
                    // read data.comic.contentTitleImage
                    comicContentTitleImage = comic.getContentTitleImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image URL is passed to loadImageWebp even when it is null.
            ViewUtils.loadImageWebp(this.background, comicBackgroundImage);
            ViewUtils.loadImageWebp(this.comicCover, comicContentImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comicDesc, comicDescription);
            ViewUtils.loadImageWebp(this.comicTitle, comicContentTitleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the dimen_8 size in pixels, scaled for the screen density, and
            // it is read again on every pass that carries flag 0x2.
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
