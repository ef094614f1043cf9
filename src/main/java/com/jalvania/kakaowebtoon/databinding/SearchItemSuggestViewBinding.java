/*
 * Gives typed access to the root, title and view-count views of the search suggestion layout, with
 * no bindable data, and offers static inflate and bind entry points. Overloads without a component
 * use DataBindingUtil.getDefaultComponent. They end in ViewDataBinding.inflateInternal or bind
 * with the search_item_suggest_view layout id and return the concrete binding as this abstract
 * type. Nothing here sets the text of the views, so callers fill them.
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

public abstract class SearchItemSuggestViewBinding extends ViewDataBinding {

    /**
     * The root view of the layout, exposed for callers to use directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewCount;

    /**
     * The views arrive from the mapped array in parameter order: root, title, count.
     */
    protected SearchItemSuggestViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        , androidx.appcompat.widget.AppCompatTextView viewCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.viewCount = viewCount;
    }

    @NonNull
    public static SearchItemSuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot go straight through to
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemSuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemSuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchItemSuggestViewBinding>inflateInternal(inflater, R.layout.search_item_suggest_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchItemSuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // root and attachToRoot follow the LayoutInflater rules: root supplies layout params,
            // and attachToRoot decides whether the view is added to root.
            return ViewDataBinding.<SearchItemSuggestViewBinding>inflateInternal(inflater, R.layout.search_item_suggest_view, root, attachToRoot, component);
    }

    public static SearchItemSuggestViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemSuggestViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (SearchItemSuggestViewBinding)bind(component, view, R.layout.search_item_suggest_view);
    }
}
