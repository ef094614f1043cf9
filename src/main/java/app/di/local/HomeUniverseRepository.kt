/*
 * Keeps, for each entry content id, a current universe, a pending universe list and a saved
 * universe list, all held through the cache methods of CachedRepository. getUniverseList combines
 * HomeWebtoonRepository data for a content id with the stored current universe. It returns a
 * display list and stores the UniverseInfo items as pending. changeCurrentUniverse later picks one
 * pending entry by id, stores it as current and copies the pending entries to the repo key.
 * getCurrentUniverseList reads that list back and drops the pending data, while
 * saveUniverseListOnFirst writes the current and saved entries directly.
 */
package app.di.local

import android.util.Log
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.UniverseInfo
import com.obnevik.kakaowebtoon.util.schedulers.DelegatingSchedulerProvider
import io.reactivex.Single

/**
 * Both data sources are UniverseCacheConfig file caches; no other source of UniverseInfo is passed
 * in.
 */
class HomeUniverseRepository : CachedRepository<UniverseInfo, Unit>(
    UniverseCacheConfig(),
    UniverseCacheConfig()
) {

    // Verbose logging switch, off by default
    private var debugEnabled = false
    private val logTag = "HomeUniverseRepository"
    /**
     * Current entries are keyed as prefix:enterContentId and pending ones as
     * prefix|enterContentId, so each loader must build the same form as its writer.
     */
    private val currentKeyPrefix = "home:universe:current"
    private val pendingKeyPrefix = "home:universe:pending"

    /**
     * Looks up the chosen id in the loaded pending map, stores that entry as current and copies
     * every pending value to the repo key for enterContentId. An id absent from the map makes the
     * cast throw, which errors the Single returned by changeCurrentUniverse.
     */
    private fun selectCurrentUniverse(
        enterContentId: String,
        currentUniverseId: String,
        cacheDataMap: Map<String, UniverseInfo>
    ): UniverseInfo {
        if (debugEnabled) { Log.w(
            logTag,
            "changeCurrentUniverse - $enterContentId, $currentUniverseId"
        ) }
        val current: UniverseInfo = cacheDataMap[currentUniverseId] as UniverseInfo
        val values: Collection<UniverseInfo> = cacheDataMap.values
        if (debugEnabled) {
            Log.e(
                logTag,
                "changeCurrentUniverse find - ${current.universeId}"
            )
        }
        saveCurrentUniverse(enterContentId, current)
        saveUniverseList(values, enterContentId)
        return current
    }

    /**
     * A missing id throws at the cast, and findCurrentUniverse turns that error into the NO_ID
     * placeholder.
     */
    private fun findCachedUniverse(
        enterContentId: String,
        universeId: String,
        cacheDataMap: Map<String, UniverseInfo>
    ): UniverseInfo {
        if (debugEnabled) { Log.e(
            logTag,
            "findCurrentUniverse - $enterContentId, $universeId"
        ) }
        return cacheDataMap[universeId] as UniverseInfo
    }

    /**
     * Returns the values of the map loaded from the repo key and, as a side effect, clears the
     * pending entry for enterContentId.
     */
    private fun takePendingUniverseList(
        enterContentId: String,
        cacheDataMap: Map<String, UniverseInfo>
    ): List<UniverseInfo> {
        clearCacheData("$pendingKeyPrefix|$enterContentId")
        return cacheDataMap.values.toList()
    }

    /**
     * Keeps only UniverseInfo items and puts the current universe first unless it is the NO_ID
     * placeholder, followed by the rest minus its id. Example: items [u1, banner, u2, u3] with
     * current u2 give [u2, u1, u3], and with NO_ID they give [u1, u2, u3].
     */
    private fun buildUniverseList(
        enterContentId: String,
        contentId: String,
        viewDataList: List<Any>,
        currentUniverse: UniverseInfo
    ): List<UniverseInfo> {
        val dispList = ArrayList<UniverseInfo>()
        val infoList = ArrayList<UniverseInfo>()
        for (viewData in viewDataList) { if (viewData is UniverseInfo) {infoList.add(viewData)} }
        if (debugEnabled) { Log.e(
            logTag,
            "findUniverseCategory result : ${currentUniverse.universeId}"
        )
        }
        if (currentUniverse.universeId != "NO_ID") {
            dispList.add(currentUniverse)
        }
        for (infoView in infoList) {
            if (currentUniverse.universeId != infoView.universeId) {
                dispList.add(infoView)
            }
        }
        // The unreordered info list is stored, current entry included, so changeCurrentUniverse
        // can later pick any of them.
        savePendingUniverseList(enterContentId, infoList)
        if (debugEnabled) { dispList.forEach {
            Log.e(
                logTag,
                "getUniverseList - ${it.universeId}, ${it.title2}, $contentId"
            )
        } }
        return dispList
    }

    /**
     * Clears, caches and saves under one pending key string, the same one that
     * changeCurrentUniverse and takePendingUniverseList build.
     */
    private fun savePendingUniverseList(enterContentId: String, list: List<UniverseInfo>) {
        val cacheKey = "$pendingKeyPrefix|$enterContentId"
        clearRepoCache(cacheKey)
        cacheList(cacheKey, list)
        saveToLocal(cacheKey)
    }

    /**
     * Replaces the saved list for enterContentId with all the given entries, in iteration order.
     */
    private fun saveUniverseList(all: Collection<UniverseInfo>, enterContentId: String) {
        val cacheKey = getRepoKey(enterContentId)
        clearRepoCache(cacheKey)
        val saveList = ArrayList<UniverseInfo>()
        val iterator = all.iterator()
        while (iterator.hasNext()) {
            saveList.add(iterator.next())
        }
        cacheList(cacheKey, saveList)
        saveToLocal(cacheKey)
        if (debugEnabled) {
            saveList.forEach {
                Log.e(
                    logTag,
                    "saveUniverseList - ${it.universeId}, ${it.title2}"
                )
            }
        }
    }

    fun changeCurrentUniverse(
        currentUniverseId: String,
        enterContentId: String
    ): Single<UniverseInfo> {
        return loadLocalMap("$pendingKeyPrefix|$enterContentId", Unit).map {
            selectCurrentUniverse(
                enterContentId,
                currentUniverseId,
                it
            )
        }
    }

    /**
     * On any load or lookup error, emits a placeholder with universeId NO_ID and an empty content
     * list instead of failing, which buildUniverseList treats as no current universe.
     */
    fun findCurrentUniverse(enterContentId: String, universeId: String): Single<UniverseInfo> {
        return loadLocalMap("$currentKeyPrefix:$enterContentId", Unit)
            .map { findCachedUniverse(enterContentId, universeId, it) }
            .onErrorReturnItem(UniverseInfo("NO_ID", universeContentList = emptyList()))
    }

    fun getCurrentUniverseList(enterContentId: String): Single<List<UniverseInfo>> {
        return loadLocalMap(getRepoKey(enterContentId), Unit)
            .map { takePendingUniverseList(enterContentId, it) }
    }

    /**
     * The zip waits for both Singles, and an error from the webtoon load still fails the result,
     * because only findCurrentUniverse recovers from errors.
     */
    fun getUniverseList(
        contentId: String,
        currentUniverseId: String,
        enterContentId: String
    ): Single<List<UniverseInfo>> {
        val sourceRepo = ServiceLocator.getObj(HomeWebtoonRepository::class.java)
        return sourceRepo
            .getData(sourceRepo.getRepoKey(contentId), extras = contentId)
            .observeOn(DelegatingSchedulerProvider.getInstance().computation())
            .zipWith(findCurrentUniverse(enterContentId, currentUniverseId)) {
                list, currentUniverse ->
                buildUniverseList(enterContentId, contentId, list, currentUniverse)
            }
    }

    /**
     * Writes a one-item list under the current key, which findCurrentUniverse reads back by
     * universe id.
     */
    fun saveCurrentUniverse(enterContentId: String, currentUniverse: UniverseInfo) {
        if (debugEnabled) { Log.e(
            logTag,
            "saveCurrentUniverse $enterContentId, ${currentUniverse.universeId}"
        ) }
        val cacheKey = "$currentKeyPrefix:$enterContentId"
        cacheList(cacheKey, listOf(currentUniverse))
        saveToLocal(cacheKey)
    }

    /**
     * Keeps infoList order but swaps in currentUniverse for the item with its id. Example: [u1,
     * u2, u3] with current u2' saves [u1, u2', u3]; if no id matches, currentUniverse is stored
     * only as current.
     */
    fun saveUniverseListOnFirst(
        contentId: String,
        currentUniverse: UniverseInfo,
        infoList: List<UniverseInfo>,
        enterContentId: String
    ) {
        val cacheKey = getRepoKey(enterContentId)
        clearRepoCache(cacheKey)
        saveCurrentUniverse(enterContentId, currentUniverse)
        val saveList = ArrayList<UniverseInfo>()
        for (universeInfo in infoList) {
            if (currentUniverse.universeId != universeInfo.universeId) {
                saveList.add(universeInfo)
            } else {
                saveList.add(currentUniverse)
            }
        }
        cacheList(cacheKey, saveList)
        saveToLocal(cacheKey)
    }

    override fun getKeyPrefix(): String = "home:universe:"

}
