/*
 * Binds the event content item layout to fields: inflate and bind create the concrete binding for
 * layout event_content_item_view_holder, and the constructor keeps the eleven view references it
 * receives, including the custom scrollable, fit-width and keyword list views. A content module is
 * kept in data, set through the abstract setData and read with getData. Each deprecated overload
 * takes an explicit component; the others pass DataBindingUtil.getDefaultComponent() and forward
 * to them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.RectTextListView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

/**
 * Abstract: callers obtain it from inflate or bind, which resolve the concrete class for this
 * layout through ViewDataBinding.
 */
public abstract class EventContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout bottomContainerLayout;

  @NonNull
  public final ScrollableConstraintLayout contentContainerLayout;

  @NonNull
  public final AppCompatTextView contentDescriptionTextView;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final RectTextListView contentKeywordRectTextListView;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  @NonNull
  public final ScrollableConstraintLayout imageContainerLayout;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatTextView tvContentHeaderTitle;

  @Bindable
  protected EventViewData.EventContentModule data;

  /**
   * The caller must pass views in this parameter order; each is stored as given into the matching
   * final field, with no check that it is non-null or of the right view.
   */
  protected EventContentItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView backgroundImageView, ConstraintLayout bottomContainerLayout,
      ScrollableConstraintLayout contentContainerLayout,
      AppCompatTextView contentDescriptionTextView, FitWidthImageView contentImageView,
      RectTextListView contentKeywordRectTextListView, AppCompatTextView contentTitleTextView,
      ScrollableConstraintLayout imageContainerLayout, AppCompatImageView imgSuperWaitFree,
      AppCompatImageButton likeButton, AppCompatTextView tvContentHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.contentDescriptionTextView = contentDescriptionTextView;
    this.contentImageView = contentImageView;
    this.contentKeywordRectTextListView = contentKeywordRectTextListView;
    this.contentTitleTextView = contentTitleTextView;
    this.imageContainerLayout = imageContainerLayout;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.likeButton = likeButton;
    this.tvContentHeaderTitle = tvContentHeaderTitle;
  }

  /**
   * Implementations may react by flagging the module as changed and scheduling a rebind so the
   * views reflect it.
   */
  public abstract void setData(@Nullable EventViewData.EventContentModule data);

  @Nullable
  public EventViewData.EventContentModule getData() {
    return data;
  }

  /**
   * Forwards with the default component; root and attachToRoot act as in LayoutInflater.inflate,
   * so true adds the inflated view to root.
   */
  @NonNull
  public static EventContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false through the default component.
   */
  @NonNull
  public static EventContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<EventContentItemViewHolderBinding>inflateInternal(inflater, R.layout.event_content_item_view_holder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EventContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload above, both naming layout
    // event_content_item_view_holder.
    return ViewDataBinding.<EventContentItemViewHolderBinding>inflateInternal(inflater, R.layout.event_content_item_view_holder, root, attachToRoot, component);
  }

  /**
   * For a view that already exists, for example one handed to a list adapter, instead of inflating
   * a new one.
   */
  public static EventContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from event_content_item_view_holder.
    return (EventContentItemViewHolderBinding)bind(component, view, R.layout.event_content_item_view_holder);
  }
}
