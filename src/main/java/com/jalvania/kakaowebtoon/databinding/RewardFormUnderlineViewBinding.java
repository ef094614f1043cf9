/*
 * Holds a layout made of one bare View, the underline, which is also the root. inflate produces it
 * and bind wraps it, so getRoot and underlineView return the same object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

import java.util.Objects;

public final class RewardFormUnderlineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View underlineView;

  private RewardFormUnderlineViewBinding(@NonNull View rootView, @NonNull View underlineView) {
    this.rootView = rootView;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardFormUnderlineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardFormUnderlineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.reward_form_underline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardFormUnderlineViewBinding bind(@NonNull View rootView) {
    // A null root fails fast here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast cannot fail, since every view is a View, and no id lookup takes place.
    View underlineView = (View) rootView;

    return new RewardFormUnderlineViewBinding((View) rootView, underlineView);
  }
}
