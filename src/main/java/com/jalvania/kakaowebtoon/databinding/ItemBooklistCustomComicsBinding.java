/*
 * Declares the data-binding base for item_booklist_custom_comics, with seven handles: a
 * ScrollableImageView, a SideBySideView, two plain background views, title and synopsis text
 * views, and a FlexboxLayout. The static inflate and bind overloads choose only the layout id and
 * a binding component, defaulting to DataBindingUtil's default, and pass them to ViewDataBinding,
 * which creates the concrete subclass. The constructor stores views the subclass has already
 * located. The layout's root is not exposed here, only in the subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.tencent.podoteng.R;

public abstract class ItemBooklistCustomComicsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImage;

  @NonNull
  public final View bottomLayoutBackground;

  @NonNull
  public final View characterBottomBackground;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final AppCompatTextView comicsSynopsis;

  @NonNull
  public final AppCompatTextView comicsTitle;

  @NonNull
  public final FlexboxLayout labelLayout;

  /**
   * Argument order is fixed and must match what the subclass passes. bottomLayoutBackground and
   * characterBottomBackground share the type View, so swapping them would compile but bind the
   * wrong views.
   */
  protected ItemBooklistCustomComicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImage, View bottomLayoutBackground,
      View characterBottomBackground, SideBySideView characterView,
      AppCompatTextView comicsSynopsis, AppCompatTextView comicsTitle, FlexboxLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.bottomLayoutBackground = bottomLayoutBackground;
    this.characterBottomBackground = characterBottomBackground;
    this.characterView = characterView;
    this.comicsSynopsis = comicsSynopsis;
    this.comicsTitle = comicsTitle;
    this.labelLayout = labelLayout;
  }

  @NonNull
  public static ItemBooklistCustomComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the view gets no layout params from a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooklistCustomComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_booklist_custom_comics with the given component and returns
    // the binding made for it.
    return ViewDataBinding.<ItemBooklistCustomComicsBinding>inflateInternal(inflater, R.layout.item_booklist_custom_comics, null, false, component);
  }

  public static ItemBooklistCustomComicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooklistCustomComicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_booklist_custom_comics.
    return (ItemBooklistCustomComicsBinding)bind(component, view, R.layout.item_booklist_custom_comics);
  }

  @NonNull
  public static ItemBooklistCustomComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form differs only in supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooklistCustomComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<ItemBooklistCustomComicsBinding>inflateInternal(inflater, R.layout.item_booklist_custom_comics, root, attachToRoot, component);
  }
}
