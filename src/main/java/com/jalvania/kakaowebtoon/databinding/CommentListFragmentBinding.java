/*
 * Declares the typed handle for the comment list screen layout, with one bindable view model slot.
 * It has a final field for each view the screen code reaches: the header with back, title and sort
 * controls, the refresh container with the recycler list and empty-state text, the topic block and
 * its group, masks, and the comment input. Static inflate and bind factories resolve against
 * comment_list_fragment. The overloads without a component use DataBindingUtil's default component
 * and forward to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.app.widget.CommentInputView;
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class CommentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CommentInputView commentInputView;

  /**
   * The root of the inflated hierarchy; the implementation maps it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentListNoDataTextView;

  @NonNull
  public final RecyclerView commentListRecyclerView;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupTopic;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat linearHomeCommentTopic;

  @NonNull
  public final View maskView;

  @NonNull
  public final View maskViewTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageButton sortButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final AppCompatTextView tvItemVelteViaTopicCount;

  @NonNull
  public final AppCompatTextView tvItemVelteViaTopicTitle;

  @NonNull
  public final AppCompatImageView viewItemTopic;

  /**
   * Held for the screen's use. The implementation's binding pass never reads it, so assigning it
   * changes no view.
   */
  @Bindable
  protected CommentListViewModel vm;

  /**
   * Each view arrives already cast from the implementation's mapped array. The fields are final,
   * so the views are fixed at construction.
   */
  protected CommentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View bottomView, CommentInputView commentInputView,
      CoordinatorLayout commentLayout, AppCompatTextView commentListNoDataTextView,
      RecyclerView commentListRecyclerView, TextView commentTitle,
      ConstraintLayout containerLayout, Group groupTopic, ConstraintLayout headerLayout,
      LinearLayoutCompat linearHomeCommentTopic, View maskView, View maskViewTopic,
      SmartRefreshLayout refreshLayout, AppCompatImageButton sortButton,
      AppCompatTextView titleTextView, View topGradientView, AppCompatTextView tvItemVelteViaTopicCount,
      AppCompatTextView tvItemVelteViaTopicTitle, AppCompatImageView viewItemTopic) {
    // The local field count goes straight to ViewDataBinding; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomView = bottomView;
    this.commentInputView = commentInputView;
    this.commentLayout = commentLayout;
    this.commentListNoDataTextView = commentListNoDataTextView;
    this.commentListRecyclerView = commentListRecyclerView;
    this.commentTitle = commentTitle;
    this.containerLayout = containerLayout;
    this.groupTopic = groupTopic;
    this.headerLayout = headerLayout;
    this.linearHomeCommentTopic = linearHomeCommentTopic;
    this.maskView = maskView;
    this.maskViewTopic = maskViewTopic;
    this.refreshLayout = refreshLayout;
    this.sortButton = sortButton;
    this.titleTextView = titleTextView;
    this.topGradientView = topGradientView;
    this.tvItemVelteViaTopicCount = tvItemVelteViaTopicCount;
    this.tvItemVelteViaTopicTitle = tvItemVelteViaTopicTitle;
    this.viewItemTopic = viewItemTopic;
  }

  /**
   * An implementation stores the value, and getVm returns it unchanged, null included.
   */
  public abstract void setVm(@Nullable CommentListViewModel vm);

  @Nullable
  public CommentListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container.
    return ViewDataBinding.<CommentListFragmentBinding>inflateInternal(inflater, R.layout.comment_list_fragment, null, false, component);
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and decide whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as part of inflation.
    return ViewDataBinding.<CommentListFragmentBinding>inflateInternal(inflater, R.layout.comment_list_fragment, root, attachToRoot, component);
  }

  public static CommentListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of comment_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding returned for this layout id is of this type.
    return (CommentListFragmentBinding)bind(component, view, R.layout.comment_list_fragment);
  }
}
