package listener

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem

/** A topic chip of the post editor was tapped. */
interface TopicItemListener {
    fun onTopicItemClick(data: VelteViaItem.UgcTopicViewData)
}
