/*
 * Names four kinds of page element, each paired with its lowercase string value.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class ElementType(val value: String) {
    //内容
    TYPE_CONTENT("content"),
    //弹窗
    TYPE_POPUP("popup"),
    //按钮
    TYPE_BUTTON("button"),
    //抽屉
    TYPE_DRAWER("drawer");
}
