/*
 * Typed binding for the book list item layout, exposing seven views and one bindable
 * BooklistContentViewData. The subclass constructor hands the views in, and they are held in final
 * fields so callers can reach them without lookups. The data is read through getData and written
 * only through the abstract setData, which the subclass uses to schedule a rebind. The static
 * inflate and bind overloads each resolve to the library call for item_booklist, adding the
 * default component where the caller gives none.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.di.auth.BooklistContentViewData;

public abstract class ItemBooklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * The root of the layout, which receives slot 0 of the bindings array in the subclass.
   */
  @NonNull
  public final SlideConstraintLayout slideItemBooklist;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected BooklistContentViewData mData;

  protected ItemBooklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, AppCompatTextView descText, FrameLayout imageContainer,
      SlideConstraintLayout slideItemBooklist, Guideline startGuideLine, TagView tagView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.descText = descText;
    this.imageContainer = imageContainer;
    this.slideItemBooklist = slideItemBooklist;
    this.startGuideLine = startGuideLine;
    this.tagView = tagView;
    this.titleText = titleText;
  }

  @Nullable
  public BooklistContentViewData getData() {
    // Returns the last value passed to setData, which may be null.
    return mData;
  }

  public abstract void setData(@Nullable BooklistContentViewData data);

  @NonNull
  public static ItemBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so every path shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent and default layout params, because attachToRoot is false.
    return ViewDataBinding.<ItemBooklistBinding>inflateInternal(inflater, R.layout.item_booklist, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBooklistBinding>inflateInternal(inflater, R.layout.item_booklist, root, attachToRoot, component);
  }

  public static ItemBooklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_booklist.
    return (ItemBooklistBinding)bind(component, view, R.layout.item_booklist);
  }
}
