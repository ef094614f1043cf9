/*
 * Builds a RecyclerView item animator whose listener fades added rows in from half their height
 * below and fades every removed row out over 200 ms, with no per-holder opt-outs.
 * lastAddedPosition tracks the highest adapter position seen in onAddPreStart and limits which
 * rows get a start delay. addRunning is set in onAddStarting. onAddAnimationEnded clears both and
 * posts a NewcomerTicketEvent on RxBus only when addRunning is set.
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

final public class LegacyItemAnimatorHelper {
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1f);
	private static DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1f);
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
	
	public static CustomItemAnimator createItemAnimator() {
		CustomItemAnimator itemAnimator = new CustomItemAnimator();
		itemAnimator.setItemAnimatorListener(new CustomItemAnimator.ItemAnimatorListener() {
			// Reset to 0 at each batch end, so the staggering restarts with the next add batch.
			int lastAddedPosition = 0;
			boolean addRunning = false;
			
			@Override
			public void onAddAnimationEnded() {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddAnimationEnded : ");
				}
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
				objectAnimator.alpha(1f).translationY(0f).setInterpolator(getDecelerateInterpolator());
				int position = holder.getAdapterPosition();
				int added_position = position * 120;
				// The stagger is 120 ms per adapter position, so position 4 waits 480 ms if it is
				// at most lastAddedPosition. Position 0 and positions from 15 up get no delay set.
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
				// Forces the final state so the row ends fully opaque and in place.
				view.setAlpha(1f);
				view.setTranslationY(0f);
			}
			
			@Override
			public void onAddPreStart(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onAddPreStart - position : " + holder.getAdapterPosition());
				}
				View view = holder.itemView;
				
				view.setAlpha(0f);
				// The start offset is half the measured height, so a 100 px row starts 50 px below
				// its place.
				view.setTranslationY(view.getMeasuredHeight() / 2f);
				itemAnimator.setAddDuration(300);
				
				int position = holder.getAdapterPosition();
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
				// An accelerating fade to alpha 0; translation is left as it is on removal.
				objectAnimator.alpha(0f).setInterpolator(getAccelerateInterpolator());
			}
			
			@Override
			public void onRemoveFinished(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemoveFinished - position : " + holder.getAdapterPosition());
				}
				// Removal leaves alpha at 0, and restoring it lets a reused view show again.
				holder.itemView.setAlpha(1f);
			}
			
			@Override
			public void onRemovePreStart(RecyclerView.ViewHolder holder) {
				if (isLoggingEnabled()) {
					Log.d("ItemAnimatorHelper", "onRemovePreStart - position : " + holder.getAdapterPosition());
				}
				// Every removal uses 200 ms, with no per-holder check.
				itemAnimator.setRemoveDuration(200);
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
