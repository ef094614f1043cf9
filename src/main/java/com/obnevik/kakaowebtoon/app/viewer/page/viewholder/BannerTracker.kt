/*
 * Implements ViewerClickListener with empty bodies for each of its five overridden callbacks, so
 * like, comment, recommendation, banner click and banner impression events passed to it have no
 * effect.
 */
package com.obnevik.kakaowebtoon.app.viewer.page.viewholder

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData
import solvovo.ViewerClickListener

class BannerTracker: ViewerClickListener {
  override fun likeClick(episodeId: Int) {

  }

  override fun commentClick() {

  }

  override fun recommendClick(data: ViewerWebtoonViewData.MostSimilarRecommendation.Content) {

  }

  override fun bannerClick(groupId: String?, source: String?) {

  }

  override fun bannerImpression(groupId: String?, source: String?) {
  }

}
