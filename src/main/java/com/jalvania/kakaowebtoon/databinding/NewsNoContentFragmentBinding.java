/*
 * Wraps the news_no_content_fragment layout, a ConstraintLayout holding one empty-state text view,
 * in a view-binding object. Inflation goes through bind, which requires that text view and throws
 * a NullPointerException naming its id when it is absent.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;

public final class NewsNoContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private NewsNoContentFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvEmpty) {
    this.root = root;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsNoContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNoContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.tencent.podoteng.R.layout.news_no_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNoContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from the imported R class, and findChildViewById searches the views below
      // rootView, not rootView itself.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new NewsNoContentFragmentBinding((ConstraintLayout) rootView, tvEmpty);
    }
    // Reached only when tvEmpty is null, with the id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
