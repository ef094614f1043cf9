/*
 * Keeps the login term rows in a LoginTermCache under the "login:term" prefix and lets callers
 * toggle one term, set all terms, and read back the selection. Each operation loads the cached map
 * for a repoKey and changes entries in place, keyed by dataSourceKey. It then calls saveToLocal so
 * the change persists. Term acceptance is forwarded to the remote data source.
 */
package com.obnevik.kakaowebtoon.framework.repository.login

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single
class TermRepository(
    remoteDataSource: TermRemoteDataSource
) : CachedRepository<TermItem, String>(
    LoginTermCache(), remoteDataSource
) {
    override fun getKeyPrefix(): String =
        "login:term"

    fun getSavedData(repoKey: String): Single<List<TermItem>> =
        loadLocalMap(repoKey, "")
            .map(::toSavedDataList)

    /**
     * The cast holds because the constructor accepts only a TermRemoteDataSource.
     */
    fun callAcceptTermApi(map : HashMap<String,String>) : Single<HashMap<String,String>> =
        (remoteDataSource as TermRemoteDataSource).callApiAcceptTerm(map)


    fun getSelectedIdList(repoKey: String): Single<Pair<String, List<Int>>> =
        loadLocalMap(repoKey, "")
            .map(::toSelectedIdPair)

    fun select(repoKey: String, data: TermItem): Single<List<TermItem>> =
        loadLocalMap(repoKey, "")
            .map { selectTermInMap(data, this, repoKey, it) }

    fun selectAll(repoKey: String, selected: Boolean): Single<List<TermItem>> =
        loadLocalMap(repoKey, "")
            .map { selectAllInMap(this, repoKey, selected, it) }

    companion object {
        private fun toSavedDataList(savedData: Map<String, TermItem>) =
            savedData.values.toList()

        private fun selectTermInMap(
            data: TermItem,
            repository: TermRepository,
            repoKey: String,
            savedData: MutableMap<String, TermItem>
        ): List<TermItem> {
            (data as? TermItem.Term)?.let {
                // This toggles rather than sets, so calling select twice on the same term leaves
                // it unselected. A non-Term item leaves the map unchanged and triggers no save.
                savedData[it.dataSourceKey] = it.copy(isSelected = !it.isSelected)
                repository.saveToLocal(repoKey)
            }

            return savedData.values.toList()
        }

        private fun selectAllInMap(
            repository: TermRepository,
            repoKey: String,
            selected: Boolean,
            savedData: MutableMap<String, TermItem>
        ): List<TermItem> {
            savedData.values.filterIsInstance<TermItem.Term>().forEach {
                savedData[it.dataSourceKey] = it.copy(isSelected = selected)
            }

            // Saves even when the map holds no Term, so an empty list is still written back.
            repository.saveToLocal(repoKey)
            return savedData.values.toList()
        }

        private fun toSelectedIdPair(savedData: Map<String, TermItem>): Pair<String, List<Int>> {
            val selectedIds = mutableListOf<Int>()
            var version = ""
            savedData.values.filterIsInstance<TermItem.Term>().forEach {
                if (it.isSelected) {
                    // The returned version is that of the last selected term in map iteration
                    // order. For example, selected terms with versions "1" and then "2" give "2".
                    version = it.version ?: ""
                    selectedIds.add(it.id)
                }
            }

            return version to selectedIds.toList()
        }
    }
}
