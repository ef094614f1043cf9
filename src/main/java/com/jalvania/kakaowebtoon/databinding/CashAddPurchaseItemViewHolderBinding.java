/*
 * Base binding for a purchase notice item: a title text view, a LinearLayoutCompat that rows are
 * added to, and one bindable Boolean, isSelected. Callers create it through the inflate and bind
 * overloads, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The implementation supplies setIsSelected. getIsSelected returns whatever was last stored,
 * which is null before any set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for cash_add_purchase_item_view_holder. The purchase notice: a title and the
 * rows that its holder adds.
 */
public abstract class CashAddPurchaseItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final AppCompatTextView noticeTitleTextView;

  /**
   * This is a nullable Boolean, so callers must handle null rather than unboxing it directly.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The implementation passes the container from slot 2 and the title from slot 1. The argument
   * order here, not the slot order, decides which view lands in which field.
   */
  protected CashAddPurchaseItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerLayout,
      AppCompatTextView noticeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.noticeTitleTextView = noticeTitleTextView;
  }

  /**
   * Implementations store the value and request a rebind. The property id they notify is the one
   * their setVariable maps to isSelected.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return this.mIsSelected;
  }

  @NonNull
  public static CashAddPurchaseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddPurchaseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashAddPurchaseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashAddPurchaseItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_purchase_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CashAddPurchaseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CashAddPurchaseItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_purchase_item_view_holder, null, false, component);
  }

  public static CashAddPurchaseItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashAddPurchaseItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashAddPurchaseItemViewHolderBinding)bind(component, view, R.layout.cash_add_purchase_item_view_holder);
  }
}
