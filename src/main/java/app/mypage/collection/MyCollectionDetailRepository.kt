/*
 * Combines MyCollectionDetailCache with the given remote detail source in a CachedRepository,
 * under a key prefix of its own for detail entries.
 */
package app.mypage.collection

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import app.mypage.MyPageViewData

class MyCollectionDetailRepository(remoteDataSource: MyCollectionDetailRemoteDataSource) : CachedRepository<MyPageViewData, MyPageExtras>(MyCollectionDetailCache(), remoteDataSource) {
    override fun getKeyPrefix() = "mypage:collection:detail:"
}
