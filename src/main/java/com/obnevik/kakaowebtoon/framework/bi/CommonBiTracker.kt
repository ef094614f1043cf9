/*
 * Reports shared analytics events. Each method fills a BiParams with page, module, item or content
 * fields inside the lambda passed to BiParams.obtain, then hands it with an EventType to
 * BiTracker.track. The object keeps no state of its own, and getShareAdTag only formats a string.
 */
package com.obnevik.kakaowebtoon.framework.bi

import android.content.Context

object CommonBiTracker {
	fun trackToast(
		type: EventType,
		pageId: String?,
		pageName: String?,
		adUrl: String?,
		itemName: String? = null
	) {
		// The module id comes from BiModule.TOAST, and unlike the wait-for-free toast no modName
		// is set.
		val id = BiModule.TOAST.id
		val params = BiParams.obtain {
			it.pageId = pageId
			it.pageName = pageName
			it.modId = id
			it.adUrl = adUrl
			it.itemName = itemName
		}
		BiTracker.track(type, params)
	}

	fun trackH5ShareClick(
		pageId: String?, pageName: String?,
		channel: ShareChannel?
	) {
		BiTracker.track(EventType.TYPE_POPUP_BUTTON_CLICK, BiParams.obtain {
			it.pageId = pageId
			it.pageName = pageName
			// The safe call leaves channelId null when no channel is given.
			it.channelId = channel?.value
		})
	}

	fun trackWaitForFreeToast(
		type: EventType,
		pageId: String?,
		pageName: String?,
		itemName: String?,
		adUrl: String?,
		buttonType: ButtonType? = null
	) {
		val params = BiParams.obtain {
			it.pageId = pageId
			it.pageName = pageName
			it.modId = BiModule.WAIT_FOR_FREE_COMPLETE_NOTICE.id
			it.modName = BiModule.WAIT_FOR_FREE_COMPLETE_NOTICE.text
			it.itemName = itemName
			it.adUrl = adUrl
			// Both button fields stay null when buttonType is left at its default.
			it.buttonId = buttonType?.id
			it.buttonName = buttonType?.text
		}
		BiTracker.track(type, params)
	}

	fun trackSubscribe(
		context: Context?,
		pageId: String?,
		comicsId: String?,
		comicsName: String?,
		operateType: String?
	) {
		val params = BiParams.obtain {
			it.pageId = pageId
			// The refer page and refer module ids are looked up from BiIdManager with the given
			// context, which may be null. fromId needs no context.
			it.referPageId = BiIdManager.getReferPageId(context)
			it.modId = BiModule.SUBSCRIBE.id
			it.referModId = BiIdManager.getReferModId(context)
			it.fromId = BiIdManager.getFromId()
			it.comicsId = comicsId
			it.comicsName = comicsName
			it.operateType = operateType
		}
		BiTracker.track(EventType.TYPE_SUBSCRIBE, params)
	}

	fun trackDeepLink(
		pageId: String? = null, contentId: String? = null,
		contentName: String? = null, adtag: String? = null
	) {
		val params = BiParams.obtain {
			it.pageId = pageId
			it.contentId = contentId
			it.contentName = contentName
			it.adtag = adtag
		}
		BiTracker.track(EventType.TYPE_DEEP_LINK, params)
	}

	fun trackPageViewInner(pageId: String?) {
		val params = BiParams.obtain { it.pageId = pageId }
		BiTracker.track(EventType.TYPE_PAGE_VIEW_INNER, params)
	}

	fun getShareAdTag(type: ReferFrom, channel: String, id: String): String {
		// Joins type value, channel and id with '&' in that order; for example, a type value "a",
		// channel "wx" and id "42" give "a&wx&42".
		return "${type.value}&${channel}&${id}"
	}
}
