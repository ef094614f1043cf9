/*
 * Exposes the thirteen views of the event_fragment layout as final fields and holds an
 * EventViewModel in the bindable field mVm. The concrete subclass takes the views from its
 * bindings array and passes them to this constructor. Callers reach the views through the fields
 * and set the view model with setVm. inflate builds the tree from the layout and bind wraps an
 * existing tree. Both go through ViewDataBinding with this layout's resource id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.app.event.EventBackgroundLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel;
import com.tencent.podoteng.R;

public abstract class EventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FitWidthImageView backgroundImageView;

  /**
   * Typed as plain View, like the four gradient fields below. Only the base View API is available
   * on these fields without a cast.
   */
  @NonNull
  public final View backgroundVideoMaskView;

  /**
   * The background video surface; the mask view above is a separate sibling field.
   */
  @NonNull
  public final ShaderMovieView backgroundVideoView;

  @NonNull
  public final EventBackgroundLayout eventBackgroundLayout;

  /**
   * This is the root of the layout; the subclass takes it from index 0 of the bindings array.
   */
  @NonNull
  public final CoordinatorLayout eventContainerLayout;

  @NonNull
  public final AppCompatImageView eventMainImageView;

  @NonNull
  public final ScrollHelperRecyclerView eventRecyclerview;

  @NonNull
  public final View gradientView1;

  @NonNull
  public final View gradientView2;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final View topMiddleGradientView;

  /**
   * getVm returns this field. The subclass writes it in setVm, and it stays null until a view
   * model is set.
   */
  @Bindable
  protected EventViewModel mVm;

  protected EventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, FitWidthImageView backgroundImageView,
      View backgroundVideoMaskView, ShaderMovieView backgroundVideoView,
      EventBackgroundLayout eventBackgroundLayout, CoordinatorLayout eventContainerLayout,
      AppCompatImageView eventMainImageView, ScrollHelperRecyclerView eventRecyclerview,
      View gradientView1, View gradientView2, AppCompatImageView shareButton,
      View topGradientView, View topMiddleGradientView) {
    // The parent constructor has to run before any field is assigned. Every field is final, so
    // each is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.backgroundVideoMaskView = backgroundVideoMaskView;
    this.backgroundVideoView = backgroundVideoView;
    this.eventBackgroundLayout = eventBackgroundLayout;
    this.eventContainerLayout = eventContainerLayout;
    this.eventMainImageView = eventMainImageView;
    this.eventRecyclerview = eventRecyclerview;
    this.gradientView1 = gradientView1;
    this.gradientView2 = gradientView2;
    this.shareButton = shareButton;
    this.topGradientView = topGradientView;
    this.topMiddleGradientView = topMiddleGradientView;
  }

  /**
   * The subclass implements this. setVariable also routes the view model here.
   */
  public abstract void setVm(@Nullable EventViewModel vm);

  @Nullable
  public EventViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the subclass the library creates for event_fragment, typed as this
    // class.
    return ViewDataBinding.<EventFragmentBinding>inflateInternal(inflater, R.layout.event_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventFragmentBinding>inflateInternal(inflater, R.layout.event_fragment, null, false, component);
  }

  public static EventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from event_fragment.
    return (EventFragmentBinding)bind(component, view, R.layout.event_fragment);
  }
}
