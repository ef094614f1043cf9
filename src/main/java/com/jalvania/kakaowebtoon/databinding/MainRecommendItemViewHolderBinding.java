/*
 * Defines the typed handle for a recommendation list item: seventeen non-null view references
 * fixed at construction, plus two bindable inputs, the RecommendData being shown and its Integer
 * position. Subclasses fill the views from their mapped slots and implement setData and
 * setPosition; the getters return whatever was last stored, which may be null. Inflate overloads
 * route to inflateInternal with the item layout, bind overloads recover a binding from an existing
 * item view, and the overloads without a component use DataBindingUtil's default.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendItem;
import com.tencent.podoteng.R;

public abstract class MainRecommendItemViewHolderBinding extends ViewDataBinding {

    /**
     * Each field keeps its widget's concrete type, so a caller can use that widget's own methods
     * without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImageView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView bgImageView;

    @NonNull
    public final android.view.View bgMaskView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView decoImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descTextView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline imageTopGuideline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.BgRectangleView leftBgView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftBottomDescTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftBottomTitleTextView;

    /**
     * Typed as ShaderMovieView, so a caller gets that class's API directly rather than a plain
     * View.
     */
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView promotionVideoView;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.BgRectangleView rightBgView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView soundButton;

    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.TagView tagTextView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline titleEndGuideline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView titleImageView;

    /**
     * The item's data; null until setData stores one, and getData hands back the same reference.
     */
    @Bindable
    protected RecommendItem.RecommendData mData;

    /**
     * Boxed so that a null position stays distinct from position 0. Unboxing a null getPosition()
     * result into an int throws NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    protected MainRecommendItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatImageView badgeImageView,
        com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView bgImageView,
        android.view.View bgMaskView,
        com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView,
        com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView decoImageView,
        androidx.appcompat.widget.AppCompatTextView descTextView,
        androidx.constraintlayout.widget.Guideline imageTopGuideline,
        androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree,
        com.obnevik.kakaowebtoon.customview.widget.BgRectangleView leftBgView,
        androidx.appcompat.widget.AppCompatTextView leftBottomDescTextView,
        androidx.appcompat.widget.AppCompatTextView leftBottomTitleTextView,
        com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView promotionVideoView,
        com.obnevik.kakaowebtoon.customview.widget.BgRectangleView rightBgView,
        androidx.appcompat.widget.AppCompatImageView soundButton,
        com.obnevik.kakaowebtoon.customview.widget.TagView tagTextView,
        androidx.constraintlayout.widget.Guideline titleEndGuideline,
        androidx.appcompat.widget.AppCompatImageView titleImageView) {
        // Arguments follow alphabetical field order, so a subclass must pass each view in this
        // position, matching slot to parameter by id and type.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImageView = badgeImageView;
        this.bgImageView = bgImageView;
        this.bgMaskView = bgMaskView;
        this.characterView = characterView;
        this.decoImageView = decoImageView;
        this.descTextView = descTextView;
        this.imageTopGuideline = imageTopGuideline;
        this.imgSuperWaitFree = imgSuperWaitFree;
        this.leftBgView = leftBgView;
        this.leftBottomDescTextView = leftBottomDescTextView;
        this.leftBottomTitleTextView = leftBottomTitleTextView;
        this.promotionVideoView = promotionVideoView;
        this.rightBgView = rightBgView;
        this.soundButton = soundButton;
        this.tagTextView = tagTextView;
        this.titleEndGuideline = titleEndGuideline;
        this.titleImageView = titleImageView;
    }

    @NonNull
    public static MainRecommendItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the item to root right away; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainRecommendItemViewHolderBinding>inflateInternal(inflater,
            R.layout.main_recommend_item_view_holder, root, attachToRoot,
            component);
    }

    /**
     * Abstract; the concrete class decides whether storing data also schedules a rebind.
     */
    public abstract void setData(@Nullable RecommendItem.RecommendData data);

    /**
     * The annotation allows null, which leaves the position unset.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Deprecated
    public static MainRecommendItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Narrows the shared bind result to this type; the layout resource names the layout the
        // view should have been inflated from.
        return (MainRecommendItemViewHolderBinding)bind(bindingComponent, view, R.layout.main_recommend_item_view_holder);
    }

    public static MainRecommendItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainRecommendItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<MainRecommendItemViewHolderBinding>inflateInternal(inflater,
            R.layout.main_recommend_item_view_holder, null, false, component);
    }

    @Nullable
    public RecommendItem.RecommendData getData() {
        return mData;
    }

    @Nullable
    public Integer getPosition() {
        // Returns the last stored position, or null if none was set.
        return mPosition;
    }
}
