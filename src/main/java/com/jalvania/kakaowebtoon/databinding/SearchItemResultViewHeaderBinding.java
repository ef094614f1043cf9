/*
 * Exposes the title text view of the search result header layout and the static ways to get a
 * binding for it. The layout has no data variables, so there is no setter or getter. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent to a deprecated overload, which
 * calls into ViewDataBinding with the search_item_result_view_header layout id.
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

public abstract class SearchItemResultViewHeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Receives the title view already cast from the mapped array; the local field count is passed
     * through to ViewDataBinding.
     */
    protected SearchItemResultViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SearchItemResultViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchItemResultViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchItemResultViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller places the returned root.
        return ViewDataBinding.<SearchItemResultViewHeaderBinding>inflateInternal(inflater, R.layout.search_item_result_view_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SearchItemResultViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<SearchItemResultViewHeaderBinding>inflateInternal(inflater, R.layout.search_item_result_view_header, root, attachToRoot, component);
    }

    public static SearchItemResultViewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchItemResultViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (SearchItemResultViewHeaderBinding)bind(component, view, R.layout.search_item_result_view_header);
    }
}
