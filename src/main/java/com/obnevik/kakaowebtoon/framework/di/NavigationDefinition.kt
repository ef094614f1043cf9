/*
 * Builds a NavigationPresenter for Koin, passing it the TopicRepository that the scope resolves by
 * class.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.navigation.TopicRepository
import app.di.presenter.NavigationPresenter

internal val NavigationDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> NavigationPresenter = {
  NavigationPresenter(get(TopicRepository::class, null, null))
}
