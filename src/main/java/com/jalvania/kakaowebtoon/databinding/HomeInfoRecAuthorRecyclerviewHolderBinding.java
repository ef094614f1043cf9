/*
 * Declares the binding for the recommended-author holder layout: it exposes a RecyclerView and an
 * EllipsizeTextView, and holds a HomeInfoRecAuthorRecyclerViewData variable. The static inflate
 * and bind overloads pass this layout id to inflateInternal or bind. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView;
import com.tencent.podoteng.R;

import app.home.HomeInfoRecAuthorRecyclerViewData;

public abstract class HomeInfoRecAuthorRecyclerviewHolderBinding extends ViewDataBinding {

    @Bindable
    protected HomeInfoRecAuthorRecyclerViewData data;

    @NonNull
    public final RecyclerView recAuthorRecyclerView;

    @NonNull
    public final EllipsizeTextView recAuthorText;

    /**
     * The recycler comes before the text in this parameter list, so subclasses must pass the views
     * in that order.
     */
    protected HomeInfoRecAuthorRecyclerviewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recAuthorRecyclerView,
            EllipsizeTextView recAuthorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recAuthorRecyclerView = recAuthorRecyclerView;
        this.recAuthorText = recAuthorText;
    }

    /**
     * Whether storing data also triggers a rebind is left to the subclass.
     */
    public abstract void setData(@Nullable HomeInfoRecAuthorRecyclerViewData data);

    @Nullable
    public HomeInfoRecAuthorRecyclerViewData getData() {
        return data;
    }

    @NonNull
    public static HomeInfoRecAuthorRecyclerviewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoRecAuthorRecyclerviewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot false with a non-null root uses the root only for layout params; the view
        // stays detached.
        return ViewDataBinding.<HomeInfoRecAuthorRecyclerviewHolderBinding>inflateInternal(inflater, R.layout.home_info_rec_author_recyclerview_holder, root, attachToRoot, component);
    }

    @NonNull
    public static HomeInfoRecAuthorRecyclerviewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned view is neither attached nor given layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoRecAuthorRecyclerviewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag return a standalone view.
        return ViewDataBinding.<HomeInfoRecAuthorRecyclerviewHolderBinding>inflateInternal(inflater, R.layout.home_info_rec_author_recyclerview_holder, null, false, component);
    }

    public static HomeInfoRecAuthorRecyclerviewHolderBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeInfoRecAuthorRecyclerviewHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects a view inflated from home_info_rec_author_recyclerview_holder.
        return (HomeInfoRecAuthorRecyclerviewHolderBinding)bind(component, view, R.layout.home_info_rec_author_recyclerview_holder);
    }
}
