/*
 * Looks up a Lottie animation view and a text view by id under a ConstraintLayout root and exposes
 * them as final fields. inflate always inflates without attaching, adds the root to the parent
 * itself only when attachToParent is true, and then goes through bind. Because of this, both paths
 * apply the same id checks. bind fails at once with a NullPointerException that names the first
 * required view it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.podoteng.R;

public final class GuideHomeWebtoon2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgGuideTop;

  @NonNull
  public final AppCompatTextView tvGuideDes;

  private GuideHomeWebtoon2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgGuideTop, @NonNull AppCompatTextView tvGuideDes) {
    this.rootView = rootView;
    this.imgGuideTop = imgGuideTop;
    this.tvGuideDes = tvGuideDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideHomeWebtoon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeWebtoon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, not the
    // parent. When attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.guide_home_webtoon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeWebtoon2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the missing id.
    // Checks run in order, so when both views are missing only imgGuideTop is reported.
    missingId: {
      id = R.id.imgGuideTop;
      LottieAnimationView imgGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideTop == null) {
        break missingId;
      }

      id = R.id.tvGuideDes;
      AppCompatTextView tvGuideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDes == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new GuideHomeWebtoon2Binding((ConstraintLayout) rootView, imgGuideTop, tvGuideDes);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
