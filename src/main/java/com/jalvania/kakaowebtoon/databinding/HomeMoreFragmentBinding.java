/*
 * Holds typed references to the views of the home_more_fragment layout, so callers reach each
 * button and the red dot through a field. The static inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that already exists. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, and those
 * call into ViewDataBinding. The subclass's constructor sets each field once, and every field is
 * final.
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
 * Data binding base for home_more_fragment. The content home's more menu.
 */
public abstract class HomeMoreFragmentBinding extends ViewDataBinding {
  /**
   * The subclass casts the view it finds for each id to the type of the matching field, so the
   * layout must hold a widget of exactly that type under that id, or creation fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView clearHistoryButton;

  @NonNull
  public final AppCompatTextView downloadButton;

  @NonNull
  public final ConstraintLayout moreContainerLayout;

  @NonNull
  public final AppCompatTextView noticeButton;

  /**
   * Typed only as View, so callers get plain View operations such as visibility on it, and nothing
   * specific to a widget.
   */
  @NonNull
  public final View noticeRedDot;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final AppCompatTextView ticketHistoryButton;

  /**
   * ViewDataBinding uses _localFieldCount to size its table of observed fields. The remaining
   * arguments are stored as passed, in the parameter order that the subclass must follow.
   */
  protected HomeMoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clearHistoryButton, AppCompatTextView downloadButton,
      ConstraintLayout moreContainerLayout, AppCompatTextView noticeButton, View noticeRedDot,
      AppCompatTextView shareButton, AppCompatTextView ticketHistoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryButton = clearHistoryButton;
    this.downloadButton = downloadButton;
    this.moreContainerLayout = moreContainerLayout;
    this.noticeButton = noticeButton;
    this.noticeRedDot = noticeRedDot;
    this.shareButton = shareButton;
    this.ticketHistoryButton = ticketHistoryButton;
  }

  @NonNull
  public static HomeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the deprecated four-argument overload, called with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and no
    // parent supplies its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot true the new tree is added to root,
    // and otherwise root, if not null, only supplies layout params.
    return ViewDataBinding.<HomeMoreFragmentBinding>inflateInternal(inflater, R.layout.home_more_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case used by the one-argument inflate.
    return ViewDataBinding.<HomeMoreFragmentBinding>inflateInternal(inflater, R.layout.home_more_fragment, null, false, component);
  }

  public static HomeMoreFragmentBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated home_more_fragment tree, not any view inside
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.home_more_fragment being of this type.
    return (HomeMoreFragmentBinding)bind(component, view, R.layout.home_more_fragment);
  }
}
