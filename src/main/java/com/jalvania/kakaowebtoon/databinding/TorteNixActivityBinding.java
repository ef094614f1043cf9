/*
 * View binding for torte_nix_activity, whose root FrameLayout also serves as the container field,
 * so both references point at one view. inflate always inflates detached and attaches afterwards,
 * then bind casts the root into place.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

/**
 * View binding for torte_nix_activity. The cash history activity; its root is the container its fragment goes in.
 */
public final class TorteNixActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout torteNixActivityContainer;

  private TorteNixActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout torteNixActivityContainer) {
    this.rootView = rootView;
    this.torteNixActivityContainer = torteNixActivityContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.torte_nix_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNixActivityBinding bind(@NonNull View rootView) {
    // The root and the container are the same FrameLayout; a root of any other type makes the cast
    // throw ClassCastException.
    FrameLayout torteNixActivityContainer = (FrameLayout) rootView;
    return new TorteNixActivityBinding((FrameLayout) rootView, torteNixActivityContainer);
  }
}
