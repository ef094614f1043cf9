package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteRepository
import app.di.usecase.AccountViewModel

/**
 * Each call builds a new AccountViewModel from AccountDeleteRepository, requested by class.
 */
internal val AccountDefinition: ql.a_2.(ol.a_2) -> AccountViewModel = {
  AccountViewModel(get(AccountDeleteRepository::class, null, null))
}
