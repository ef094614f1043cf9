/*
 * Login channels for tracking; events record each value string.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class LoginChannelType(val value: String) {
	TYPE_WECHAT("weixin"),
	TYPE_QQ("qq"),
}
