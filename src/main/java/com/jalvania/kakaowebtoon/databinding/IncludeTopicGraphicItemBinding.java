/*
 * Holds typed references to the views of the include_topic_graphic_item layout and to the
 * GraphicViewData meant for them. Static factories inflate the layout or attach to a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind with that layout
 * id, so the result is the concrete binding the library registers for the layout. Subclasses
 * implement setData, while getData only returns mData as stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.app.widget.CommentBottomView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class IncludeTopicGraphicItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final FitWidthImageView background;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final CommentBottomView likeButton;

  @NonNull
  public final AppCompatTextView relatedContent;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the value last stored by the concrete binding's setData, or null before any call.
   * Writing it directly does not request a rebind.
   */
  @Bindable
  protected GraphicViewData mData;

  /**
   * The argument order must match the concrete binding's call. author, relatedContent and title
   * all share AppCompatTextView, so a swap among them compiles but shows text in the wrong view.
   */
  protected IncludeTopicGraphicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView author, FitWidthImageView background,
      ShapeableImageView headImage, CommentBottomView likeButton, AppCompatTextView relatedContent,
      AppCompatImageView roleIcon, ConstraintLayout rootLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.background = background;
    this.headImage = headImage;
    this.likeButton = likeButton;
    this.relatedContent = relatedContent;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return mData;
  }

  @NonNull
  public static IncludeTopicGraphicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attach, via the (inflater, component) overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTopicGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTopicGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopicGraphicItemBinding>inflateInternal(inflater, R.layout.include_topic_graphic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTopicGraphicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root's layout attributes have no container to resolve against
    // until a caller adds the view somewhere.
    return ViewDataBinding.<IncludeTopicGraphicItemBinding>inflateInternal(inflater, R.layout.include_topic_graphic_item, null, false, component);
  }

  public static IncludeTopicGraphicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTopicGraphicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view whose root was inflated from include_topic_graphic_item.
    return (IncludeTopicGraphicItemBinding)bind(component, view, R.layout.include_topic_graphic_item);
  }
}
