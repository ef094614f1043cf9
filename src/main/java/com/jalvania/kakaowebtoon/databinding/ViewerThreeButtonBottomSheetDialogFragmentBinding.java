/*
 * Holds typed, final references to the views of the
 * viewer_three_button_bottom_sheet_dialog_fragment layout: three button views, several image
 * views, hint and detail rows, and title and ticket text. Callers get an instance from inflate or
 * bind, and both pass this layout id to ViewDataBinding. The concrete subclass finds each view and
 * hands it to the protected constructor. After construction the fields never change, so a holder
 * can keep them for the life of the binding.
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

public abstract class ViewerThreeButtonBottomSheetDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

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
   * Despite its name, this is a ConstraintLayout inside the layout, not the binding's outer view;
   * getRoot() returns the outer view that inflate produced.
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
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvViewerTitle;

  /**
   * Views arrive in alphabetical field order, and the subclass's casts must follow that order;
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ViewerThreeButtonBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, LinearLayoutCompat firstButton,
      AppCompatImageView imgDialogViewerHelp, AppCompatImageView imgDialogViewerTicketArrow,
      AppCompatImageView imgDialogViewerWaitFree, ShapeableImageView imgViewer,
      LinearLayoutCompat linearDialogViewerHint, LinearLayoutCompat linearViewerDetail,
      ConstraintLayout rootView, AppCompatTextView secondButton, AppCompatTextView titleTextView,
      AppCompatTextView tvDialogViewerHint, AppCompatTextView tvDialogViewerTicket,
      AppCompatTextView tvDialogViewerTicketCount, AppCompatTextView tvFirst,
      AppCompatTextView tvOther, AppCompatTextView tvViewerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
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
    this.tvFirst = tvFirst;
    this.tvOther = tvOther;
    this.tvViewerTitle = tvViewerTitle;
  }

  /**
   * Inflates a new tree with no parent and attachToRoot false, so the view is not attached and the
   * root's layout params from a parent are not applied; uses the default DataBindingComponent.
   */
  @NonNull
  public static ViewerThreeButtonBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller choose the component; like the one-argument form it
   * passes a null parent and attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewerThreeButtonBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerThreeButtonBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.viewer_three_button_bottom_sheet_dialog_fragment, null, false, component);
  }

  /**
   * Use this overload when a parent is known: with attachToRoot false the parent only supplies
   * layout params, and with true the inflated tree is added to it.
   */
  @NonNull
  public static ViewerThreeButtonBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form, so both paths inflate the same
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ViewerThreeButtonBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerThreeButtonBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.viewer_three_button_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  public static ViewerThreeButtonBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerThreeButtonBottomSheetDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind mapping this layout id to this class's
    // implementation.
    return (ViewerThreeButtonBottomSheetDialogFragmentBinding)bind(component, view, R.layout.viewer_three_button_bottom_sheet_dialog_fragment);
  }
}
