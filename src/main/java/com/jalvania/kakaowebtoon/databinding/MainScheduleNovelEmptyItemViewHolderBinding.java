/*
 * Base binding for the empty item layout. It holds no view fields, only a bindable item, and
 * exposes static inflate and bind entry points. The shorter overloads add the default binding
 * component and forward to the component overloads, which pass the layout resource to the
 * ViewDataBinding helpers. setData is left to the subclass.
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

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelItem;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelEmptyItemViewHolderBinding extends ViewDataBinding {
    /**
     * The bound item, possibly null; getData returns it exactly as stored.
     */
    @Bindable
    protected ScheduleNovelItem mData;
    protected MainScheduleNovelEmptyItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
     ) {
        // No views are passed up, because the layout's only mapped view is its root.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable ScheduleNovelItem Data);
    @Nullable
    public ScheduleNovelItem getData() {
        return mData;
    }
    @NonNull
    public static MainScheduleNovelEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleNovelEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainScheduleNovelEmptyItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainScheduleNovelEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_empty_item_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainScheduleNovelEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainScheduleNovelEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_empty_item_view_holder, null, false, component);
    }
    @Deprecated
    public static MainScheduleNovelEmptyItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from the empty item layout.
        return (MainScheduleNovelEmptyItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_empty_item_view_holder);
    }
}
