/*
 * Concrete binding that copies genre, title, image and a formatted status line from a
 * GraphicComicData into the views of graphic_comic_item_view_holder, and rounds the corners of the
 * card and the image. setData marks bit 0x1 and invalidateAll marks bit 0x2 in mDirtyFlags, each
 * followed by requestRebind. executeBindings then takes and clears the flags under the lock.
 * Data-driven views refresh on either bit, but the corner radii are applied only on bit 0x2. The
 * constructor sets that bit, and the radii are not redone for each new item.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ComicStatus;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public class GraphicComicItemViewHolderBindingImpl extends GraphicComicItemViewHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // readButton has no binding expression, so it is located by its id and placed in slot 5
        // rather than found through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readButton, 5);
    }
    private long mDirtyFlags = -1L;

    public GraphicComicItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Uses six slots: 0 comicLayout (root), 1 image, 2 comicTitle, 3 category, 4 updateStatus
        // and 5 readButton, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GraphicComicItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the five tagged views; readButton is skipped because it was found by
        // id.
        this.category.setTag(null);
        this.comicLayout.setTag(null);
        this.comicTitle.setTag(null);
        this.image.setTag(null);
        this.updateStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Variable id 10 is the only one accepted and other ids return false; a value of another
        // type throws ClassCastException.
        if (10 == variableId) {
            setData((GraphicItem.GraphicComicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GraphicItem.GraphicComicData Data) {
        this.data = Data;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetImage = null;
        String dataGetGenre = null;
        String dataGetComicTitle = null;
        String dataGetStatusStatusUpdateStatusResourcesGetStringRComicsStatusDataGetStatusDataGetEpisodeCount = null;
        GraphicItem.GraphicComicData data = this.data;
        String dataGetStatusStatus = null;
        long dataGetEpisodeCount = 0;
        ComicStatus dataGetStatus = null;

        // With null data every local keeps its default: null strings and an episode count of 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getImage()
                    dataGetImage = data.getImage();
                    // read data.getGenre()
                    dataGetGenre = data.getGenre();
                    // read data.getComicTitle()
                    dataGetComicTitle = data.getComicTitle();
                    // read data.getComicStatus()
                    dataGetStatus = data.getComicStatus();
                    // read data.getEpisodeCount()
                    dataGetEpisodeCount = data.getEpisodeCount();
                }


                // Checked separately from data because getComicStatus may itself return null, in
                // which case the status text stays null.
                if (dataGetStatus != null) {
                    // read data.getComicStatus().getStatus()
                    dataGetStatusStatus = dataGetStatus.getStatus();
                }
            // read updateStatus.getResources().getString(R.string.comics_status, dataGetStatusStatus, dataGetEpisodeCount)
            dataGetStatusStatusUpdateStatusResourcesGetStringRComicsStatusDataGetStatusDataGetEpisodeCount = updateStatus.getResources().getString(R.string.comics_status, dataGetStatusStatus, dataGetEpisodeCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.category, dataGetGenre);
            TextViewBindingAdapter.setText(this.comicTitle, dataGetComicTitle);
            // ViewUtils.loadImageWebp gets the image value as is, null included.
            ViewUtils.loadImageWebp(this.image, dataGetImage);
            TextViewBindingAdapter.setText(this.updateStatus, dataGetStatusStatusUpdateStatusResourcesGetStringRComicsStatusDataGetStatusDataGetEpisodeCount);
        }
        // Bit 0x2 is set only by invalidateAll. Example: setData on a reused holder gives flags 1,
        // and 1 & 2 = 0, so only the texts and image change while the radii stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // Card corners use dimen_8 and image corners use dimen_4, both read from resources as
            // pixel values.
            ViewUtils.setRadius(this.comicLayout, this.comicLayout.getResources().getDimension(R.dimen.dimen_8));
            ViewUtils.setRadius(this.image, this.image.getResources().getDimension(R.dimen.dimen_4));
        }
    }
}
