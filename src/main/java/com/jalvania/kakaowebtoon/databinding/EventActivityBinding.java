/*
 * Binds the background image and fragment container of the event_activity layout to typed fields.
 * inflate builds the tree and calls bind, which looks up both children by id and throws if either
 * is absent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding of event_activity. The event screen: its background and container.
 */
public final class EventActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final FrameLayout fragmentContainerLayout;

  private EventActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView bgImageView, @NonNull FrameLayout fragmentContainerLayout) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than during inflation; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the exception names bgImageView if that view is missing, and
    // otherwise fragmentContainerLayout.
    missingId: {
      id = R.id.bgImageView;
      AppCompatImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerLayout;
      FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new EventActivityBinding((FrameLayout) rootView, bgImageView, fragmentContainerLayout);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
