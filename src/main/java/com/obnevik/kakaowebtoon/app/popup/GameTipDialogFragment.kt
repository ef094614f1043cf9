/*
 * Bottom-sheet feedback dialog whose five buttons each report one PopupType to clickListener and
 * then dismiss the dialog. onViewCreated gives each button its own listener object, built with
 * guard true and this fragment. Those listeners read clickListener only when tapped, so it can be
 * set any time before a tap.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.GameTipDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment

/**
 * 游戏中心反馈弹窗
 */
class GameTipDialogFragment : BaseBottomSheetViewDialogFragment<GameTipDialogFragmentBinding>() {
    /**
     * Stays null unless set by the caller; while null, a tap only dismisses the dialog.
     */
    var clickListener: ((PopupType)->Unit)? = null

    companion object {
        const val TAG = "GameTipDialogFragment"

        fun newInstance(): GameTipDialogFragment = GameTipDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding returns early, leaving every button without a listener.
        val binding = binding ?: return

        binding.like.setOnClickListener(LikeClickListener(true,this))

        binding.hasPlayed.setOnClickListener(HasPlayedClickListener(true,this))

        binding.apkPackageBig.setOnClickListener(ApkPackageBigClickListener(true,this))

        binding.noInterest.setOnClickListener(NoInterestClickListener(true,this))

        binding.close.setOnClickListener(CloseClickListener(true,this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GameTipDialogFragmentBinding {
        return GameTipDialogFragmentBinding.inflate(inflater,container,false)
    }


}
