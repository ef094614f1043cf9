/*
 * Declares the typed holder for the recent-items page layout: six final view fields plus a
 * bindable vm of type MyRecentViewModel. The constructor stores the views in parameter order. The
 * static inflate and bind overloads produce the concrete binding for R.layout.my_recent_fragment.
 * setVm is left to the subclass, while getVm reads the protected field directly.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewModel;
import com.tencent.podoteng.R;

public abstract class MyRecentFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MyRecentViewModel vm;
    @NonNull
    public final MainLoadingView backgroundLoadingView;
    @NonNull
    public final View bottomGradient;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatTextView editBtnTextView;
    @NonNull
    public final RecyclerView myPageRecyclerView;
    @NonNull
    public final WebtoonSwipeRefreshLayout refreshLayout;

    /**
     * Parameters arrive in the order the subclass casts them, so the two must change together.
     */
    protected MyRecentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainLoadingView backgroundLoadingView
        , View bottomGradient
        , ConstraintLayout bottomLayout
        , AppCompatTextView editBtnTextView
        , RecyclerView myPageRecyclerView
        , WebtoonSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLoadingView = backgroundLoadingView;
        this.bottomGradient = bottomGradient;
        this.bottomLayout = bottomLayout;
        this.editBtnTextView = editBtnTextView;
        this.myPageRecyclerView = myPageRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MyRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyRecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, no layout parameters from a parent are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyRecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyRecentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_recent_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyRecentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument deprecated form, and both name
        // R.layout.my_recent_fragment.
        return (MyRecentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_recent_fragment, root, attachToRoot, bindingComponent);
    }

    public static MyRecentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyRecentFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (MyRecentFragmentBinding)bind(bindingComponent, view, R.layout.my_recent_fragment);
    }

    /**
     * The subclass decides whether storing a model also marks anything dirty or requests a rebind.
     */
    public abstract void setVm(@Nullable MyRecentViewModel vm);

    /**
     * Returns null until setVm has stored a model, since vm is protected and only the subclass
     * writes it.
     */
    @Nullable
    public MyRecentViewModel getVm() {
        return vm;
    }
}
