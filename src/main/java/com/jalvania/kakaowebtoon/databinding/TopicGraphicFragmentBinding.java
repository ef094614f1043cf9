/*
 * Holds the three views with ids in topic_graphic_fragment: a FrameLayout container, a
 * SmartRefreshLayout and a RecyclerView. It offers the same bind and inflate entry points as the
 * other layouts here. Each non-deprecated factory fills in DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload calls ViewDataBinding.bind or inflateInternal
 * with R.layout.topic_graphic_fragment and casts the result.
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

public abstract class TopicGraphicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopicGraphic;

  /**
   * Fields are assigned once from the arguments. The subclass passes 0 for the local field count
   * and its array slots 3, 1 and 2 for the three views.
   */
  protected TopicGraphicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SmartRefreshLayout refreshLayout,
      RecyclerView rvTopicGraphic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
    this.rvTopicGraphic = rvTopicGraphic;
  }

  public static TopicGraphicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicGraphicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopicGraphicFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given here selects this layout's binding class.
    return (TopicGraphicFragmentBinding)bind(component, view, R.layout.topic_graphic_fragment);
  }

  @Deprecated
  @NonNull
  public static TopicGraphicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicGraphicFragmentBinding)inflateInternal(inflater, R.layout.topic_graphic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicGraphicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicGraphicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() into its container.
    return (TopicGraphicFragmentBinding)inflateInternal(inflater, R.layout.topic_graphic_fragment, null, false, component);
  }
}
