/*
 * Presents the privacy screen's usage entries as three tappable rows, each acting only when
 * ClickGuard.checkDoubleClick2 returns false. One row opens UgcMineActivity, one fades
 * UserSearchedFragment into the settings container, and one posts a MainTabEvent for recently read
 * history on RxBus. The listeners are attached in onViewCreated, and after that the host title is
 * set if the activity is a PrivacyActivity.
 */
package com.obnevik.kakaowebtoon.app.menu.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jalvania.kakaowebtoon.databinding.FragmentUserUsedBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.menu.setting.PrivacyActivity
import com.obnevik.kakaowebtoon.app.ugc.my.UgcMineActivity
import com.obnevik.kakaowebtoon.app.util.FragmentUtils
import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType
import com.tencent.podoteng.R
import app.extensions.supportFragmentManager
import app.event2.MainTabEvent
import app.event2.RxBus
import app.util.ClickGuard

class UserUsedFragment : BaseViewFragment<FragmentUserUsedBinding>() {

    companion object {
        const val TAG: String = "UserUsedFragment"

        fun newInstance(): UserUsedFragment {
            return UserUsedFragment()
        }
    }

    private fun bindClickListeners() {
        val localBinding = binding ?: return

        localBinding.linearUserUsedPush.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                UgcMineActivity.startActivity(activity)
            }
        }
        localBinding.linearUserUsedSearch.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // If there is no fragment manager, the tap does nothing.
                val fm: FragmentManager = supportFragmentManager ?: return@setOnClickListener
                // The tag lookup stops repeated taps from adding a second UserSearchedFragment
                // while one is already added under UserSearchedFragment.TAG.
                if (fm.findFragmentByTag(UserSearchedFragment.TAG) == null) {
                    val transaction: FragmentTransaction = fm.beginTransaction()
                    FragmentUtils.fadeInFragment(transaction,
                                                 R.id.settingContainerLayout,
                                                 UserSearchedFragment.newInstance(),
                                                 UserSearchedFragment.TAG,
                                                 true,
                                                 true)
                    transaction.commit()

                }
            }
        }
        localBinding.linearUserUsedRead.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Posts the event with HISTORY_RECENT_READ and MY_PAGE instead of navigating from
                // here, so what happens next depends on the RxBus subscribers to MainTabEvent.
                RxBus.post(MainTabEvent(MainSectionType.HISTORY_RECENT_READ,
                                        MainEntryPoint.MY_PAGE))
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        (activity as? PrivacyActivity)?.titleChange(getString(R.string.setting_privacy_used))
    }


    override fun inflateBinding(inflater: LayoutInflater,
                                container: ViewGroup?): FragmentUserUsedBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // to container itself.
        return FragmentUserUsedBinding.inflate(inflater, container, false)
    }
}
