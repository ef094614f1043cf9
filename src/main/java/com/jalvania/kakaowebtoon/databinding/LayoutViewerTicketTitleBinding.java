/*
 * Base binding for the layout_viewer_ticket_title layout, which exposes no view fields, so callers
 * reach only the root through ViewDataBinding. The public inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to inflateInternal or ViewDataBinding.bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class LayoutViewerTicketTitleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected LayoutViewerTicketTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutViewerTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewerTicketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutViewerTicketTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewerTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this class to layout_viewer_ticket_title on both inflate paths.
    return ViewDataBinding.<LayoutViewerTicketTitleBinding>inflateInternal(inflater, R.layout.layout_viewer_ticket_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutViewerTicketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewerTicketTitleBinding>inflateInternal(inflater, R.layout.layout_viewer_ticket_title, null, false, component);
  }

  @Deprecated
  public static LayoutViewerTicketTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (LayoutViewerTicketTitleBinding)bind(component, view, R.layout.layout_viewer_ticket_title);
  }
}
