/*
 * Koin definition that returns a fresh HomeTicketHistoryViewModel, built with no arguments, each
 * time it is invoked.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryViewModel
import org.koin.core.definition.Definition

internal val HomeTicketHistoryViewModelFactory: Definition<HomeTicketHistoryViewModel> = {
    HomeTicketHistoryViewModel()
}
