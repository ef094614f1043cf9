/*
 * Converts server Badge lists into ordered maps from title to image URL, and converts such maps
 * back into lists. Every conversion to a map filters the badge titled "19" according to a
 * CommonPref flag. That flag is read once, when the object is built. The companion extends
 * LazyValue with a creator that builds a new BadgeRepository.
 */
package com.obnevik.kakaowebtoon.framework.repository

import app.util.LazyValue
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge

/**
 * Lớp chứa logic xử lý badge
 */

@Deprecated(message = "no used")
class BadgeRepository {
    private var displayAdultBadge: Boolean = true

    /**
     * The flag is copied from the preference only here, so later changes to the preference are not
     * seen by this instance.
     */
    init {
        displayAdultBadge = ServiceLocator.getObj(CommonPref::class.java).isDisplayAdultBadge
    }

    fun isDisplayAdultBadge() = displayAdultBadge

    /**
     * Returns null for a null or empty list. Otherwise it returns only "19" badges, and only while
     * the flag is true. Badges with a null title are skipped, a null image URL becomes "", and a
     * repeated title keeps the last URL.
     */
    fun getBadgeAdult(list: List<Badge>?): HashMap<String,String>? {
        return if(list.isNullOrEmpty()) {
            null
        } else {
            val map = linkedMapOf<String, String>()
            list.filter { isDisplayAdultBadge() && it.title == adultKey }.forEach {
                map[it.title ?: return@forEach] = it.imageUrl ?: ""
            }
            map
        }
    }

    /**
     * This is the complement of getBadgeAdult. For example, with the flag false, titles ["19",
     * "new"] give {"new": url}. With the flag true, both titles are kept.
     */
    fun getBadgeMap(list: List<Badge>?): HashMap<String,String>? {
        return if(list.isNullOrEmpty()) {
            null
        } else {
            linkedMapOf<String,String>().apply {
                list.filter { isDisplayAdultBadge() || it.title != adultKey }.forEach {
                    put(it.title ?: return@forEach, it.imageUrl ?: "")
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty list, not null. Each entry is passed to Badge with the
     * value first and the key second.
     */
    fun getListBadgeFromMap(map: Map<String, String>?): List<Badge>? {
        return when {
            map.isNullOrEmpty() -> listOf()
            else -> {
                map.mapNotNull {
                    Badge(it.value, it.key, null)
                }
            }
        }
    }

    companion object : LazyValue<BadgeRepository>(creator = { BadgeRepository() }){
        const val adultKey = "19"
    }
}
