/*
 * Builds a MenuNicknameViewModel for Koin from the NickNameRepository that the calling scope
 * resolves by class, unqualified.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.storage.NickNameRepository
import app.di.usecase.MenuNicknameViewModel

internal val StorageUseCaseDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> MenuNicknameViewModel = {
  MenuNicknameViewModel(get(NickNameRepository::class, null, null))
}
