/*
 * Declares the view fields and the bindable model for the multiple-answer quiz item. Static
 * factories either inflate event_quiz_multiple_item_view_holder or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind, keyed on that
 * layout id, which returns the concrete subclass. Callers then pass an EventViewData.EventTypeQ2
 * through setModel, whose subclass schedules the views to refresh. The public view fields are
 * final and fixed at construction, so holders can read views directly instead of looking them up
 * by id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventQuizMultipleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEventQuizMultiple;

  @NonNull
  public final Group groupEventQuizMultipleHint;

  @NonNull
  public final AppCompatImageView imgEventQuizMultipleA;

  @NonNull
  public final AppCompatImageView imgEventQuizMultipleQ;

  @NonNull
  public final FitWidthImageView imgEventQuizMultipleThumb;

  @NonNull
  public final AppCompatTextView tvEventQuizMultipleBtn;

  @NonNull
  public final AppCompatTextView tvEventQuizMultipleHint;

  @NonNull
  public final AppCompatTextView tvEventQuizMultipleHint1;

  @NonNull
  public final AppCompatTextView tvEventQuizMultipleTitle;

  @NonNull
  public final LinearLayoutCompat viewEventQuizMultipleAnswer;

  @NonNull
  public final LinearLayoutCompat viewEventQuizMultipleBtn;

  @Bindable
  protected EventViewData.EventTypeQ2 model;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be the inflated view for its field, taken by the subclass from its mapped slots.
   */
  protected EventQuizMultipleItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnEventQuizMultiple,
      Group groupEventQuizMultipleHint, AppCompatImageView imgEventQuizMultipleA,
      AppCompatImageView imgEventQuizMultipleQ, FitWidthImageView imgEventQuizMultipleThumb,
      AppCompatTextView tvEventQuizMultipleBtn, AppCompatTextView tvEventQuizMultipleHint,
      AppCompatTextView tvEventQuizMultipleHint1, AppCompatTextView tvEventQuizMultipleTitle,
      LinearLayoutCompat viewEventQuizMultipleAnswer, LinearLayoutCompat viewEventQuizMultipleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEventQuizMultiple = btnEventQuizMultiple;
    this.groupEventQuizMultipleHint = groupEventQuizMultipleHint;
    this.imgEventQuizMultipleA = imgEventQuizMultipleA;
    this.imgEventQuizMultipleQ = imgEventQuizMultipleQ;
    this.imgEventQuizMultipleThumb = imgEventQuizMultipleThumb;
    this.tvEventQuizMultipleBtn = tvEventQuizMultipleBtn;
    this.tvEventQuizMultipleHint = tvEventQuizMultipleHint;
    this.tvEventQuizMultipleHint1 = tvEventQuizMultipleHint1;
    this.tvEventQuizMultipleTitle = tvEventQuizMultipleTitle;
    this.viewEventQuizMultipleAnswer = viewEventQuizMultipleAnswer;
    this.viewEventQuizMultipleBtn = viewEventQuizMultipleBtn;
  }

  /**
   * In the implementation shown, null is accepted: it clears the title text and shows the send
   * label on the button.
   */
  public abstract void setModel(@Nullable EventViewData.EventTypeQ2 model);

  /**
   * Returns the last model passed to setModel, or null if setModel has not been called.
   */
  @Nullable
  public EventViewData.EventTypeQ2 getModel() {
    return model;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static EventQuizMultipleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static EventQuizMultipleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding registered for it. The type
   * argument assumes that layout maps to this class.
   */
  @Deprecated
  @NonNull
  public static EventQuizMultipleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventQuizMultipleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_multiple_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no container takes part in inflation.
   */
  @Deprecated
  @NonNull
  public static EventQuizMultipleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventQuizMultipleItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_multiple_item_view_holder, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from event_quiz_multiple_item_view_holder,
   * because the lookup is keyed on that layout id.
   */
  public static EventQuizMultipleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventQuizMultipleItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (EventQuizMultipleItemViewHolderBinding)bind(component, view, R.layout.event_quiz_multiple_item_view_holder);
  }
}
