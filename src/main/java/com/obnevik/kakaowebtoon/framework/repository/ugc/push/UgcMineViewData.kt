/*
 * Holds one row of a user's own posted works list as a ViewHolderItem. Its holder type is its
 * UgcSectionType, so header, normal and bottom rows can share one list. Each row works out its
 * display text, first image URL and clamped image height from its own fields. Only normal rows say
 * they need providing through NeedProvidable.
 */
package com.obnevik.kakaowebtoon.framework.repository.ugc.push

import android.graphics.Color
import app.comment.RelatedData
import app.page.empty.ViewHolderItem
import com.obnevik.kakaowebtoon.framework.bi.NeedProvidable
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicMediaType
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus

data class UgcMineViewData(val id: Long,
                            val status: GraphicStatus = GraphicStatus.NORMAL,
                            val title: String = "",
                            val content: String = "",
                            val author: String = "",
                            var likeCount: Long = 0,
                            val backgroundColor: Int = Color.parseColor("#FF121212"),
                            var likeStatus: LikeStatus = LikeStatus.NORMAL,
                            val images: List<UgcImage>? = null,
                            val hasNex: Boolean = true,
                            val type: UgcSectionType = UgcSectionType.NORMAL,
                            val cursor: String = "0",
                           val headImage: String = "",
                           val relatedData: RelatedData? = null,
                           val mediaType: GraphicMediaType = GraphicMediaType.GRAPHIC
): ViewHolderItem<UgcSectionType>(), NeedProvidable {

    override val viewHolderType: UgcSectionType get() {
        return type
    }

    override val dataSourceKey: String get() {
        // The key joins the section and the id, so rows with the same id stay apart. For example,
        // id 5 gives "ugc/mine/HEADER/5" for a header and "ugc/mine/NORMAL/5" for a normal row.
        return "ugc/mine/$type/$id"
    }

    // Height for the given width, with the first image's aspect ratio clamped between 3:4 and 4:3.
    fun getImageHeight(totalWidth: Int): Int {
        val temp = images?.firstOrNull()
        // With no image, 0f/0f is NaN, both checks fail and NaN.toInt() returns 0. A zero width
        // with a nonzero height gives infinity, which clamps to 4/3. Example: width 1080 and a
        // 1000x2000 image give a ratio of 2, which clamps to 1440.
        val ratio = (temp?.height ?: 0).toFloat() / (temp?.width ?: 0).toFloat()
        var height = ratio * totalWidth
        if (ratio > (4f / 3f)) {
            height = totalWidth * (4f / 3f)
        } else if (ratio < (3f / 4f)) {
            height = totalWidth * (3f / 4f)
        }
        return height.toInt()
    }

    fun getImageUrl(): String {
        return images?.firstOrNull()?.url ?: ""
    }

    fun getText(): String {
        // A deleted status wins over any title or content. Otherwise a blank title falls back to
        // the content, then to an empty string.
        return if (isDelete()) {
            "涉嫌内容违规，已被平台删除，请遵守平台文案规范"
        } else if (title.isNotBlank()) {
            title
        } else if (content.isNotBlank()) {
            content
        } else {
            ""
        }
    }

    override fun needProvide(): Boolean {
        return type == UgcSectionType.NORMAL
    }

    fun isDelete() = status == GraphicStatus.DELETED
}
