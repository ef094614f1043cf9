/*
 * Gives typed access to the video player layout's views without data binding. inflate creates the
 * view tree, and bind looks up each required child by id and builds an immutable holder around the
 * RelativeLayout root. The lookups run in a fixed order inside a labelled block. The first one
 * that returns null breaks out with its id still in the local variable, and that id's resource
 * name goes into a NullPointerException. The constructor runs only when all fifteen children are
 * found, so a returned binding never has a null field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.podoteng.R;

/**
 * Final and created only inside bind, so every instance comes from a lookup in which all fifteen
 * views were found.
 */
public final class LayoutVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView imgBgBlur;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCustomEventProgressTime;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatImageView voice;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private LayoutVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ProgressBar bottomProgressbar,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView imgBgBlur,
      @NonNull ConstraintLayout layoutBottom, @NonNull LottieAnimationView loading,
      @NonNull AppCompatSeekBar progress, @NonNull AppCompatImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull AppCompatImageView thumbImage, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvCustomEventProgressTime, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatImageView voice) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.fullscreen = fullscreen;
    this.imgBgBlur = imgBgBlur;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.tvCustomEventProgressTime = tvCustomEventProgressTime;
    this.tvError = tvError;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found ends up in the exception message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView for the id and returns null, rather
      // than throwing, when no match exists.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.img_bgBlur;
      AppCompatImageView imgBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBlur == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // progress, start and title use ids from another package's R class, so the layout's views
      // have to carry those ids for these lookups to succeed.
      id = com.beizi.ad.R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.start;
      AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_customEventProgressTime;
      AppCompatTextView tvCustomEventProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomEventProgressTime == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.voice;
      AppCompatImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout. A root of any other type fails here with
      // ClassCastException even though every child was found.
      return new LayoutVideoPlayerBinding((RelativeLayout) rootView, back, bottomProgressbar,
          fullscreen, imgBgBlur, layoutBottom, loading, progress, start, surfaceContainer, thumb,
          thumbImage, title, tvCustomEventProgressTime, tvError, voice);
    }
    // Reached only through a break. If back and bottom_progressbar are found but fullscreen is
    // not, id still holds R.id.fullscreen, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
