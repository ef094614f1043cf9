/*
 * Declares the typed binding for the normal row in the completed-novel schedule. It holds its
 * adult badge image, scrollable background image, flip view, thumbnail image and fit-width title
 * image, plus one bindable completed-novel data value. The static factories inflate or bind this
 * row's layout resource, and the plain overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelCompleteItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelCompleteNormalItemViewHolderBinding extends ViewDataBinding {
    /**
     * The subclass constructor assigns these fields once, and they never change after
     * construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView adultImageView;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FlipView flipView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnailImageView;
    @NonNull
    public final com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView;

    /**
     * Holds the row's current item. The subclass setter writes it, and getData returns it as is,
     * including null.
     */
    @Bindable
    protected ScheduleNovelCompleteItem.ScheduleNovelCompleteData data;

    /**
     * The view arguments must arrive in the declared order, because each one is stored straight
     * into the field of the same name.
     */
    protected MainScheduleNovelCompleteNormalItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView adultImageView, com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView backgroundImageView, com.obnevik.kakaowebtoon.customview.widget.FlipView flipView, androidx.appcompat.widget.AppCompatImageView thumbnailImageView, com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView titleImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultImageView = adultImageView;
        this.backgroundImageView = backgroundImageView;
        this.flipView = flipView;
        this.thumbnailImageView = thumbnailImageView;
        this.titleImageView = titleImageView;
    }

    /**
     * The subclass decides which views are refreshed when the item changes.
     */
    public abstract void setData(@Nullable ScheduleNovelCompleteItem.ScheduleNovelCompleteData data);

    @Nullable
    public ScheduleNovelCompleteItem.ScheduleNovelCompleteData getData() {
        return data;
    }

    @NonNull
    public static MainScheduleNovelCompleteNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component that DataBindingUtil holds when the call is made.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScheduleNovelCompleteNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainScheduleNovelCompleteNormalItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged, so attaching is left to the layout
        // inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_normal_item_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent view, and the result is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_normal_item_view_holder, null, false, bindingComponent);
    }

    @Deprecated
    public static MainScheduleNovelCompleteNormalItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from the normal-row layout resource named here.
        return (MainScheduleNovelCompleteNormalItemViewHolderBinding)bind(bindingComponent, view, R.layout.main_schedule_novel_complete_normal_item_view_holder);
    }
}
