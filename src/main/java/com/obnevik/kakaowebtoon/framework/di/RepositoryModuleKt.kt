/*
 * Registers the app's repositories and remote data sources with Koin as singletons, in two layers.
 * The top-level module holds plain constructor definitions. Some of them resolve their source by
 * type with get(), and others build the source inline. The function below folds that module and
 * RepositoryModule into a new module and adds definitions whose classes receive the resolving Koin
 * scope and the call parameters. By default Koin builds each single on its first resolution and
 * then returns the same instance, so the order of entries does not set the order of construction.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.module.Module
import app.category.CategoryRemoteDataSource
import app.category.CategoryRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryEventRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRepository
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRepository2
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.TermRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelRepository
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialRepository
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRepository
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsRepository
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsRepository2
import app.coupon.CouponRemoteDataSource
import app.coupon.CouponRepository
import web.h5app.EmptyWebDataSource
import web.h5app.WebH5AppRepository
import app.bridge.MainSpecialRemoteDataSource
import app.bridge.MainSpecialRepository
import app.notification.NotificationPreferenceRepository
import app.notification.NotificationSettingRepository
import org.koin.dsl.module
import app.ticket.TicketHistoryAddRemoteDataSource
import app.ticket.TicketHistoryAddRepository
import app.menu.tickethistory.TicketHistoryUsedRemoteDataSource
import app.menu.tickethistory.TicketHistoryUsedRepository

/**
 * Each get() below is matched against the declared type of the constructor parameter when the
 * definition is first resolved. Resolution fails at that moment unless some loaded module
 * registers a matching type.
 */
val repositoryModule = module {
    single{ EmptyWebDataSource() }
    single{ WebH5AppRepository(remoteDataSource = get()) }
    single{ CategoryRemoteDataSource() }
    single{ CategoryRepository(remoteDataSource = get()) }
    // This LotteryEventRepository is built in place, so it is a different object from the
    // LotteryEventRepository single registered further down. The notification, coupon, special and
    // main-special repositories below follow the same pattern with their own inline sources.
    single{ LotteryRepository(LotteryEventRepository()) }
    single{ NewsRemoteDataSource() }
    single{ NewsRepository(remoteDataSource = get()) }
    single{ TermRemoteDataSource() }
    single{ TicketHistoryAddRemoteDataSource() }
    single{ TicketHistoryAddRepository(remoteDataSource = get()) }
    single{ TicketHistoryUsedRemoteDataSource() }
    single{ TicketHistoryUsedRepository(remoteDataSource = get()) }
    // TicketPurchaseRepository2 has no definition of its own in this file, so here it is created
    // only as the wrapped argument of TicketPurchaseRepository3.
    single{ TicketPurchaseRepository3(TicketPurchaseRepository2()) }
    single{ NovelScheduleRemoteDataSource() }
    single{ NovelScheduleRepository(remoteDataSource = get()) }
    single{ CompleteRemoteDataSource() }
    single{ ScheduleNovelRemoteDataSource() }
    single{ ScheduleNovelRepository(remoteDataSource = get()) }
    single{ MyNewsRepository() }
    // Unlike MyNewsRepository above, this class takes one dependency, which Koin resolves by type
    // on first use.
    single{ MyNewsRepository2(get()) }
    single{ NotificationSettingRepository(NotificationPreferenceRepository()) }
    single{ CouponRepository(remoteDataSource = CouponRemoteDataSource()) }
    single{ SpecialRepository(remoteSource = SpecialRemoteDataSource()) }
    single { MainSpecialRepository(remoteDataSource = MainSpecialRemoteDataSource()) }
    // The sources and repositories that RepositoryModule's definitions ask for by type.
    single { MainSpecialRemoteDataSource() }
    single { CouponRemoteDataSource() }
    single { NotificationPreferenceRepository() }
    single { LotteryEventRepository() }
    single { SpecialRemoteDataSource() }
    single { app.di.config.EpisodeListRepository() }
    single { app.di.navigation.TopicRemoteDataSource() }
    single { app.home.ticketcancel.TicketCancelRemoteDataSource() }
    single { app.jalmetix.JalmeTixRemoteSource() }
    single { com.obnevik.kakaowebtoon.framework.repository.event.EventRepository2() }
    single { com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRemoteDataSource() }
    single { com.obnevik.kakaowebtoon.framework.repository.event.RaffleRemoteDataSource() }
    single { com.obnevik.kakaowebtoon.framework.repository.home.HomeRepository() }
    single { com.obnevik.kakaowebtoon.framework.repository.main.recommend.MainRecommendRepository() }
    single { com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicRepository() }
    // These fully qualified classes share simple names with the imported
    // TicketHistoryAddRepository and TicketHistoryUsedRepository but belong to other packages.
    // Koin therefore keys them as distinct types, and each variant resolves separately. Each one
    // also gets a freshly built source rather than a registered one.
    single { app.ticket.history.TicketHistoryAddRepository(app.ticket.history.TicketHistoryRemoteDataSource()) }
    single { app.ticket.history2.TicketHistoryUsedRepository(app.ticket.history2.TicketHistoryUsedRemoteDataSource()) }
    single { app.tickethistory.TicketHistoryRepository(app.tickethistory.TicketHistoryDataSource()) }
}

/**
 * The repositories and data sources: this module's entries, RepositoryModule's, and the few
 * that only a definition of their own builds.
 */
// Named apart from the getter of the module property above, which has the same JVM name.
@JvmName("loadRepositoryModule")
fun getRepositoryModule(): Module = module {
    // includes merges every definition of both modules into the module returned here. Loading this
    // one module therefore registers them together with the definitions below.
    includes(repositoryModule, RepositoryModule)
    // Inside single, this is the Koin Scope doing the resolution and it is the ParametersHolder
    // passed to get(). Each definition class receives both, so it can resolve its own
    // dependencies. A single is built only once, so parameters passed on later get() calls never
    // reach the constructor.
    single { CashAddRepositoryDefinition(this, it) }
    single { ExploreServiceDefinition(this, it) }
    single { ExploreViewRepositoryDefinition(this, it) }
    single { GidamooNewsRepositoryProvider(this, it) }
    single { HomeInfoProvider(this, it) }
    single { LoginRepositoryDefinition(this, it) }
    single { LoginViewRepositoryDefinition(this, it) }
    single { MainRankingDependentProvider(this, it) }
    single { ProviderWrapperFactory(this, it) }
    single { SearchRepositoryDefinition(this, it) }
    single { ViewerWrapperDefinition(this, it) }
    single { WallpaperHandlerFactory(this, it) }
}
