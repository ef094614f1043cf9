/*
 * Declares a binding for the day header layout that carries no view fields and no data variable.
 * It offers only the static entry points that inflate that layout or bind an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and pass it to the
 * component-taking form.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonDayHeaderItemViewHolderBinding extends ViewDataBinding {

    /**
     * Forwards the component, root and local field count straight to ViewDataBinding; there is
     * nothing else to store.
     */
    protected MainScheduleWebtoonDayHeaderItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the component overload, which casts the result of ViewDataBinding's bind for
     * the day header layout.
     */
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated header to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<MainScheduleWebtoonDayHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_day_header_item_view_holder, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return ViewDataBinding.<MainScheduleWebtoonDayHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_day_header_item_view_holder, null, false, component);
    }
    
    @Deprecated
    public static MainScheduleWebtoonDayHeaderItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainScheduleWebtoonDayHeaderItemViewHolderBinding)bind(component, view, R.layout.main_schedule_webtoon_day_header_item_view_holder);
    }
}
