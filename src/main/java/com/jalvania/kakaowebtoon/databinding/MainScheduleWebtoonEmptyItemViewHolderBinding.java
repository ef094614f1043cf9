/*
 * Declares a binding for the empty schedule item layout that carries no view fields but holds one
 * ScheduleItemData. It also offers static entry points that inflate the layout or bind an existing
 * view. Overloads without a component use DataBindingUtil's default component and delegate to the
 * component-taking form.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonEmptyItemViewHolderBinding extends ViewDataBinding {

    @Bindable
    protected ScheduleItemData mData;

    /**
     * Only forwards to ViewDataBinding; the layout exposes no child views as fields.
     */
    protected MainScheduleWebtoonEmptyItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Whatever setData does beyond storing, such as scheduling a rebind, is left to the subclass.
     */
    public abstract void setData(@Nullable ScheduleItemData Data);
    @Nullable
    public ScheduleItemData getData() {
        return mData;
    }
    @NonNull
    public static MainScheduleWebtoonEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleWebtoonEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainScheduleWebtoonEmptyItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated item to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<MainScheduleWebtoonEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_empty_item_view_holder, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent supplying layout parameters.
        return ViewDataBinding.<MainScheduleWebtoonEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_empty_item_view_holder, null, false, component);
    }
    
    @Deprecated
    public static MainScheduleWebtoonEmptyItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for the empty item layout id being of this type.
        return (MainScheduleWebtoonEmptyItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_empty_item_view_holder);
    }
}
