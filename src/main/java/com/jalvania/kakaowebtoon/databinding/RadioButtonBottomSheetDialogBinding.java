/*
 * View binding for a layout whose root is itself the radio button, so rootView and
 * bottomSheetRadioButton refer to the same AppCompatRadioButton. inflate builds the view,
 * optionally adds it to a parent, and always returns the result of bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class RadioButtonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton bottomSheetRadioButton;

  private RadioButtonBottomSheetDialogBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton bottomSheetRadioButton) {
    this.rootView = rootView;
    this.bottomSheetRadioButton = bottomSheetRadioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind receives the new radio button
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.radio_button_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBottomSheetDialogBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be the radio button itself; any other view type throws ClassCastException.
    AppCompatRadioButton bottomSheetRadioButton = (AppCompatRadioButton) rootView;

    return new RadioButtonBottomSheetDialogBinding((AppCompatRadioButton) rootView,
        bottomSheetRadioButton);
  }
}
