package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry hands construction to a factory object below, passing the block's receiver as scope
 * and its argument as params. A new entry needs a factory with the same two-argument shape.
 */
val useCaseModule = module {
    single { NovelScheduleUseCaseFactory(this, it) }
    single { ScheduleNovelUseCaseFactory(this, it) }
    single { ScheduleCompleteUseCaseFactory(this, it) }
    single { RankingUseCaseFactory(this, it) }
    single { MainGiftUseCaseFactory(this, it) }
    single { ContentViewModelFactory(this, it) }
    single { RecentEditUseCaseFactory(this, it) }
    single { DeviceSettingViewModelFactory(this, it) }
    single { DownloadCleanViewModelFactory(this, it) }
    single { MyNewsCommentUseCaseFactory(this, it) }
    single { GidamooNewsViewModelFactory(this, it) }
    single { ViewerManageUseCaseFactory(this, it) }
    single { WebtoonViewerViewModelFactory(this, it) }
    single { TermAgreementUseCaseFactory(this, it) }
    single { TicketCancelViewModelFactory(this, it) }
    single { TicketPurchaseViewModelFactory(this, it) }
    single { RecommendUseCaseFactory(this, it) }
    single { CouponViewModelFactory(this, it) }
    single { SpecialBridgeUseCaseFactory(this, it) }
    single { NotificationSettingViewModelFactory(this, it) }
}

/**
 * The use cases: the factories above and the definitions that AppDependencyModule adds, with the
 * few that only a definition of their own builds.
 */
// Named apart from the getter of the module property above, which has the same JVM name.
@JvmName("loadUseCaseModule")
fun getUseCaseModule(): Module = builtUseCaseModule

private val builtUseCaseModule: Module by lazy { useCaseModule.also { module ->
    AppDependencyModule(module)
    module.single { AccountUseCaseDefinition(this, it) }
    module.single { KeepUseCaseDefinition(this, it) }
    module.single { SessionUseCaseDefinition(this, it) }
    module.single(definition = HomeKeepProviderDefinition)
} }
