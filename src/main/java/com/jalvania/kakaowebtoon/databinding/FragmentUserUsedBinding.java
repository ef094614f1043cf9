/*
 * Declares typed references to three LinearLayoutCompat rows of the fragment_user_used layout,
 * which the constructor sets once. It also provides static inflate and bind entry points that go
 * through ViewDataBinding with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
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

public abstract class FragmentUserUsedBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearUserUsedPush;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearUserUsedRead;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearUserUsedSearch;

    /**
     * The three views are taken in push, read, search order and stored in the fields of the same
     * names, so a subclass must pass them in this order.
     */
    protected FragmentUserUsedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat linearUserUsedPush
        , androidx.appcompat.widget.LinearLayoutCompat linearUserUsedRead
        , androidx.appcompat.widget.LinearLayoutCompat linearUserUsedSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearUserUsedPush = linearUserUsedPush;
        this.linearUserUsedRead = linearUserUsedRead;
        this.linearUserUsedSearch = linearUserUsedSearch;
    }

    @NonNull
    public static FragmentUserUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets the parent supply only layout params, and the caller then adds
        // the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUserUsedBinding>inflateInternal(inflater, R.layout.fragment_user_used, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserUsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root is created without a container's layout
        // params.
        return ViewDataBinding.<FragmentUserUsedBinding>inflateInternal(inflater, R.layout.fragment_user_used, null, false, bindingComponent);
    }
    public static FragmentUserUsedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserUsedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_user_used tree; the library finds the binding
        // by that layout id, and the result is cast to this type.
        return (FragmentUserUsedBinding)bind(bindingComponent, view, R.layout.fragment_user_used);
    }
}
