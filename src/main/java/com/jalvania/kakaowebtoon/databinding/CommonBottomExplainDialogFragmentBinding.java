/*
 * Finds the check box and the confirm text view of the explanation dialog layout inside a given
 * root and keeps them with that root. inflate builds the tree without attaching it and then calls
 * bind, which looks up each view by ID. If either view is missing, bind throws a
 * NullPointerException naming the missing ID.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding of common_bottom_explain_dialog_fragment. An explanation sheet with "don't show
 * again".
 */
public final class CommonBottomExplainDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExplainSure;

  @NonNull
  public final AppCompatCheckBox radioExplain;

  private CommonBottomExplainDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExplainSure, @NonNull AppCompatCheckBox radioExplain) {
    this.rootView = rootView;
    this.btnExplainSure = btnExplainSure;
    this.radioExplain = radioExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomExplainDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomExplainDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.common_bottom_explain_dialog_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomExplainDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so that breaking out leaves id naming the first
    // view that was not found.
    missingId: {
      // The check box is checked before the button. If both are missing, the error names the check
      // box.
      id = R.id.radioExplain;
      AppCompatCheckBox radioExplain = ViewBindings.findChildViewById(rootView, id);
      if (radioExplain == null) {
        break missingId;
      }

      id = R.id.btnExplainSure;
      AppCompatTextView btnExplainSure = ViewBindings.findChildViewById(rootView, id);
      if (btnExplainSure == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
      return new CommonBottomExplainDialogFragmentBinding((ConstraintLayout) rootView,
      btnExplainSure, radioExplain);
    }
    // Turns the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
