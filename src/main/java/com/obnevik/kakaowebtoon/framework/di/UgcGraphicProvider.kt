/*
 * Returns a GraphicCommentRepository for Koin that wraps a GraphicRepository created inline, so it
 * needs no other registration in the scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicRepository
import app.comment.GraphicCommentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UgcGraphicProvider : Function2<Scope, ParametersHolder, GraphicCommentRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): GraphicCommentRepository {
        return GraphicCommentRepository(GraphicRepository())
    }

}
