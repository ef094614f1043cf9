/*
 * Builds a typed handle over the common_popup_dialog_fragment layout. inflate creates the view
 * tree, then bind resolves eight children by id in a fixed order and passes them, with the root,
 * to the private constructor, so every public field is non-null. The root ConstraintLayout serves
 * both as getRoot() and as CommonPopupRoot. A missing child ends the lookups at once, and bind
 * throws a NullPointerException naming that child's resource instead of returning a partly filled
 * binding.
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
 * Implementing ViewBinding lets callers treat this handle generically through getRoot().
 */
public final class CommonPopupDialogFragmentBinding implements ViewBinding {
  /**
   * Same object as CommonPopupRoot, exposed only via getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself rather than a child found by id.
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
   * Private, so instances are made only by bind once all lookups have succeeded.
   */
  private CommonPopupDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static CommonPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only provides layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_popup_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so on a missing child the root remains added to the parent
    // when the exception leaves.
    return bind(root);
  }

  @NonNull
  public static CommonPopupDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labeled block with id set to the failing view's id. For
    // example, if contentTextView is missing, id is R.id.contentTextView and none of the later six
    // lookups run.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. No lookup is needed for
      // the root itself.
      ConstraintLayout CommonPopupRoot = (ConstraintLayout) rootView;

      id = R.id.buttonLayer;
      // findChildViewById looks only among the root's descendants and gives null when none has the
      // id.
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

      // Reached only after all eight lookups returned a view.
      return new CommonPopupDialogFragmentBinding((ConstraintLayout) rootView, CommonPopupRoot,
          buttonLayer, contentTextView, leftButtonTextView, rightButtonTextView, subtitleTextView,
          titleLayout, titleTextView, widthGuide);
    }
    // The message carries the package:type/name form of the missing id. The local variable may
    // share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
