/*
 * Holds typed references to the seven views of the attendance award dialog, plus static factories
 * that either wrap an already inflated view or inflate R.layout.dialog_attendance_award. Every
 * factory goes through ViewDataBinding with a binding component, which is
 * DataBindingUtil.getDefaultComponent() unless a caller passes one. The concrete
 * DialogAttendanceAwardBindingImpl fills the final fields once through the protected constructor,
 * so callers read views from the fields instead of looking them up.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.LinearGradientView;
import com.tencent.podoteng.R;

public abstract class DialogAttendanceAwardBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and assigned only in the constructor. The implementation class
   * later reads constraintDialogAward and linearDialogAward to apply corner radii.
   */
  @NonNull
  public final LinearGradientView constraintDialogAward;

  @NonNull
  public final AppCompatImageView imgDialogAward;

  @NonNull
  public final AppCompatImageView imgDialogAwardClose;

  @NonNull
  public final LinearLayoutCompat linearDialogAward;

  @NonNull
  public final AppCompatTextView tvDialogAwardBtn;

  @NonNull
  public final AppCompatTextView tvDialogAwardPeople;

  @NonNull
  public final AppCompatTextView tvDialogAwardTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * DialogAttendanceAwardBindingImpl passes 0.
   */
  protected DialogAttendanceAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGradientView constraintDialogAward, AppCompatImageView imgDialogAward,
      AppCompatImageView imgDialogAwardClose, LinearLayoutCompat linearDialogAward,
      AppCompatTextView tvDialogAwardBtn, AppCompatTextView tvDialogAwardPeople,
      AppCompatTextView tvDialogAwardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDialogAward = constraintDialogAward;
    this.imgDialogAward = imgDialogAward;
    this.imgDialogAwardClose = imgDialogAwardClose;
    this.linearDialogAward = linearDialogAward;
    this.tvDialogAwardBtn = tvDialogAwardBtn;
    this.tvDialogAwardPeople = tvDialogAwardPeople;
    this.tvDialogAwardTitle = tvDialogAwardTitle;
  }

  /**
   * Wraps a view already inflated from dialog_attendance_award, using the default binding
   * component.
   */
  public static DialogAttendanceAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer the overload without a component. ViewDataBinding.bind resolves the binding registered
   * for R.layout.dialog_attendance_award, and the result is cast to this type.
   */
  @Deprecated
  public static DialogAttendanceAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAttendanceAwardBinding)ViewDataBinding.bind(component, view, R.layout.dialog_attendance_award);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container, and the caller must add the root view itself.
   */
  @NonNull
  public static DialogAttendanceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttendanceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAttendanceAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_award, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, layout parameters come from root but the caller
   * still adds the view. With attachToRoot true, it is added to root at once.
   */
  @NonNull
  public static DialogAttendanceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here and the one-argument overload ends in the two-argument
   * variant. Both variants call inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static DialogAttendanceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAttendanceAwardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_attendance_award, root, attachToRoot, component);
  }
}
