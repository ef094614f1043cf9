/*
 * Repository for bridge page items that pairs a BridgeCacheRepository cache with the remote source
 * under a fixed key prefix.
 */
package app.bridge

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class MainSpecialRepository(remoteDataSource: MainSpecialRemoteDataSource) :
    CachedRepository<MainSpecialViewItem, Long>(BridgeCacheRepository(), remoteDataSource) {

    override fun getKeyPrefix(): String {
        return "main:special:bridge"
    }
}
