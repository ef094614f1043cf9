/*
 * Turns a position and option pair into a LoadDataSorting intent sent to the fragment's view
 * model.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import app.mypage.action.SubscribeAction

class PositionIntentLambda(
    private val fragment: MyKeepFragment): (Int, Int) -> Unit {
    override fun invoke(position: Int, option: Int) {
        fragment.vm.sendIntent(SubscribeAction.LoadDataSorting(position, option))
    }
}
