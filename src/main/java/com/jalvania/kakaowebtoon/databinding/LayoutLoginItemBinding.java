/*
 * Holds references to a login option row: a RelativeLayout root containing an icon and two text
 * views, a label and a title. bind looks up the three children by id in a fixed order and throws
 * with the resource name of the first one missing. loginContainer is the root itself, so it and
 * getRoot return the same view. inflate inflates detached, adds the root to the parent when asked,
 * then calls bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class LayoutLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLoginIcon;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final AppCompatTextView tvLoginLabel;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  private LayoutLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgLoginIcon, @NonNull RelativeLayout loginContainer,
      @NonNull AppCompatTextView tvLoginLabel, @NonNull AppCompatTextView tvLoginTitle) {
    this.rootView = rootView;
    this.imgLoginIcon = imgLoginIcon;
    this.loginContainer = loginContainer;
    this.tvLoginLabel = tvLoginLabel;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent set layout params only; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break, id names the first missing
    // child, checked in the order icon, label, title.
    missingId: {
      id = R.id.img_login_icon;
      AppCompatImageView imgLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginIcon == null) {
        break missingId;
      }

      // The container is the root, so this cast needs no lookup and never triggers a break; it
      // leaves id unchanged.
      RelativeLayout loginContainer = (RelativeLayout) rootView;

      id = R.id.tv_login_label;
      AppCompatTextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new LayoutLoginItemBinding((RelativeLayout) rootView, imgLoginIcon, loginContainer,
          tvLoginLabel, tvLoginTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
