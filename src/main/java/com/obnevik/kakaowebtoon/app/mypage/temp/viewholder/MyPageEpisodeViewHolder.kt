/*
 * Binds one episode row on the my-page list and picks which license tag icon to show. Both onBind
 * overloads, the full one and the payload one, push the same fields into the data-binding layout.
 * Both then decide the tag icon from the episode's UseType2 and expiry. The bound data object can
 * also be read back through DataProvider.
 */
package com.obnevik.kakaowebtoon.app.mypage.temp.viewholder

import android.view.View
import android.view.ViewGroup

import app.mypage.click.ContentClickListener

import com.jalvania.kakaowebtoon.databinding.MypageEpisodeViewholderBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageEpisodeViewData
import com.tencent.podoteng.R

import app.config.DateUtils

import app.common.model.UseType2

import provider.DataProvider

/**
 * clickHolder is passed straight into the layout binding, so click handling is wired in the XML
 * and not in this class.
 */
class MyPageEpisodeViewHolder(parent: ViewGroup, private val clickHolder: ContentClickListener) :
        BaseDataBindingViewHolder<MypageEpisodeViewholderBinding, MyPageEpisodeViewData>(
                parent, R.layout.mypage_episode_viewholder), DataProvider {
    /**
     * Returns whatever the binding currently holds, which is the data object from the most recent
     * onBind.
     */
    override fun provideData(): Any? {
        return binding.data
    }

    /**
     * Sets the binding variables first, then sets the tag image directly, because the icon choice
     * depends on isExpired, which is computed here.
     */
    override fun onBind(adapter: BaseAdapter<*>, data: MyPageEpisodeViewData, position: Int) {
        binding.data = data
        binding.position = position
        binding.isSelected = data.isSelected
        binding.isEditMode = data.isEditMode
        binding.clickHolder = clickHolder
        // The expiry flag comes only from DateUtils.isPastDay on expireDate, and the check below
        // reads it back from the binding.
        binding.isExpired = DateUtils.isPastDay(data.expireDate)
        // True only for POSSESSION and FREE; every other use type counts as needing a license.
        binding.noNeedLicense = (data.useType == UseType2.POSSESSION || data.useType == UseType2.FREE)

        val imageView = binding.tagLicenseImageView
        // An expired episode hides its tag unless it is FREE. For example, an expired RENTAL or an
        // expired POSSESSION shows nothing, while an expired FREE still shows the free icon. The
        // == true test treats any value other than true as not expired.
        if (data.useType != UseType2.FREE && binding.isExpired == true) {
            imageView.visibility = View.GONE
        } else {
            // Each listed type makes the tag visible and sets its matching drawable. Visibility is
            // set in every branch because recycled views can still carry the previous row's state.
            when (data.useType) {
                UseType2.FREE -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_free)
                }
                UseType2.GIDAMOO -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_wait_free)
                }
                UseType2.RENTAL -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_rental)
                }
                UseType2.POSSESSION -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_possession)
                }
                UseType2.LIMIT_WAIT_FREE -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_limit_wait_free)
                }
                else -> {
                    // Any use type not listed above hides the tag instead of leaving a stale icon
                    // in place.
                    imageView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Partial rebinds redo the full binding and icon logic, so a payload update and a full bind
     * produce the same view state.
     */
    override fun onBind(data: MyPageEpisodeViewData, position: Int, payloads: List<Any>) {
        binding.data = data
        binding.position = position
        binding.isSelected = data.isSelected
        binding.isEditMode = data.isEditMode
        binding.clickHolder = clickHolder
        binding.isExpired = DateUtils.isPastDay(data.expireDate)
        binding.noNeedLicense = (data.useType == UseType2.POSSESSION || data.useType == UseType2.FREE)

        val imageView = binding.tagLicenseImageView
        if (data.useType != UseType2.FREE && binding.isExpired == true) {
            imageView.visibility = View.GONE
        } else {
            when (data.useType) {
                UseType2.FREE -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_free)
                }
                UseType2.GIDAMOO -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_wait_free)
                }
                UseType2.RENTAL -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_rental)
                }
                UseType2.POSSESSION -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_episode_possession)
                }
                UseType2.LIMIT_WAIT_FREE -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_limit_wait_free)
                }
                else -> {
                    imageView.visibility = View.GONE
                }
            }
        }
    }
}
