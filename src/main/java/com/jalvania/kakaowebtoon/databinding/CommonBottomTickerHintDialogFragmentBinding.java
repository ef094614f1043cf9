/*
 * Gives typed access to the nine views of the common_bottom_ticker_hint_dialog_fragment layout.
 * Callers get them either by inflating the layout through an inflate overload or by wrapping an
 * already inflated view with bind. Each overload without a component argument fills it in with
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Only those
 * component overloads hand the layout id to ViewDataBinding. The view fields are final and set
 * once by the protected constructor, so a subclass has to find every view before it calls that
 * constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.tencent.podoteng.R;

/**
 * Data binding base for common_bottom_ticker_hint_dialog_fragment. The ticket hint sheet: count,
 * content card, "don't ask again" and two buttons.
 */
public abstract class CommonBottomTickerHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnHintTickerCancel;

  @NonNull
  public final AppCompatTextView btnHintTickerSure;

  @NonNull
  public final AppCompatCheckBox checkboxHintTicker;

  @NonNull
  public final ShapeableImageView imgViewer;

  @NonNull
  public final LinearLayoutCompat linearViewerDetail;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvDialogViewerTicketCount;

  @NonNull
  public final AppCompatTextView tvViewerTitle;

  /**
   * Views are matched to fields by position, so a subclass must pass them in exactly this order.
   * Swapping two of the AppCompatTextView arguments would still compile but would point the fields
   * at the wrong views. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  protected CommonBottomTickerHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnHintTickerCancel,
      AppCompatTextView btnHintTickerSure, AppCompatCheckBox checkboxHintTicker,
      ShapeableImageView imgViewer, LinearLayoutCompat linearViewerDetail,
      ConstraintLayout rootView, AppCompatTextView titleTextView,
      AppCompatTextView tvDialogViewerTicketCount, AppCompatTextView tvViewerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHintTickerCancel = btnHintTickerCancel;
    this.btnHintTickerSure = btnHintTickerSure;
    this.checkboxHintTicker = checkboxHintTicker;
    this.imgViewer = imgViewer;
    this.linearViewerDetail = linearViewerDetail;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.tvDialogViewerTicketCount = tvDialogViewerTicketCount;
    this.tvViewerTitle = tvViewerTitle;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, receives the new hierarchy; a null
   * root leaves it detached.
   */
  @NonNull
  public static CommonBottomTickerHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument component overload, which passes a null parent and false, so the
   * result is detached.
   */
  @NonNull
  public static CommonBottomTickerHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns its binding; the type argument fixes
   * the return type to this class.
   */
  @NonNull
  @Deprecated
  public static CommonBottomTickerHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomTickerHintDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_ticker_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonBottomTickerHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomTickerHintDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_ticker_hint_dialog_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static CommonBottomTickerHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomTickerHintDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id, and the cast narrows it to this
    // type, so the view is expected to carry common_bottom_ticker_hint_dialog_fragment.
    return (CommonBottomTickerHintDialogFragmentBinding)bind(component, view, R.layout.common_bottom_ticker_hint_dialog_fragment);
  }
}
