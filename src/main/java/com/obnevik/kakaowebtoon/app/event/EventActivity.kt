/*
 * Hosts an EventFragment for a given event id inside a full-screen container, optionally playing
 * an enter transition. During that transition a background view is shown, filled with the caller's
 * color. onEnterTransitionEnd then hides it and posts a single TransitionEndEvent when the
 * launcher asked for one. Payment is set up through MidasPayManager on each resume whenever
 * MidasPayData has data. Callers launch the activity through the companion's startActivity
 * overloads, which pack the extras read in onCreate and start it with REQUEST_CODE through
 * ActivityTransitionHelper.
 */
package com.obnevik.kakaowebtoon.app.event

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.event2.RxBus
import app.event2.TransitionEndEvent
import com.jalvania.kakaowebtoon.databinding.EventActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.caltavia.pay.MidasPayData
import com.caltavia.pay.MidasPayManager
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.util.ActivityTransitionHelper

private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
private const val EXTRA_EVENT_BACKGROUND_COLOR = "EXTRA_EVENT_BACKGROUND_COLOR"
private const val EXTRA_TRANSITION_ENTER = "EXTRA_TRANSITION_ENTER"
private const val EXTRA_EVENT_NOTIFY_MAIN = "EXTRA_EVENT_NOTIFY_MAIN"

class EventActivity : BaseViewActivity<EventActivityBinding>() {
    /**
     * Set from the intent and cleared once the event is posted, so the TransitionEndEvent goes out
     * at most once per activity instance.
     */
    private var notifyMain = false
    override fun inflateBinding(): EventActivityBinding {
        return EventActivityBinding.inflate(layoutInflater)
    }

    override fun changeStatusBarColorBySystem(): Boolean {
        return false
    }

    override fun isTrackRefer(): Boolean = true

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    private fun initPay() {
        val midasPayData = MidasPayData.getData()
        midasPayData?.let {
            MidasPayManager.instances.init(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id reads as 0, and a missing color reads as black.
        val eventId = intent.getLongExtra(EXTRA_EVENT_ID, 0)
        val backgroundColor = intent.getIntExtra(EXTRA_EVENT_BACKGROUND_COLOR, Color.BLACK)
        var playTransition = intent.getBooleanExtra(EXTRA_TRANSITION_ENTER, false)
        notifyMain = intent.getBooleanExtra(EXTRA_EVENT_NOTIFY_MAIN, false)
        // A recreated activity does not replay its enter transition, so the background cover stays
        // hidden.
        if (savedInstanceState != null) {
            playTransition = false
        }

        binding?.bgImageView?.let {
            if (playTransition) {
                it.visibility = View.VISIBLE
                it.setBackgroundColor(backgroundColor)
            } else {
                it.visibility = View.GONE
            }
        }
        // After recreation the fragment manager restores the fragment under this tag, so adding it
        // only when it is absent avoids a second copy.
        if (supportFragmentManager.findFragmentByTag("EventFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.fragmentContainerLayout,
                EventFragment.newInstance(eventId, backgroundColor),
                "EventFragment"
            )

            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so payment setup repeats whenever the activity returns to the
        // foreground and is skipped while MidasPayData.getData() returns null.
        initPay()
    }

    override fun onStop() {
        // Android 7.0/7.1 上在 super.onStop() 之后恢复背景视图的可见性
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1
        ) {
            // The visibility is read before super.onStop() and written back after it, so the
            // background view keeps whatever state it had across the stop on these two versions.
            val visibility: Int = findViewById<View>(R.id.bgImageView)!!.visibility
            super.onStop()
            findViewById<View>(R.id.bgImageView)!!.visibility = visibility
        } else {
            super.onStop()
        }
    }


    override fun onEnterTransitionEnd(transition: Transition?) {
        findViewById<View>(R.id.bgImageView)!!.visibility = View.GONE

        if (notifyMain) {
            notifyMain = false
            RxBus.post(TransitionEndEvent())
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun configureFade(transition: Transition) {
        transition.duration = 400
        // The background view is excluded from the 400 ms fade, so it keeps covering the screen
        // until the transition ends.
        transition.excludeTarget(R.id.bgImageView, true)
    }

    companion object {

        fun startActivity(activity: FragmentActivity?, eventId: Long, background: Int = Color.BLACK,
                          transition: Boolean = false) {
            activity ?: return
            val intent = Intent(activity, EventActivity::class.java)
            intent.putExtra(EXTRA_EVENT_ID, eventId)
            intent.putExtra(EXTRA_EVENT_BACKGROUND_COLOR, background)
            intent.putExtra(EXTRA_TRANSITION_ENTER, transition)
            // The notify flag mirrors the transition flag, so only launches from an activity that
            // use the transition ask for a TransitionEndEvent.
            intent.putExtra(EXTRA_EVENT_NOTIFY_MAIN, transition)
            ActivityTransitionHelper.startActivityTransition(activity, intent, REQUEST_CODE)

        }

        fun startActivity(fragment: Fragment?, eventId: Long, background: Int = Color.BLACK) {
            fragment ?: return
            val context = fragment.context ?: return
            val intent = Intent(context, EventActivity::class.java)
            intent.putExtra(EXTRA_EVENT_ID, eventId)
            intent.putExtra(EXTRA_EVENT_BACKGROUND_COLOR, background)
            // This overload always requests the enter transition but never sets the notify flag,
            // so notifyMain stays false.
            intent.putExtra(EXTRA_TRANSITION_ENTER, true)
            ActivityTransitionHelper.startActivityTransition(fragment, intent, REQUEST_CODE)
        }

        const val REQUEST_CODE = 2000
        const val RESULT_CODE = 2200
    }

}
