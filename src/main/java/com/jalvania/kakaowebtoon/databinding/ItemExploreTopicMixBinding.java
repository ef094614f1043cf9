/*
 * Declares the binding for the item_explore_topic_mix layout. It holds the included title binding,
 * the RecyclerView found in that layout, and the ExploreRootViewData item the row shows. The
 * static inflate and bind methods pass that layout resource and a binding component to
 * ViewDataBinding and cast the result to this type. Callers then pass the item in through setData
 * and read it back with getData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreTopicMixBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout, not a View; reach the title's own views
   * through its fields.
   */
  @NonNull
  public final LayoutExploreHomeTitleBinding exploreTitle;

  @NonNull
  public final RecyclerView rvGraphic;

  /**
   * This is null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * A subclass calls this with views already located in the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observed fields that subclass tracks.
   */
  protected ItemExploreTopicMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExploreHomeTitleBinding exploreTitle, RecyclerView rvGraphic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.rvGraphic = rvGraphic;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData Data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  /**
   * Same as the four-argument inflate, with the default binding component taken from
   * DataBindingUtil.
   */
  @NonNull
  public static ItemExploreTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ItemExploreTopicMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_explore_topic_mix, using the default component.
   */
  public static ItemExploreTopicMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreTopicMixBinding>inflateInternal(inflater, R.layout.item_explore_topic_mix, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExploreTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreTopicMixBinding>inflateInternal(inflater, R.layout.item_explore_topic_mix, null, false, component);
  }

  @Deprecated
  public static ItemExploreTopicMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreTopicMixBinding)bind(component, view, R.layout.item_explore_topic_mix);
  }
}
