/*
 * Declares the typed view fields and the static entry points for the ticket-history screen layout,
 * home_ticket_history_fragment. Concrete subclasses supply setOnBackClickHolder, and the held
 * MenuClickListener is read back through getOnBackClickHolder. Every inflate and bind overload
 * ends in one of two library calls with the same layout resource, and uses the default binding
 * component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.tencent.podoteng.R;

public abstract class HomeTicketHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView loginBtnTextView;

  @NonNull
  public final Group loginGroup;

  @NonNull
  public final AppCompatTextView loginInfoTextView;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final IndicatorTabView ticketHistoryTabLayout;

  @NonNull
  public final ViewPager ticketHistoryViewPager;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected MenuClickListener mOnBackClickHolder;

  /**
   * A subclass must pass the views in this exact order, because the types alone cannot tell the
   * three AppCompatTextView arguments apart.
   */
  protected HomeTicketHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView loginBtnTextView, Group loginGroup,
      AppCompatTextView loginInfoTextView, View mainGradientView, IndicatorTabView ticketHistoryTabLayout,
      ViewPager ticketHistoryViewPager, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loginBtnTextView = loginBtnTextView;
    this.loginGroup = loginGroup;
    this.loginInfoTextView = loginInfoTextView;
    this.mainGradientView = mainGradientView;
    this.ticketHistoryTabLayout = ticketHistoryTabLayout;
    this.ticketHistoryViewPager = ticketHistoryViewPager;
    this.titleTextView = titleTextView;
  }

  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return mOnBackClickHolder;
  }

  @NonNull
  public static HomeTicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<HomeTicketHistoryFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeTicketHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeTicketHistoryFragmentBinding>inflateInternal(inflater, R.layout.home_ticket_history_fragment, null, false, component);
  }

  public static HomeTicketHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTicketHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout; the superclass finds or creates the
    // binding for it.
    return (HomeTicketHistoryFragmentBinding)bind(component, view, R.layout.home_ticket_history_fragment);
  }
}
