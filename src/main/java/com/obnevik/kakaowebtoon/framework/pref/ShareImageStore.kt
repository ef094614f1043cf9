/*
 * Keeps a map from key to share-image URL as one JSON string in PodoLocalPrefs.shareImages,
 * rewriting the whole map on every save or cleanup. The prefs instance and Gson are created lazily
 * on first use and then reused.
 */
package com.obnevik.kakaowebtoon.framework.pref

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator

object ShareImageStore {
    private val prefsLazy = lazy { ServiceLocator.getObj(PodoLocalPrefs::class.java) }
    private val gsonLazy = lazy { Gson() }

    private fun getGson() = gsonLazy.value
    private fun getPrefs() = prefsLazy.value

    fun cleanOldShareImage(contentIDs: List<String>) {
        val shareImage = getShareImages()
        // Keys are copied to a list first so that entries can be removed while looping. For
        // example, stored keys a, b and c with contentIDs [a, c] leave a and c, and an empty list
        // clears the map.
        for (contentID in shareImage.keys.toList()) {
            if (contentID !in contentIDs) {
                shareImage.remove(contentID)
            }
        }
        putShareImages(shareImage)
    }

    fun getShareImages(): MutableMap<String, String> {
        val prefs = getPrefs();
        var shareImages = prefs.shareImages
        return try {
            // The default {} parses to an empty map, and text that Gson cannot parse also yields
            // an empty map instead of throwing.
            return getGson().fromJson(shareImages, object : TypeToken<MutableMap<String, String>>() {}.type)
        } catch (e: Exception) {
            mutableMapOf()
        }
    }

    fun putShareImages(map: Map<String, String>) {
        getPrefs().shareImages = getGson().toJson(map)
    }

    /**
     * Exceptions from reading, parsing or writing are printed, and the save is dropped rather than
     * propagated.
     */
    fun saveShareImage(key: String, shareImageUrl: String) {
        try {
            var shareImages = getShareImages()
            shareImages[key] = shareImageUrl
            putShareImages(shareImages)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
