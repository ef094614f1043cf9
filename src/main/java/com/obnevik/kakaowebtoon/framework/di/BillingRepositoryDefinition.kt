/*
 * Builds a CommentFeedViewModel from the scope's HomeCommentRepository2, looked up by class alone,
 * without a qualifier or injected parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.home.comment.HomeCommentRepository2
import app.di.homekeep.CommentFeedViewModel

internal val BillingRepositoryDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> CommentFeedViewModel = {
  CommentFeedViewModel(get(HomeCommentRepository2::class, null, null))
}
