/*
 * Builds a typed handle over the common_popup_dialog_fragment_3 layout, which has the same views
 * as the other popup bindings plus a NestedScrollView. inflate creates the view tree and bind
 * checks nine child ids in a fixed order before calling the private constructor, so an instance
 * always has every field set. The root ConstraintLayout is returned by getRoot() and also exposed
 * as CommonPopupRoot. The first id that cannot be found stops the lookup, and bind throws a
 * NullPointerException carrying that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot().
 */
public final class CommonPopupDialogFragment3Binding implements ViewBinding {
  /**
   * Same object as CommonPopupRoot, returned only through getRoot().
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

  /**
   * Found by the id scroll_content, so the field name does not match the id's spelling.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Space widthGuide;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private CommonPopupDialogFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CommonPopupRoot, @NonNull Space buttonLayer,
      @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView leftButtonTextView,
      @NonNull AppCompatTextView rightButtonTextView, @NonNull NestedScrollView scrollContent,
      @NonNull AppCompatTextView subtitleTextView, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull Space widthGuide) {
    this.rootView = rootView;
    this.CommonPopupRoot = CommonPopupRoot;
    this.buttonLayer = buttonLayer;
    this.contentTextView = contentTextView;
    this.leftButtonTextView = leftButtonTextView;
    this.rightButtonTextView = rightButtonTextView;
    this.scrollContent = scrollContent;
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
  public static CommonPopupDialogFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDialogFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_popup_dialog_fragment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CommonPopupDialogFragment3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup, control leaves the labeled block with id naming the view that was not
    // found. For example, a missing scroll_content leaves id as R.id.scroll_content and skips the
    // four lookups after it.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout. This field needs no
      // lookup because it is the root.
      ConstraintLayout CommonPopupRoot = (ConstraintLayout) rootView;

      id = R.id.buttonLayer;
      // findChildViewById searches only below the root and returns null when no descendant has the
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

      id = R.id.scroll_content;
      // This is the only lookup this layout adds compared with the other two popup bindings.
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      // Reached only when all nine lookups found their view.
      return new CommonPopupDialogFragment3Binding((ConstraintLayout) rootView, CommonPopupRoot,
          buttonLayer, contentTextView, leftButtonTextView, rightButtonTextView, scrollContent,
          subtitleTextView, titleLayout, titleTextView, widthGuide);
    }
    // getResourceName turns the int id into a package:type/name string for the message. The local
    // name does not clash with the label of the same spelling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
