/*
 * Declares the binding type for the schedule's global ad item layout, which exposes no child views
 * and one bindable ScheduleItemData slot. Instances come from the static inflate and bind
 * overloads. The overloads without a component fetch DataBindingUtil's default component and call
 * the deprecated overloads, which pass the ad item layout resource to the library. The subclass
 * implements setData, while getData reads the protected field directly.
 */
package com.jalvania.kakaowebtoon.databinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;

public abstract class MainScheduleWebtoonGlobalAdItemViewHolderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Last value given to setData, null until then.
     */
    @androidx.databinding.Bindable
    protected ScheduleItemData mData;

    /**
     * Takes no view arguments, since the layout exposes no child views.
     */
    protected MainScheduleWebtoonGlobalAdItemViewHolderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Abstract so the concrete subclass decides whether setting data triggers a rebind.
     */
    public abstract void setData(@androidx.annotation.Nullable ScheduleItemData data);

    @androidx.annotation.Nullable
    public ScheduleItemData getData() {
        return mData;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the ad item layout under root and returns the binding typed by
        // the generic argument.
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonGlobalAdItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_global_ad_item_view_holder, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached: root is null and attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<MainScheduleWebtoonGlobalAdItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_schedule_webtoon_global_ad_item_view_holder, null, false, component);
    }
    @Deprecated
    public static MainScheduleWebtoonGlobalAdItemViewHolderBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view came from the ad item layout.
        return (MainScheduleWebtoonGlobalAdItemViewHolderBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.tencent.podoteng.R.layout.main_schedule_webtoon_global_ad_item_view_holder);
    }
}
