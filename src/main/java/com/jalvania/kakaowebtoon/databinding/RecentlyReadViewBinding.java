/*
 * Binds a recently read view layout whose views are inflated straight into a caller's parent, so
 * the parent itself becomes the root. inflate adds the layout to the parent and then calls bind on
 * that parent. bind finds the close image, two text views and a line view by id and throws if any
 * of them is missing.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class RecentlyReadViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent the layout was inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgRecentlyClose;

  @NonNull
  public final AppCompatTextView tvRecentlyContent;

  @NonNull
  public final AppCompatTextView tvRecentlyHint;

  @NonNull
  public final View viewRecentlyLine;

  private RecentlyReadViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imgRecentlyClose, @NonNull AppCompatTextView tvRecentlyContent,
      @NonNull AppCompatTextView tvRecentlyHint, @NonNull View viewRecentlyLine) {
    this.rootView = rootView;
    this.imgRecentlyClose = imgRecentlyClose;
    this.tvRecentlyContent = tvRecentlyContent;
    this.tvRecentlyHint = tvRecentlyHint;
    this.viewRecentlyLine = viewRecentlyLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so this class offers no unattached variant.
    inflater.inflate(R.layout.recently_read_view, parent);
    // bind runs on parent because the layout's views are now its children.
    return bind(parent);
  }

  @NonNull
  public static RecentlyReadViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception below can name the view that was not found.
    missingId: {
      id = R.id.img_recentlyClose;
      AppCompatImageView imgRecentlyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentlyClose == null) {
        break missingId;
      }

      id = R.id.tv_recentlyContent;
      AppCompatTextView tvRecentlyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyContent == null) {
        break missingId;
      }

      id = R.id.tv_recentlyHint;
      AppCompatTextView tvRecentlyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyHint == null) {
        break missingId;
      }

      id = R.id.view_recentlyLine;
      View viewRecentlyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRecentlyLine == null) {
        break missingId;
      }

      // No cast here: rootView is kept as given.
      return new RecentlyReadViewBinding(rootView, imgRecentlyClose, tvRecentlyContent,
          tvRecentlyHint, viewRecentlyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
