/*
 * Holds one nickname, which also serves as its data-source key.
 */
package app.di.storage

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class NickNameViewData(
    val nickName: String
) : RepositoryItem() {

    override val dataSourceKey: String get() {
        return nickName
    }

}
