/*
 * Declares typed references to the named views of the fragment_ugc_mine layout, and the static
 * ways to get a binding for it. inflate creates the view tree, while bind wraps a tree that
 * already exists. Both go through ViewDataBinding, which builds the generated subclass whose
 * constructor fills these final fields once. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that do the work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentUgcMineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeImageButton;
    @NonNull
    public final FrameLayout fmUgcMine;
    @NonNull
    public final Group groupUgcMine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView linearUgcMinePush;
    @NonNull
    public final SmartRefreshLayout refreshUgcMine;
    @NonNull
    public final RecyclerView rvUgcMine;
    @NonNull
    public final View statusBarLayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    /**
     * Each argument is stored in the field of the same name, and the subclass supplies them in
     * exactly this order from its mapped view array.
     */
    protected FragmentUgcMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton closeImageButton, FrameLayout fmUgcMine
        , Group groupUgcMine, androidx.appcompat.widget.AppCompatTextView linearUgcMinePush
        , SmartRefreshLayout refreshUgcMine, RecyclerView rvUgcMine, View statusBarLayer
        , androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageButton = closeImageButton;
        this.fmUgcMine = fmUgcMine;
        this.groupUgcMine = groupUgcMine;
        this.linearUgcMinePush = linearUgcMinePush;
        this.refreshUgcMine = refreshUgcMine;
        this.rvUgcMine = rvUgcMine;
        this.statusBarLayer = statusBarLayer;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentUgcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the caller must add
        // the binding's root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUgcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentUgcMineBinding>inflateInternal(inflater, R.layout.fragment_ugc_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUgcMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUgcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentUgcMineBinding>inflateInternal(inflater, R.layout.fragment_ugc_mine, null, false, bindingComponent);
    }
    public static FragmentUgcMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUgcMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_ugc_mine tree; the library picks the binding
        // by that layout id, and the result is cast to this type.
        return (FragmentUgcMineBinding)bind(bindingComponent, view, R.layout.fragment_ugc_mine);
    }
}
