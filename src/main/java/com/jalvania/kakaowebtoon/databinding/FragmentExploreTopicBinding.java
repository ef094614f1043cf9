package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

/**
 * Holds the views of fragment_explore_topic that carry an id. Each field is set once in the
 * constructor and stays fixed afterwards.
 */
public abstract class FragmentExploreTopicBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView pushTopic;

  @NonNull
  public final SmartRefreshLayout refreshMainExploreTopic;

  @NonNull
  public final RecyclerView rvMainExploreTopic;

  /**
   * Views arrive already looked up by the subclass. _localFieldCount is the number of observed
   * fields, which the subclass passes as zero.
   */
  protected FragmentExploreTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, ConstraintLayout bottomLayout, AppCompatTextView pushTopic,
      SmartRefreshLayout refreshMainExploreTopic, RecyclerView rvMainExploreTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.pushTopic = pushTopic;
    this.refreshMainExploreTopic = refreshMainExploreTopic;
    this.rvMainExploreTopic = rvMainExploreTopic;
  }

  @NonNull
  public static FragmentExploreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root contributes layout params even when attachToRoot is false. attachToRoot true also adds
    // the tree to root.
    return ViewDataBinding.<FragmentExploreTopicBinding>inflateInternal(inflater, R.layout.fragment_explore_topic, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentExploreTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates detached with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentExploreTopicBinding>inflateInternal(inflater, R.layout.fragment_explore_topic, null, false, dataBindingComponent);
  }

  public static FragmentExploreTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreTopicBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast holds only for the root of a fragment_explore_topic layout.
    return (FragmentExploreTopicBinding)bind(dataBindingComponent, view, R.layout.fragment_explore_topic);
  }
}
