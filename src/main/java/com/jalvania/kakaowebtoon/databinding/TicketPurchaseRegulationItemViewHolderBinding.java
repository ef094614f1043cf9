/*
 * Base binding for a regulation notice layout: a ConstraintLayout root exposed as
 * regulationLayout, a title text, and eight notice rows of DrawableLeftTopTextView. Its protected
 * constructor stores each view once. The static inflate and bind overloads load or attach the same
 * layout resource, and the overloads without a component argument supply DataBindingUtil's default
 * one. The notice fields are numbered 4 to 10, plus notice51.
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

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;

public abstract class TicketPurchaseRegulationItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final DrawableLeftTopTextView notice10;

  @NonNull
  public final DrawableLeftTopTextView notice4;

  @NonNull
  public final DrawableLeftTopTextView notice5;

  /**
   * Holds the view whose layout id is notice5_1, as the subclass's id table shows.
   */
  @NonNull
  public final DrawableLeftTopTextView notice51;

  @NonNull
  public final DrawableLeftTopTextView notice6;

  @NonNull
  public final DrawableLeftTopTextView notice7;

  @NonNull
  public final DrawableLeftTopTextView notice8;

  @NonNull
  public final DrawableLeftTopTextView notice9;

  /**
   * The layout root itself, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout regulationLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow field-name order, not layout order; the notice views all share one type, so
   * a caller that swaps two of them still compiles but binds the wrong views.
   */
  protected TicketPurchaseRegulationItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableLeftTopTextView notice10, DrawableLeftTopTextView notice4,
      DrawableLeftTopTextView notice5, DrawableLeftTopTextView notice51,
      DrawableLeftTopTextView notice6, DrawableLeftTopTextView notice7,
      DrawableLeftTopTextView notice8, DrawableLeftTopTextView notice9,
      ConstraintLayout regulationLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice10 = notice10;
    this.notice4 = notice4;
    this.notice5 = notice5;
    this.notice51 = notice51;
    this.notice6 = notice6;
    this.notice7 = notice7;
    this.notice8 = notice8;
    this.notice9 = notice9;
    this.regulationLayout = regulationLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static TicketPurchaseRegulationItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseRegulationItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Detached inflate: with no parent, the root gets no container layout params.
    return ViewDataBinding.<TicketPurchaseRegulationItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.ticket_purchase_regulation_item_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static TicketPurchaseRegulationItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseRegulationItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<TicketPurchaseRegulationItemViewHolderBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.ticket_purchase_regulation_item_view_holder, root, attachToRoot, bindingComponent);
  }

  public static TicketPurchaseRegulationItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseRegulationItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets a binding for an already inflated view through the library using this layout's id and
    // narrows it to this type.
    return (TicketPurchaseRegulationItemViewHolderBinding)bind(bindingComponent, view, com.tencent.podoteng.R.layout.ticket_purchase_regulation_item_view_holder);
  }
}
