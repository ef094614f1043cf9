/*
 * Declares the view fields and the one bindable data value of the wide item layout, plus the
 * static entry points that inflate that layout or attach to an existing view. The three-argument
 * inflate, the one-argument inflate and bind(View) each supply the default binding component and
 * forward to the matching overload that takes a component. Those overloads hand the layout
 * resource to the ViewDataBinding inflate or bind helpers, which return the concrete subclass that
 * fills the fields. setData is abstract, so storing the value and scheduling a refresh fall to
 * that subclass, while getData returns the stored field as is.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelCompleteWideItemViewHolderBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, from the view the subclass
     * resolved out of the inflated layout.
     */
    @NonNull
    public final AppCompatImageView adultImageView;
    @NonNull
    public final AppCompatTextView artistTextView;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView;
    @NonNull
    public final AppCompatTextView descriptionTextView;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.TagTextView tagTextView;
    @NonNull
    public final AppCompatImageView thumbnailImageView;
    @NonNull
    public final Guideline titleEndGuideline;
    @NonNull
    public final AppCompatImageView titleImageView;
    /**
     * The bound item. The subclass writes it in setData and reads it during its binding pass; null
     * means no item is bound and the views get default values.
     */
    @Bindable
    protected ScheduleNovelCompleteItem.ScheduleNovelCompleteData mData;
    protected MainScheduleNovelCompleteWideItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView adultImageView
        , AppCompatTextView artistTextView
        , com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView
        , com.obnevik.kakaowebtoon.customview.widget.SideBySideView characterView
        , AppCompatTextView descriptionTextView
        , Guideline guidelineTop
        , com.obnevik.kakaowebtoon.customview.widget.TagTextView tagTextView
        , AppCompatImageView thumbnailImageView
        , Guideline titleEndGuideline
        , AppCompatImageView titleImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultImageView = adultImageView;
        this.artistTextView = artistTextView;
        this.backgroundImageView = backgroundImageView;
        this.characterView = characterView;
        this.descriptionTextView = descriptionTextView;
        this.guidelineTop = guidelineTop;
        this.tagTextView = tagTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleEndGuideline = titleEndGuideline;
        this.titleImageView = titleImageView;
    }
    public abstract void setData(@Nullable ScheduleNovelCompleteItem.ScheduleNovelCompleteData Data);
    @Nullable
    public ScheduleNovelCompleteItem.ScheduleNovelCompleteData getData() {
        return mData;
    }
    @NonNull
    public static MainScheduleNovelCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent (if given) only supplies layout parameters, and the
        // returned root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleNovelCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainScheduleNovelCompleteWideItemViewHolderBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated; the cast in the component overload succeeds
        // only if that view came from the wide item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id lets the helper choose the binding class that belongs to this
        // layout.
        return ViewDataBinding.<MainScheduleNovelCompleteWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_complete_wide_item_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelCompleteWideItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainScheduleNovelCompleteWideItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_complete_wide_item_view_holder, null, false, component);
    }
    @Deprecated
    public static MainScheduleNovelCompleteWideItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (MainScheduleNovelCompleteWideItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_complete_wide_item_view_holder);
    }
}
