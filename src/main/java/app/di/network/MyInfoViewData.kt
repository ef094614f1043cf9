/*
 * Holds a user's nickname, id and email as a repository item whose data-source key is its userId.
 */
package app.di.network

import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class MyInfoViewData(val nickName: String, val userId: String, val email: String) :
    RepositoryItem() {
    override val dataSourceKey: String get() {
        return userId
    }
}
