/*
 * Declares the view handles and the bindable view model for the home comment screen, with static
 * factories. Some factories inflate R.layout.home_comment_fragment; others attach to a view
 * already inflated from it. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which does the work through ViewDataBinding. The
 * concrete subclass supplies the views in its constructor and implements setVm, and getVm reads
 * back the same protected field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewModel;
import com.tencent.podoteng.R;

public abstract class HomeCommentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView commentListNoDataTextView;

    @NonNull
    public final Group groupTopic;

    @NonNull
    public final RecyclerView homeCommentRecyclerView;

    @NonNull
    public final LinearLayoutCompat linearHomeCommentTopic;

    @NonNull
    public final View maskView;

    @NonNull
    public final NestedScrollView noDataLayout;

    @NonNull
    public final AppCompatTextView tvItemVelteViaTopicCount;

    @NonNull
    public final AppCompatTextView tvItemVelteViaTopicTitle;

    @NonNull
    public final AppCompatImageView viewItemTopic;

    /**
     * Holds the view model last given to setVm; it is null until a value is assigned.
     */
    @Bindable
    protected HomeCommentViewModel vm;

    /**
     * Stores in a final field each view the subclass has already located. The three leading
     * arguments go unchanged to ViewDataBinding, where _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected HomeCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView commentListNoDataTextView, Group groupTopic,
        RecyclerView homeCommentRecyclerView, LinearLayoutCompat linearHomeCommentTopic,
        View maskView, NestedScrollView noDataLayout, AppCompatTextView tvItemVelteViaTopicCount,
        AppCompatTextView tvItemVelteViaTopicTitle, AppCompatImageView viewItemTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentListNoDataTextView = commentListNoDataTextView;
        this.groupTopic = groupTopic;
        this.homeCommentRecyclerView = homeCommentRecyclerView;
        this.linearHomeCommentTopic = linearHomeCommentTopic;
        this.maskView = maskView;
        this.noDataLayout = noDataLayout;
        this.tvItemVelteViaTopicCount = tvItemVelteViaTopicCount;
        this.tvItemVelteViaTopicTitle = tvItemVelteViaTopicTitle;
        this.viewItemTopic = viewItemTopic;
    }

    public abstract void setVm(@Nullable HomeCommentViewModel vm);

    @Nullable
    public HomeCommentViewModel getVm() {
        return vm;
    }

    @NonNull
    public static HomeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeCommentFragmentBinding>inflateInternal(inflater, R.layout.home_comment_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HomeCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeCommentFragmentBinding>inflateInternal(inflater, R.layout.home_comment_fragment, null, false, component);
    }

    public static HomeCommentFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from home_comment_fragment instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind returns a general binding for the layout id, so the
        // result is cast to this type.
        return (HomeCommentFragmentBinding)bind(component, view, R.layout.home_comment_fragment);
    }
}
