/*
 * Gives typed access to the cash button text view and the RecyclerView of the viewer cash layout,
 * plus the static calls that create a binding. The plain inflate and bind calls pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component forms. Those forms end in
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_viewer_cash, and each field is
 * set once by the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_viewer_cash. Cash to add from the viewer.
 */
public abstract class FragmentViewerCashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewerCash;

  @NonNull
  public final RecyclerView rvViewerCash;

  /**
   * The button comes before the list. _localFieldCount is the number of observable fields the
   * subclass watches, and it is passed straight to ViewDataBinding.
   */
  protected FragmentViewerCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewerCash, RecyclerView rvViewerCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewerCash = btnViewerCash;
    this.rvViewerCash = rvViewerCash;
  }

  @NonNull
  public static FragmentViewerCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so there is a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewerCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless, detached root whose XML layout params are applied only once it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewerCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentViewerCashBinding>inflateInternal(inflater, R.layout.fragment_viewer_cash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentViewerCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentViewerCashBinding>inflateInternal(inflater, R.layout.fragment_viewer_cash, null, false, component);
  }

  public static FragmentViewerCashBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewerCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the cast narrows the result to this
    // type.
    return (FragmentViewerCashBinding)bind(component, view, R.layout.fragment_viewer_cash);
  }
}
