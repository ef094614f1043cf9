/*
 * Holds typed references to the views of the include_home_single_video layout plus the
 * GraphicViewData they display. Static factories inflate that layout or bind to a view already
 * inflated from it. Every factory passes the layout id to the library's inflateInternal or bind,
 * which return the concrete binding for this layout. The variable here is named graphicData, so
 * callers use setGraphicData and getGraphicData rather than setData.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.app.widget.PodoVideoPlayer;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class IncludeHomeSingleVideoBinding extends ViewDataBinding {
  /**
   * The concrete binding finds this view by id and sets nothing on it, so it is available only for
   * code that works with the layout directly.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final AppCompatTextView relatedContent;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final PodoVideoPlayer videoPlayer;

  /**
   * Holds the value from the last setGraphicData call, or null until then. Assigning it directly
   * does not schedule a view refresh.
   */
  @Bindable
  protected GraphicViewData mGraphicData;

  /**
   * The argument order must match the concrete binding's call. relatedContent and username are
   * both AppCompatTextView, so swapping them would compile and put each text in the other view.
   */
  protected IncludeHomeSingleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, ShapeableImageView headImage, AppCompatTextView relatedContent,
      AppCompatImageView roleIcon, ConstraintLayout rootLayout, TextView title,
      AppCompatTextView username, PodoVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.headImage = headImage;
    this.relatedContent = relatedContent;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.title = title;
    this.username = username;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setGraphicData(@Nullable GraphicViewData graphicData);

  @Nullable
  public GraphicViewData getGraphicData() {
    return mGraphicData;
  }

  @NonNull
  public static IncludeHomeSingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, through the (inflater, component)
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view. With true,
    // the view is also added as a child of root.
    return ViewDataBinding.<IncludeHomeSingleVideoBinding>inflateInternal(inflater, R.layout.include_home_single_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeHomeSingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the inflated root have nothing to be resolved against
    // until a caller adds the view to a container.
    return ViewDataBinding.<IncludeHomeSingleVideoBinding>inflateInternal(inflater, R.layout.include_home_single_video, null, false, component);
  }

  public static IncludeHomeSingleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeSingleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view whose root was inflated from include_home_single_video.
    return (IncludeHomeSingleVideoBinding)bind(component, view, R.layout.include_home_single_video);
  }
}
