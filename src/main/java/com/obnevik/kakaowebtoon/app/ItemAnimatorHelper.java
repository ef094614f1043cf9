/*
 * Builds a RecyclerView item animator whose listener fades added rows in from a downward offset,
 * staggering them by position, and fades removed rows out. The listener keeps two pieces of batch
 * state. lastAddedPosition is raised to the highest binding position seen in onAddPreStart and
 * decides which rows get a start delay. addRunning is set in onAddStarting. When
 * onAddAnimationEnded finds addRunning set, it clears both and posts a NewcomerTicketEvent on
 * RxBus. View holders opt out through the three marker interfaces declared below.
 */
package com.obnevik.kakaowebtoon.app;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.CustomItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.event2.NewcomerTicketEvent;
import app.event2.RxBus;

final public class ItemAnimatorHelper {
	/**
	 * Shared interpolators with factor 1, reused by every animator this class builds.
	 */
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1f);
	private static DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1f);
	/**
	 * Nothing here sets this to true, so every Log.d call below is skipped.
	 */
	private static boolean loggingEnabled = false;
	
	static AccelerateInterpolator getAccelerateInterpolator() {
		return accelerateInterpolator;
	}
	
	static boolean isLoggingEnabled() {
		return loggingEnabled;
	}
	
	static DecelerateInterpolator getDecelerateInterpolator() {
		return decelerateInterpolator;
	}
	
	// 애니메이션 없음을 명시하려면 이 인터페이스를 구현한다.
	public interface NoAnimationViewHolder {
	
	}
	
	// Add시 translation을 하지 않도록 한다.
	public interface NoTranslateViewHolder {
	
	}
	
	// Remove시 애니메이션을 하지 않도록 한다.
	public interface NoRemoveAnimationViewHolder {
	
	}
	
	public static CustomItemAnimator createItemAnimator() {
		CustomItemAnimator itemAnimator = new CustomItemAnimator();
		itemAnimator.setItemAnimatorListener(new CustomItemAnimator.ItemAnimatorListener() {
			// Highest binding position prepared in the current add batch; reset to 0 when the
			// batch ends.
			int lastAddedPosition = 0;
			boolean addRunning = false;
			
			@Override
			public void onAddAnimationEnded() {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddAnimationEnded : ");
				}
				// Only an end that follows an add start posts the event, so an end callback with
				// no new add posts nothing.
				if (addRunning) {
					lastAddedPosition = 0;
					addRunning = false;
					RxBus.INSTANCE.post(new NewcomerTicketEvent());
				}
			}
			
			@Override
			public void onAddAnimatorPrepare(RecyclerView.ViewHolder holder, ViewPropertyAnimator objectAnimator) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddAnimatorPrepare - position : " + holder.getAdapterPosition());
				}
				// Target alpha 1 and translation 0 undo the start state that onAddPreStart sets.
				objectAnimator.alpha(1f).translationY(0f).setInterpolator(getDecelerateInterpolator());
				int position = holder.getBindingAdapterPosition();
				int added_position = position * 70;
				// The stagger is 70 ms per position, so row 3 waits 210 ms. Position 0, positions
				// of 15 or more, and rows above lastAddedPosition get no delay set here.
				if (position > 0 && position <= lastAddedPosition && position < 15) {
					objectAnimator.setStartDelay(added_position);
				}
			}
			
			@Override
			public void onAddFinished(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddFinished - position : " + holder.getAdapterPosition());
				}
				View view = holder.itemView;
				// Sets the final state directly so the row ends fully opaque and in place.
				view.setAlpha(1f);
				view.setTranslationY(0f);
			}
			
			@Override
			public void onAddPreStart(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddPreStart - position : " + holder.getAdapterPosition());
				}
				View view = holder.itemView;
				// Opted-out holders set the shared add duration to 0, leave the view untouched and
				// do not raise lastAddedPosition.
				if (holder instanceof NoAnimationViewHolder) {
					itemAnimator.setAddDuration(0);
					return;
				}
				
				view.setAlpha(0f);
				if (!(holder instanceof NoTranslateViewHolder)) {
					// Rows start a third of their measured height lower, so a 90 px row starts 30
					// px down; NoTranslateViewHolder rows only fade.
					view.setTranslationY(view.getMeasuredHeight() / 3f);
				}
				
				itemAnimator.setAddDuration(300);
				int position = holder.getBindingAdapterPosition();
				if (position > lastAddedPosition) {
					lastAddedPosition = position;
				}
			}
			
			@Override
			public void onAddStarting(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddStarting - position : " + holder.getAdapterPosition());
				}
				addRunning = true;
			}
			
			@Override
			public void onAnimationsFinished() {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAnimationsFinished");
				}
			}
			
			@Override
			public void onRemoveAnimatorPrepare(RecyclerView.ViewHolder holder, ViewPropertyAnimator objectAnimator) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemoveAnimatorPrepare - position : " + holder.getAdapterPosition());
				}
				objectAnimator.alpha(0f).setInterpolator(getAccelerateInterpolator());
			}
			
			@Override
			public void onRemoveFinished(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemoveFinished - position : " + holder.getAdapterPosition());
				}
				// The fade-out leaves alpha at 0, and restoring it keeps the view visible if the
				// holder is reused.
				holder.itemView.setAlpha(1f);
			}
			
			@Override
			public void onRemovePreStart(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemovePreStart - position : " + holder.getAdapterPosition());
				}
				// Opted-out holders vanish at once with a remove duration of 0; the others fade
				// out over 200 ms with acceleration.
				if (holder instanceof NoAnimationViewHolder || holder instanceof NoRemoveAnimationViewHolder) {
					holder.itemView.setAlpha(0f);
					itemAnimator.setRemoveDuration(0);
				} else {
					itemAnimator.setRemoveDuration(200);
				}
			}
			
			@Override
			public void onRemoveStarting(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemoveStarting - position : " + holder.getAdapterPosition());
				}
			}
		});
		return itemAnimator;
	}
}
