/*
 * Wraps a layout whose root is itself an AppCompatEditText. inflate hands the inflated view to
 * bind, which casts it and stores it both as the root and as editTextView, so both references
 * point to the same object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.util.Objects;

public final class RewardFormEditTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText editTextView;

  private RewardFormEditTextBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText editTextView) {
    this.rootView = rootView;
    this.editTextView = editTextView;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching, when requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.reward_form_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardFormEditTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup takes place because the root is the edit field; a root of any other type
    // throws ClassCastException.
    AppCompatEditText editTextView = (AppCompatEditText) rootView;

    return new RewardFormEditTextBinding((AppCompatEditText) rootView, editTextView);
  }
}
