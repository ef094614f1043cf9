/*
 * Shows one webtoon's ticket history as a tabbed pager, or a login prompt when the view model asks
 * for login. newInstance stores the id and title in the arguments, and onCreate copies them into
 * fields. onViewCreated then observes the view state, wires the login and back buttons, and
 * subscribes to login results on RxBus. It also sends a LoadData intent. A UI_DATA_LOADING state
 * or a LOGIN_SUCCESS event calls setupPager, which hides the login group and installs the pager
 * adapter. The pager is built from the fields, so onCreate must run before either path.
 */
package com.obnevik.kakaowebtoon.app.home.more.ticket

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.common.model.LoginEvent
import app.event2.LoginResultEvent
import app.event2.RxBus
import app.util.ClickGuard
import io.reactivex.rxkotlin.addTo
import app.viewmodel2.getViewModel
import app.webtoon.event.RefreshEvent
import com.obnevik.kakaowebtoon.app.menu.MenuClickListener
import com.jalvania.kakaowebtoon.databinding.HomeTicketHistoryFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewModelFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupDialogFragment
import com.obnevik.kakaowebtoon.app.login.LoginPopupType
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryViewState
import com.tencent.podoteng.R

class HomeTicketHistoryFragment : BaseViewModelFragment<Any, HomeTicketHistoryViewModel, HomeTicketHistoryFragmentBinding>() {

    companion object{

        const val TAG = "HomeTicketHistoryFragment"

        /**
         * newInstance writes these keys and onCreate reads them, so the two must stay the same.
         */
        private const val KEY_WEBTOON_ID = "key.webtoon.id"
        private const val KEY_WEBTOON_TITLE = "key.webtoon.title"

        /**
         * The values go into the arguments bundle rather than constructor parameters, so Android
         * can restore them when it recreates the fragment.
         */
        fun newInstance(webtoonId: String, webtoonTitle: String): HomeTicketHistoryFragment {
            val fragment = HomeTicketHistoryFragment()
            val bundle = Bundle()
            bundle.putString(KEY_WEBTOON_ID, webtoonId)
            bundle.putString(KEY_WEBTOON_TITLE, webtoonTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These defaults stay only when there are no arguments at all. If the arguments exist but a
     * key is missing, onCreate sets "" instead.
     */
    private var webtoonId: String = "invalid id"
    private var webtoonTitle: String = "invalid title"


    /**
     * Each call builds a new adapter on childFragmentManager, so the pages are nested in this
     * fragment. A second call, such as a login success after data loading, replaces the adapter
     * and rebinds the tabs. Hiding loginGroup first clears a prompt that UI_NEED_LOGIN may have
     * shown.
     */
    private fun setupPager() {
        binding?.loginGroup?.visibility = View.GONE
        binding?.ticketHistoryViewPager?.let {
            it.adapter = HomeTicketHistoryPagerAdapter(childFragmentManager, webtoonId, webtoonTitle)
            binding?.ticketHistoryTabLayout?.let{ ticketTab ->
                ticketTab.setupWithViewPager(it)
                ticketTab.onTabClickListener = TabClickListener()
            }
        }
    }

    internal class TabClickListener : IndicatorTabView.OnTabClickListener {

        override fun onTabClick(position: Int) {

        }
    }

    /**
     * Only LOGIN_SUCCESS builds the pager. Any other result leaves the screen, including a visible
     * login prompt, as it is.
     */
    private fun onLoginEvent(event: LoginResultEvent) {
        when(event.loginResult) {
            LoginEvent.LOGIN_SUCCESS -> {
                setupPager()
            }
            else -> {
            }
        }
    }

    /**
     * A null state is ignored. UI_NEED_LOGIN only reveals the login group and does not remove a
     * pager that is already set up. Other states change nothing.
     */
    private fun handleViewState(viewState: HomeTicketHistoryViewState?) {
        viewState ?: return
        when(viewState.uiState) {
            HomeTicketHistoryViewState.UiState.UI_DATA_LOADING -> {
                setupPager()
            }
            HomeTicketHistoryViewState.UiState.UI_NEED_LOGIN -> {
                binding?.loginGroup?.visibility = View.VISIBLE
            }
            else->{}
        }
    }
    
    private fun setupBackButton(){
        binding?.setOnBackClickHolder(object : MenuClickListener {
            override fun onClick() {
                goBack()
            }
        })
    }

    private fun goBack(){
        // Closing goes through the activity's back handling. If the fragment is detached, activity
        // is null and nothing happens.
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key becomes "", which the blank check in onViewCreated then skips.
            webtoonId = it.getString(KEY_WEBTOON_ID) ?: ""
            webtoonTitle = it.getString(KEY_WEBTOON_TITLE) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops with the view and never touches
        // a destroyed binding.
        vm.viewState.observe(viewLifecycleOwner, Observer {
            this.handleViewState(it)
        })
        binding?.run {
            // Passing true turns on the double-click check in LoginClickListener.
            loginBtnTextView?.setOnClickListener(LoginClickListener(true, this@HomeTicketHistoryFragment))
        }
        // If the title is blank, the layout's own title text stays.
        if (!webtoonTitle.isNullOrBlank()) {
            binding?.titleTextView?.text = "《$webtoonTitle》阅读券详情"

        }

        // The subscription is added to mDisposable, so its lifetime follows that container.
        val rxBusDisposable = RxBus.receive(LoginResultEvent::class.java) {
            this.onLoginEvent(it)
        }

        rxBusDisposable.addTo(mDisposable)
        // The load request goes out after observation starts, so the state it produces is handled
        // by handleViewState.
        vm.sendIntent(RefreshEvent.LoadData())
        setupBackButton()


    }


    override fun initViewModel()= getViewModel<HomeTicketHistoryViewModel >()

    override fun getLayoutResId(): Int = R.layout.home_ticket_history_fragment

    /**
     * With the guard on, the popup opens only when checkDoubleClick2 returns false, which filters
     * repeated taps. The popup uses the fragment's childFragmentManager.
     */
    internal class LoginClickListener (private val isClickGuard: Boolean, private val fragment: HomeTicketHistoryFragment) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isClickGuard) {
                if (!ClickGuard.checkDoubleClick2()) {
                    LoginPopupDialogFragment.show(fragment.childFragmentManager, LoginPopupType.LoginButton)
                }
            } else{
                LoginPopupDialogFragment.show(fragment.childFragmentManager, LoginPopupType.LoginButton)
            }
        }
    }


}
