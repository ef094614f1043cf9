/*
 * Gives typed access to the views of the ticket purchase screen layout and holds one bindable
 * variable: the listener invoked by the back button. Callers create it through an inflate overload
 * or through bind on an existing view. Overloads without a component look up DataBindingUtil's
 * default component and delegate to the variant that passes this screen's layout resource to
 * ViewDataBinding. setOnBackClickHolder is abstract so the concrete subclass can flag the change
 * and request a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

public abstract class TicketPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addCashTextView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView loginBtnTextView;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final AppCompatTextView loginInfoTextView;

  /**
   * Null until setOnBackClickHolder is called. A back click with no listener set does nothing.
   */
  @Bindable
  protected MenuClickListener mOnBackClickHolder;

  @NonNull
  public final AppCompatTextView notSellTextView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ConstraintLayout ticketPurchaseContainerLayout;

  @NonNull
  public final RecyclerView ticketPurchaseRecyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores each view handed in by the subclass. The parameter order must match the order in which
   * the subclass supplies its bindings array slots, since several share the AppCompatTextView
   * type.
   */
  protected TicketPurchaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addCashTextView, AppCompatImageButton backButton,
      View gradientView, AppCompatTextView loginBtnTextView, Group loginGroup,
      AppCompatTextView loginInfoTextView, AppCompatTextView notSellTextView,
      AppCompatTextView subTitle, ConstraintLayout ticketPurchaseContainerLayout,
      RecyclerView ticketPurchaseRecyclerView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCashTextView = addCashTextView;
    this.backButton = backButton;
    this.gradientView = gradientView;
    this.loginBtnTextView = loginBtnTextView;
    this.loginGroup = loginGroup;
    this.loginInfoTextView = loginInfoTextView;
    this.notSellTextView = notSellTextView;
    this.subTitle = subTitle;
    this.ticketPurchaseContainerLayout = ticketPurchaseContainerLayout;
    this.ticketPurchaseRecyclerView = ticketPurchaseRecyclerView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must write mOnBackClickHolder, since getOnBackClickHolder reads that field.
   */
  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return mOnBackClickHolder;
  }

  @NonNull
  public static TicketPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen layout into root, attaching only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<TicketPurchaseFragmentBinding>inflateInternal(inflater, R.layout.ticket_purchase_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is false, so the caller adds the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<TicketPurchaseFragmentBinding>inflateInternal(inflater, R.layout.ticket_purchase_fragment, null, false, component);
  }

  public static TicketPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the ticket purchase screen layout.
    return (TicketPurchaseFragmentBinding)bind(component, view, R.layout.ticket_purchase_fragment);
  }
}
