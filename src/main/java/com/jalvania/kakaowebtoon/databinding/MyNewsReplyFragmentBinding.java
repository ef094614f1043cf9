/*
 * Declares the typed holder for the news reply fragment layout, exposing its frame layout,
 * recycler view and refresh layout as final fields that the constructor sets once. Its static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.my_news_reply_fragment. The object returned is therefore the concrete binding for that
 * layout, cast to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class MyNewsReplyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmMyNewsReply;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected MyNewsReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fmMyNewsReply
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmMyNewsReply = fmMyNewsReply;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static MyNewsReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyNewsReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, a
        // non-null root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyNewsReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyNewsReplyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_news_reply_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyNewsReplyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyNewsReplyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_news_reply_fragment, root, attachToRoot, bindingComponent);
    }

    public static MyNewsReplyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyNewsReplyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of R.layout.my_news_reply_fragment with the given
        // component, instead of inflating a new one.
        return (MyNewsReplyFragmentBinding)bind(bindingComponent, view, R.layout.my_news_reply_fragment);
    }
}
