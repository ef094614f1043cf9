/*
 * Wraps a layout whose root is a single TextView, giving typed access to that view without data
 * binding, variables or rebinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.podoteng.R;

public final class ViewerNextEpisodeTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewerNextEpisodeTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerNextEpisodeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerNextEpisodeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view by hand if requested; the parent is
    // still used to build the layout params. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewer_next_episode_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerNextEpisodeTextViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    return new ViewerNextEpisodeTextViewBinding((TextView) rootView);
  }
}
