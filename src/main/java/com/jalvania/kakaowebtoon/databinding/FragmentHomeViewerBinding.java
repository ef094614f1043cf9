/*
 * Gives typed access to the single RecyclerView of fragment_home_viewer. With no bindable
 * variables it is only a view holder. Callers create it through an inflate overload or attach it
 * to an inflated view with bind. The Impl subclass finds the list and passes it to the protected
 * constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_home_viewer. The episode list of the content home's viewer tab.
 */
public abstract class FragmentHomeViewerBinding extends ViewDataBinding {
  /**
   * Found under the id rvHomeViewer, slot 1 of the bindings array.
   */
  @NonNull
  public final RecyclerView rvHomeViewer;

  protected FragmentHomeViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHomeViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeViewer = rvHomeViewer;
  }

  @NonNull
  public static FragmentHomeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_home_viewer layout id.
    return ViewDataBinding.<FragmentHomeViewerBinding>inflateInternal(inflater, R.layout.fragment_home_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeViewerBinding>inflateInternal(inflater, R.layout.fragment_home_viewer, null, false, component);
  }

  public static FragmentHomeViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home_viewer.
    return (FragmentHomeViewerBinding)bind(component, view, R.layout.fragment_home_viewer);
  }
}
