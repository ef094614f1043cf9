/*
 * Declares typed references to two images and a title text in item_viewer_next_episode, plus a
 * bindable ViewerNextEpisodeModel, and offers static bind and inflate entry points. The overloads
 * without a component hand DataBindingUtil's default component to the deprecated overloads. Those
 * cast what ViewDataBinding's bind or inflateInternal returns for this layout id to this type.
 * getModel reads the protected field, and storing it is left to the subclass's setModel.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerNextEpisodeModel;
import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class ItemViewerNextEpisodeBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they can be read as soon as bind
   * or inflate returns.
   */
  @NonNull
  public final AppCompatImageView imgItemHomeViewerArrow;

  @NonNull
  public final AppCompatImageView imgItemHomeViewerNext;

  @NonNull
  public final AppCompatTextView tvItemHomeViewerNextTitle;

  /**
   * Holds the value setModel last stored; null until then.
   */
  @Bindable
  protected ViewerNextEpisodeModel model;

  protected ItemViewerNextEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemHomeViewerArrow, AppCompatImageView imgItemHomeViewerNext,
      AppCompatTextView tvItemHomeViewerNextTitle) {
    // ViewDataBinding sizes its array of observable-field listeners from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemHomeViewerArrow = imgItemHomeViewerArrow;
    this.imgItemHomeViewerNext = imgItemHomeViewerNext;
    this.tvItemHomeViewerNextTitle = tvItemHomeViewerNextTitle;
  }

  public static ItemViewerNextEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ViewerNextEpisodeModel getModel() {
    return model;
  }

  /**
   * Subclasses decide what storing the model triggers; ItemViewerNextEpisodeBindingImpl only
   * assigns the field.
   */
  public abstract void setModel(@Nullable ViewerNextEpisodeModel model);

  @Deprecated
  public static ItemViewerNextEpisodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewerNextEpisodeBinding)bind(bindingComponent, view, R.layout.item_viewer_next_episode);
  }

  @Deprecated
  @NonNull
  public static ItemViewerNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return (ItemViewerNextEpisodeBinding)inflateInternal(inflater, R.layout.item_viewer_next_episode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewerNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view with no parent layout params.
    return (ItemViewerNextEpisodeBinding)inflateInternal(inflater, R.layout.item_viewer_next_episode, null, false, bindingComponent);
  }
}
