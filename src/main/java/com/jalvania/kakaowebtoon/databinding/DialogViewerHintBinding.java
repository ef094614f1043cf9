/*
 * Gives typed, final access to the views of the dialog_viewer_hint layout, plus static bind and
 * inflate entry points. Every overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_viewer_hint and casts the result to this type, so the object produced for that
 * layout must be a subclass. The protected constructor only assigns the views it is handed;
 * finding them and any later binding work belong to a subclass. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.podoteng.R;

/**
 * Holds sixteen view fields; the constructor's parameter order is the contract a subclass must
 * follow when passing them.
 */
public abstract class DialogViewerHintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewerCancel;

  @NonNull
  public final AppCompatTextView btnViewerNext;

  /**
   * btnViewerPass is a LinearLayoutCompat rather than a text view, so text setters cannot be
   * called on it directly.
   */
  @NonNull
  public final LinearLayoutCompat btnViewerPass;

  @NonNull
  public final AppCompatImageView imgDialogViewerHelp;

  @NonNull
  public final AppCompatImageView imgDialogViewerTicketArrow;

  @NonNull
  public final AppCompatImageView imgDialogViewerWaitFree;

  /**
   * imgViewer is a ShapeableImageView from the Material library, so shape changes go through that
   * class's API.
   */
  @NonNull
  public final ShapeableImageView imgViewer;

  @NonNull
  public final LinearLayoutCompat linearDialogViewerHint;

  @NonNull
  public final LinearLayoutCompat linearViewerDetail;

  /**
   * rootView is its own field, separate from getRoot(), which returns the _root view given to the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  protected DialogViewerHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewerCancel, AppCompatTextView btnViewerNext,
      LinearLayoutCompat btnViewerPass, AppCompatImageView imgDialogViewerHelp,
      AppCompatImageView imgDialogViewerTicketArrow, AppCompatImageView imgDialogViewerWaitFree,
      ShapeableImageView imgViewer, LinearLayoutCompat linearDialogViewerHint,
      LinearLayoutCompat linearViewerDetail, ConstraintLayout rootView,
      AppCompatTextView titleTextView, AppCompatTextView tvDialogViewerHint,
      AppCompatTextView tvDialogViewerTicket, AppCompatTextView tvDialogViewerTicketCount,
      AppCompatTextView tvOther, AppCompatTextView tvViewerTitle) {
    // The superclass must be set up first; the fields are then assigned one to one, without checks
    // or copies.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewerCancel = btnViewerCancel;
    this.btnViewerNext = btnViewerNext;
    this.btnViewerPass = btnViewerPass;
    this.imgDialogViewerHelp = imgDialogViewerHelp;
    this.imgDialogViewerTicketArrow = imgDialogViewerTicketArrow;
    this.imgDialogViewerWaitFree = imgDialogViewerWaitFree;
    this.imgViewer = imgViewer;
    this.linearDialogViewerHint = linearDialogViewerHint;
    this.linearViewerDetail = linearViewerDetail;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.tvDialogViewerHint = tvDialogViewerHint;
    this.tvDialogViewerTicket = tvDialogViewerTicket;
    this.tvDialogViewerTicketCount = tvDialogViewerTicketCount;
    this.tvOther = tvOther;
    this.tvViewerTitle = tvViewerTitle;
  }

  /**
   * Binds a view tree that already exists, using the default component.
   */
  public static DialogViewerHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for the view's layout is this type.
    return (DialogViewerHintBinding)bind(component, view, R.layout.dialog_viewer_hint);
  }

  @Deprecated
  @NonNull
  public static DialogViewerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogViewerHintBinding)inflateInternal(inflater, R.layout.dialog_viewer_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewerHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogViewerHintBinding)inflateInternal(inflater, R.layout.dialog_viewer_hint, null, false, component);
  }
}
