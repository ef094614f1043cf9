/*
 * Koin definition that builds a new EventViewModel with no dependencies or parameters.
 */
package com.obnevik.kakaowebtoon.framework.di

import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel
import org.koin.core.definition.Definition

internal val EventViewModelFactory: Definition<EventViewModel> = {
    EventViewModel()
}
