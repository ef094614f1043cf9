/*
 * Two mutable subscription flags for items whose subscribe state can change.
 */
package com.obnevik.kakaowebtoon.framework.repository

interface SubscribeState {
    var isSubscribe: Boolean
    var subscribeStatus: Boolean
}
