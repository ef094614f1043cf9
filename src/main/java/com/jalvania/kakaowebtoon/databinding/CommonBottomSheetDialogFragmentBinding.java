/*
 * Finds the title, five description lines and two buttons of a bottom sheet layout inside a given
 * root and keeps them with that root. inflate builds the tree unattached and then calls bind,
 * which looks each view up by ID in a fixed order. The first ID that cannot be found stops the
 * lookups, and a NullPointerException naming it is thrown. The root is cast to ConstraintLayout
 * and stored twice: once as the private root and once as rootLayout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding of common_bottom_sheet_dialog_fragment. A sheet with a title, up to five lines and
 * two buttons.
 */
public final class CommonBottomSheetDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind takes the root view itself for this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView descriptionTextView1;

  @NonNull
  public final AppCompatTextView descriptionTextView2;

  @NonNull
  public final AppCompatTextView descriptionTextView3;

  @NonNull
  public final AppCompatTextView descriptionTextView4;

  @NonNull
  public final AppCompatTextView descriptionTextView5;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so instances are created only by bind, after every view has been found.
   */
  private CommonBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView descriptionTextView1,
      @NonNull AppCompatTextView descriptionTextView2,
      @NonNull AppCompatTextView descriptionTextView3,
      @NonNull AppCompatTextView descriptionTextView4,
      @NonNull AppCompatTextView descriptionTextView5, @NonNull ConstraintLayout parentLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descriptionTextView1 = descriptionTextView1;
    this.descriptionTextView2 = descriptionTextView2;
    this.descriptionTextView3 = descriptionTextView3;
    this.descriptionTextView4 = descriptionTextView4;
    this.descriptionTextView5 = descriptionTextView5;
    this.parentLayout = parentLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the first
    // view that was not found.
    missingId: {
      // Throws ClassCastException at once if the root is not a ConstraintLayout, before any ID
      // lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Lookups run from the inner layout through the title and the five lines to the buttons. If
      // the title and a button are both missing, the error names the title.
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The five description lines are all required. With only four in the layout, bind fails on
      // descriptionTextView5.
      id = R.id.descriptionTextView1;
      AppCompatTextView descriptionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView1 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView2;
      AppCompatTextView descriptionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView2 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView3;
      AppCompatTextView descriptionTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView3 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView4;
      AppCompatTextView descriptionTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView4 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView5;
      AppCompatTextView descriptionTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView5 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This is the last lookup. Reaching past it means all nine IDs were found.
      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root cast runs again here. It cannot fail at this point, because the same cast already
      // succeeded above.
      return new CommonBottomSheetDialogFragmentBinding((ConstraintLayout) rootView, rootLayout,
      cancelButton, confirmButton, descriptionTextView1, descriptionTextView2, descriptionTextView3,
      descriptionTextView4, descriptionTextView5, parentLayout, titleTextView);
    }
    // Converts the numeric ID to its resource name so that the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
