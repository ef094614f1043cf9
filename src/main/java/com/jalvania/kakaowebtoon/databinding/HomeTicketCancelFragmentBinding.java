/*
 * Declares the data-binding surface for the ticket cancel fragment layout: typed references to its
 * buttons, text views, dividers and scroll view, plus one bindable variable holding the back-click
 * listener. Instances come from the static inflate and bind methods, which hand the layout
 * resource to ViewDataBinding's inflateInternal or bind and receive a concrete subclass built from
 * the mapped views. The variable's setter is abstract, so storing the listener and scheduling a
 * rebind fall to that subclass. The getter simply reads the protected field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class HomeTicketCancelFragmentBinding extends ViewDataBinding {
  /**
   * The back button is the one view that gets behaviour from the binding: the concrete subclass
   * attaches a click listener that forwards to mOnBackClickHolder.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ScrollView cancelScrollView;

  @NonNull
  public final AppCompatTextView cashAble;

  @NonNull
  public final AppCompatTextView cashAbleTextView;

  @NonNull
  public final AppCompatTextView cashExpired;

  @NonNull
  public final AppCompatTextView cashExpiredTextView;

  /**
   * The desc fields use the custom DrawableLeftTopTextView type, so the layout must declare those
   * views with that class or the subclass's casts fail.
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
  public final View dividerView;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView noticePolicy;

  @NonNull
  public final AppCompatTextView noticePrice;

  @NonNull
  public final AppCompatTextView purchaseDate;

  @NonNull
  public final AppCompatTextView purchaseDateTextView;

  @NonNull
  public final AppCompatTextView purchaseNumber;

  @NonNull
  public final AppCompatTextView purchaseNumberTextView;

  @NonNull
  public final AppCompatTextView purchaseTextView;

  @NonNull
  public final AppCompatTextView purchaseTicket;

  @NonNull
  public final AppCompatTextView purchaseTicketTextView;

  @NonNull
  public final AppCompatTextView refundCash;

  @NonNull
  public final AppCompatTextView refundCashTextView;

  @NonNull
  public final AppCompatTextView refundTextView;

  @NonNull
  public final AppCompatTextView refundTicket;

  @NonNull
  public final AppCompatTextView refundTicketTextView;

  @NonNull
  public final AppCompatTextView ticketCash;

  @NonNull
  public final AppCompatTextView ticketCashTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Null until a setter runs. The click path checks for null and then does nothing, so an unset
   * holder makes the back button inert.
   */
  @Bindable
  protected MenuClickListener mOnBackClickHolder;

  /**
   * Parameter order is fixed and must line up with the subclass's super call, which passes views
   * cast from its mapped array. Swapping two same-typed arguments, such as two AppCompatTextView
   * slots, still compiles but binds the wrong views. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected HomeTicketCancelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView cancelButton, ScrollView cancelScrollView,
      AppCompatTextView cashAble, AppCompatTextView cashAbleTextView, AppCompatTextView cashExpired,
      AppCompatTextView cashExpiredTextView, DrawableLeftTopTextView desc1NoticePolicy,
      DrawableLeftTopTextView desc1NoticePrice, DrawableLeftTopTextView desc2NoticePolicy,
      DrawableLeftTopTextView desc2NoticePrice, DrawableLeftTopTextView desc3NoticePolicy,
      DrawableLeftTopTextView desc4NoticePolicy, DrawableLeftTopTextView desc5NoticePolicy,
      DrawableLeftTopTextView desc6NoticePolicy, View dividerView, View dividerView2,
      View dividerView3, View gradientView, AppCompatTextView noticePolicy,
      AppCompatTextView noticePrice, AppCompatTextView purchaseDate,
      AppCompatTextView purchaseDateTextView, AppCompatTextView purchaseNumber,
      AppCompatTextView purchaseNumberTextView, AppCompatTextView purchaseTextView,
      AppCompatTextView purchaseTicket, AppCompatTextView purchaseTicketTextView,
      AppCompatTextView refundCash, AppCompatTextView refundCashTextView,
      AppCompatTextView refundTextView, AppCompatTextView refundTicket,
      AppCompatTextView refundTicketTextView, AppCompatTextView ticketCash,
      AppCompatTextView ticketCashTextView, AppCompatTextView titleTextView) {
    // The base constructor receives the component, root and local field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.cancelScrollView = cancelScrollView;
    this.cashAble = cashAble;
    this.cashAbleTextView = cashAbleTextView;
    this.cashExpired = cashExpired;
    this.cashExpiredTextView = cashExpiredTextView;
    this.desc1NoticePolicy = desc1NoticePolicy;
    this.desc1NoticePrice = desc1NoticePrice;
    this.desc2NoticePolicy = desc2NoticePolicy;
    this.desc2NoticePrice = desc2NoticePrice;
    this.desc3NoticePolicy = desc3NoticePolicy;
    this.desc4NoticePolicy = desc4NoticePolicy;
    this.desc5NoticePolicy = desc5NoticePolicy;
    this.desc6NoticePolicy = desc6NoticePolicy;
    this.dividerView = dividerView;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.gradientView = gradientView;
    this.noticePolicy = noticePolicy;
    this.noticePrice = noticePrice;
    this.purchaseDate = purchaseDate;
    this.purchaseDateTextView = purchaseDateTextView;
    this.purchaseNumber = purchaseNumber;
    this.purchaseNumberTextView = purchaseNumberTextView;
    this.purchaseTextView = purchaseTextView;
    this.purchaseTicket = purchaseTicket;
    this.purchaseTicketTextView = purchaseTicketTextView;
    this.refundCash = refundCash;
    this.refundCashTextView = refundCashTextView;
    this.refundTextView = refundTextView;
    this.refundTicket = refundTicket;
    this.refundTicketTextView = refundTicketTextView;
    this.ticketCash = ticketCash;
    this.ticketCashTextView = ticketCashTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The concrete binding stores the listener in mOnBackClickHolder, sets its dirty bit and
   * notifies property observers.
   */
  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  /**
   * Returns whatever the last setter call stored, or null before the first call.
   */
  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return mOnBackClickHolder;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil, producing a binding whose
   * root is not attached to any parent.
   */
  @NonNull
  public static HomeTicketCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTicketCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTicketCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_ticket_cancel_fragment and builds the binding for it through
    // DataBindingUtil, so the result's concrete type comes from the layout mapping, not from this
    // class.
    return ViewDataBinding.<HomeTicketCancelFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_cancel_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTicketCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // left unattached.
    return ViewDataBinding.<HomeTicketCancelFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_cancel_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static HomeTicketCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTicketCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for the layout id, and the cast narrows
    // it to this type.
    return (HomeTicketCancelFragmentBinding)bind(component, view, R.layout.home_ticket_cancel_fragment);
  }
}
