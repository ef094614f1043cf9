/*
 * Opens a webtoon's home screen and shows a preview of its background and character images while
 * the enter transition runs. The companion's startActivity overloads pack a content id, background
 * image, color and flags into the intent. onCreate reads them back under the same keys, fills the
 * preview container and adds a single HomeFragment built from the packed argument bundle. When the
 * enter transition ends, the preview is hidden and, if the caller asked for it, one
 * TransitionEndEvent is posted. The two TransitionInfo launchers also set the transition flag,
 * which keeps the preview shown even without a background image.
 */
package com.obnevik.kakaowebtoon.app.home

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvania.kakaowebtoon.databinding.HomeActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.bi.BiLifecycleObserver
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.obnevik.kakaowebtoon.framework.repository.TransitionInfo
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import app.event2.RxBus
import app.event2.TransitionEndEvent
import app.util.ActivityTransitionHelper

class HomeActivity : BaseViewActivity<HomeActivityBinding>() {
    /**
     * Set from the intent in onCreate and cleared after the first TransitionEndEvent is posted, so
     * the event goes out at most once per activity instance.
     */
    private var notifyMain: Boolean = false

    override fun inflateBinding(): HomeActivityBinding = HomeActivityBinding.inflate(layoutInflater)

    override fun isTrackRefer(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the early return below, so page tracking runs even when the intent
        // carries no home arguments.
        lifecycle.addObserver(BiLifecycleObserver(this, PageType.CONTENT_HOME.id))

        // Without the argument bundle the activity stays empty: the preview is not set up and no
        // HomeFragment is added.
        val homeBundle = intent.getBundleExtra(EXTRA_HOME_WEBTOON_ARGS) ?: return
        val backgroundImage = intent.getStringExtra(EXTRA_HOME_BG_IMAGE_URL)
        // Falls back to black when the caller gave no color.
        val backgroundColor = intent.getIntExtra(EXTRA_HOME_BG_COLOR, DEFAULT_BACKGROUND_COLOR)
        val characterImage = intent.getStringExtra(EXTRA_HOME_CHARACTER_IMAGE_URL)
        notifyMain = intent.getBooleanExtra(EXTRA_EVENT_NOTIFY_MAIN, false)
        val useTransition = intent.getBooleanExtra(EXTRA_HOME_TRANSITION, false)

        val binding = binding ?: return
        binding.run {
            // The preview is skipped only when there is neither an image nor a transition to
            // cover. For example, an empty URL with the transition flag false hides it, while the
            // same URL with the flag true still paints the color and starts both image loads.
            if (backgroundImage.isNullOrEmpty() && !useTransition) {
                previewContainer.visibility = View.GONE
            } else {
                bgImageView.setBackgroundColor(backgroundColor)
                ImageLoader.getInstance().loadImageIntoImageView(
                        url = backgroundImage,
                        imageView = bgImageView,
                        imageFormat = ImageLoader.ImageFormat.WEBP,
                        useOriginalSize = true
                )
                ImageLoader.getInstance().loadImageIntoImageView(
                        url = characterImage,
                        imageView = characterImageView,
                        imageFormat = ImageLoader.ImageFormat.WEBP,
                        useOriginalSize = true
                )
            }
        }

        // A fragment already under this tag means the state was restored with HomeFragment
        // attached. A second one is not added, and the preview, which only covers the entry
        // animation, is hidden at once.
        if (supportFragmentManager.findFragmentByTag("HomeFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainerLayout, HomeFragment.newInstance(homeBundle), "HomeFragment")
            transaction.commit()
        } else {
            binding.previewContainer.visibility = View.GONE
        }
    }

    override fun changeStatusBarColorBySystem(): Boolean = false

    override fun onStop() {
        // On API 24 and 25 only, the visibility of both background views is read before
        // super.onStop and written back after it, so anything the superclass changes there is
        // undone. A missing view reads as VISIBLE, and the safe call then skips the restore.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            val leftImageVisible = findViewById<View>(R.id.leftBgImageView)?.visibility ?: View.VISIBLE
            val bgImageVisible = findViewById<View>(R.id.bgImageView)?.visibility ?: View.VISIBLE
            super.onStop()
            findViewById<View>(R.id.leftBgImageView)?.visibility = leftImageVisible
            findViewById<View>(R.id.bgImageView)?.visibility = bgImageVisible
        } else {
            super.onStop()
        }
    }

    override fun onEnterTransitionEnd(transition: Transition?) {
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        binding?.previewContainer?.visibility = View.INVISIBLE
        if (notifyMain) {
            notifyMain = false
            RxBus.post(TransitionEndEvent())
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun configureFade(transition: Transition) {
        // The fade lasts 400 ms, and the two background image views are excluded so they are not
        // faded with the rest.
        transition.duration = 400
        transition.excludeTarget(R.id.leftBgImageView, true)
        transition.excludeTarget(R.id.bgImageView, true)
    }

    override fun onUserInteraction() {
        // Reports the interaction to the monitor before the default handling runs.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        const val DEBUG = false

        const val REQUEST_CODE = 1000
        const val RESULT_CODE = 1200

        /**
         * Used both as the default launcher argument and as the fallback when reading the color
         * extra, so both sides agree.
         */
        private const val DEFAULT_BACKGROUND_COLOR = Color.BLACK

        const val EXTRA_HOME_WEBTOON_ARGS = "extra.home.webtoon.args"
        private const val EXTRA_HOME_BG_IMAGE_URL = "extra.home.bg.image.url"
        private const val EXTRA_HOME_BG_COLOR = "extra.home.bg.color"
        private const val EXTRA_HOME_CHARACTER_IMAGE_URL = "extra.home.character.image.url"
        private const val EXTRA_EVENT_NOTIFY_MAIN = "EXTRA_EVENT_NOTIFY_MAIN"

        const val EXTRA_HOME_FROM_TYPE = "extra.home.from.type"
        const val EXTRA_HOME_SOURCE_FROM = "extra.home.source.from"

        private const val EXTRA_HOME_TRANSITION = "EXTRA_HOME_TRANSITION"

        /**
         * Launches from a fragment with REQUEST_CODE and returns silently when the fragment, its
         * context or the content id is null. Only the background image and color reach the
         * preview, and the transition flag stays unset.
         */
        @Suppress("DEPRECATION")
        fun startActivity(fragment: Fragment?, contentId: String?,
                          backgroundImage: String? = null, backgroundColor: Int = DEFAULT_BACKGROUND_COLOR,
                          notifyMain: Boolean = false) {
            if (fragment == null) return
            val context = fragment.context ?: return
            if (contentId == null) return
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_HOME_WEBTOON_ARGS, HomeFragment.createArgs(contentId,
                    backgroundColor = backgroundColor, backgroundImage = backgroundImage))
            intent.putExtra(EXTRA_HOME_BG_IMAGE_URL, backgroundImage)
            intent.putExtra(EXTRA_HOME_BG_COLOR, backgroundColor)
            intent.putExtra(EXTRA_EVENT_NOTIFY_MAIN, notifyMain)

            ActivityTransitionHelper.startActivityTransition(
                    fragment = fragment,
                    intent = intent,
                    requestCode = REQUEST_CODE
            )
        }

        /**
         * Packs the same extras as the fragment overload plus from and sourceFrom, and starts from
         * the activity without a request code.
         */
        fun startActivity(
            activity: FragmentActivity?,
            contentId: String?,
            backgroundImage: String? = null,
            backgroundColor: Int = DEFAULT_BACKGROUND_COLOR,
            notifyMain: Boolean = false,
            from: String? = null,
            sourceFrom: String? = null,
        ) {
            if (activity == null)
                return
            if (contentId == null)
                return

            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra(
                EXTRA_HOME_WEBTOON_ARGS, HomeFragment.createArgs(
                    contentId,
                    backgroundColor = backgroundColor, backgroundImage = backgroundImage
                )
            )
            intent.putExtra(EXTRA_HOME_BG_IMAGE_URL, backgroundImage)
            intent.putExtra(EXTRA_HOME_BG_COLOR, backgroundColor)
            intent.putExtra(EXTRA_EVENT_NOTIFY_MAIN, notifyMain)
            intent.putExtra(EXTRA_HOME_FROM_TYPE, from)
            intent.putExtra(EXTRA_HOME_SOURCE_FROM, sourceFrom)
            ActivityTransitionHelper.startActivityTransition(activity, intent)
        }

        /**
         * Builds the arguments from a TransitionInfo with the character image and deferred insert
         * enabled. It sets the transition flag so the preview is always shown, and it never sets
         * notifyMain.
         */
        @Suppress("DEPRECATION")
        @Deprecated("有些地方使用该方法 但是没有使用动画 导致详情页未显示数据")
        fun startActivity(fragment: Fragment?, homeTransitionInfo: TransitionInfo) {
            if(fragment == null)
                return
            val context = fragment.context ?: return
            val contentId = homeTransitionInfo.transitionInfoContentId
            val backgroundImage = homeTransitionInfo.transitionInfoBackgroundImageUrl
            val backgroundColor = homeTransitionInfo.transitionInfoBackgroundColor
            val characterImage = homeTransitionInfo.transitionInfoCharacterImageUrl

            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_HOME_WEBTOON_ARGS, HomeFragment.createArgs(
                    contentId,
                    characterImage = characterImage,
                    useDeferInsert = true, backgroundColor = backgroundColor, backgroundImage = backgroundImage))

            intent.putExtra(EXTRA_HOME_BG_IMAGE_URL, backgroundImage)
            intent.putExtra(EXTRA_HOME_BG_COLOR, backgroundColor)
            intent.putExtra(EXTRA_HOME_CHARACTER_IMAGE_URL, characterImage)
            intent.putExtra(EXTRA_HOME_TRANSITION, true)

            ActivityTransitionHelper.startActivityTransition(
                    fragment = fragment,
                    intent = intent,
                    requestCode = REQUEST_CODE
            )
        }

        /**
         * Result-launcher variant of the transition launch; it needs an Activity context and does
         * nothing for any other Context.
         */
        fun startActivity(launcher: ActivityResultLauncher<Intent>, context: Context, homeTransitionInfo: TransitionInfo) {
            if (context !is Activity) return

            val contentId = homeTransitionInfo.transitionInfoContentId
            val backgroundImage = homeTransitionInfo.transitionInfoBackgroundImageUrl
            val backgroundColor = homeTransitionInfo.transitionInfoBackgroundColor
            val characterImage = homeTransitionInfo.transitionInfoCharacterImageUrl

            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(EXTRA_HOME_WEBTOON_ARGS, HomeFragment.createArgs(
                contentId,
                characterImage = characterImage,
                useDeferInsert = true, backgroundColor = backgroundColor, backgroundImage = backgroundImage))

            intent.putExtra(EXTRA_HOME_BG_IMAGE_URL, backgroundImage)
            intent.putExtra(EXTRA_HOME_BG_COLOR, backgroundColor)
            intent.putExtra(EXTRA_HOME_CHARACTER_IMAGE_URL, characterImage)
            intent.putExtra(EXTRA_HOME_TRANSITION, true)

            ActivityTransitionHelper.startActivityTransition(context, launcher, intent)
        }
    }
}
