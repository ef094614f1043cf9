/*
 * Holds direct references to the home viewer video layout's ConstraintLayout root and its two
 * AppCompatImageViews, resolved by plain id lookups without the data-binding runtime. inflate
 * always inflates detached, adds the root to the parent itself when asked, and then calls bind.
 * bind looks up each required child in turn and throws with the resource name of the first one
 * missing. rootHomeViewerVideo is the same object as the view returned by getRoot.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class LayoutHomeViewerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHomeViewerPlay;

  @NonNull
  public final AppCompatImageView imgHomeViewerVideo;

  @NonNull
  public final ConstraintLayout rootHomeViewerVideo;

  private LayoutHomeViewerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHomeViewerPlay,
      @NonNull AppCompatImageView imgHomeViewerVideo,
      @NonNull ConstraintLayout rootHomeViewerVideo) {
    this.rootView = rootView;
    this.imgHomeViewerPlay = imgHomeViewerPlay;
    this.imgHomeViewerVideo = imgHomeViewerVideo;
    this.rootHomeViewerVideo = rootHomeViewerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_home_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewerVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break, id names the first missing view. The
    // labelled block lets every failed lookup share one throw.
    missingId: {
      id = R.id.imgHomeViewerPlay;
      AppCompatImageView imgHomeViewerPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeViewerPlay == null) {
        break missingId;
      }

      id = R.id.imgHomeViewerVideo;
      AppCompatImageView imgHomeViewerVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeViewerVideo == null) {
        break missingId;
      }

      // The root itself needs no lookup, so only the two image views can fail binding.
      ConstraintLayout rootHomeViewerVideo = (ConstraintLayout) rootView;

      return new LayoutHomeViewerVideoBinding((ConstraintLayout) rootView, imgHomeViewerPlay,
          imgHomeViewerVideo, rootHomeViewerVideo);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
