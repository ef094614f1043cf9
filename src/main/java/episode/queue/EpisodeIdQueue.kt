/*
 * A single shared object holds episode ids in list order and the id first opened in the viewer,
 * and reports an episode's offset from that first id. Its fields are public and mutable, and reset
 * restores both to the unset state.
 */
package episode.queue

/**
 * 记录集id队列和首次进入阅读器的集id
 * */
object EpisodeIdQueue {
    var firstIntoViewerEpisodeId: Long = -1L

    val episodeIdList: MutableList<Long> = mutableListOf()

    /**
     *
     * 查找首次进入阅读器的集id在队列中的位置
     * */
    private fun findFirstIntoViewerIndex(): Int {
        return episodeIdList.indexOf(firstIntoViewerEpisodeId)
    }

    /**
     * @param episodeId 某一集的id
     *
     * @return 返回上述参数，在队列中的 index - firstIntoViewerIndex
     * */
    fun getIndexByEpisodeId(episodeId: Long): Int {
        val firstIntoViewerIndex = findFirstIntoViewerIndex()
        val currentIndex = episodeIdList.indexOf(episodeId)

        //排除负数的情况
        return if (currentIndex >= 0 && firstIntoViewerIndex <= currentIndex) {
            // Example: in [10,20,30] with first id 20, id 30 gives 1 and id 10 gives -1. If the
            // first id is missing, its index is -1, so id 10 gives 1.
            currentIndex - firstIntoViewerIndex
        } else {
            -1
        }
    }

    /**
     * 重置
     * */
    fun reset() {
        firstIntoViewerEpisodeId = -1L
        episodeIdList.clear()
    }
}
