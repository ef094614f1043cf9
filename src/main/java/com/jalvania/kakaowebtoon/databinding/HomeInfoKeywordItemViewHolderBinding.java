/*
 * Declares the binding for the keyword item layout: it exposes a text view for the keywords and a
 * RectTextListView, and holds a HomeInfoKeywordViewData variable. The static inflate and bind
 * overloads resolve to inflateInternal or bind with this layout id. Those that take no component
 * fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.RectTextListView;
import com.tencent.podoteng.R;

import app.home.HomeInfoKeywordViewData;

public abstract class HomeInfoKeywordItemViewHolderBinding extends ViewDataBinding {

    @Bindable
    protected HomeInfoKeywordViewData data;

    @NonNull
    public final AppCompatTextView keywords;

    @NonNull
    public final RectTextListView keywordsLayout;

    /**
     * The subclass finds both views and passes them here, in the same order the fields are
     * declared.
     */
    protected HomeInfoKeywordItemViewHolderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView keywords, RectTextListView keywordsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywords = keywords;
        this.keywordsLayout = keywordsLayout;
    }

    /**
     * Subclasses decide whether storing new data also triggers a rebind.
     */
    public abstract void setData(@Nullable HomeInfoKeywordViewData data);

    @Nullable
    public HomeInfoKeywordViewData getData() {
        return data;
    }

    @NonNull
    public static HomeInfoKeywordItemViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoKeywordItemViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params.
        return ViewDataBinding.<HomeInfoKeywordItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_keyword_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static HomeInfoKeywordItemViewHolderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the overload with a root, but with no parent, so the view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeInfoKeywordItemViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root leaves the inflated view without parent layout params.
        return ViewDataBinding.<HomeInfoKeywordItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_keyword_item_view_holder, null, false, component);
    }

    public static HomeInfoKeywordItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeInfoKeywordItemViewHolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects the given view to have been inflated from
        // home_info_keyword_item_view_holder.
        return (HomeInfoKeywordItemViewHolderBinding)bind(component, view, R.layout.home_info_keyword_item_view_holder);
    }
}
