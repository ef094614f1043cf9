/*
 * Caches display names by numeric id and holds one flag that chooses a pop-up type string.
 */
package com.obnevik.kakaowebtoon.framework.bi

object ContextNameCache {

    private val cache = LruCache2<Long, String>()

    fun get(id: Long): String? = cache.get(id)

    fun put(id: Long?, text: String?) {
        if (id == null) {
            return
        }
        if (text.isNullOrEmpty()) {
            return
        }
        // The first name put for an id wins, and later puts for that id are ignored.
        if (!cache.containsKey(id)) {
            cache.put(id, text)
        }
    }

    /**
     * Null or non-numeric ids give null, as does an id that was never put.
     */
    fun get(id: String?): String? {
        var name: String? = null
        try {
            name = id?.toLongOrNull()?.let { cache.get(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    var newPassDialogOverlap = true

    fun getNewPassPopUpType(): String {
        return if (newPassDialogOverlap) {
            "unlock_select_ticket"
        } else {
            "unlock_select_ticket_extend"
        }
    }
}
