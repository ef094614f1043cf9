/*
 * Builds a GraphicStateProvider from the GraphicCommentRepository resolved by class in the calling
 * scope; the definition parameters go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.comment.GraphicCommentRepository
import app.di.presenter.GraphicStateProvider

internal val PresenterWrapperDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> GraphicStateProvider = {
  GraphicStateProvider(get(GraphicCommentRepository::class, null, null))
}
