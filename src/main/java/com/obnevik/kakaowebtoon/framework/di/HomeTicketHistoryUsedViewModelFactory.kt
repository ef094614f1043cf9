/*
 * Koin definition that creates HomeTicketHistoryUsedViewModel through its no-argument constructor,
 * without resolving anything from the Koin scope.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewModel
import org.koin.core.definition.Definition

internal val HomeTicketHistoryUsedViewModelFactory: Definition<HomeTicketHistoryUsedViewModel> = {
    HomeTicketHistoryUsedViewModel()
}
