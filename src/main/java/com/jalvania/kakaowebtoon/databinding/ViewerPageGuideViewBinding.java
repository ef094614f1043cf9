/*
 * Binds the viewer_page_guide_view layout without data binding, holding its root ConstraintLayout,
 * a description text view and an image view as final fields. inflate builds the tree and passes it
 * to bind. bind looks up both children by id and calls the private constructor only when both are
 * found. A missing child ends in a NullPointerException that names the resource, so a layout
 * change that drops or renames either id fails at bind time.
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

import com.tencent.podoteng.R;

public final class ViewerPageGuideViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pageGuideDescTextView;

  @NonNull
  public final AppCompatImageView pageGuideImageView;

  private ViewerPageGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView pageGuideDescTextView,
      @NonNull AppCompatImageView pageGuideImageView) {
    this.rootView = rootView;
    this.pageGuideDescTextView = pageGuideDescTextView;
    this.pageGuideImageView = pageGuideImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerPageGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerPageGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters, then adds the
    // view by hand; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewer_page_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerPageGuideViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.pageGuideDescTextView;
      AppCompatTextView pageGuideDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageGuideDescTextView == null) {
        break missingId;
      }

      id = R.id.pageGuideImageView;
      AppCompatImageView pageGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageGuideImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewerPageGuideViewBinding((ConstraintLayout) rootView, pageGuideDescTextView,
          pageGuideImageView);
    }
    // For example, if pageGuideDescTextView is found but pageGuideImageView is not, id is
    // R.id.pageGuideImageView and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
