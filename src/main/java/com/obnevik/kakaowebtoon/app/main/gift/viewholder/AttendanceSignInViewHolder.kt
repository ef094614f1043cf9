/*
 * Renders one day cell of an attendance sign-in list. onBind stores the item on the binding and
 * calls initView, which picks the last-day or normal-day layout from isLastDay; each layout sets
 * the image, caption, day label, check mark and dimming from signStatus. hintText, isCanOperator
 * and isTarget read the item stored on the binding, so they return an empty string or false until
 * the first onBind. Each tap goes through SignInClickListener, which sends parentPosition, the
 * holder's current adapter position and the bound item to the optional clickHolder callback.
 */
package com.obnevik.kakaowebtoon.app.main.gift.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.extensions.setVisibility
import app.util.ClickGuard
import com.jalvania.kakaowebtoon.databinding.ItemNewSignInBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.obnevik.kakaowebtoon.app.main.gift.adapter.GiftRvAdapter
import com.obnevik.kakaowebtoon.framework.repository.main.gift.AttendanceViewData
import com.tencent.podoteng.R

class AttendanceSignInViewHolder(
    parent: ViewGroup,
    private val parentPosition: Int,
    private val clickHolder:GiftRvAdapter.AttendanceClickListener? = null
):BaseDataBindingViewHolder<ItemNewSignInBinding,AttendanceViewData.AttendanceSignInViewData>(
    parent,
    R.layout.item_new_sign_in
),GiftNewSignInViewHolder.GiftNewSignInHintView{

    /**
     * The TO_GENERATE_TOMORROW_TASK message is checked before the read count. Otherwise the hint
     * is empty when nothing is left to read, or it names the count: leftReadCount 3 gives
     * "任意【阅读3话】可领".
     */
    override val hintText: String get() {
        val data = binding.data ?: return ""
        // A missing mission counts as 0 reads left, which gives an empty hint unless the
        // tomorrow-task state applies.
        val leftCount = data.mission?.leftReadCount ?: 0//任务阅读量
        if (data.signStatus == AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK){
            return "亲 记得明日来领呦~"
        }
        if (leftCount == 0){
            return ""
        }else{
            return "任意【阅读${leftCount}话】可领"
        }
    }

    /**
     * The states that carry a reward amount (HAS_ACCEPT_PRIZE, TO_ACCEPT_PRIZE, TO_COMPLETE_TASK)
     * show the cash icon and the amount. Every other state shows the gift image and a state prompt
     * instead.
     */
    private fun bindNormalDayView(data: AttendanceViewData.AttendanceSignInViewData) {
        when (data.signStatus) {
            AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_COMPLETE_TASK -> {
                binding.imgItemNewSignIn.setImageResource(R.drawable.ic_attendance_cash)
            }
            else -> {
                binding.imgItemNewSignIn.setImageResource(R.drawable.img_attendance_gift)
            }
        }
        //数据的显示
        binding.tvItemNewSignInCash.text =when (data.signStatus) {
            AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_COMPLETE_TASK-> {
                "${data.rewardAmount} DO币"
            }
            AttendanceViewData.SignStatus.TO_EXTRACT_BASIC -> {
                "抽取奖励"
            }
            AttendanceViewData.SignStatus.TO_ACCEPT_TASK -> {
                "选择明日奖励"
            }
            AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK -> {
                "明日可领"
            }
            else -> {
                "等待领取"
            }
        }

        binding.tvItemNewSignInDay.text = "第 ${data.day} 日"  //天数
        // Without a mission the multiplier reads as 1, for example "1 倍".
        binding.tvItemNewSignInMultiple.text = "${data.mission?.rewardMultiple ?:1} 倍"//翻倍率
        binding.imgItemNewSignInOK.setVisibility(data.signStatus == AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE)

        // The multiplier appears only after the first day, in TO_GENERATE_TOMORROW_TASK or
        // TO_EXTRACT_BASIC. The else branch hides it explicitly, because a recycled holder would
        // otherwise keep the visibility from its previous item.
        if (!data.isFirstDay && (data.signStatus == AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK
                    || data.signStatus == AttendanceViewData.SignStatus.TO_EXTRACT_BASIC)){
            binding.tvItemNewSignInMultiple.setVisibility(true)
        }else{
            binding.tvItemNewSignInMultiple.setVisibility(false)
        }

        // This uses the same state split as applyStatusAlpha. The five pending states get a solid
        // white background at full opacity, while HAS_ACCEPT_PRIZE, NO_CREATE, ERROR and any other
        // state are drawn at 0.3 alpha on a translucent background.
        when (data.signStatus){
            AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_COMPLETE_TASK,
            AttendanceViewData.SignStatus.TO_EXTRACT_BASIC,
            AttendanceViewData.SignStatus.TO_ACCEPT_TASK,
            AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK -> {
                binding.constraintItemSignRoot.setBackgroundColor(
                        ResourcesCompat.getColor(binding.constraintItemSignRoot.resources, R.color.any_white, null)
                )
                binding.imgItemNewSignIn.alpha = 1f
                binding.tvItemNewSignInCash.alpha = 1f
                binding.tvItemNewSignInDay.alpha = 1f
            }
            else -> {
                binding.constraintItemSignRoot.setBackgroundColor(
                    ResourcesCompat.getColor(binding.constraintItemSignRoot.resources, R.color.any_white_alpha_60, null)
                )
                binding.imgItemNewSignIn.alpha = 0.3f
                binding.tvItemNewSignInCash.alpha = 0.3f
                binding.tvItemNewSignInDay.alpha = 0.3f
            }
        }
    }
    /**
     * On the last day the closed image is used only for NO_CREATE and ERROR. The multiplier is
     * always hidden, and the caption is the claim prompt in TO_ACCEPT_PRIZE or the jackpot share
     * text otherwise.
     */
    private fun bindLastDayView(data: AttendanceViewData.AttendanceSignInViewData) {
        when (data.signStatus) {
            AttendanceViewData.SignStatus.NO_CREATE, AttendanceViewData.SignStatus.ERROR ->{
                binding.imgItemNewSignIn.setImageResource(R.drawable.img_attendance_last_close)
            }
            else -> {
                binding.imgItemNewSignIn.setImageResource(R.drawable.img_attendance_last_open)
            }
        }

        binding. tvItemNewSignInMultiple.setVisibility(false)
        binding.tvItemNewSignInCash.text =
                if (data.signStatus == AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE) "点击领取" else "瓜分 " + data.jackpotCountText + " DO币"
        binding.tvItemNewSignInDay.text = "第 ${data.day}" + " 日"
        binding.imgItemNewSignInOK.setVisibility(data.signStatus == AttendanceViewData.SignStatus.HAS_ACCEPT_PRIZE)
        applyStatusAlpha(data)
    }

    /**
     * The two-way split is the same one bindNormalDayView applies inline: pending states are fully
     * opaque, and finished or unknown states are dimmed.
     */
    private fun applyStatusAlpha(data: AttendanceViewData.AttendanceSignInViewData) {
        when (data.signStatus){
            AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE,
            AttendanceViewData.SignStatus.TO_COMPLETE_TASK,
            AttendanceViewData.SignStatus.TO_EXTRACT_BASIC,
            AttendanceViewData.SignStatus.TO_ACCEPT_TASK,
            AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK -> {
                binding.constraintItemSignRoot.setBackgroundColor(
                    ResourcesCompat.getColor(binding.constraintItemSignRoot.resources, R.color.any_white, null)
                )
                binding.imgItemNewSignIn.alpha = 1f
                binding.tvItemNewSignInCash.alpha = 1f
                binding.tvItemNewSignInDay.alpha = 1f
            }
            else -> {
                binding.constraintItemSignRoot.setBackgroundColor(
                    ResourcesCompat.getColor(binding.constraintItemSignRoot.resources, R.color.any_white_alpha_60, null)
                )
                binding.imgItemNewSignIn.alpha = 0.3f
                binding.tvItemNewSignInCash.alpha = 0.3f
                binding.tvItemNewSignInDay.alpha = 0.3f
            }
        }
    }
    /**
     * Called from onBind after binding.data is set. It rebinds every view for the new state, so no
     * field keeps a value from a recycled item.
     */
    fun initView(data: AttendanceViewData.AttendanceSignInViewData){
        if (data.isLastDay){  //是不是最后一天
            bindLastDayView(data)
        }else{
            bindNormalDayView(data)
        }
    }

    /**
     * Only TO_EXTRACT_BASIC, TO_ACCEPT_PRIZE and TO_ACCEPT_TASK count as actionable.
     */
    override fun isCanOperator(): Boolean {
        val data = binding.data ?: return false
        return data.signStatus == AttendanceViewData.SignStatus.TO_EXTRACT_BASIC||
                data.signStatus == AttendanceViewData.SignStatus.TO_ACCEPT_PRIZE ||
                data.signStatus == AttendanceViewData.SignStatus.TO_ACCEPT_TASK
    }

    /**
     * TO_COMPLETE_TASK counts as a target only when the mission is present and isDefaultTask is
     * false. A null mission makes the comparison false.
     */
    override fun isTarget(): Boolean {
        val data = binding.data ?: return false
        if (data.signStatus == AttendanceViewData.SignStatus.TO_COMPLETE_TASK
                && data.mission?.isDefaultTask == false){
            return true
        }
        if (data.signStatus == AttendanceViewData.SignStatus.TO_GENERATE_TOMORROW_TASK){
            return true
        }
        return false
    }
    override fun onBind(
        adapter: BaseAdapter<*>,
        data: AttendanceViewData.AttendanceSignInViewData,
        position: Int
    ) {
        super.onBind(adapter, data, position)
        // binding.data must be set before the hint and state queries are used, because they return
        // defaults while it is null.
        binding.data = data  //在xml使用
        initView(data)
        //点击事件的设置
        binding.root.setOnClickListener(
            SignInClickListener(
                true,
                this,
                data
            )
        )
    }
    /**
     * onBind passes guarded as true, so taps made through onBind always go through the
     * double-click check.
     */
    class SignInClickListener(
            private val guarded:Boolean,
            private val holder:AttendanceSignInViewHolder,
            private val data: AttendanceViewData.AttendanceSignInViewData
    ):View.OnClickListener{
        override fun onClick(v: View?) {
            if (guarded){
                // A repeated tap detected by ClickGuard is dropped before the callback runs.
                if (ClickGuard.checkDoubleClick2()) {
                    return
                }
                // bindingAdapterPosition is read at tap time rather than captured at bind, so it
                // reflects moves made after binding. The data passed is still the item captured in
                // this listener.
                holder.clickHolder?.onAttendanceClick(holder.parentPosition, holder.bindingAdapterPosition, data)
            }else{
                holder.clickHolder?.onAttendanceClick(holder.parentPosition, holder.bindingAdapterPosition, data)
            }
        }
    }
}
