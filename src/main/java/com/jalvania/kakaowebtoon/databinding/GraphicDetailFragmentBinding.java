/*
 * Gives typed access to the views of the graphic_detail_fragment layout and holds one bindable
 * RoleData variable. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding so it can build the concrete binding class. After that,
 * the view fields stay fixed for the life of the binding. A caller writes the role through
 * setRoleData, whose implementation stores it in mRoleData and schedules a rebind, and getRoleData
 * reads that field back. The shorter overloads pass the library's default component, and the
 * deprecated overloads take an explicit one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class GraphicDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView bottomComment;

  @NonNull
  public final ConstraintLayout bottomCommentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomLike;

  @NonNull
  public final CoordinatorLayout eventContainerLayout;

  @NonNull
  public final View gradientView1;

  @NonNull
  public final View gradientView2;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView inputEditTextView;

  @NonNull
  public final LinearLayout linearPermission;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final View nickNameLayout;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final RecyclerView rvGraphic;

  @NonNull
  public final AppCompatTextView sendButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final View statusBarLayer;

  /**
   * Current role value, kept protected so the concrete subclass's setter can store it and its
   * binding pass can read it. It is null until setRoleData is called, and null is also an accepted
   * value.
   */
  @Bindable
  protected RoleData mRoleData;

  /**
   * Receives views that the subclass has already located and only stores them; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected GraphicDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView bottomComment,
      ConstraintLayout bottomCommentLayout, ConstraintLayout bottomLayout,
      AppCompatTextView bottomLike, CoordinatorLayout eventContainerLayout, View gradientView1,
      View gradientView2, ShapeableImageView headImage, ConstraintLayout headerLayout,
      AppCompatTextView inputEditTextView, LinearLayout linearPermission,
      AppCompatImageButton moreButton, View nickNameLayout, AppCompatTextView nickname,
      SmartRefreshLayout refreshLayout, AppCompatImageView roleIcon, RecyclerView rvGraphic,
      AppCompatTextView sendButton, AppCompatImageButton shareButton, View statusBarLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomComment = bottomComment;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomLike = bottomLike;
    this.eventContainerLayout = eventContainerLayout;
    this.gradientView1 = gradientView1;
    this.gradientView2 = gradientView2;
    this.headImage = headImage;
    this.headerLayout = headerLayout;
    this.inputEditTextView = inputEditTextView;
    this.linearPermission = linearPermission;
    this.moreButton = moreButton;
    this.nickNameLayout = nickNameLayout;
    this.nickname = nickname;
    this.refreshLayout = refreshLayout;
    this.roleIcon = roleIcon;
    this.rvGraphic = rvGraphic;
    this.sendButton = sendButton;
    this.shareButton = shareButton;
    this.statusBarLayer = statusBarLayer;
  }

  /**
   * Left abstract so the concrete binding can both store the value and mark it dirty; a plain
   * assignment to mRoleData would not refresh any view.
   */
  public abstract void setRoleData(@Nullable RoleData roleData);

  @Nullable
  public RoleData getRoleData() {
    return mRoleData;
  }

  @NonNull
  public static GraphicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicDetailFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; it must come from graphic_detail_fragment for the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, where ViewDataBinding inflates graphic_detail_fragment and
    // builds the matching binding with the given component.
    return ViewDataBinding.<GraphicDetailFragmentBinding>inflateInternal(inflater, R.layout.graphic_detail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GraphicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicDetailFragmentBinding>inflateInternal(inflater, R.layout.graphic_detail_fragment, null, false, component);
  }

  @Deprecated
  public static GraphicDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the view.
    return (GraphicDetailFragmentBinding)bind(component, view, R.layout.graphic_detail_fragment);
  }
}
