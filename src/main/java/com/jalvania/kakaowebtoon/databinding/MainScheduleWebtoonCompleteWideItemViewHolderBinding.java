/*
 * Declares the view references and the data slot for the wide schedule card, along with the static
 * entry points that create an instance. The constructor stores eleven views passed in by a
 * subclass and forwards the component, root and local field count to ViewDataBinding. Each public
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component. It then delegates to its component-taking twin, which names the wide layout resource.
 * setData is abstract and left to the subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteViewData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonCompleteWideItemViewHolderBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; no method here reassigns them.
     */
    @NonNull
    public final AppCompatImageView adultImageView;
    @NonNull
    public final ScrollableImageView backgroundImageView;
    @NonNull
    public final AppCompatTextView brandView;
    @NonNull
    public final SideBySideView characterView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView imgSuperWaitFree;
    @NonNull
    public final TagView tagTextView;
    @NonNull
    public final AppCompatImageView thumbnailImageView;
    @NonNull
    public final Guideline titleEndGuideline;
    @NonNull
    public final AppCompatImageView titleImageView;
    @Bindable
    protected ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData mData;

    /**
     * Argument order is the contract with the subclass: it must pass the views in exactly this
     * order, since several share a type and a swap would still compile.
     */
    protected MainScheduleWebtoonCompleteWideItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView adultImageView
        , ScrollableImageView backgroundImageView
        , AppCompatTextView brandView
        , SideBySideView characterView
        , AppCompatTextView descriptionTextView
        , Guideline guidelineTop
        , AppCompatImageView imgSuperWaitFree
        , TagView tagTextView
        , AppCompatImageView thumbnailImageView
        , Guideline titleEndGuideline
        , AppCompatImageView titleImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultImageView = adultImageView;
        this.backgroundImageView = backgroundImageView;
        this.brandView = brandView;
        this.characterView = characterView;
        this.descriptionTextView = descriptionTextView;
        this.guidelineTop = guidelineTop;
        this.imgSuperWaitFree = imgSuperWaitFree;
        this.tagTextView = tagTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleEndGuideline = titleEndGuideline;
        this.titleImageView = titleImageView;
    }
    public abstract void setData(@Nullable ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData Data);
    @Nullable
    public ScheduleWebtoonCompleteViewData.ScheduleWebtoonCompleteData getData() {
        return mData;
    }
    @NonNull
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.<MainScheduleWebtoonCompleteWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_wide_item_view_holder, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<MainScheduleWebtoonCompleteWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_wide_item_view_holder, null, false, component);
    }
    
    @Deprecated
    public static MainScheduleWebtoonCompleteWideItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for the wide layout id being of this type.
        return (MainScheduleWebtoonCompleteWideItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_complete_wide_item_view_holder);
    }
}
