/*
 * Gives typed access to a page view's root frame, its image view, the scroll view holding it and
 * the reload image view. inflate creates the layout and then calls bind. bind looks up each child
 * by id and fails fast if one is absent, so a returned binding always has all three children.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.layout.ScalableScrollView;

import com.tencent.podoteng.R;

/**
 * View binding for viewer_page_content_fragment. One page of the page-mode viewer: the episode image in a zoomable scroll view and the reload button shown when loading fails.
 */
public final class ViewerPageContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ScalableScrollView scalableScrollView;

  @NonNull
  public final ImageView viewerReloadImageView;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ViewerPageContentFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView, @NonNull ScalableScrollView scalableScrollView, @NonNull ImageView viewerReloadImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.scalableScrollView = scalableScrollView;
    this.viewerReloadImageView = viewerReloadImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerPageContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached layout with no parent, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerPageContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterward, so bind receives the
    // layout's own root rather than the parent; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.viewer_page_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerPageContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which then names it in the error.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scalableScrollView;
      ScalableScrollView scalableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scalableScrollView == null) {
        break missingId;
      }

      id = R.id.viewerReloadImageView;
      ImageView viewerReloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewerReloadImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of another type throws ClassCastException.
      return new ViewerPageContentFragmentBinding((FrameLayout) rootView, imageView, scalableScrollView, viewerReloadImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imageView is found but scalableScrollView is not, id is the scroll view's id and
    // the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
