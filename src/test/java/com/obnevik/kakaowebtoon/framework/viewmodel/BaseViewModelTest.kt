/*
 * Drives a small BaseViewModel subclass through two intents and records every value its viewState
 * LiveData delivers. The subclass maps each MainRankingIntent to a fixed Flowable of states. Owner
 * is a bare LifecycleOwner that is moved to RESUMED by hand so that the observer is active. The
 * main looper is idled once, after both intents are sent, so every delivery has happened before
 * the asserts run.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingIntent
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewState.UiState
import io.reactivex.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The path every screen's state takes: an intent sent to a view model is expanded by
 * processUseCase, an equal state in a row is dropped, and the observer gets every other state in
 * order (not only the latest one), then the held value is reset to null.
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * LoadTabData emits LOADING twice in a row so that the dropped repeat can be checked; GoHome
     * copies its position and contentId into the state so their delivery can be compared; LoadData
     * is never sent.
     */
    private class RankingLikeViewModel : BaseViewModel<Any, MainRankingIntent, MainRankingViewState>() {
        override fun processUseCase(intent: MainRankingIntent): Flowable<MainRankingViewState> =
            when (intent) {
                is MainRankingIntent.LoadTabData -> Flowable.just(
                    MainRankingViewState(UiState.UI_DATA_LOADING),
                    MainRankingViewState(UiState.UI_DATA_LOADING),
                    MainRankingViewState(UiState.UI_DATA_TAB_CHANGE)
                )
                is MainRankingIntent.GoHome -> Flowable.just(
                    MainRankingViewState(UiState.UI_DATA_HOME_START, position = intent.position, contentId = intent.contentId)
                )
                is MainRankingIntent.LoadData -> Flowable.error(IllegalStateException("not used"))
            }
    }

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        /**
         * A new LifecycleRegistry starts in INITIALIZED, so the observer gets nothing until the
         * ON_RESUME event below.
         */
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun statesOfEachIntentReachTheObserverInOrderWithoutRepeats() {
        val vm = RankingLikeViewModel()
        val owner = Owner()
        val seen = mutableListOf<MainRankingViewState?>()
        // Nulls are recorded too, so the reset after the last state can be checked.
        vm.viewState.observe(owner) { seen.add(it) }
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)

        vm.sendIntent(MainRankingIntent.LoadTabData("genre"))
        vm.sendIntent(MainRankingIntent.GoHome(contentId = 7L, isAdult = false, position = 3))
        // Runs the work posted to the main looper so far, so the states sent above reach the
        // observer before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // Four states go in and three come out: LOADING once rather than twice, then TAB_CHANGE,
        // then HOME_START with position 3 and contentId 7.
        assertEquals(
            listOf(
                MainRankingViewState(UiState.UI_DATA_LOADING),
                MainRankingViewState(UiState.UI_DATA_TAB_CHANGE),
                MainRankingViewState(UiState.UI_DATA_HOME_START, position = 3, contentId = 7L)
            ),
            seen.filterNotNull()
        )
        // Both the last delivered value and the value held afterwards are null.
        assertEquals(null, seen.last())
        assertEquals(null, vm.viewState.value)
    }
}
