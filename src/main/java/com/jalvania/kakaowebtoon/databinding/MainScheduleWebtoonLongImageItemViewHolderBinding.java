/*
 * Declares the binding type for the schedule's long-image item layout: seven non-null views plus
 * bindable position and webtoon data slots. Instances come from the static inflate and bind
 * overloads, which fall back to DataBindingUtil's default component and pass the long-image layout
 * resource to the library. The protected constructor fixes the view references once. The subclass
 * implements both setters and decides which of them trigger a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;

public abstract class MainScheduleWebtoonLongImageItemViewHolderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Boxed, so it is null until setPosition is called; getPosition returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected Integer mPosition;
    /**
     * Webtoon entry of ScheduleItemData that supplies the values bound into the views; null until
     * setData.
     */
    @androidx.databinding.Bindable
    protected ScheduleItemData.ScheduleWebtoonData mData;

    /**
     * Views arrive already cast by the subclass in the order declared here, and each is assigned
     * to its final field.
     */
    protected MainScheduleWebtoonLongImageItemViewHolderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView backgroundImageView
        , com.obnevik.kakaowebtoon.customview.widget.FlipView flipView
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree
        , androidx.appcompat.widget.LinearLayoutCompat linearBrand
        , com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView thumbnailImageView
        , com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.flipView = flipView;
        this.guideline = guideline;
        this.imgSuperWaitFree = imgSuperWaitFree;
        this.linearBrand = linearBrand;
        this.thumbnailImageView = thumbnailImageView;
        this.titleImageView = titleImageView;
    }

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView backgroundImageView;

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FlipView flipView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearBrand;

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView thumbnailImageView;

    @androidx.annotation.NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView;

    /**
     * Abstract; the implementation stores the value without scheduling a pass.
     */
    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    @androidx.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Abstract; the implementation stores the value and also queues a pass, unlike setPosition.
     */
    public abstract void setData(@androidx.annotation.Nullable ScheduleItemData.ScheduleWebtoonData data);

    @androidx.annotation.Nullable
    public ScheduleItemData.ScheduleWebtoonData getData() {
        return mData;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonLongImageItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent through the component overload.
     */
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonLongImageItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout.
     */
    public static MainScheduleWebtoonLongImageItemViewHolderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonLongImageItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Hands the long-image layout resource to inflateInternal with root and attachToRoot
        // unchanged.
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonLongImageItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_long_image_item_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonLongImageItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With root null and attachToRoot false, the tree is returned detached.
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonLongImageItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_long_image_item_view_holder, null, false, component);
    }
    @Deprecated
    public static MainScheduleWebtoonLongImageItemViewHolderBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for views of the long-image layout.
        return (MainScheduleWebtoonLongImageItemViewHolderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.tencent.podoteng.R.layout.main_schedule_webtoon_long_image_item_view_holder);
    }
}
