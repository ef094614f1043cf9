/*
 * Declares the typed binding for the layout of the empty row in the completed-novel schedule. It
 * exposes one bindable completed item and offers static inflate and bind factories. The
 * non-deprecated overloads pass the library's default binding component to the deprecated ones,
 * which name this layout resource directly.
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

public abstract class MainScheduleNovelCompleteEmptyItemViewHolderBinding extends ViewDataBinding {
    /**
     * The subclass writes this field in setData. getData returns it unchanged, and it may be null.
     */
    @Bindable
    protected ScheduleNovelCompleteItem data;

    protected MainScheduleNovelCompleteEmptyItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides whether setting the item also schedules a rebind.
     */
    public abstract void setData(@Nullable ScheduleNovelCompleteItem data);

    @Nullable
    public ScheduleNovelCompleteItem getData() {
        return data;
    }

    @NonNull
    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_empty_item_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root has no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_novel_complete_empty_item_view_holder, null, false, bindingComponent);
    }

    @Deprecated
    public static MainScheduleNovelCompleteEmptyItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from this same layout resource.
        return (MainScheduleNovelCompleteEmptyItemViewHolderBinding)bind(bindingComponent, view, R.layout.main_schedule_novel_complete_empty_item_view_holder);
    }
}
