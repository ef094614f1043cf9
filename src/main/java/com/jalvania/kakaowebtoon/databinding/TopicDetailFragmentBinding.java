/*
 * Gives typed access to the views of the topic_detail_fragment layout, with one final field per
 * view that has an id. It also offers static factories that either inflate that layout or bind a
 * view that is already inflated. Every factory ends in ViewDataBinding's bind or inflateInternal
 * with R.layout.topic_detail_fragment, and the plain overloads only add DataBindingUtil's default
 * DataBindingComponent. TopicDetailFragmentBindingImpl looks the views up and passes them to the
 * protected constructor, so the fields are set once and never change afterwards.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.SwipeDisableViewPager;

import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation;
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.tencent.podoteng.R;

public abstract class TopicDetailFragmentBinding extends ViewDataBinding {
  /**
   * The fields are final and filled only through the constructor. TopicDetailFragmentBindingImpl
   * supplies each one from the view array it builds, for example backButton from slot 6.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FitWidthImageView background;

  @NonNull
  public final StatusBarConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageButton bottomShareButton;

  @NonNull
  public final IndicatorTabView bottomTabLayout;

  @NonNull
  public final GroupAnimation bottomViewGroup;

  @NonNull
  public final SwipeDisableViewPager bottomViewPager;

  @NonNull
  public final RadioGroup buttonLayout;

  @NonNull
  public final GroupAnimation contentViewGroup;

  /**
   * coordinatorTopic is the layout's root view: the subclass passes slot 0 of its view array,
   * which is the slot that holds the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorTopic;

  @NonNull
  public final View gradient;

  @NonNull
  public final RadioButton hotButton;

  @NonNull
  public final RadioButton newestButton;

  @NonNull
  public final LinearLayoutCompat pushTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final Space spaceBarAreaTop;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final StatusBarConstraintLayout topicContentLayout;

  @NonNull
  public final Space underHomeContent;

  @NonNull
  public final AppCompatImageButton unfoldButton;

  /**
   * The 21 view parameters are assigned by position, so they must arrive in exactly this order.
   * The int is passed on as the count of observed local fields, and the subclass passes 0 because
   * nothing here is observed.
   */
  protected TopicDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, FitWidthImageView background,
      StatusBarConstraintLayout bottomLayout, AppCompatImageButton bottomShareButton,
      IndicatorTabView bottomTabLayout, GroupAnimation bottomViewGroup,
      SwipeDisableViewPager bottomViewPager, RadioGroup buttonLayout,
      GroupAnimation contentViewGroup, CoordinatorLayout coordinatorTopic, View gradient,
      RadioButton hotButton, RadioButton newestButton, LinearLayoutCompat pushTopic,
      RecyclerView rvTopic, AppCompatImageButton shareButton, Space spaceBarAreaTop,
      View topGradientView, StatusBarConstraintLayout topicContentLayout, Space underHomeContent,
      AppCompatImageButton unfoldButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.bottomShareButton = bottomShareButton;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomViewGroup = bottomViewGroup;
    this.bottomViewPager = bottomViewPager;
    this.buttonLayout = buttonLayout;
    this.contentViewGroup = contentViewGroup;
    this.coordinatorTopic = coordinatorTopic;
    this.gradient = gradient;
    this.hotButton = hotButton;
    this.newestButton = newestButton;
    this.pushTopic = pushTopic;
    this.rvTopic = rvTopic;
    this.shareButton = shareButton;
    this.spaceBarAreaTop = spaceBarAreaTop;
    this.topGradientView = topGradientView;
    this.topicContentLayout = topicContentLayout;
    this.underHomeContent = underHomeContent;
    this.unfoldButton = unfoldButton;
  }

  /**
   * Binds an already inflated view of this layout with the default DataBindingComponent, going
   * through the deprecated two-argument bind.
   */
  public static TopicDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TopicDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates for the view, which is why the
    // cast to this type holds for a view of topic_detail_fragment.
    return (TopicDetailFragmentBinding)bind(component, view, R.layout.topic_detail_fragment);
  }

  @Deprecated
  @NonNull
  public static TopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TopicDetailFragmentBinding)inflateInternal(inflater, R.layout.topic_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the binding's
    // getRoot() to a container itself.
    return (TopicDetailFragmentBinding)inflateInternal(inflater, R.layout.topic_detail_fragment, null, false, component);
  }
}
