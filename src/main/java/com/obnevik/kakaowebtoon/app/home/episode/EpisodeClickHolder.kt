/*
 * Single-method callback, usable as a lambda, receiving a tapped episode and its position.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import app.di.config.HomeListItem

fun interface EpisodeClickHolder {

    fun onClick(item: HomeListItem.EpisodeItem, position: Int)

}
