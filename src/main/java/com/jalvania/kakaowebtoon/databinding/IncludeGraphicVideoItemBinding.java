/*
 * Holds typed references to the views of the include_graphic_video_item layout and to the
 * GraphicViewData they show. Static entry points inflate that layout or attach to a view already
 * inflated from it. Each entry point passes the layout id to the library's inflateInternal or
 * bind, so the object returned is the concrete binding the data binding library registers for this
 * layout. Subclasses supply setData, and getData only reads mData back.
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
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class IncludeGraphicVideoItemBinding extends ViewDataBinding {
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

  @NonNull
  public final PodoVideoPlayer videoPlayer;

  /**
   * Holds the last value passed to setData, or null before any call. The concrete binding reads it
   * when it refreshes the views, so writing this field directly changes nothing on screen until
   * something requests a rebind.
   */
  @Bindable
  protected GraphicViewData mData;

  /**
   * Receives views that the concrete binding has already located. The parameter order must match
   * the order that binding passes them in. desc and title are both TextView, and likeButton and
   * replyButton are both CommentBottomView, so swapping either pair would still compile but bind
   * data to the wrong view.
   */
  protected IncludeGraphicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ShapeableImageView headImage, CommentBottomView likeButton,
      CommentBottomView replyButton, AppCompatImageView roleIcon, ConstraintLayout rootLayout,
      RecyclerView rvRelated, TextView title, AppCompatTextView username,
      PodoVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.headImage = headImage;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.rvRelated = rvRelated;
    this.title = title;
    this.username = username;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable GraphicViewData data);

  @Nullable
  public GraphicViewData getData() {
    return mData;
  }

  @NonNull
  public static IncludeGraphicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so there is no parent and no attach. Layout
    // params declared on the root in XML therefore have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGraphicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root. The binding is returned
    // either way, and the view can be reached through getRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGraphicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so changing the layout resource only
    // has to be done in this place and in the nullary-parent variant below.
    return ViewDataBinding.<IncludeGraphicVideoItemBinding>inflateInternal(inflater, R.layout.include_graphic_video_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeGraphicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGraphicVideoItemBinding>inflateInternal(inflater, R.layout.include_graphic_video_item, null, false, component);
  }

  public static IncludeGraphicVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGraphicVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view whose root was inflated from include_graphic_video_item.
    return (IncludeGraphicVideoItemBinding)bind(component, view, R.layout.include_graphic_video_item);
  }
}
