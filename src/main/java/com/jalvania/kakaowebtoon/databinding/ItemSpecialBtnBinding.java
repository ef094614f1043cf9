/*
 * Declares the binding type for the item_special_btn layout, which has no variables and no named
 * views. The non-deprecated inflate and bind overloads pass the default DataBindingComponent to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemSpecialBtnBinding extends ViewDataBinding {
    /**
     * The local field count says how many observable fields the subclass tracks.
     * ItemSpecialBtnBindingImpl passes 0.
     */
    protected ItemSpecialBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemSpecialBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; the inflated view is attached to root
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSpecialBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialBtnBinding>inflateInternal(inflater, R.layout.item_special_btn, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSpecialBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is left detached.
        return ViewDataBinding.<ItemSpecialBtnBinding>inflateInternal(inflater, R.layout.item_special_btn, null, false, component);
    }
    @Deprecated
    public static ItemSpecialBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a generic binding, so it is cast to this layout's type.
        return (ItemSpecialBtnBinding)bind(component, view, R.layout.item_special_btn);
    }
}
