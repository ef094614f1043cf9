/*
 * Koin definition that constructs TicketHistoryViewModel with no arguments, leaving the scope and
 * parameters unused.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel
import org.koin.core.definition.Definition

internal val TicketHistoryViewModelFactory: Definition<TicketHistoryViewModel> = {
    TicketHistoryViewModel()
}
