/*
 * Gives typed access to the checkbox and the BarrageRecyclerView of the viewer barrage layout,
 * plus the static calls that build a binding. The plain inflate and bind calls pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms call inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_viewer_barrage. The subclass supplies both views
 * through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obnevik.kakaowebtoon.customview.layout.BarrageRecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_viewer_barrage. The bullet comments over the viewer.
 */
public abstract class FragmentViewerBarrageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbViewerBarrage;

  @NonNull
  public final BarrageRecyclerView rvViewerBarrage;

  /**
   * The checkbox comes before the list, and callers must keep this order. The two fields are
   * final, so the views can't be replaced after construction.
   */
  protected FragmentViewerBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbViewerBarrage, BarrageRecyclerView rvViewerBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbViewerBarrage = cbViewerBarrage;
    this.rvViewerBarrage = rvViewerBarrage;
  }

  @NonNull
  public static FragmentViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only provides layout params, and the
    // returned view stays detached.
    return ViewDataBinding.<FragmentViewerBarrageBinding>inflateInternal(inflater, R.layout.fragment_viewer_barrage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewerBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so layout params declared on the XML root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<FragmentViewerBarrageBinding>inflateInternal(inflater, R.layout.fragment_viewer_barrage, null, false, component);
  }

  public static FragmentViewerBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewerBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view. The cast assumes it is
    // this layout's binding.
    return (FragmentViewerBarrageBinding)bind(component, view, R.layout.fragment_viewer_barrage);
  }
}
