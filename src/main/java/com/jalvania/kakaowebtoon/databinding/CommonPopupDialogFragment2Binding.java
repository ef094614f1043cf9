/*
 * Builds a typed handle over the common_popup_dialog_fragment_2 layout. inflate creates the view
 * tree, then bind looks up each required child by id and hands them all to the private
 * constructor, so every field is non-null once an instance exists. The root is itself a
 * ConstraintLayout and is exposed twice, through getRoot() and as CommonPopupRoot. If a child is
 * absent, bind stops at the first missing id and throws a NullPointerException naming that id's
 * resource, never returning a partial binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot() without knowing the
 * concrete type.
 */
public final class CommonPopupDialogFragment2Binding implements ViewBinding {
  /**
   * Same object as CommonPopupRoot. It is kept private and returned only by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout CommonPopupRoot;

  @NonNull
  public final Space buttonLayer;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView leftButtonTextView;

  @NonNull
  public final AppCompatTextView rightButtonTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Space widthGuide;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private CommonPopupDialogFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CommonPopupRoot, @NonNull Space buttonLayer,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView leftButtonTextView,
      @NonNull AppCompatTextView rightButtonTextView, @NonNull AppCompatTextView subtitleTextView,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView titleTextView,
      @NonNull Space widthGuide) {
    this.rootView = rootView;
    this.CommonPopupRoot = CommonPopupRoot;
    this.buttonLayer = buttonLayer;
    this.contentTextView = contentTextView;
    this.leftButtonTextView = leftButtonTextView;
    this.rightButtonTextView = rightButtonTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.widthGuide = widthGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupDialogFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent supplies layout params only.
    // Attachment is decided by attachToParent. If that flag is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_popup_dialog_fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static CommonPopupDialogFragment2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed.
    // For example, if titleLayout is absent, id is R.id.titleLayout and the titleTextView and
    // widthGuide lookups never run.
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout. No lookup is
      // needed, because this field is the root.
      ConstraintLayout CommonPopupRoot = (ConstraintLayout) rootView;

      id = R.id.buttonLayer;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches.
      Space buttonLayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayer == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.leftButtonTextView;
      AppCompatTextView leftButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonTextView == null) {
        break missingId;
      }

      id = R.id.rightButtonTextView;
      AppCompatTextView rightButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widthGuide;
      Space widthGuide = ViewBindings.findChildViewById(rootView, id);
      if (widthGuide == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new CommonPopupDialogFragment2Binding((ConstraintLayout) rootView, CommonPopupRoot,
          buttonLayer, contentTextView, leftButtonTextView, rightButtonTextView, subtitleTextView,
          titleLayout, titleTextView, widthGuide);
    }
    // Labels and local variables use separate namespaces, so reusing the name missingId compiles.
    // getResourceName yields the package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
