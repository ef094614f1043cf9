/*
 * View binding for contact_cs_popup_dialog_fragment, a ConstraintLayout root holding four text
 * views and a Space. bind checks contactUsTextView, contentTextView, okButtonTextView,
 * titleTextView and widthGuide in that order, stops at the first id that cannot be found, and
 * throws with that resource name. inflate never lets the inflater attach; it adds the root to the
 * parent only when attachToParent is true, so bind always gets the layout's own root.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class ContactCsPopupDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactUsTextView;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView okButtonTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * A Space view; it draws nothing, but the binding still requires it and fails if it is missing.
   */
  @NonNull
  public final Space widthGuide;

  private ContactCsPopupDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactUsTextView, @NonNull AppCompatTextView contentTextView,
      @NonNull AppCompatTextView okButtonTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull Space widthGuide) {
    this.rootView = rootView;
    this.contactUsTextView = contactUsTextView;
    this.contentTextView = contentTextView;
    this.okButtonTextView = okButtonTextView;
    this.titleTextView = titleTextView;
    this.widthGuide = widthGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, and the
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.contact_cs_popup_dialog_fragment, parent, false);
    // Requesting attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCsPopupDialogFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still names the view that was absent.
    int id;
    // Any break from this block skips the constructor and goes to the exception below.
    missingId: {
      id = R.id.contactUsTextView;
      AppCompatTextView contactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.okButtonTextView;
      AppCompatTextView okButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (okButtonTextView == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContactCsPopupDialogFragmentBinding((ConstraintLayout) rootView, contactUsTextView,
          contentTextView, okButtonTextView, titleTextView, widthGuide);
    }
    // The full resource name of the missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
