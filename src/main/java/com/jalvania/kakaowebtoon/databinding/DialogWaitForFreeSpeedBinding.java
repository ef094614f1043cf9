/*
 * Declares the view fields of the dialog_wait_for_free_speed layout and static entry points that
 * produce a binding for it, either from an existing view or by inflating the layout. Each public
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to a deprecated overload that calls into ViewDataBinding, which builds the concrete subclass.
 * The fields are final and set once in the constructor, so callers read views from them directly
 * instead of searching by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.tencent.podoteng.R;

public abstract class DialogWaitForFreeSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnNextCash;

  @NonNull
  public final AppCompatImageView imgNextIcon;

  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final AppCompatImageView imgSpeedBtnCash;

  @NonNull
  public final AppCompatImageView imgSpeedClose;

  @NonNull
  public final AppCompatImageView imgSpeedItemMore;

  @NonNull
  public final ProgressTextView progressSpeed;

  @NonNull
  public final ConstraintLayout rootDialogWaitForFreeSpeed;

  @NonNull
  public final ConstraintLayout rootSpeedBtn;

  @NonNull
  public final AppCompatTextView tvNextCash;

  @NonNull
  public final AppCompatTextView tvNextTime;

  @NonNull
  public final AppCompatTextView tvProgressSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedBtnCash;

  @NonNull
  public final AppCompatTextView tvSpeedBtnTitle;

  @NonNull
  public final AppCompatTextView tvSpeedItemTitle1;

  @NonNull
  public final AppCompatTextView tvSpeedItemTitle2;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  @NonNull
  public final View viewCashBg;

  @NonNull
  public final View viewNextMask;

  @NonNull
  public final View viewSpeedBg;

  @NonNull
  public final View viewSpeedBottomLine;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The arguments after
   * it arrive in the same order as the fields above, and each is stored without a null check.
   */
  protected DialogWaitForFreeSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnNextCash, AppCompatImageView imgNextIcon, AppCompatImageView imgProgress,
      AppCompatImageView imgSpeedBtnCash, AppCompatImageView imgSpeedClose,
      AppCompatImageView imgSpeedItemMore, ProgressTextView progressSpeed,
      ConstraintLayout rootDialogWaitForFreeSpeed, ConstraintLayout rootSpeedBtn,
      AppCompatTextView tvNextCash, AppCompatTextView tvNextTime, AppCompatTextView tvProgressSpeed,
      AppCompatTextView tvSpeedBtnCash, AppCompatTextView tvSpeedBtnTitle,
      AppCompatTextView tvSpeedItemTitle1, AppCompatTextView tvSpeedItemTitle2,
      AppCompatTextView tvSpeedTitle, View viewCashBg, View viewNextMask, View viewSpeedBg,
      View viewSpeedBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCash = btnNextCash;
    this.imgNextIcon = imgNextIcon;
    this.imgProgress = imgProgress;
    this.imgSpeedBtnCash = imgSpeedBtnCash;
    this.imgSpeedClose = imgSpeedClose;
    this.imgSpeedItemMore = imgSpeedItemMore;
    this.progressSpeed = progressSpeed;
    this.rootDialogWaitForFreeSpeed = rootDialogWaitForFreeSpeed;
    this.rootSpeedBtn = rootSpeedBtn;
    this.tvNextCash = tvNextCash;
    this.tvNextTime = tvNextTime;
    this.tvProgressSpeed = tvProgressSpeed;
    this.tvSpeedBtnCash = tvSpeedBtnCash;
    this.tvSpeedBtnTitle = tvSpeedBtnTitle;
    this.tvSpeedItemTitle1 = tvSpeedItemTitle1;
    this.tvSpeedItemTitle2 = tvSpeedItemTitle2;
    this.tvSpeedTitle = tvSpeedTitle;
    this.viewCashBg = viewCashBg;
    this.viewNextMask = viewNextMask;
    this.viewSpeedBg = viewSpeedBg;
    this.viewSpeedBottomLine = viewSpeedBottomLine;
  }

  /**
   * Binds a view that is already inflated. The call below passes
   * R.layout.dialog_wait_for_free_speed for ViewDataBinding to match, so the view must come from
   * this layout.
   */
  public static DialogWaitForFreeSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the layout is inflated into root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogWaitForFreeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitForFreeSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for this layout
    // id.
    return (DialogWaitForFreeSpeedBinding)bind(component, view, R.layout.dialog_wait_for_free_speed);
  }

  @Deprecated
  @NonNull
  public static DialogWaitForFreeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding for
    // its root view.
    return ViewDataBinding.<DialogWaitForFreeSpeedBinding>inflateInternal(inflater, R.layout.dialog_wait_for_free_speed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the caller must add
   * it to a container itself.
   */
  @NonNull
  public static DialogWaitForFreeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitForFreeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false match the no-parent overload above. Without a parent, layout_ attributes on
    // the layout's root element are not resolved against any container.
    return ViewDataBinding.<DialogWaitForFreeSpeedBinding>inflateInternal(inflater, R.layout.dialog_wait_for_free_speed, null, false, component);
  }
}
