/*
 * Typed binding for the book list comics item layout, exposing twelve views and one bindable
 * BooklistComicsViewData. The subclass constructor passes the views in after finding them in the
 * inflated tree, and they stay in final fields for direct access. Data is read through getData and
 * written through the abstract setData. Every static inflate and bind overload ends in the library
 * call for item_booklist_comics, filling in the default binding component when the caller omits
 * one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.podoteng.R;

import app.di.auth.BooklistComicsViewData;

public abstract class ItemBooklistComicsBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomCommentLayout;

  @NonNull
  public final AppCompatImageView commentAvatar;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final AppCompatTextView commentNickname;

  @NonNull
  public final Group commentUserGroup;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentStatus;

  @NonNull
  public final LottieAnimationView contentSubscribe;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBackground;

  @Bindable
  protected BooklistComicsViewData mData;

  protected ItemBooklistComicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group bottomCommentLayout, AppCompatImageView commentAvatar, AppCompatTextView commentContent,
      AppCompatTextView commentNickname, Group commentUserGroup, AppCompatImageView contentImage,
      ConstraintLayout contentLayout, AppCompatTextView contentStatus,
      LottieAnimationView contentSubscribe, AppCompatTextView contentTitle, View divider,
      AppCompatImageView imgBackground) {
    // The subclass must already have found and cast the views; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommentLayout = bottomCommentLayout;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentNickname = commentNickname;
    this.commentUserGroup = commentUserGroup;
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.contentStatus = contentStatus;
    this.contentSubscribe = contentSubscribe;
    this.contentTitle = contentTitle;
    this.divider = divider;
    this.imgBackground = imgBackground;
  }

  @Nullable
  public BooklistComicsViewData getData() {
    return mData;
  }

  public abstract void setData(@Nullable BooklistComicsViewData data);

  @NonNull
  public static ItemBooklistComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, so callers without a custom component still get a
    // typed binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBooklistComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooklistComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload funnels into this call or the four-argument one, and both are keyed
    // by the same layout id.
    return ViewDataBinding.<ItemBooklistComicsBinding>inflateInternal(inflater, R.layout.item_booklist_comics, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBooklistComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBooklistComicsBinding>inflateInternal(inflater, R.layout.item_booklist_comics, root, attachToRoot, component);
  }

  public static ItemBooklistComicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooklistComicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_booklist_comics.
    return (ItemBooklistComicsBinding)bind(component, view, R.layout.item_booklist_comics);
  }
}
