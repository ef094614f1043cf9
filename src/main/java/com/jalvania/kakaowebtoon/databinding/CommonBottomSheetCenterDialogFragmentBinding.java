/*
 * Holds the views of a centered bottom sheet layout: a title, a subtitle, a description, a detail
 * area with an image and its title, and cancel and confirm buttons. Instances come from inflating
 * R.layout.common_bottom_sheet_center_dialog_fragment or from binding an existing view of that
 * layout. Every factory goes through ViewDataBinding with that layout id. A subclass fills all ten
 * fields through the protected constructor. The class declares no bindable variables, so callers
 * change the views directly through the fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.tencent.podoteng.R;

/**
 * Data binding base for common_bottom_sheet_center_dialog_fragment. A bottom sheet with a title,
 * texts, the content card and two buttons.
 */
public abstract class CommonBottomSheetCenterDialogFragmentBinding extends ViewDataBinding {
  /**
   * Left-hand button of the sheet.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Button for confirming.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Body text below the subtitle.
   */
  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The image inside the detail area.
   */
  @NonNull
  public final ShapeableImageView imgViewer;

  /**
   * The container that holds the image and its title.
   */
  @NonNull
  public final LinearLayoutCompat linearViewerDetail;

  /**
   * The inner layout that wraps the sheet's content.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The root of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subtitle text.
   */
  @NonNull
  public final AppCompatTextView subTitleTextView;

  /**
   * The heading of the sheet.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The caption paired with the image in the detail area.
   */
  @NonNull
  public final AppCompatTextView tvViewerTitle;

  /**
   * Receives the views in alphabetical field order, which differs from the order of their mapped
   * slots.
   */
  protected CommonBottomSheetCenterDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView descriptionTextView, ShapeableImageView imgViewer,
      LinearLayoutCompat linearViewerDetail, ConstraintLayout parentLayout,
      ConstraintLayout rootLayout, AppCompatTextView subTitleTextView,
      AppCompatTextView titleTextView, AppCompatTextView tvViewerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.imgViewer = imgViewer;
    this.linearViewerDetail = linearViewerDetail;
    this.parentLayout = parentLayout;
    this.rootLayout = rootLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.tvViewerTitle = tvViewerTitle;
  }

  /**
   * Default component. If attachToRoot is true, root becomes the parent.
   */
  @NonNull
  public static CommonBottomSheetCenterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent.
   */
  @NonNull
  public static CommonBottomSheetCenterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, keyed by this layout id.
   */
  @NonNull
  @Deprecated
  public static CommonBottomSheetCenterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomSheetCenterDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_sheet_center_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the sheet is not attached.
   */
  @NonNull
  @Deprecated
  public static CommonBottomSheetCenterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomSheetCenterDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_sheet_center_dialog_fragment, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast in the next method fails.
   */
  public static CommonBottomSheetCenterDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id and casts it to this type.
   */
  @Deprecated
  public static CommonBottomSheetCenterDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonBottomSheetCenterDialogFragmentBinding)bind(component, view, R.layout.common_bottom_sheet_center_dialog_fragment);
  }
}
