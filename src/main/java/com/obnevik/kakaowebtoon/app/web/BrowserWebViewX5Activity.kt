/*
 * Shows a web page whose URL arrives in the intent. A URL starting with "http" is handed to a
 * BrowserWebViewX5Fragment added under a fixed tag; any other value closes the activity. A
 * coloured background image can cover the screen during the enter transition. readIntent fills the
 * fields from extras, setupFragment shows or hides the background image and adds the fragment
 * once, and onEnterTransitionEnd hides the image and may post a TransitionEndEvent on the RxBus.
 * The companion builds the intent and starts it through ActivityTransitionHelper with
 * REQUEST_CODE.
 */
package com.obnevik.kakaowebtoon.app.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.base.BaseActivity
import com.obnevik.kakaowebtoon.customview.widget.StatusBarImageView
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.event2.RxBus
import app.event2.TransitionEndEvent
import app.util.ActivityTransitionHelper
import app.util.color

/**
 * 加载X5内核的WebView Activity
 */
class BrowserWebViewX5Activity : BaseActivity() {

  private var url = ""
  private var title = ""
  /**
   * Overwritten by readIntent on every intent.
   */
  private var backgroundColor = 0xFF000000.toInt()
  private var transitionEnter = false
  private var notifyMain = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_browser_web_view_x5)
    val intent = intent
    readIntent(intent)
    setupFragment()
  }

  private fun readIntent(intent: Intent) {
    url = intent.getStringExtra("EXTRA_H5_URL") ?: ""
    title = intent.getStringExtra("EXTRA_H5_TITLE") ?: ""
    backgroundColor = intent.getIntExtra("EXTRA_H5_BACKGROUND_COLOR", 0)
    transitionEnter = intent.getBooleanExtra("EXTRA_H5_TRANSITION_ENTER", false)
    notifyMain = intent.getBooleanExtra("EXTRA_H5_NOTIFY_MAIN", false)
    // A zero extra means no colour was supplied, so the R.color.background resource is used; a
    // literal 0 can therefore never reach the fragment.
    if (backgroundColor == 0) {
      backgroundColor = color(R.color.background, this)
    }
  }

  private fun setupFragment() {
    val bgImageView: StatusBarImageView = findViewById<StatusBarImageView>(R.id.bgImageView)!!
    if (transitionEnter) {
      bgImageView.visibility = View.VISIBLE
      bgImageView.setBackgroundColor(backgroundColor)
    } else {
      bgImageView.visibility = View.GONE
    }
    // Any string starting with "http" passes, so both http and https addresses are accepted.
    // Anything else, including the empty default, shows a toast and closes the activity.
    if (!url.startsWith("http")) {
      ToastHelper.showAtMiddle(this, "不是一个正确的网址")
      finish()
      return
    } else {
      val currentFragment = supportFragmentManager.findFragmentByTag("BrowserWebViewX5Fragment")
      // The tag lookup keeps a recreated activity from adding a second fragment over the one the
      // fragment manager restored.
      if (currentFragment == null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fm_root, BrowserWebViewX5Fragment.newInstance(url, title, true, backgroundColor, false), "BrowserWebViewX5Fragment")
        transaction.commit()
      }
    }
  }

  override fun onDestroy() {
    val decorView = window.decorView
    // Decor children are removed before the base class's own teardown runs.
    if (decorView is ViewGroup) decorView.removeAllViews()
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // A new intent only refreshes the fields; setupFragment does not run again, so an existing
    // fragment keeps its original URL.
    if (intent != null) {
      readIntent(intent)
    }
  }

  override fun onStop() {
    if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      // keep the background image visibility across onStop on Android 7.x
      val hideImageState = findViewById<View>(R.id.bgImageView)!!.visibility
      super.onStop()
      findViewById<View>(R.id.bgImageView)!!.visibility = hideImageState
    } else {
      super.onStop()
    }
  }

  override fun onEnterTransitionEnd(transition: Transition?) {
    val imageView = findViewById<View>(R.id.bgImageView)
    // The background image is only needed while the enter transition runs.
    imageView?.visibility = View.GONE
    super.onEnterTransitionEnd(transition)

    if (notifyMain) {
      // The flag is cleared before posting, so the event is sent at most once until a new intent
      // sets it again.
      notifyMain = false
      RxBus.post(TransitionEndEvent())
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  override fun configureFade(fade: Transition) {
    // A 400 ms fade that excludes the background image, so the image does not take part in the
    // fade.
    fade.duration = 400
    fade.excludeTarget(R.id.bgImageView, true)
  }

  override fun onUserInteraction() {
    SilentCallMonitor.onUserInteraction()
    super.onUserInteraction()
  }

  companion object {
    const val REQUEST_CODE = 3000

    fun startBrowserWebViewX5Activity(activity: Activity?, url: String, title: String = "", backgroundColor: Int = 0, transitionEnter: Boolean = false) {
      activity?.run {
        // Both notifyMain and transitionEnter receive transitionEnter, so an activity launch with
        // a transition also posts TransitionEndEvent when the transition ends.
        val intent = createIntent(this, url, transitionEnter, transitionEnter, title, backgroundColor)
        ActivityTransitionHelper.startActivityTransition(this, intent, REQUEST_CODE)
      }
    }

    fun startBrowserWebViewX5Activity(fragment: Fragment?, url: String, title: String = "", backgroundColor: Int = 0xFF121212.toInt()) {
      if (fragment == null) return
      val context = fragment.context ?: return
      // A fragment launch always shows the background image during the transition but never
      // notifies. Its default colour is 0xFF121212, so the resource fallback in readIntent applies
      // only when 0 is passed explicitly.
      val intent = createIntent(context, url, false, true, title, backgroundColor)
      ActivityTransitionHelper.startActivityTransition(fragment, intent, REQUEST_CODE)
    }

    private fun createIntent(context: Context, url: String, notifyMain: Boolean, transitionEnter: Boolean, title: String, backgroundColor: Int): Intent {
      return Intent(context, BrowserWebViewX5Activity::class.java).apply {
        putExtra("EXTRA_H5_URL", url)
        putExtra("EXTRA_H5_TITLE", title)
        putExtra("EXTRA_H5_BACKGROUND_COLOR", backgroundColor)
        putExtra("EXTRA_H5_TRANSITION_ENTER", transitionEnter)
        putExtra("EXTRA_H5_NOTIFY_MAIN", notifyMain)
      }
    }
  }

}
