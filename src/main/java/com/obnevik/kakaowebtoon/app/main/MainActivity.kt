package com.obnevik.kakaowebtoon.app.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvania.kakaowebtoon.databinding.MainActivityBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.app.splash.SplashFragment
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * The main screen: MainContentFragment (the tabs of the server's main data) in the content
 * container, and, when the intent asks for the intro (EXTRA_IS_PLAY_INTRO), SplashFragment over it
 * in the splash container. The splash reveals the content when the configuration is ready, and
 * MainContentFragment removes it once its tabs show.
 */
class MainActivity : BaseViewActivity<MainActivityBinding>() {

    companion object {
        const val EXTRA_IS_PLAY_INTRO = "EXTRA_IS_PLAY_INTRO"
        private const val EXTRA_NEXT_PAGE = "EXTRA_NEXT_PAGE"
        private const val EXTRA_NEXT_PAGE_ID = "EXTRA_NEXT_PAGE_ID"
        private const val TAG_CONTENT = MainContentFragment.TAG
        private const val TAG_SPLASH = "SplashFragment"

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /**
         * Opens the main screen, then the page that the splash leads to ([nextPage] with its id
         * [data]) once the intro is over.
         */
        fun newIntent(context: Context, nextPage: SplashViewModel.NextPage?, data: String?): Intent =
            newIntent(context).apply {
                nextPage?.let { putExtra(EXTRA_NEXT_PAGE, it.name) }
                putExtra(EXTRA_NEXT_PAGE_ID, data)
            }
    }

    /** The tab that a scheme asked MainContentFragment to move to. */
    private var schemeMoveTab: String? = null

    fun setSchemeMoveTab(tab: String?) {
        schemeMoveTab = tab
    }

    override fun inflateBinding(): MainActivityBinding = MainActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding ?: return
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState != null) {
            if (supportFragmentManager.findFragmentByTag(TAG_SPLASH) == null) {
                binding.splashContainerLayout.visibility = View.GONE
            }
            return
        }
        val playIntro = intent.getBooleanExtra(EXTRA_IS_PLAY_INTRO, false)
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerLayout, MainContentFragment.newInstance(noAnimation = !playIntro), TAG_CONTENT)
        if (playIntro) {
            // The content stays hidden under the intro until the splash opens it.
            binding.fragmentContainerLayout.alpha = 0f
            val nextPage = intent.getStringExtra(EXTRA_NEXT_PAGE)?.let { SplashViewModel.NextPage.valueOf(it) }
                ?: SplashViewModel.NextPage.MAIN
            transaction.replace(
                R.id.splashContainerLayout,
                SplashFragment.newInstance(nextPage, intent.getStringExtra(EXTRA_NEXT_PAGE_ID)),
                TAG_SPLASH
            )
        } else {
            binding.splashContainerLayout.visibility = View.GONE
        }
        transaction.commit()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // MainContentFragment reads the target tab from the activity's intent.
        intent?.let { setIntent(it) }
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }
}
