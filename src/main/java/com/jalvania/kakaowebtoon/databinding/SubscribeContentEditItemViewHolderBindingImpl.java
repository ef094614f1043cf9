/*
 * Fills one edit-mode subscription row from a MyPageContentViewData. setData stores the value,
 * sets dirty bit 0x1, notifies property 10 and requests a rebind. executeBindings then reads the
 * title, episode counts, up flag and thumbnail and pushes them into the views. Two flags drive the
 * pass: 0x1 marks new data and 0x2, set by invalidateAll, marks a full refresh. Data views update
 * when either flag is set, while the cover and row corner radii are applied only on a full
 * refresh, which the constructor triggers once.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mypage.click.MypageBindings;
import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

public class SubscribeContentEditItemViewHolderBindingImpl extends SubscribeContentEditItemViewHolderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkBox gets an id slot, 7. Slots 1 to 6 are views with binding expressions
        // that mapBindings finds by their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.checkBox, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // pending binding flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public SubscribeContentEditItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, six bound views and the checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscribeContentEditItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.coverImageView.setTag(null);
        // The progress bar has no field in the base class, so it is kept privately here and
        // receives values in executeBindings.
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.upImageView.setTag(null);
        this.updateEpisodeTextView.setTag(null);
        this.updateProgressTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending flags. 0x2 satisfies both checks in
                // executeBindings, since the data check tests 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is also the property id notified by setData, so setVariable and setData lead to the
        // same update.
        if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            // Setting 0x1 makes the next pass refill the data views but skip the radii, which
            // depend only on 0x2.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 10 on this binding, then schedules the pass
        // that applies the new data.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setData arriving mid-pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when data is null: null texts, zero counts and false for the up
        // flag. A cleared row therefore shows an empty progress bar with max 0 and progress 0.
        java.lang.String dataEpisodeTitle = null;
        boolean dataIsUp = false;
        int dataUpdateEpisodeNum = 0;
        int progressReadEpisodeNum = 0;
        java.lang.String dataTitle = null;
        java.lang.String updateProgressText = null;
        java.lang.String dataSharingThumbnailImage = null;
        MyPageContentViewData data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the getters are skipped and the defaults above stay in place,
                // though the progress text is still formatted.
                if (data != null) {
                    // read data.episodeTitle
                    dataEpisodeTitle = data.getEpisodeTitle();
                    // read data.isUp
                    dataIsUp = data.isUp();
                    // read data.updateEpisodeNum
                    dataUpdateEpisodeNum = data.getUpdateEpisodeNum();
                    // read data.readEpisodeNum
                    progressReadEpisodeNum = data.getReadEpisodeNum();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.sharingThumbnailImage
                    dataSharingThumbnailImage = data.getSharingThumbnailImage();
                }

                // format the progress text with the episode title
                updateProgressText = this.updateProgressTextView.getResources().getString(R.string.read_episode_progress, dataEpisodeTitle);
        }
        // For example, updateEpisodeNum 20 and readEpisodeNum 7 give a bar with max 20 showing 7.
        // setMax runs first because ProgressBar clamps progress to the current maximum.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.coverImageView, dataSharingThumbnailImage);
            this.progressBar.setMax(dataUpdateEpisodeNum);
            this.progressBar.setProgress(progressReadEpisodeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
            ViewUtils.setVisibility(this.upImageView, dataIsUp);
            // Receives the whole data object, null included, rather than a single field.
            MypageBindings.setUpdateStatus(this.updateEpisodeTextView, data);
            // updateProgressText was formatted from read_episode_progress with the episode title,
            // even when that title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProgressTextView, updateProgressText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // The radii are dimen_4 and dimen_8 in pixels and are set only on a 0x2 pass,
                // since data changes never reach this branch.
                ViewUtils.setRadius(this.coverImageView, this.coverImageView.getResources().getDimension(R.dimen.dimen_4));
                ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
        }
    }
}
