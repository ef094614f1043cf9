/*
 * Holds the views of the include_graphic_content_item layout and the post data bound to them, and
 * offers static factories that inflate or attach that layout. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by that layout id. The subclass finds the views and passes them
 * to the constructor. It also implements setData, which stores mData and schedules the views to be
 * refreshed.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.youth.banner.Banner;

import com.tencent.podoteng.R;

/**
 * Data binding base for include_graphic_content_item. A post with images: its author, title, text,
 * image banner, likes, replies and related contents.
 */
public abstract class IncludeGraphicContentItemBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final CommentBottomView likeButton;

  @NonNull
  public final CommentBottomView replyButton;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView username;

  @Bindable
  protected GraphicViewData mData;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observed
   * fields, which is 0 in IncludeGraphicContentItemBindingImpl.
   */
  protected IncludeGraphicContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView desc, ShapeableImageView headImage,
      CommentBottomView likeButton, CommentBottomView replyButton, AppCompatImageView roleIcon,
      ConstraintLayout rootLayout, RecyclerView rvRelated, TextView title,
      AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.desc = desc;
    this.headImage = headImage;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.rvRelated = rvRelated;
    this.title = title;
    this.username = username;
  }

  /**
   * Implementations store the value in mData and mark it dirty, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    // Returns what setData last stored, or null before the first call.
    return this.mData;
  }

  @NonNull
  public static IncludeGraphicContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGraphicContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGraphicContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the binding adapters, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<IncludeGraphicContentItemBinding>inflateInternal(inflater, R.layout.include_graphic_content_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeGraphicContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<IncludeGraphicContentItemBinding>inflateInternal(inflater, R.layout.include_graphic_content_item, null, false, component);
  }

  public static IncludeGraphicContentItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from include_graphic_content_item instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGraphicContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for this layout id to the typed binding.
    return (IncludeGraphicContentItemBinding)bind(component, view, R.layout.include_graphic_content_item);
  }
}
