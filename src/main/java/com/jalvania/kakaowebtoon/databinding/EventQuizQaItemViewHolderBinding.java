/*
 * Declares the view fields and the bindable model for the question-and-answer quiz item. Its
 * layout adds a text input and a send label to the hint, answer, thumbnail and button views.
 * Factories inflate event_quiz_qa_item_view_holder or attach to an existing view through
 * ViewDataBinding, which returns the concrete subclass; that subclass fills each field through
 * this constructor. Like the multiple-answer item, it binds an EventViewData.EventTypeQ2, so one
 * model type can back either layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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

public abstract class EventQuizQaItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editEventQuizQa;

  @NonNull
  public final Group groupEventQuizQaHint;

  @NonNull
  public final AppCompatImageView imgEventQuizQaA;

  @NonNull
  public final AppCompatImageView imgEventQuizQaQ;

  @NonNull
  public final FitWidthImageView imgEventQuizQaThumb;

  @NonNull
  public final AppCompatTextView tvEventQuizQaBtn;

  @NonNull
  public final AppCompatTextView tvEventQuizQaHint;

  @NonNull
  public final AppCompatTextView tvEventQuizQaHint1;

  @NonNull
  public final AppCompatTextView tvEventQuizQaSend;

  @NonNull
  public final AppCompatTextView tvEventQuizQaTitle;

  @NonNull
  public final LinearLayoutCompat viewEventQuizQaAnswer;

  @NonNull
  public final LinearLayoutCompat viewEventQuizQaBtn;

  @Bindable
  protected EventViewData.EventTypeQ2 model;

  /**
   * Each view must come from the inflated layout, and the int is the number of observable fields
   * the subclass watches.
   */
  protected EventQuizQaItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editEventQuizQa, Group groupEventQuizQaHint,
      AppCompatImageView imgEventQuizQaA, AppCompatImageView imgEventQuizQaQ,
      FitWidthImageView imgEventQuizQaThumb, AppCompatTextView tvEventQuizQaBtn,
      AppCompatTextView tvEventQuizQaHint, AppCompatTextView tvEventQuizQaHint1,
      AppCompatTextView tvEventQuizQaSend, AppCompatTextView tvEventQuizQaTitle,
      LinearLayoutCompat viewEventQuizQaAnswer, LinearLayoutCompat viewEventQuizQaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEventQuizQa = editEventQuizQa;
    this.groupEventQuizQaHint = groupEventQuizQaHint;
    this.imgEventQuizQaA = imgEventQuizQaA;
    this.imgEventQuizQaQ = imgEventQuizQaQ;
    this.imgEventQuizQaThumb = imgEventQuizQaThumb;
    this.tvEventQuizQaBtn = tvEventQuizQaBtn;
    this.tvEventQuizQaHint = tvEventQuizQaHint;
    this.tvEventQuizQaHint1 = tvEventQuizQaHint1;
    this.tvEventQuizQaSend = tvEventQuizQaSend;
    this.tvEventQuizQaTitle = tvEventQuizQaTitle;
    this.viewEventQuizQaAnswer = viewEventQuizQaAnswer;
    this.viewEventQuizQaBtn = viewEventQuizQaBtn;
  }

  /**
   * The subclass decides how the model reaches the views; this class only keeps the field that
   * getModel reads.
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
   * supplies layout parameters.
   */
  @NonNull
  public static EventQuizQaItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static EventQuizQaItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding registered for it. The type
   * argument assumes that binding is this class.
   */
  @Deprecated
  @NonNull
  public static EventQuizQaItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventQuizQaItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_qa_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no container takes part in inflation.
   */
  @Deprecated
  @NonNull
  public static EventQuizQaItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventQuizQaItemViewHolderBinding>inflateInternal(inflater, R.layout.event_quiz_qa_item_view_holder, null, false, component);
  }

  /**
   * The view must be the root inflated from event_quiz_qa_item_view_holder, because the lookup is
   * keyed on that layout id.
   */
  public static EventQuizQaItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventQuizQaItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (EventQuizQaItemViewHolderBinding)bind(component, view, R.layout.event_quiz_qa_item_view_holder);
  }
}
