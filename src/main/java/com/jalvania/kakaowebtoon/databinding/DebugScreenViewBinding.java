/*
 * Holds direct references to the views of the debug_screen_view layout: a LinearLayout root, an
 * app-info text, a traffic container and three traffic texts. Inflating optionally attaches the
 * root to a parent and then calls bind. bind checks each child in a fixed order and throws with
 * the missing view's resource name as soon as one lookup fails.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class DebugScreenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView idTextAppInfo;

  @NonNull
  public final AppCompatTextView idTrafficAfterBoot;

  @NonNull
  public final AppCompatTextView idTrafficAfterLaunch;

  @NonNull
  public final LinearLayout idTrafficContainer;

  @NonNull
  public final AppCompatTextView idTrafficCurrent;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private DebugScreenViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView idTextAppInfo, @NonNull AppCompatTextView idTrafficAfterBoot,
      @NonNull AppCompatTextView idTrafficAfterLaunch, @NonNull LinearLayout idTrafficContainer,
      @NonNull AppCompatTextView idTrafficCurrent) {
    this.rootView = rootView;
    this.idTextAppInfo = idTextAppInfo;
    this.idTrafficAfterBoot = idTrafficAfterBoot;
    this.idTrafficAfterLaunch = idTrafficAfterLaunch;
    this.idTrafficContainer = idTrafficContainer;
    this.idTrafficCurrent = idTrafficCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout root rather than the
    // parent. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugScreenViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block with id set to the id that failed.
    missingId: {
      id = R.id.id_text_app_info;
      AppCompatTextView idTextAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (idTextAppInfo == null) {
        break missingId;
      }

      id = R.id.id_traffic_after_boot;
      AppCompatTextView idTrafficAfterBoot = ViewBindings.findChildViewById(rootView, id);
      if (idTrafficAfterBoot == null) {
        break missingId;
      }

      id = R.id.id_traffic_after_launch;
      AppCompatTextView idTrafficAfterLaunch = ViewBindings.findChildViewById(rootView, id);
      if (idTrafficAfterLaunch == null) {
        break missingId;
      }

      id = R.id.id_traffic_container;
      // The container is looked up like any other child. The result takes the declared type, so a
      // view with this id but a different class fails with ClassCastException.
      LinearLayout idTrafficContainer = ViewBindings.findChildViewById(rootView, id);
      if (idTrafficContainer == null) {
        break missingId;
      }

      id = R.id.id_traffic_current;
      AppCompatTextView idTrafficCurrent = ViewBindings.findChildViewById(rootView, id);
      if (idTrafficCurrent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DebugScreenViewBinding((LinearLayout) rootView, idTextAppInfo, idTrafficAfterBoot,
          idTrafficAfterLaunch, idTrafficContainer, idTrafficCurrent);
    }
    // For example, if only id_traffic_current is missing, the first four lookups succeed and the
    // message names R.id.id_traffic_current in package:id/id_traffic_current form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
