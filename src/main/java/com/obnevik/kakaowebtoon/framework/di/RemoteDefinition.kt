package com.obnevik.kakaowebtoon.framework.di

import app.tortenix.TorteNixListViewModel
import app.di.remote.TorteNixRepository

/**
 * A new TorteNixListViewModel per call, given TorteNixRepository requested by class.
 */
internal val RemoteDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> TorteNixListViewModel = {
  TorteNixListViewModel(get(TorteNixRepository::class, null, null))
}
