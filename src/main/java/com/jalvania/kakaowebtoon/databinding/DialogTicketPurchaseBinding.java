/*
 * Gives typed access to the dialog_ticket_purchase layout through Android data binding, but
 * declares no view fields, so callers reach only the root through getRoot. The public inflate and
 * bind overloads fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which hand the layout resource id to ViewDataBinding and cast the binding it returns.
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

public abstract class DialogTicketPurchaseBinding extends ViewDataBinding {

  protected DialogTicketPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTicketPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTicketPurchaseBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<DialogTicketPurchaseBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase, null, false, component);
  }

  @Deprecated
  public static DialogTicketPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTicketPurchaseBinding)bind(component, view, R.layout.dialog_ticket_purchase);
  }
}
