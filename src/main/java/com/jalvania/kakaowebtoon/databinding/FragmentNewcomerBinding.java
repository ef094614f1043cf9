/*
 * Holds the newcomer layout's root ConstraintLayout, the close image and the container
 * FrameLayout, without any data binding machinery. inflate always inflates detached and can then
 * add the view to parent itself. bind looks up each required child in turn and builds the object
 * only when all of them are found. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding of fragment_newcomer. The newcomer sheet: its web page container and close.
 */
public final class FragmentNewcomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout container;

  private FragmentNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, while inflate
    // returns the new root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_newcomer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewcomerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the failing id in it for the
    // message below.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewcomerBinding((ConstraintLayout) rootView, close, container);
    }
    // For example, a missing container yields the resource name for R.id.container in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
