/*
 * Declares an explore use case with an empty body that extends BaseViewModel2 over ExploreItem and
 * takes an ExploreRepository2.
 */
package com.obnevik.kakaowebtoon.framework.usecase.main

import app.viewmodel.BaseViewModel2
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2

class DefaultExploreUseCase(repository: ExploreRepository2) : BaseViewModel2<ExploreItem>() {
}
