package com.obnevik.kakaowebtoon.framework.di

import app.di.navigation.TopicRepository
import app.di.presenter.NavigationPresenter

/**
 * Each call builds a new NavigationPresenter from TopicRepository, requested by class.
 */
internal val NavigationDefinition: ql.a_2.(ol.a_2) -> NavigationPresenter = {
  NavigationPresenter(get(TopicRepository::class, null, null))
}
