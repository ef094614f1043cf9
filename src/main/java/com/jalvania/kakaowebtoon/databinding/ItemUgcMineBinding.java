/*
 * Declares handles for the views of item_ugc_mine, namely a background image, a TagView, title and
 * author texts, a CommentBottomView and a related-content text under a ConstraintLayout root, plus
 * the UgcMineViewData model slot. Instances come from inflate, which runs inflateInternal with the
 * layout id, or from bind on a view already inflated; both return the binding the library builds
 * for that layout. Subclasses implement setModel, which is where a new model turns into a pending
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ugc_mine. One of my posts: image, state tag, text, author and likes.
 */
public abstract class ItemUgcMineBinding extends ViewDataBinding {
  /**
   * Background image view, passed in from mapped slot 1.
   */
  @NonNull
  public final AppCompatImageView imgItemUgcMineBg;

  /**
   * CommentBottomView from the layout, passed in from mapped slot 5.
   */
  @NonNull
  public final CommentBottomView likeButton;

  /**
   * Related-content text view, from mapped slot 6.
   */
  @NonNull
  public final AppCompatTextView relatedContent;

  /**
   * The layout's root view itself, which is slot 0 of the mapped array, so it also serves as the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout rootItemUgcMine;

  /**
   * TagView from mapped slot 2.
   */
  @NonNull
  public final TagView tagItemUgcMine;

  /**
   * Author text view from slot 4; the subclass writes the model's author here.
   */
  @NonNull
  public final AppCompatTextView tvItemUgcMineAuthor;

  /**
   * Title text view from slot 3; the subclass writes the model's text here.
   */
  @NonNull
  public final AppCompatTextView tvItemUgcMineTitle;

  /**
   * Model last given to setModel; null before the first call.
   */
  @Bindable
  protected UgcMineViewData mModel;

  /**
   * Each handle is assigned once here and is final, so it stays the same view for the life of the
   * binding.
   */
  protected ItemUgcMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemUgcMineBg, CommentBottomView likeButton,
      AppCompatTextView relatedContent, ConstraintLayout rootItemUgcMine, TagView tagItemUgcMine,
      AppCompatTextView tvItemUgcMineAuthor, AppCompatTextView tvItemUgcMineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemUgcMineBg = imgItemUgcMineBg;
    this.likeButton = likeButton;
    this.relatedContent = relatedContent;
    this.rootItemUgcMine = rootItemUgcMine;
    this.tagItemUgcMine = tagItemUgcMine;
    this.tvItemUgcMineAuthor = tvItemUgcMineAuthor;
    this.tvItemUgcMineTitle = tvItemUgcMineTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable UgcMineViewData model);

  @Nullable
  public UgcMineViewData getModel() {
    return this.mModel;
  }

  /**
   * Uses the default component; root, when given, supplies layout parameters, and attachToRoot
   * also adds the views to it.
   */
  @NonNull
  public static ItemUgcMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUgcMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds the views for item_ugc_mine and returns the binding for that layout id,
   * passing the component through.
   */
  @NonNull
  @Deprecated
  public static ItemUgcMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUgcMineBinding>inflateInternal(inflater, R.layout.item_ugc_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUgcMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUgcMineBinding>inflateInternal(inflater, R.layout.item_ugc_mine, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_ugc_mine layout, as the lookup is by that
   * layout id.
   */
  public static ItemUgcMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUgcMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUgcMineBinding)bind(component, view, R.layout.item_ugc_mine);
  }
}
