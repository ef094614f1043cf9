/*
 * Typed access to the item_viewer_ticket layout: a ConstraintLayout container and three text views
 * named for count, give and ratio. The layout has no bindable variable, so the class carries only
 * view references and the factory methods. Those methods hand this layout's id to the base
 * library's inflation or binding, and the short forms add the default component.
 */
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

import com.tencent.podoteng.R;

/**
 * Data binding base for item_viewer_ticket. A ticket pack to buy in the viewer.
 */
public abstract class ItemViewerTicketBinding extends ViewDataBinding {
  /**
   * The subclass passes the mapped root, slot 0, into this field, so it is the layout's root view
   * as well.
   */
  @NonNull
  public final ConstraintLayout constraintItemViewerTicket;

  @NonNull
  public final AppCompatTextView tvItemViewerTicketCount;

  @NonNull
  public final AppCompatTextView tvItemViewerTicketGive;

  @NonNull
  public final AppCompatTextView tvItemViewerTicketRatio;

  /**
   * Views are assigned in parameter order; a subclass that swapped two text views would compile
   * and still fill the wrong fields.
   */
  protected ItemViewerTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemViewerTicket, AppCompatTextView tvItemViewerTicketCount,
      AppCompatTextView tvItemViewerTicketGive, AppCompatTextView tvItemViewerTicketRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemViewerTicket = constraintItemViewerTicket;
    this.tvItemViewerTicketCount = tvItemViewerTicketCount;
    this.tvItemViewerTicketGive = tvItemViewerTicketGive;
    this.tvItemViewerTicketRatio = tvItemViewerTicketRatio;
  }

  @NonNull
  public static ItemViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the item is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerTicketBinding>inflateInternal(inflater, R.layout.item_viewer_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewerTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerTicketBinding>inflateInternal(inflater, R.layout.item_viewer_ticket, null, false, component);
  }

  /**
   * The view must be the root of an item_viewer_ticket layout; the result of the base bind is
   * cast.
   */
  public static ItemViewerTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerTicketBinding)bind(component, view, R.layout.item_viewer_ticket);
  }
}
