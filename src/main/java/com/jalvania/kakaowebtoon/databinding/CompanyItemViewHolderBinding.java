/*
 * View binding for company_item_view_holder. bind looks up four required children by id, in order,
 * and throws naming the first one that is missing. The root ConstraintLayout is used both as the
 * binding's root and as companyInfoBody. inflate always inflates without attaching and adds the
 * root to the parent itself when asked, so bind always receives the layout's own root rather than
 * the parent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.widget.XmlClickTextView;
import com.tencent.podoteng.R;

public final class CompanyItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final XmlClickTextView ceCenterTextView;

  /**
   * The same object as rootView, taken from the root in bind instead of being looked up by id.
   */
  @NonNull
  public final ConstraintLayout companyInfoBody;

  @NonNull
  public final XmlClickTextView companyInfoTextView;

  @NonNull
  public final AppCompatImageView dividerImageView;

  private CompanyItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTextView, @NonNull XmlClickTextView ceCenterTextView,
      @NonNull ConstraintLayout companyInfoBody, @NonNull XmlClickTextView companyInfoTextView,
      @NonNull AppCompatImageView dividerImageView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.ceCenterTextView = ceCenterTextView;
    this.companyInfoBody = companyInfoBody;
    this.companyInfoTextView = companyInfoTextView;
    this.dividerImageView = dividerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but returns the
    // layout's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.company_item_view_holder, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemViewHolderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception.
    missingId: {
      id = R.id.bottomTextView;
      AppCompatTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.ceCenterTextView;
      XmlClickTextView ceCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (ceCenterTextView == null) {
        break missingId;
      }

      // the root view itself is the info body
      ConstraintLayout companyInfoBody = (ConstraintLayout) rootView;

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CompanyItemViewHolderBinding((ConstraintLayout) rootView, bottomTextView,
          ceCenterTextView, companyInfoBody, companyInfoTextView, dividerImageView);
    }
    // getResourceName yields the full name, such as pkg:id/dividerImageView, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
