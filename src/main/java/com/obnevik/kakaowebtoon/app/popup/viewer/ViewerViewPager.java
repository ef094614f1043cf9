/*
 * ViewPager that takes its height from the child returned by getCurrentVisibleView, capped by
 * maxHeight. It measures again after page changes so the pager resizes to each page.
 */
package com.obnevik.kakaowebtoon.app.popup.viewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.SwipeDisableViewPager;

@kotlin.Deprecated(message = "准备移除阅读页买券和充值一体弹窗")
public class ViewerViewPager extends SwipeDisableViewPager {
	/**
	 * 0 means no cap; any positive value limits the measured height.
	 */
	private int maxHeight = 0;
	
	public ViewerViewPager(@NonNull Context context) {
		super(context);
	}
	
	/**
	 * Measures the pager height from the currently visible child, capped by maxHeight when set.
	 */
	@SuppressLint("WrongCall")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getChildCount() == 0) {
			// With no pages the height is forced to exactly 1200 px.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY));
		} else {
			try {
				View view = getCurrentVisibleView();
				if (view == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				} else {
					// child layout 을 강제로 변경 하지 않음. match_parent 등으로 설정한 값에 따라 뷰페이저의 layout size 를 결정한다.
					measureChild(view, widthMeasureSpec, heightMeasureSpec);
					int height = view.getMeasuredHeight();
					if (maxHeight != 0 && height > maxHeight) {
						height = maxHeight;
					}
					// AT_MOST lets the pager shrink to its content. For example, a 1500 px child
					// with maxHeight 1000 yields at most 1000.
					super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
				}
			} catch (Exception e) {
				// Any exception while measuring falls back to the parent's default measuring with
				// the given specs.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		}
	}
	
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
		// Selecting page 2 keeps the current size; every other page triggers a new measure.
		if (item != 2) {
			requestLayout();
		}
	}
	
	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}
	
	public ViewerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
}
