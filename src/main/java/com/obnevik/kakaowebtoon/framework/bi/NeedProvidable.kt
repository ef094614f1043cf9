/*
 * Offers needProvide(), which answers true unless an implementer overrides it.
 */
package com.obnevik.kakaowebtoon.framework.bi

interface NeedProvidable {
    fun needProvide(): Boolean = true
}
