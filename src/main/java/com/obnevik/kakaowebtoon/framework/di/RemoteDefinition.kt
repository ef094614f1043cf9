package com.obnevik.kakaowebtoon.framework.di

import app.tortenix.TorteNixListViewModel
import app.di.remote.TorteNixRepository

/**
 * A new TorteNixListViewModel per call, given TorteNixRepository requested by class.
 */
internal val RemoteDefinition: ql.a_2.(ol.a_2) -> TorteNixListViewModel = {
  TorteNixListViewModel(get(TorteNixRepository::class, null, null))
}
