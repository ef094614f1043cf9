/*
 * Callback pair that starts or cancels a download for one item.
 */
package com.obnevik.kakaowebtoon.app.home.episode

import app.di.config.HomeListItem

interface EpisodeDownloadClickHolder {

    fun onClick(item: HomeListItem.AliveItem)
    fun downloadCancel(item: HomeListItem.AliveItem)
}
