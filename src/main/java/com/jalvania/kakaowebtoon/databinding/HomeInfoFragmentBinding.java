/*
 * Declares the binding for the home_info_fragment layout: it exposes the RecyclerView and holds a
 * HomeInfoViewModel variable whose setter a subclass must supply. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. The overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewModel;
import com.tencent.podoteng.R;

public abstract class HomeInfoFragmentBinding extends ViewDataBinding {

    @Bindable
    protected HomeInfoViewModel vm;

    @NonNull
    public final RecyclerView homeInfoRecyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * here passes 0.
     */
    protected HomeInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView homeInfoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeInfoRecyclerView = homeInfoRecyclerView;
    }

    public abstract void setVm(@Nullable HomeInfoViewModel vm);

    @Nullable
    public HomeInfoViewModel getVm() {
        return vm;
    }

    @NonNull
    public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses the root only to build
        // layout params and leaves the view detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding object cast to this type.
        return ViewDataBinding.<HomeInfoFragmentBinding>inflateInternal(inflater, R.layout.home_info_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root the inflated view gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<HomeInfoFragmentBinding>inflateInternal(inflater, R.layout.home_info_fragment, null, false, component);
    }

    public static HomeInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeInfoFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This wraps a view that is already inflated; the cast expects that view to come from
        // home_info_fragment.
        return (HomeInfoFragmentBinding)bind(component, view, R.layout.home_info_fragment);
    }
}
