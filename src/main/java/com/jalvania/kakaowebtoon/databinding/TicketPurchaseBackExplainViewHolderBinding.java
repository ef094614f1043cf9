/*
 * Declares the abstract data-binding holder for the back-explain view-holder layout: ten text
 * views, a divider view and the ConstraintLayout root, all exposed as public final fields. Every
 * inflate and bind factory funnels into the data-binding library, which builds the concrete
 * subclass and fills these fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component, so callers normally need only
 * those.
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
import com.tencent.podoteng.R;

public abstract class TicketPurchaseBackExplainViewHolderBinding extends ViewDataBinding {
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
  public final AppCompatTextView noticePolicy;

  @NonNull
  public final AppCompatTextView noticePrice;

  /**
   * This public rootView is the layout's ConstraintLayout, filled from binding slot 0 by the
   * subclass; it is separate from the inherited getRoot() accessor.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. Views arrive in this fixed parameter order, which the subclass must match when it
   * casts its bindings array.
   */
  protected TicketPurchaseBackExplainViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableLeftTopTextView desc1NoticePolicy,
      DrawableLeftTopTextView desc1NoticePrice, DrawableLeftTopTextView desc2NoticePolicy,
      DrawableLeftTopTextView desc2NoticePrice, DrawableLeftTopTextView desc3NoticePolicy,
      DrawableLeftTopTextView desc4NoticePolicy, DrawableLeftTopTextView desc5NoticePolicy,
      DrawableLeftTopTextView desc6NoticePolicy, AppCompatTextView noticePolicy,
      AppCompatTextView noticePrice, ConstraintLayout rootView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc1NoticePolicy = desc1NoticePolicy;
    this.desc1NoticePrice = desc1NoticePrice;
    this.desc2NoticePolicy = desc2NoticePolicy;
    this.desc2NoticePrice = desc2NoticePrice;
    this.desc3NoticePolicy = desc3NoticePolicy;
    this.desc4NoticePolicy = desc4NoticePolicy;
    this.desc5NoticePolicy = desc5NoticePolicy;
    this.desc6NoticePolicy = desc6NoticePolicy;
    this.noticePolicy = noticePolicy;
    this.noticePrice = noticePrice;
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TicketPurchaseBackExplainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseBackExplainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout resource and creates the binding class registered for it;
    // the type argument only fixes the return type.
    return ViewDataBinding.<TicketPurchaseBackExplainViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_back_explain_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPurchaseBackExplainViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseBackExplainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // parent here.
    return ViewDataBinding.<TicketPurchaseBackExplainViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_back_explain_view_holder, null, false, component);
  }

  public static TicketPurchaseBackExplainViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseBackExplainViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree against this layout id and casts the result to this
    // holder type.
    return (TicketPurchaseBackExplainViewHolderBinding)bind(component, view, R.layout.ticket_purchase_back_explain_view_holder);
  }
}
