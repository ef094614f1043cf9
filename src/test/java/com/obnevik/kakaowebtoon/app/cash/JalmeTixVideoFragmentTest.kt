/*
 * Runs JalmeTixVideoFragment inside a bare FragmentActivity under Robolectric, against a
 * StandInServer started anew for each test. start sets up the app context, the "app.server"
 * property, the Rx main scheduler and Koin, and stop undoes each of them, so the two tests share
 * no state. The first test fires the VideoView's completion by hand and then pumps the main looper
 * until the ResultReceiver gets a code. The second drives the host activity's lifecycle to check
 * that playback resumes.
 */
package com.obnevik.kakaowebtoon.app.cash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.jalmetix.JalmeTixRemoteSource
import app.jalmetix.JalmeTixRepository
import app.util.AppContextHolder
import com.obnevik.kakaowebtoon.framework.di.getApiModule
import com.obnevik.kakaowebtoon.framework.di.getNetworkModule
import com.obnevik.kakaowebtoon.framework.di.getPrefModule
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixVideoViewModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import tracking.TrackingViewModel

/**
 * The cash offer's video screen, opened through its newInstance: when the video has played to the
 * end, the completed view reaches the stand-in tracker, and the page's receiver gets RESULT_OK with
 * the cash amount the tracker answered.
 */
@RunWith(RobolectricTestRunner::class)
class JalmeTixVideoFragmentTest {

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.setContext(app)
        // "app.server" is set only after the server has started, so the property carries the url
        // of the running instance.
        StandInServer.start(0)
        System.setProperty("app.server", StandInServer.url)
        // With trampoline, Rx work sent to the Android main thread runs at once on the calling
        // thread instead of waiting on the looper; reset in stop restores the default for other
        // tests.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        startKoin {
            androidContext(app)
            modules(getPrefModule(), getNetworkModule(), getApiModule(), module {
                // A single, so there is one TrackingViewModel for each Koin start; stopKoin drops
                // it, and each test builds a fresh one over a fresh server.
                single { TrackingViewModel(JalmeTixRepository(JalmeTixRemoteSource())) }
                viewModel { JalmeTixVideoViewModel() }
            })
        }
    }

    @After
    fun stop() {
        // Koin is stopped first, because the next start's startKoin fails while a Koin context is
        // still running.
        stopKoin()
        RxAndroidPlugins.reset()
        StandInServer.stop()
        System.clearProperty("app.server")
    }

    @Test
    fun aVideoPlayedToTheEndHandsTheCashAmountBack() {
        var resultCode: Int? = null
        var result: Bundle? = null
        // With a null Handler, onReceiveResult runs directly on the thread that sends the result,
        // so the loop below sees resultCode without posting anything.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(code: Int, data: Bundle?) {
                resultCode = code
                result = data
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = JalmeTixVideoFragment.newInstance("http://localhost/offer.mp4", "landscape", "ask-1", "", receiver)
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The VideoView must be the root's first child; any other layout makes this cast fail.
        val video = fragment.requireView().let { root -> (root as android.view.ViewGroup).getChildAt(0) as VideoView }
        shadowOf(video).onCompletionListener.onCompletion(null)

        // Up to 20 s: each pass idles the main looper so posted callbacks run, then sleeps 20 ms
        // so network threads can answer. If nothing arrives, resultCode stays null and the
        // assertion fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (resultCode == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, resultCode)
        assertEquals(0, result?.getInt(JalmeTixVideoFragment.RESULT_CASH_AMOUNT))
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun theVideoPlaysOnWhenTheUserComesBackToIt() {
        // The ActivityController is kept, not just the activity, so the test can drive pause, stop
        // and restart later.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = JalmeTixVideoFragment.newInstance("http://localhost/offer.mp4", "landscape", "ask-1", "", null)
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val video = fragment.requireView().let { root -> (root as android.view.ViewGroup).getChildAt(0) as VideoView }
        assertEquals(true, video.isPlaying)

        // The user switches apps for a moment, then returns: the video has no controls, so it
        // must play on by itself to reach its end.
        screen.pause().stop()
        assertEquals(false, video.isPlaying)
        // restart, start and resume is Android's order for returning to a stopped activity.
        screen.restart().start().resume()
        assertEquals(true, video.isPlaying)
    }
}
