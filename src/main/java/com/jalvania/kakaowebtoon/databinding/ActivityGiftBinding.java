/*
 * Wraps the activity_gift layout with plain view binding and no data variables. inflate loads the
 * layout and forwards it to bind. bind casts the root to FrameLayout and keeps it both as
 * rootView, returned by getRoot, and as fmGiftRoot.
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
 * View binding of activity_gift. The gift screen's container.
 */
public final class ActivityGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView, since the root is the only bound view.
   */
  @NonNull
  public final FrameLayout fmGiftRoot;

  private ActivityGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmGiftRoot) {
    this.rootView = rootView;
    this.fmGiftRoot = fmGiftRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only if asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBinding bind(@NonNull View rootView) {
    // Rejects null at run time, which @NonNull alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast, so the view must come from activity_gift.
    FrameLayout fmGiftRoot = (FrameLayout) rootView;
    return new ActivityGiftBinding((FrameLayout) rootView, fmGiftRoot);
  }
}
