/*
 * Binds the home screen layout: a CoordinatorLayout root holding two fit-width image views, a
 * nested CoordinatorLayout container, a status-bar-aware preview layout, a plain view line and
 * three Space views. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and hands it to bind. bind resolves the eight children in a fixed order and either
 * builds the holder or throws. Callers then read the public final fields directly; nothing here
 * reassigns them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.tencent.podoteng.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FitWidthImageView bgImageView;

  @NonNull
  public final FitWidthImageView characterImageView;

  @NonNull
  public final CoordinatorLayout fragmentContainerLayout;

  @NonNull
  public final StatusBarConstraintLayout previewContainer;

  /**
   * progressEndText, progressStartText and underStatusBar are Space views, so they only take up
   * room in the layout and draw nothing.
   */
  @NonNull
  public final Space progressEndText;

  /**
   * Typed as plain View, so any view class found under this id is accepted without narrowing.
   */
  @NonNull
  public final View progressLine;

  @NonNull
  public final Space progressStartText;

  @NonNull
  public final Space underStatusBar;

  private HomeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FitWidthImageView bgImageView, @NonNull FitWidthImageView characterImageView,
      @NonNull CoordinatorLayout fragmentContainerLayout,
      @NonNull StatusBarConstraintLayout previewContainer, @NonNull Space progressEndText,
      @NonNull View progressLine, @NonNull Space progressStartText, @NonNull Space underStatusBar) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.characterImageView = characterImageView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.previewContainer = previewContainer;
    this.progressEndText = progressEndText;
    this.progressLine = progressLine;
    this.progressStartText = progressStartText;
    this.underStatusBar = underStatusBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is attached only once,
    // by the addView call below. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each search, so after a break it names the failing lookup. Later ids
    // are never searched; e.g. if previewContainer is absent, the lookups from progressEndText
    // onward are skipped.
    missingId: {
      id = R.id.bgImageView;
      FitWidthImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.characterImageView;
      FitWidthImageView characterImageView = ViewBindings.findChildViewById(rootView, id);
      if (characterImageView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLayout;
      CoordinatorLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      StatusBarConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.progressEndText;
      Space progressEndText = ViewBindings.findChildViewById(rootView, id);
      if (progressEndText == null) {
        break missingId;
      }

      id = R.id.progressLine;
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.progressStartText;
      Space progressStartText = ViewBindings.findChildViewById(rootView, id);
      if (progressStartText == null) {
        break missingId;
      }

      id = R.id.underStatusBar;
      Space underStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (underStatusBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the given view is not a CoordinatorLayout.
      return new HomeActivityBinding((CoordinatorLayout) rootView, bgImageView, characterImageView,
          fragmentContainerLayout, previewContainer, progressEndText, progressLine,
          progressStartText, underStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
