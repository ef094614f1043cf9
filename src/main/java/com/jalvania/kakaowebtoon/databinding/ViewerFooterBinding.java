/*
 * View binding, without data variables, for the viewer_footer layout. inflate inflates the layout
 * without attaching it, adds it to the parent when asked, and then hands the root to bind. bind
 * looks up each of six required children by id, in a fixed order, and builds the holder from them.
 * If any of them is absent it throws a NullPointerException naming the missing resource. The class
 * keeps no state beyond its final view references.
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

public final class ViewerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final XmlClickTextView ceCenterTextView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group companyInfo;

  @NonNull
  public final XmlClickTextView companyInfoTextView;

  @NonNull
  public final AppCompatImageView dividerImageView;

  @NonNull
  public final Space topSpace;

  private ViewerFooterBinding(@NonNull ConstraintLayout rootView,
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
    // The ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, inflate would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.viewer_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerFooterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before the lookup, so a break leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.bottomTextView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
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

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ViewerFooterBinding((ConstraintLayout) rootView, bottomTextView, ceCenterTextView,
          companyInfo, companyInfoTextView, dividerImageView, topSpace);
    }
    // Lookups stop at the first missing view. For example, if dividerImageView is absent the
    // message names that resource, and topSpace is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
