/*
 * Shows a password screen that either sets a new password (mode 0) or checks an existing one
 * (modes 2 and 4), with the mode read from the arguments once the view exists. A button click
 * routes by mode to submitPwd or verifyPwd, and each calls PasswordRepository with the login token
 * and reacts to its boolean result. Setting turns young mode on and opens YoungModeWebActivity. A
 * successful check posts a YoungModeVo and either returns a result or leaves young mode. A failed
 * check clears the input and shows the reset link, which opens YoungModeResetPwdFragment.
 */
package com.obnevik.kakaowebtoon.app.young

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event2.RxBus
import app.extensions.getSupportFragmentManager
import com.jalvania.kakaowebtoon.databinding.FragmentYoungPwdBinding
import com.obnevik.kakaowebtoon.app.TaskStateManager
import com.obnevik.kakaowebtoon.app.WebtoonActivity
import com.obnevik.kakaowebtoon.app.base.BaseViewFragment
import com.obnevik.kakaowebtoon.app.util.FragmentUtils.fadeInFragment
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.pref.CommonPref
import com.obnevik.kakaowebtoon.framework.young.PasswordRepository
import com.tencent.podoteng.R

class YoungModePwdFragment : BaseViewFragment<FragmentYoungPwdBinding>() {

    companion object Factory {
        const val TAG = "YongModePwdFragment"

        /**
         * @param mode 界面模式，0-设置密码，2、4-验证密码
         */
        fun getInstance(mode: Int = 0) = YoungModePwdFragment().apply {
            arguments = Bundle().apply {
                putInt("KEY_MODE", mode)
            }
        }
    }


    private var mode = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any mode other than 0, 2 or 4 leaves the titles at their layout defaults and makes a
        // button click do nothing.
        mode = arguments?.getInt("KEY_MODE") ?: 0
        initView()
    }


    private fun getPref() = prefLazy.value
    /**
     * Both dependencies come from ServiceLocator on first use, not when the fragment is
     * constructed.
     */
    private val prefLazy = lazy { ServiceLocator.getObj(CommonPref::class.java) }

    private fun getApi() = apiLazy.value
    private val apiLazy = lazy { ServiceLocator.getObj(PasswordRepository::class.java) }

    private fun submitPwd(value: String) {
        // The arguments are in the opposite order to checkPwd: password first, then token; a false
        // result and an error show the same toast.
        getApi().setPwd(value, LoginManager.getInstance().token).subscribe({ ret ->
            if (ret) {
                // The flag is stored before the web activity starts, and the host activity
                // finishes, so back navigation does not return to this screen.
                getPref().isOpenYoungMode = true
                YoungModeWebActivity.readyGo(requireActivity())
                activity?.finish()
            } else {
                ToastHelper.showAtMiddle(context, "开启青少年模式失败,请重试")
            }
        },{
            ToastHelper.showAtMiddle(context, "开启青少年模式失败,请重试")
        })
    }

    private fun verifyPwd(value: String) {
        getApi().checkPwd(LoginManager.getInstance().token, value).subscribe({ ret ->
            if (ret) {
                onVerifySuccess()
            } else {
                showPwdError()
                ToastHelper.showAtMiddle(context, "密码校验失败，请重试")
            }
        },{
            showPwdError()
            ToastHelper.showAtMiddle(context, "密码校验失败，请重试")
        })
    }

    private fun onVerifySuccess() {
        // Mode 2 returns result code 10000 to the caller and finishes at once; mode 4 takes the
        // else branch.
        if (mode == 2) {
            activity?.setResult(10000)
            activity?.finish()
            RxBus.post(YoungModeVo())
        } else {
            RxBus.post(YoungModeVo())
            // The activity is captured now because the delayed block can run after this fragment
            // has been detached.
            val act = activity
            // After 500 ms the flag is cleared and skipMain is reset. If the main activity exists,
            // only the two young-mode activities are finished; otherwise WebtoonActivity is
            // started first, so a main screen exists once they close.
            Handler(Looper.getMainLooper()).postDelayed({
                getPref().isOpenYoungMode = false
                val taskState = TaskStateManager.getInstance()
                taskState.skipMain = false
                if (taskState.isMainActivityCreated()) {
                    taskState.finishTargetActivity(YoungModeActivity::class.java,YoungModeWebActivity::class.java)
                } else {
                    act?.let { a -> a.startActivity(WebtoonActivity.newIntent(a)) }
                    taskState.finishTargetActivity(YoungModeActivity::class.java,YoungModeWebActivity::class.java);
                }
            },500)
        }

    }

    private fun showPwdError() {
        // Does nothing if the binding is gone, since the repository callbacks can arrive after the
        // view is destroyed.
        with(binding ?: return) {
            tvYoungModeSubTitle.setTextColor(resources.getColor(R.color.red))
            tvYoungModeSubTitle.text = "密码错误，请重新输入"
            // Clearing the text and disabling the button require a complete new entry before the
            // next attempt.
            pwdYoungModel.setText("")
            btnYoungMode.isEnabled = false
            tvYoungModePwd.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        with(binding ?: return) {
            when (mode) {
                0 -> {
                    tvYoungModeTitle.text = "设置密码"
                    tvYoungModeSubTitle.text = "密码将用于开启和关闭青少年模式"
                }
                2, 4 -> {
                    tvYoungModeTitle.text = "验证身份"
                    tvYoungModeSubTitle.text = "请输入密码验证身份"
                }
            }
            // One listener serves both the submit button and the reset link, and it tells them
            // apart by view id.
            listener = createListener()
            // The button is enabled only while the typed password is complete.
            pwdYoungModel.onTextChangeListener = { _, complete ->
                btnYoungMode.isEnabled = complete
            }
        }
    }

    private fun createListener() = View.OnClickListener {
        with(binding ?: return@OnClickListener) {
            when (it.id) {
                R.id.btn_youngMode -> {
                    val value = pwdYoungModel.text.toString()
                    when (mode) {
                        0 -> submitPwd(value)
                        2, 4 -> verifyPwd(value)
                    }
                }
                R.id.tv_youngMode_pwd -> {
                    val tag = YoungModeResetPwdFragment.TAG
                    // The tag check stops repeated taps from stacking several reset fragments.
                    if (getSupportFragmentManager()?.findFragmentByTag(tag) == null) {
                        getSupportFragmentManager()?.beginTransaction()?.apply {
                            fadeInFragment(R.id.root_young, YoungModeResetPwdFragment.getInstance(),tag,true,true)
                            commit()
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentYoungPwdBinding.inflate(inflater, container, false)
}
