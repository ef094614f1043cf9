/*
 * Maps share sources to the string each carries, all under the appshare.android prefix.
 */
package com.obnevik.kakaowebtoon.framework.bi

enum class ReferFrom(val value: String) {
    TYPE_FROM_DETAIL("appshare.android.detail"),
    TYPE_FROM_READ("appshare.android.read"),
    TYPE_FROM_ACTIVITY("appshare.android.activity"),
    TYPE_FROM_GRAPHIC("appshare.android.imagetext"),
    TYPE_FROM_TOPIC("appshare.android.topic"),
    /**
     * This has the same value as TYPE_FROM_ACTIVITY, so the string alone cannot tell these two
     * apart.
     */
    TYPE_FROM_H5("appshare.android.activity"),
    TYPE_FROM_BOOKLIST("appshare.android.booklist"),
}
