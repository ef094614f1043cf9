/*
 * Ties the nickname file cache to the remote source under the menu/nickname prefix, and passes
 * nickname edits straight to that remote source.
 */
package app.di.storage

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class NickNameRepository(remoteDataSource: NickNameRemoteDataSource) :
    CachedRepository<NickNameViewData, Unit>(
        NickNameCacheKeyRepository(),
        remoteDataSource
    ) {

    override fun getKeyPrefix(): String {
        return "menu/nickname"
    }

    fun modifyNickName(nickName : String) = (remoteDataSource as NickNameRemoteDataSource).modifyNickName(nickName)
}
