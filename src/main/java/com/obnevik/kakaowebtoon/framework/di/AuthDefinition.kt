/*
 * Builds a BooklistViewModel2 around the BooklistRepository the scope resolves by class; the
 * definition parameters go unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.auth.BooklistRepository
import app.di.model.BooklistViewModel2

internal val AuthDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> BooklistViewModel2 = {
  BooklistViewModel2(get(BooklistRepository::class, null, null))
}
