/*
 * Declares the binding type for the item_special_des layout. It exposes an expandable
 * LinearLayoutCompat and a title text and has no bindable variable. The subclass passes both views
 * to the constructor. The static inflate and bind overloads pass the default component down to the
 * deprecated overloads, which give the item_special_des layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * No variables are declared, so there are no setters or getters, only direct access to the views.
 */
public abstract class ItemSpecialDesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat noticeExpandableLayout;
    @NonNull
    public final AppCompatTextView tvItemSpecialDesTitle;

    /**
     * The views arrive in a fixed order, expandable layout first and then title, and the subclass
     * casts its slots to match.
     */
    protected ItemSpecialDesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat noticeExpandableLayout
        , AppCompatTextView tvItemSpecialDesTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeExpandableLayout = noticeExpandableLayout;
        this.tvItemSpecialDesTitle = tvItemSpecialDesTitle;
    }
    @NonNull
    public static ItemSpecialDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent comes from DataBindingUtil, and attachToRoot decides
        // whether the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpecialDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSpecialDesBinding bind(@NonNull View view) {
        // Binds an existing view through the default component. The view must come from the
        // item_special_des layout for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSpecialDesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialDesBinding>inflateInternal(inflater, R.layout.item_special_des, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSpecialDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is left detached.
        return ViewDataBinding.<ItemSpecialDesBinding>inflateInternal(inflater, R.layout.item_special_des, null, false, component);
    }


    @Deprecated
    public static ItemSpecialDesBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a generic binding, which is cast to this layout's type.
        return (ItemSpecialDesBinding)bind(component, view, R.layout.item_special_des);
    }

}
