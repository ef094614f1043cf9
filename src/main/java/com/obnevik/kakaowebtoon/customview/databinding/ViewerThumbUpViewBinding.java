/*
 * Exposes the six views of the viewer thumb-up layout and the inflate and bind factories for that
 * layout. The views are a click area, three Lottie animation views, a background image and a count
 * text. Short overloads fill in DataBindingUtil's default component and delegate to the longer
 * ones. Every path ends in ViewDataBinding with the viewer_thumb_up_view layout id. The concrete
 * subclass passes the found views to the protected constructor.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.R;

/**
 * Binding for viewer_thumb_up_view, built as ViewerThumbUpViewBindingImpl through DataBinderMapperImpl.
 */
public abstract class ViewerThumbUpViewBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final LottieAnimationView firstThumbUpAnimationView;

  @NonNull
  public final LottieAnimationView secondThumbUpAnimationView;

  @NonNull
  public final AppCompatImageView thumbUpBgImageView;

  @NonNull
  public final AppCompatTextView thumbUpCountTextView;

  @NonNull
  public final LottieAnimationView thumbUpEffectView;

  /**
   * Parameter order must match the subclass's call: click view, first animation, second animation,
   * background image, count text, effect animation. Swapping two Lottie views would still compile
   * but would bind the wrong view.
   */
  protected ViewerThumbUpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView,
      LottieAnimationView firstThumbUpAnimationView,
      LottieAnimationView secondThumbUpAnimationView,
      AppCompatImageView thumbUpBgImageView,
      AppCompatTextView thumbUpCountTextView,
      LottieAnimationView thumbUpEffectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.firstThumbUpAnimationView = firstThumbUpAnimationView;
    this.secondThumbUpAnimationView = secondThumbUpAnimationView;
    this.thumbUpBgImageView = thumbUpBgImageView;
    this.thumbUpCountTextView = thumbUpCountTextView;
    this.thumbUpEffectView = thumbUpEffectView;
  }

  @NonNull
  public static ViewerThumbUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerThumbUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to ViewDataBinding as given; the three-argument overload passes the
    // default one.
    return ViewDataBinding.<ViewerThumbUpViewBinding>inflateInternal(inflater, R.layout.viewer_thumb_up_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerThumbUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerThumbUpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ViewerThumbUpViewBinding>inflateInternal(inflater, R.layout.viewer_thumb_up_view, null, false, component);
  }

  public static ViewerThumbUpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from viewer_thumb_up_view, or the cast to this type cannot hold.
   */
  @Deprecated
  public static ViewerThumbUpViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerThumbUpViewBinding)bind(component, view, R.layout.viewer_thumb_up_view);
  }
}
