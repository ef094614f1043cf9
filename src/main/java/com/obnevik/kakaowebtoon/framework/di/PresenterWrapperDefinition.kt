package com.obnevik.kakaowebtoon.framework.di

import app.comment.GraphicCommentRepository
import app.di.presenter.GraphicStateProvider

/**
 * Each call yields a new GraphicStateProvider around GraphicCommentRepository, requested by class.
 */
internal val PresenterWrapperDefinition: ql.a_2.(ol.a_2) -> GraphicStateProvider = {
  GraphicStateProvider(get(GraphicCommentRepository::class, null, null))
}
