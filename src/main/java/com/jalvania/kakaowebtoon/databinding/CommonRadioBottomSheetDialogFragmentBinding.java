/*
 * Builds a typed handle over the common_radio_bottom_sheet_dialog_fragment layout. It exposes two
 * button text views, a title, a RadioGroup inside a HalfSizeNestedScrollView, and two
 * ConstraintLayouts. rootLayout is the root view itself, while parentLayout is a separate child
 * found by id. bind resolves six children in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it passes every view to the private constructor, so all
 * fields are non-null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.layout.HalfSizeNestedScrollView;
import com.tencent.podoteng.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot().
 */
public final class CommonRadioBottomSheetDialogFragmentBinding implements ViewBinding {
  /**
   * Same object as rootLayout, returned through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * A child ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final HalfSizeNestedScrollView radioScroll;

  /**
   * The root view itself, cast rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CommonRadioBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull ConstraintLayout parentLayout, @NonNull RadioGroup radioGroup,
      @NonNull HalfSizeNestedScrollView radioScroll, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.parentLayout = parentLayout;
    this.radioGroup = radioGroup;
    this.radioScroll = radioScroll;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRadioBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRadioBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_radio_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CommonRadioBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves the labeled block with id naming the view that was not found. For
    // example, a missing radioGroup leaves id as R.id.radioGroup and skips the radioScroll and
    // titleTextView lookups.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches below the root only and returns null when nothing matches.
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioScroll;
      HalfSizeNestedScrollView radioScroll = ViewBindings.findChildViewById(rootView, id);
      if (radioScroll == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-ConstraintLayout root throws ClassCastException
      // only after the first five children were found. An earlier missing child reports its
      // NullPointerException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so the same object fills both rootView and
      // rootLayout.
      return new CommonRadioBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
          cancelButton, confirmButton, parentLayout, radioGroup, radioScroll, rootLayout,
          titleTextView);
    }
    // getResourceName gives the package:type/name form of the id that failed. Reusing the label's
    // name for the local compiles because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
