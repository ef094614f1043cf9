/*
 * Shows a bottom-sheet dialog with a role's icon, name and description, taken from a RoleData
 * passed in the fragment arguments. newInstance packs the data into a Bundle, onCreate reads it
 * back into roleData, and onViewCreated then fills the views from it. The cancel button closes the
 * dialog through CancelClickListener.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.ViewUtils
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.RolePopupDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseBottomSheetViewDialogFragment
import com.obnevik.kakaowebtoon.framework.repository.login.RoleData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 角色信息弹窗
 */
class RolePopupDialogFragment : BaseBottomSheetViewDialogFragment<RolePopupDialogFragmentBinding>() {

    companion object {
        const val TAG = "RolePopupDialogFragment"
        private const val KEY_DATA = "KEY_DATA"

        /**
         * Passing the data through arguments lets the fragment read it again when the system
         * recreates it, so create instances here rather than with the bare constructor.
         */
        fun newInstance(roleData: RoleData): RolePopupDialogFragment {
            val fragment = RolePopupDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_DATA, roleData)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var roleData: RoleData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments or the key are missing, roleData stays null and the views keep their layout
        // defaults.
        arguments?.let {
            roleData = it.getParcelable(KEY_DATA)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding nothing is filled and no cancel listener is attached.
        val binding = this.binding ?: return
        roleData?.let {
            ViewUtils.loadImage(binding.roleIcon, it.roleIcon)
            binding.roleName.setText(it.roleName)
            binding.roleDesc.setText(it.roleDesc)
        }
        // Passing true makes quick repeated taps go through ClickGuard before dismissing.
        binding.cancelButton.setOnClickListener(CancelClickListener(true, this))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RolePopupDialogFragmentBinding =
        RolePopupDialogFragmentBinding.inflate(inflater, container, false)

    /**
     * In guarded mode it dismisses only when ClickGuard.checkDoubleClick2 returns false;
     * unguarded, every click dismisses.
     */
    class CancelClickListener : View.OnClickListener {
        private var checkDoubleClick: Boolean = false
        private var fragment: RolePopupDialogFragment? = null


        constructor(checkDoubleClick: Boolean, dialogFragment: RolePopupDialogFragment) {
            this.checkDoubleClick = checkDoubleClick
            fragment = dialogFragment
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            if (checkDoubleClick) {
                if (!ClickGuard.checkDoubleClick2()) {
                    fragment?.dismiss()
                }
            } else {
                fragment?.dismiss()
            }
            // The click is tracked whether or not the dialog was dismissed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
