/*
 * Wraps the inflated guide layout: a ConstraintLayout root holding a Lottie animation view and a
 * description text view. The inflate overloads build the view tree and pass it to bind. bind looks
 * up both children and throws if either is absent, so every constructed instance holds two
 * non-null views.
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

public final class GuideHomeWebtoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgGuideTop;

  @NonNull
  public final AppCompatTextView tvGuideDes;

  private GuideHomeWebtoonBinding(@NonNull ConstraintLayout rootView,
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
  public static GuideHomeWebtoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeWebtoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, because attachToRoot is false; attaching is done by
    // addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guide_home_webtoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeWebtoonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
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

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new GuideHomeWebtoonBinding((ConstraintLayout) rootView, imgGuideTop, tvGuideDes);
    }
    // id still holds the lookup that failed, so the message names that view; e.g. if tvGuideDes is
    // absent, the resource name of R.id.tvGuideDes is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
