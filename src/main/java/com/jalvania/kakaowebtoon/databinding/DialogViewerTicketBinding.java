/*
 * Declares the typed fields for the views of the dialog_viewer_ticket layout and the static entry
 * points that create a binding for it. inflate and bind route through ViewDataBinding, which
 * builds the concrete subclass for the layout id and runs its constructor. That constructor passes
 * every view to the protected constructor here, which only stores them. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take the component directly.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_viewer_ticket. The generated subclass supplies the setters and the
 * rebinding logic.
 */
public abstract class DialogViewerTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewerNext;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatCheckBox checkboxHintTicker;

  @NonNull
  public final LinearLayoutCompat firstButton;

  @NonNull
  public final AppCompatImageView imgDialogViewerHelp;

  @NonNull
  public final AppCompatImageView imgDialogViewerTicketArrow;

  @NonNull
  public final AppCompatImageView imgDialogViewerWaitFree;

  @NonNull
  public final ShapeableImageView imgViewer;

  @NonNull
  public final LinearLayoutCompat linearDialogViewerHint;

  @NonNull
  public final LinearLayoutCompat linearViewerDetail;

  /**
   * A view whose layout id is rootView; it is a separate member from getRoot(), which returns the
   * binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView secondButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvDialogViewerHint;

  @NonNull
  public final AppCompatTextView tvDialogViewerTicket;

  @NonNull
  public final AppCompatTextView tvDialogViewerTicketCount;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvViewerTitle;

  protected DialogViewerTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewerNext, AppCompatTextView cancelButton,
      AppCompatCheckBox checkboxHintTicker, LinearLayoutCompat firstButton,
      AppCompatImageView imgDialogViewerHelp, AppCompatImageView imgDialogViewerTicketArrow,
      AppCompatImageView imgDialogViewerWaitFree, ShapeableImageView imgViewer,
      LinearLayoutCompat linearDialogViewerHint, LinearLayoutCompat linearViewerDetail,
      ConstraintLayout rootView, AppCompatTextView secondButton, AppCompatTextView titleTextView,
      AppCompatTextView tvDialogViewerHint, AppCompatTextView tvDialogViewerTicket,
      AppCompatTextView tvDialogViewerTicketCount, AppCompatTextView tvOther,
      AppCompatTextView tvViewerTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewerNext = btnViewerNext;
    this.cancelButton = cancelButton;
    this.checkboxHintTicker = checkboxHintTicker;
    this.firstButton = firstButton;
    this.imgDialogViewerHelp = imgDialogViewerHelp;
    this.imgDialogViewerTicketArrow = imgDialogViewerTicketArrow;
    this.imgDialogViewerWaitFree = imgDialogViewerWaitFree;
    this.imgViewer = imgViewer;
    this.linearDialogViewerHint = linearDialogViewerHint;
    this.linearViewerDetail = linearViewerDetail;
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.titleTextView = titleTextView;
    this.tvDialogViewerHint = tvDialogViewerHint;
    this.tvDialogViewerTicket = tvDialogViewerTicket;
    this.tvDialogViewerTicketCount = tvDialogViewerTicketCount;
    this.tvOther = tvOther;
    this.tvViewerTitle = tvViewerTitle;
  }

  @NonNull
  public static DialogViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_viewer_ticket through DataBindingUtil and returns
    // the binding created for it; the inflated view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogViewerTicketBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewerTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerTicketBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket, null, false, component);
  }

  public static DialogViewerTicketBinding bind(@NonNull View view) {
    // view must be the root of an inflated dialog_viewer_ticket layout, because the binding is
    // built for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind inherited from ViewDataBinding with the layout id, then casts the
    // result to this type.
    return (DialogViewerTicketBinding)bind(component, view, R.layout.dialog_viewer_ticket);
  }
}
