/*
 * Exposes the seventeen views of the fragment_comics_perference layout as final fields: six age
 * RadioButtons with their RadioGroup, two selectable layouts with background views and check
 * images, a CategoryPreferenceLayout, a title bar, a back button and a save text view. Static
 * factories either inflate R.layout.fragment_comics_perference through inflateInternal or bind to
 * an existing root. Forms without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads. A concrete subclass passes the located views into the protected
 * constructor, which assigns each one to its field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.CategoryPreferenceLayout;
import com.tencent.podoteng.R;

public abstract class FragmentComicsPerferenceBinding extends ViewDataBinding {
  /**
   * The six age buttons are held as separate fields next to ageRadioGroup, so callers can read or
   * check one button without going through the group.
   */
  @NonNull
  public final RadioButton age00;

  @NonNull
  public final RadioButton age05;

  @NonNull
  public final RadioButton age10;

  @NonNull
  public final RadioButton age80;

  @NonNull
  public final RadioButton age90;

  @NonNull
  public final RadioButton age95;

  /**
   * Unlike the other views, this one is also touched during the binding pass, which sets its
   * radius.
   */
  @NonNull
  public final RadioGroup ageRadioGroup;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View bgFemale;

  @NonNull
  public final View bgMale;

  /**
   * Declared with a type from the app's own widget package rather than a platform or AndroidX
   * class, so the inflated layout must use that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final CategoryPreferenceLayout categoryPreferenceLayout;

  @NonNull
  public final AppCompatImageView femaleCheckBox;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final AppCompatImageView maleCheckBox;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Seventeen view parameters follow _localFieldCount. The subclass passes them in exactly this
   * order, and a mismatch would put a view into the wrong field or fail the cast.
   */
  protected FragmentComicsPerferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton age00, RadioButton age05, RadioButton age10,
      RadioButton age80, RadioButton age90, RadioButton age95, RadioGroup ageRadioGroup,
      AppCompatImageButton backButton, View bgFemale, View bgMale,
      CategoryPreferenceLayout categoryPreferenceLayout, AppCompatImageView femaleCheckBox,
      ConstraintLayout femaleLayout, AppCompatImageView maleCheckBox, ConstraintLayout maleLayout,
      AppCompatTextView saveButton, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age00 = age00;
    this.age05 = age05;
    this.age10 = age10;
    this.age80 = age80;
    this.age90 = age90;
    this.age95 = age95;
    this.ageRadioGroup = ageRadioGroup;
    this.backButton = backButton;
    this.bgFemale = bgFemale;
    this.bgMale = bgMale;
    this.categoryPreferenceLayout = categoryPreferenceLayout;
    this.femaleCheckBox = femaleCheckBox;
    this.femaleLayout = femaleLayout;
    this.maleCheckBox = maleCheckBox;
    this.maleLayout = maleLayout;
    this.saveButton = saveButton;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentComicsPerferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params stay unset until the caller adds
    // the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComicsPerferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that fixes the layout resource and supplies null root with attachToRoot
    // false.
    return ViewDataBinding.<FragmentComicsPerferenceBinding>inflateInternal(inflater, R.layout.fragment_comics_perference, null, false, component);
  }

  @NonNull
  public static FragmentComicsPerferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater create matching layout params; attachToRoot true also adds the
    // new tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComicsPerferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload in this class eventually reaches either this call or the two-argument
    // one; both name the same layout.
    return ViewDataBinding.<FragmentComicsPerferenceBinding>inflateInternal(inflater, R.layout.fragment_comics_perference, root, attachToRoot, component);
  }

  public static FragmentComicsPerferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComicsPerferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_comics_perference tree; the cast narrows the general
    // binding returned by the base class.
    return (FragmentComicsPerferenceBinding)bind(component, view, R.layout.fragment_comics_perference);
  }
}
