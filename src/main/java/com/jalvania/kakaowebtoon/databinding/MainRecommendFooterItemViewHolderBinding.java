/*
 * Declares the typed entry points for the footer layout. Every inflate overload ends in
 * inflateInternal with the footer layout resource, and every bind overload narrows the shared bind
 * result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component, and the overloads taking one are marked deprecated.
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

public abstract class MainRecommendFooterItemViewHolderBinding extends ViewDataBinding {

    /**
     * Only forwards to the base constructor; this class declares no view fields or variables of
     * its own.
     */
    protected MainRecommendFooterItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainRecommendFooterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendFooterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainRecommendFooterItemViewHolderBinding>inflateInternal(inflater,
            R.layout.main_recommend_footer_item_view_holder, root, attachToRoot,
            component);
    }

    @Deprecated
    public static MainRecommendFooterItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout resource tells the shared bind which layout the view should come from, and
        // the result is cast to this type.
        return (MainRecommendFooterItemViewHolderBinding)bind(bindingComponent, view, R.layout.main_recommend_footer_item_view_holder);
    }

    public static MainRecommendFooterItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainRecommendFooterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainRecommendFooterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent is null and nothing is attached, so the root element's layout parameters are not
        // applied until the caller adds the view somewhere.
        return ViewDataBinding.<MainRecommendFooterItemViewHolderBinding>inflateInternal(inflater,
            R.layout.main_recommend_footer_item_view_holder, null, false, component);
    }
}
