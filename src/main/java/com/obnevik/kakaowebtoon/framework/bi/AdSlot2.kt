/*
 * Lists the ad slots, each pairing an id string with a readable label for ad reporting.
 */
package com.obnevik.kakaowebtoon.framework.bi

/**
 * @description 广告位的model id
 *
 */

enum class AdSlot2 (val id:String,val text:String){
    SPLASH_AD("splash_ad","开屏广告"),
    VIEWER_FEED("viewer_feed","阅读页点赞上方信息流"),
    VIEWER_ENDFEED("viewer_endfeed","阅读页尾部"),
    REWARD_ATTENDANCE("reward_attendance","福利社签到激励视频广告"),
    ;
}
