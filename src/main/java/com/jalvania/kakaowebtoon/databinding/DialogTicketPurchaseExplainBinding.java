/*
 * Exposes the views of the dialog_ticket_purchase_explain layout through Android data binding as
 * 26 final fields, most of them DrawableLeftTopTextView notices, so callers reach them without
 * looking up ids. The protected constructor sets every field once from views a subclass pulls out
 * of the inflated hierarchy. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which name the layout resource
 * and leave creating the binding to ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class DialogTicketPurchaseExplainBinding extends ViewDataBinding {

  /**
   * Like every field below, set once in the constructor and read directly by callers instead of
   * searching the hierarchy by id.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * The numbers in the desc fields follow the ids, not slot order: the subclass takes
   * desc6NoticePolicy from slot 21, ahead of desc3NoticePolicy at 22.
   */
  @NonNull
  public final DrawableLeftTopTextView desc1NoticePolicy;

  @NonNull
  public final DrawableLeftTopTextView desc1NoticePrice;

  @NonNull
  public final DrawableLeftTopTextView desc2NoticePolicy;

  @NonNull
  public final DrawableLeftTopTextView desc2NoticePrice;

  @NonNull
  public final DrawableLeftTopTextView desc3NoticePolicy;

  @NonNull
  public final DrawableLeftTopTextView desc4NoticePolicy;

  @NonNull
  public final DrawableLeftTopTextView desc5NoticePolicy;

  @NonNull
  public final DrawableLeftTopTextView desc6NoticePolicy;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final DrawableLeftTopTextView notice10;

  @NonNull
  public final DrawableLeftTopTextView notice4;

  @NonNull
  public final DrawableLeftTopTextView notice5;

  /**
   * Bound to the view whose id is notice5_1; the underscore is dropped in the field name.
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

  @NonNull
  public final AppCompatTextView noticePolicy;

  @NonNull
  public final AppCompatTextView noticePrice;

  /**
   * Filled from slot 0 by the subclass, which is the inflated root, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLinearView;

  /**
   * Not the layout root despite its name: the subclass fills it with a ConstraintLayout from slot
   * 3, separate from rootLinearView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine0;

  /**
   * Takes the 26 views after the three ViewDataBinding arguments, in the same alphabetical order
   * as the fields; most share a type, so a subclass that swaps two still compiles but wires the
   * wrong view to a field.
   */
  protected DialogTicketPurchaseExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmButton, DrawableLeftTopTextView desc1NoticePolicy,
      DrawableLeftTopTextView desc1NoticePrice, DrawableLeftTopTextView desc2NoticePolicy,
      DrawableLeftTopTextView desc2NoticePrice, DrawableLeftTopTextView desc3NoticePolicy,
      DrawableLeftTopTextView desc4NoticePolicy, DrawableLeftTopTextView desc5NoticePolicy,
      DrawableLeftTopTextView desc6NoticePolicy, NestedScrollView nested,
      DrawableLeftTopTextView notice10, DrawableLeftTopTextView notice4,
      DrawableLeftTopTextView notice5, DrawableLeftTopTextView notice51,
      DrawableLeftTopTextView notice6, DrawableLeftTopTextView notice7,
      DrawableLeftTopTextView notice8, DrawableLeftTopTextView notice9,
      AppCompatTextView noticePolicy, AppCompatTextView noticePrice, LinearLayoutCompat rootLinearView,
      ConstraintLayout rootView, AppCompatTextView titleText, AppCompatTextView tvTitle, View viewLine,
      View viewLine0) {
    // The local field count is the number of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.desc1NoticePolicy = desc1NoticePolicy;
    this.desc1NoticePrice = desc1NoticePrice;
    this.desc2NoticePolicy = desc2NoticePolicy;
    this.desc2NoticePrice = desc2NoticePrice;
    this.desc3NoticePolicy = desc3NoticePolicy;
    this.desc4NoticePolicy = desc4NoticePolicy;
    this.desc5NoticePolicy = desc5NoticePolicy;
    this.desc6NoticePolicy = desc6NoticePolicy;
    this.nested = nested;
    this.notice10 = notice10;
    this.notice4 = notice4;
    this.notice5 = notice5;
    this.notice51 = notice51;
    this.notice6 = notice6;
    this.notice7 = notice7;
    this.notice8 = notice8;
    this.notice9 = notice9;
    this.noticePolicy = noticePolicy;
    this.noticePrice = noticePrice;
    this.rootLinearView = rootLinearView;
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine0 = viewLine0;
  }

  @NonNull
  public static DialogTicketPurchaseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, using DataBindingUtil's default component, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketPurchaseExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTicketPurchaseExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides which binding is created, and the
    // type argument only fixes the return type.
    return ViewDataBinding.<DialogTicketPurchaseExplainBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase_explain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTicketPurchaseExplainBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase_explain, null, false, component);
  }

  @Deprecated
  public static DialogTicketPurchaseExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogTicketPurchaseExplainBinding)bind(component, view, R.layout.dialog_ticket_purchase_explain);
  }
}
