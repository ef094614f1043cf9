/*
 * A view binding with no data variables. inflate creates jalme_tix_activity detached and can then
 * add it to a parent; bind finds the id_fragment_container FrameLayout under the root. The root
 * must itself be a FrameLayout because bind casts it. A missing container makes bind throw rather
 * than return a partial binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding for jalme_tix_activity. The cash friends activity: the container its web page fragment goes in.
 */
public final class JalmeTixActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idFragmentContainer;

  private JalmeTixActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idFragmentContainer) {
    this.rootView = rootView;
    this.idFragmentContainer = idFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalmeTixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalmeTixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the single addView below is the only attach, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.jalme_tix_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalmeTixActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the throw below, while the success path
    // returns from inside.
    missingId: {
      id = R.id.id_fragment_container;
      FrameLayout idFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFragmentContainer == null) {
        break missingId;
      }

      return new JalmeTixActivityBinding((FrameLayout) rootView, idFragmentContainer);
    }
    // getResourceName gives the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
