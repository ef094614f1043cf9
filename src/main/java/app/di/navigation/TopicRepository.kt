/*
 * Thin repository over TopicRemoteDataSource. Both loaders forward their arguments unchanged and
 * return its Single, so errors and scheduling come from the data source.
 */
package app.di.navigation

import app.topic.graphic.TopicGraphicApiExtra
import io.reactivex.Single

//话题类型数据仓库
class TopicRepository internal constructor(private val remoteDataSource: TopicRemoteDataSource) {

    //获取话题基本信息数据
    fun loadTopicDetailData(topicId: Long): Single<List<TopicData>> {
        return remoteDataSource.getTopicDetailData(topicId)
    }

    //获取话题图像数据
    fun loadTopicGraphicData(
        topicId: Long,
        extra: TopicGraphicApiExtra
    ): Single<List<TopicGraphicViewData>> {
        return remoteDataSource.getTopicGraphicData(topicId, extra)
    }


}
