/*
 * Exposes the close button, the RectImageListView and the RecyclerView of home_universe_fragment
 * as final fields, set once by the subclass constructor. The static inflate overloads build the
 * tree from that layout, and the bind overloads wrap a tree that already exists. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated ones, which
 * call into ViewDataBinding with R.layout.home_universe_fragment.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.layout.RectImageListView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_universe_fragment. The content's universe and its related contents.
 */
public abstract class HomeUniverseFragmentBinding extends ViewDataBinding {
  /**
   * The subclass casts the view it finds for each id to the type of the matching field, so the
   * layout must hold that widget type under that id.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RectImageListView imageListView;

  @NonNull
  public final RecyclerView universeListView;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The three views
   * are stored in parameter order.
   */
  protected HomeUniverseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, RectImageListView imageListView,
      RecyclerView universeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageListView = imageListView;
    this.universeListView = universeListView;
  }

  @NonNull
  public static HomeUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<HomeUniverseFragmentBinding>inflateInternal(inflater, R.layout.home_universe_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case.
    return ViewDataBinding.<HomeUniverseFragmentBinding>inflateInternal(inflater, R.layout.home_universe_fragment, null, false, component);
  }

  public static HomeUniverseFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated home_universe_fragment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeUniverseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout being of this type.
    return (HomeUniverseFragmentBinding)bind(component, view, R.layout.home_universe_fragment);
  }
}
