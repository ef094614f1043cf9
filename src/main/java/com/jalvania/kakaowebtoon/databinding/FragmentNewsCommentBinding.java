/*
 * Gives typed access to seventeen views of the news comment layout and the static factories that
 * create a binding for it. The views include a FlexboxLayout, a FrameLayout, an image, five
 * LinearLayoutCompat groups, three BadgeView views, a RecyclerView and five text views. The plain
 * inflate and bind calls fill in DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated component forms. Inflation goes through inflateInternal with
 * R.layout.fragment_news_comment, and bind narrows the result of ViewDataBinding.bind to this
 * type. Each field is final and is set once in the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.BadgeView;

import com.tencent.podoteng.R;

/**
 * Data binding base for fragment_news_comment. The generated subclass supplies the setters and the
 * rebinding logic.
 */
public abstract class FragmentNewsCommentBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexMyComment;

  @NonNull
  public final FrameLayout fmMyComment;

  @NonNull
  public final AppCompatImageView imgMyCommentLogo1;

  @NonNull
  public final LinearLayoutCompat linearMyComment;

  @NonNull
  public final LinearLayoutCompat linearMyCommentHistory;

  @NonNull
  public final LinearLayoutCompat linearMyCommentLike;

  @NonNull
  public final LinearLayoutCompat linearMyCommentReply;

  @NonNull
  public final LinearLayoutCompat linearMyCommentTopic;

  /**
   * The three BadgeView fields share their History, Like and Reply suffixes with three of the
   * LinearLayoutCompat fields.
   */
  @NonNull
  public final BadgeView redMyCommentHistory;

  @NonNull
  public final BadgeView redMyCommentLike;

  @NonNull
  public final BadgeView redMyCommentReply;

  /**
   * The only list view in this layout. Its adapter and contents are set by callers.
   */
  @NonNull
  public final RecyclerView rvMyCommentTopic;

  /**
   * The five text views are exposed without any bound expression, so callers set their text
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvMyCommentPlatform;

  @NonNull
  public final AppCompatTextView tvMyCommentReceivedLike;

  @NonNull
  public final AppCompatTextView tvMyCommentReceivedReply;

  @NonNull
  public final AppCompatTextView tvMyCommentTopic;

  @NonNull
  public final AppCompatTextView tvMyCommentUserName;

  /**
   * Arguments must arrive in this exact order. Several share a type, such as the five
   * LinearLayoutCompat and five AppCompatTextView parameters, so a swapped pair compiles and
   * assigns the wrong views.
   */
  protected FragmentNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexMyComment, FrameLayout fmMyComment, AppCompatImageView imgMyCommentLogo1,
      LinearLayoutCompat linearMyComment, LinearLayoutCompat linearMyCommentHistory,
      LinearLayoutCompat linearMyCommentLike, LinearLayoutCompat linearMyCommentReply,
      LinearLayoutCompat linearMyCommentTopic, BadgeView redMyCommentHistory,
      BadgeView redMyCommentLike, BadgeView redMyCommentReply, RecyclerView rvMyCommentTopic,
      AppCompatTextView tvMyCommentPlatform, AppCompatTextView tvMyCommentReceivedLike,
      AppCompatTextView tvMyCommentReceivedReply, AppCompatTextView tvMyCommentTopic,
      AppCompatTextView tvMyCommentUserName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches,
    // which sizes its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexMyComment = flexMyComment;
    this.fmMyComment = fmMyComment;
    this.imgMyCommentLogo1 = imgMyCommentLogo1;
    this.linearMyComment = linearMyComment;
    this.linearMyCommentHistory = linearMyCommentHistory;
    this.linearMyCommentLike = linearMyCommentLike;
    this.linearMyCommentReply = linearMyCommentReply;
    this.linearMyCommentTopic = linearMyCommentTopic;
    this.redMyCommentHistory = redMyCommentHistory;
    this.redMyCommentLike = redMyCommentLike;
    this.redMyCommentReply = redMyCommentReply;
    this.rvMyCommentTopic = rvMyCommentTopic;
    this.tvMyCommentPlatform = tvMyCommentPlatform;
    this.tvMyCommentReceivedLike = tvMyCommentReceivedLike;
    this.tvMyCommentReceivedReply = tvMyCommentReceivedReply;
    this.tvMyCommentTopic = tvMyCommentTopic;
    this.tvMyCommentUserName = tvMyCommentUserName;
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so all three-argument callers share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout params. The returned
    // view is not added to it.
    return ViewDataBinding.<FragmentNewsCommentBinding>inflateInternal(inflater, R.layout.fragment_news_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentNewsCommentBinding>inflateInternal(inflater, R.layout.fragment_news_comment, null, false, component);
  }

  public static FragmentNewsCommentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one reused in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view before the cast.
    return (FragmentNewsCommentBinding)bind(component, view, R.layout.fragment_news_comment);
  }
}
