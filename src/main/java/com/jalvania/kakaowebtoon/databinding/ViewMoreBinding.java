/*
 * Gives typed access to a ConstraintLayout root and six of its children, including two
 * XmlClickTextView views and a Group. inflate inflates without attaching, optionally adds the root
 * to the parent, and hands it to bind. bind finds each child in a fixed order, and the first miss
 * leaves the labeled block and throws a NullPointerException naming that id. The constructor runs
 * only after all six lookups succeed, so none of the public fields is null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.widget.XmlClickTextView;
import com.tencent.podoteng.R;

public final class ViewMoreBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final XmlClickTextView ceCenterTextView;

  /**
   * A constraint-layout Group, which is itself a View, so it is found with the same lookup as the
   * other children.
   */
  @NonNull
  public final Group companyInfo;

  @NonNull
  public final XmlClickTextView companyInfoTextView;

  @NonNull
  public final AppCompatImageView dividerImageView;

  @NonNull
  public final Space topSpace;

  /**
   * Private, and only reached from bind once every view is non-null.
   */
  private ViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTextView, @NonNull XmlClickTextView ceCenterTextView,
      @NonNull Group companyInfo, @NonNull XmlClickTextView companyInfoTextView,
      @NonNull AppCompatImageView dividerImageView, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.ceCenterTextView = ceCenterTextView;
    this.companyInfo = companyInfo;
    this.companyInfoTextView = companyInfoTextView;
    this.dividerImageView = dividerImageView;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error path can report which view was missing.
    int id;
    // A break from inside this block skips the return and reaches the throw below.
    missingId: {
      id = R.id.bottomTextView;
      // Looks for the id below rootView; null means the layout lacks this view, so binding ends.
      AppCompatTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.ceCenterTextView;
      XmlClickTextView ceCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (ceCenterTextView == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      Group companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.companyInfoTextView;
      XmlClickTextView companyInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTextView == null) {
        break missingId;
      }

      id = R.id.dividerImageView;
      AppCompatImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      // topSpace is checked last, so it is named in the error only when the five views before it
      // were all found.
      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewMoreBinding((ConstraintLayout) rootView, bottomTextView, ceCenterTextView,
          companyInfo, companyInfoTextView, dividerImageView, topSpace);
    }
    // getResourceName returns the package:type/entry form, which is what ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
