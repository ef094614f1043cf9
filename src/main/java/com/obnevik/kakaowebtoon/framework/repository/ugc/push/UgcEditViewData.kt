/*
 * Models a post being edited and builds its push request; images carry a remote cosUrl plus
 * local-only fields that the request leaves out.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import com.obnevik.kakaowebtoon.serverapi.request.UgcRemotePushData

data class UgcEditViewData(val title: String,
                              val text: String,
                              val media: UgcMedia?,
                              val contentIds:List<Long>?,
                              val topicIds:List<Long>?,
                           val id:Long?) {
    data class UgcMedia(
        val images: List<UgcPictureMedia>? = null
    )

    data class UgcPictureMedia(
        var cosUrl: String,
        val height: Int,
        val width: Int,
        val imageType: String,
        val size: Long,
        val localUrl: String = "",
        val isRemotePicture: Boolean = false,
        val fileName: String = ""
    )

    fun getFirstImageUrl(): String {
        /**
         * Returns the first image with a non-blank local path; images with the default empty
         * localUrl are skipped, and null media or images give an empty string.
         */
        media?.images?.let {
            for (item in it) {
                if(item.localUrl.isNotBlank()) {
                    return item.localUrl
                }
            }
        }

        return ""
    }

    fun toRemotePushData(): UgcRemotePushData {
        val ugcPictureMediaList: MutableList<UgcRemotePushData.UgcPictureMedia> = ArrayList()
        // Null media or images still produce a non-null media holding an empty list.
        media?.images?.forEach {
            ugcPictureMediaList.add(UgcRemotePushData.UgcPictureMedia(it.cosUrl, it.height, it.width, it.imageType, it.size))
        }

        return UgcRemotePushData(title, text, UgcRemotePushData.UgcMedia(ugcPictureMediaList), contentIds, topicIds, id)
    }
}
