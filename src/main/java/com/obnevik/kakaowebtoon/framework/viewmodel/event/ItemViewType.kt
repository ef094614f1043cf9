/*
 * Enumerates item view kinds, including one-per-row images and paired left or right images.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

enum class ItemViewType {
    TYPE_RECOMMEND_CONTENT,
    TYPE_SINGLE_IMAGE,//一行一个
    TYPE_DOUBLE_IMAGE_LEFT,//左边的图片一行
    TYPE_DOUBLE_IMAGE_RIGHT,//右边图
    TYPE_CONTENT_DIALOG
}
