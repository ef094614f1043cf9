/*
 * Tags where a news read came from: the list page, the drawer, one-key read or batch read.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.news.my

enum class ReadNewsFrom{
    /**
     * 在消息列表页面获取
     */
    NEWS,

    /**
     * 在Drawer上获取
     */
    DRAWER,

    /**
     *一键已读的时候
     */
    ONE_KEY_READ,

    /**
     * 批量已读的时候
     */
    BATCH_READ;

}
