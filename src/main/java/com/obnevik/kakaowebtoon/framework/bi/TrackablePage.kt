/*
 * Page contract for tracking: id and name default from trackPage's fields, or null without one.
 */
package com.obnevik.kakaowebtoon.framework.bi

interface TrackablePage {
	val trackPage: PageType?
	val trackPageId: String?
		get() = trackPage?.id
	val trackPageName: String?
		get() = trackPage?.text

	fun getTrackPosition(position: Int): Int {
		return position
	}

	fun onTrackPageView(eventType: EventType)

	fun onTrackPageViewInner()
}
