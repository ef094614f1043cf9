/*
 * Registers the app's repositories and remote data sources with Koin as one module of singleton
 * definitions. Each `single` block is a factory that Koin runs once per started container, the
 * first time its type is requested, and every later request for that type returns the same
 * instance. Every data source registered here is built with no arguments. Repositories get their
 * collaborators through `get()`, which Koin resolves when the block runs, so asking for a
 * repository also creates the data source it depends on if that does not exist yet. The module
 * does nothing until it is passed to Koin at startup, and the order of definitions inside it does
 * not affect resolution.
 */
package com.obnevik.kakaowebtoon.framework.di

import app.di.auth.BooklistRepository
import app.bridge.MainSpecialRepository
import app.jalmetix.JalmeTixRepository
import app.di.remote.TorteNixRemoteDataSource
import app.di.remote.TorteNixRepository
import app.melrotec.MelroTecRemoteDataSource
import app.melrotec.MelroTecRepository
import cash.history.TorteNixUsedRemoteDataSource
import cash.history.TorteNixUsedRepository
import app.category.CategoryRemoteDataSource
import app.category.CategoryRepository
import app.mypage.collection.MyCollectionDetailRemoteDataSource
import app.mypage.collection.MyCollectionDetailRepository
import app.mypage.collection.MyCollectionRemoteDataSource
import app.mypage.collection.MyPageCollectionRepository
import com.obnevik.kakaowebtoon.framework.repository.event.EventRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRepository
import com.obnevik.kakaowebtoon.framework.repository.event.LotteryRewardRepository
import com.obnevik.kakaowebtoon.framework.repository.event.RaffleRepository
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseRepository
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository2
import com.obnevik.kakaowebtoon.framework.repository.login.LoginRepository3
import com.obnevik.kakaowebtoon.framework.repository.login.TermRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.login.TermRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainContentRepository
import com.obnevik.kakaowebtoon.framework.repository.main.MainRepository
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreRepository2
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftRepository
import com.obnevik.kakaowebtoon.framework.repository.main.recommend.RecommendRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.CompleteRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.NovelScheduleRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel.ScheduleNovelRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.MainScheduleWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonCompleteRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonNewRepository
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRemoteDataSource2
import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.main.special.SpecialRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.menu.MenuRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.menu.account.AccountDeleteRepository
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository2
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAddRepository3
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository
import com.obnevik.kakaowebtoon.framework.repository.mypage.keep.MyKeepRepository2
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.news.NewsRepository
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsRemoteDataSource
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsRepository
import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsRepository2
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository
import com.obnevik.kakaowebtoon.framework.repository.search.SearchRepository2
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonRepository2
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperDataSource
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperRepository
import com.obnevik.kakaowebtoon.framework.young.PasswordRepository
import app.comment3.CommentListRepository
import app.comment3.CommentListRepository2
import app.comment4.CommentReplyRepository
import app.comment4.CommentReplyRepository2
import app.comment.report.CommentReportRemoteDataSource
import app.comment.report.CommentReportRepository
import app.coupon.CouponRepository
import app.content.EpisodeDownloadRepository
import app.content.EpisodeRepository
import app.viewer.episodelist.EpisodeListRemoteDataSource
import app.viewer.episodelist.EpisodeListWithDbRepository
import main.FreePlusDatasource
import main.FreePlusRepository
import app.news.GidamooNewsRepository
import app.comment.GraphicCommentRepository
import web.h5app.EmptyWebDataSource
import web.h5app.WebH5AppRepository
import app.di.config.HomeEpisodeRepository
import app.home.comment.HomeCommentRepository
import app.home.HomeInfoRepository
import app.home.more.HomeMoreRemoteDataSource
import app.home.more.HomeMoreRepository
import app.di.network.MyInfoRemoteDataSource
import app.di.network.MyInfoRepository
import app.mypage2.ErrorOnlyRepository
import app.mypage2.OfflineMyPageRepository
import app.mypage2.StubDownloadRepository
import app.mypage2.TempDetailRepository
import app.di.storage.NickNameRemoteDataSource
import app.di.storage.NickNameRepository
import app.notification.NotificationSettingRepository
import org.koin.dsl.module
import com.obnevik.kakaowebtoon.serverapi.service.TicketPurchaseService
import app.ranking2.MainRankingDataSource
import app.ranking2.MainRankingRepository
import app.mypage.recent.MyRecentRepository
import app.mypage.recent.MypageRecentRepository
import app.mypage.recent.RecentDetailRepository
import app.mypage.recent.RecentEditRepository
import menu.setting.device.SettingsDeviceRemoteDataSource
import menu.setting.device.SettingsDeviceRepository
import app.home.ticketcancel.TicketCancelRepository
import app.tickethistory2.TicketHistoryRemoteDataSource
import app.tickethistory2.TicketHistoryRepository
import app.ticket.TicketHistoryAddRemoteDataSource
import app.ticket.TicketHistoryAddRepository
import app.menu.tickethistory.TicketHistoryUsedRemoteDataSource
import app.menu.tickethistory.TicketHistoryUsedRepository
import app.di.navigation.TopicRepository
import app.di.local.HomeUniverseRepository

/**
 * Building this value creates no repository: the lambda only records definitions, and the
 * instances are made later, when something resolves them. If a type is requested and neither this
 * module nor another loaded module defines it, resolution fails when that request is made, not
 * when the module is loaded. Because every entry is a `single`, any state a repository holds lives
 * as long as the container and is seen by every consumer.
 */
val RepositoryModule = module {
    // The binding is to exactly the type in angle brackets, so only a request for LoginRepository2
    // finds this definition. A request for a supertype or interface it implements does not match
    // unless that type is bound as well.
    single<LoginRepository2> {
        LoginRepository2()
    }
    // The bare `get()` takes its type from LoginRepository3's constructor parameter. Whichever
    // definition matches that type is handed over, and the same instance goes to every other
    // consumer of that type.
    single<LoginRepository3> {
        LoginRepository3(
            get(),
        )
    }
    single<TermRemoteDataSource> {
        TermRemoteDataSource()
    }
    single<TermRepository> {
        // Pinning the type argument makes Koin look up TermRemoteDataSource itself, whatever the
        // constructor's parameter type is. This only compiles if that parameter accepts a
        // TermRemoteDataSource.
        TermRepository(get<TermRemoteDataSource>())
    }

    single<MainRepository> {
        MainRepository()
    }
    single<MainContentRepository> {
        // The argument is resolved by the constructor's parameter type on first use. Since
        // definitions are singletons, that instance is shared with any other repository whose
        // constructor asks for the same type.
        MainContentRepository(get())
    }
    single<RecommendRepository> {
        // The named argument only chooses which constructor parameter is filled. Koin still finds
        // the value by that parameter's declared type, not by the name.
        RecommendRepository(remoteDataSource = get())
    }
    single<SpecialRepository> {
        SpecialRepository(get())
    }

    single<MainScheduleWebtoonRepository> {
        MainScheduleWebtoonRepository()
    }
    single<ScheduleWebtoonRepository> {
        ScheduleWebtoonRepository(get())
    }
    single<ScheduleWebtoonNewRepository> {
        // ScheduleWebtoonRemoteDataSource2 is declared a few entries below. This still works
        // because the lookup runs when ScheduleWebtoonNewRepository is first requested, and by
        // then the whole module is loaded.
        ScheduleWebtoonNewRepository(get<ScheduleWebtoonRemoteDataSource2>())
    }
    single<ScheduleWebtoonRemoteDataSource> {
        ScheduleWebtoonRemoteDataSource()
    }
    single<ScheduleWebtoonRemoteDataSource2> {
        ScheduleWebtoonRemoteDataSource2()
    }
    single<ScheduleWebtoonCompleteRepository> {
        // ScheduleWebtoonRemoteDataSource and ScheduleWebtoonRemoteDataSource2 are distinct
        // bindings. This repository and ScheduleWebtoonNewRepository therefore each get their own
        // data source singleton, and neither sees the other's instance or state.
        ScheduleWebtoonCompleteRepository(get<ScheduleWebtoonRemoteDataSource>())
    }
    single<NovelScheduleRemoteDataSource> {
        NovelScheduleRemoteDataSource()
    }
    single<NovelScheduleRepository> {
        // NovelScheduleRemoteDataSource and ScheduleNovelRemoteDataSource are separate types with
        // separate singletons. Each of the two novel schedule repositories is tied to its own one
        // by the pinned type argument.
        NovelScheduleRepository(get<NovelScheduleRemoteDataSource>())
    }
    single<ScheduleNovelRemoteDataSource> {
        ScheduleNovelRemoteDataSource()
    }
    single<ScheduleNovelRepository> {
        ScheduleNovelRepository(get<ScheduleNovelRemoteDataSource>())
    }
    single<CompleteRemoteDataSource> {
        CompleteRemoteDataSource()
    }
    single<CompleteRepository> {
        CompleteRepository(get<CompleteRemoteDataSource>())
    }
    single<MainRankingDataSource> {
        MainRankingDataSource()
    }
    single<MainRankingRepository> {
        // The data source is resolved by the `remoteDataSource` parameter's declared type. If no
        // loaded module defines that type, creating MainRankingRepository throws, and so does
        // whatever requested it.
        MainRankingRepository(remoteDataSource = get())
    }
    single<MainGiftRemoteDataSource> {
        MainGiftRemoteDataSource()
    }
    single<MainGiftRepository> {
        MainGiftRepository(get<MainGiftRemoteDataSource>())
    }
    single<MyRecentRepository> {
        MyRecentRepository()
    }
    single<MypageRecentRepository> {
        // The single `get()` is typed by MypageRecentRepository's constructor parameter.
        // Constructing this repository first builds that dependency if no instance exists yet.
        MypageRecentRepository(get())
    }
    single<RecentEditRepository> {
        RecentEditRepository()
    }
    single<RecentDetailRepository> {
        RecentDetailRepository(get())
    }
    single<MyKeepRepository> {
        MyKeepRepository()
    }
    single<MyKeepRepository2> {
        MyKeepRepository2(get())
    }
    single<ErrorOnlyRepository> {
        ErrorOnlyRepository()
    }
    single<OfflineMyPageRepository> {
        // This is resolved by the parameter's type when the repository is first requested, not
        // when the module loads. The call that first asks for OfflineMyPageRepository therefore
        // pays for creating its data source too.
        OfflineMyPageRepository(remoteDataSource = get())
    }
    single<StubDownloadRepository> {
        StubDownloadRepository()
    }
    single<TempDetailRepository> {
        TempDetailRepository(remoteDataSource = get())
    }
    single<MyCollectionRemoteDataSource> {
        MyCollectionRemoteDataSource()
    }
    single<MyPageCollectionRepository> {
        // MyPageCollectionRepository receives whatever singleton matches its parameter type. Any
        // state in that dependency is shared with every other holder of it.
        MyPageCollectionRepository(get())
    }
    single<MyCollectionDetailRemoteDataSource> {
        MyCollectionDetailRemoteDataSource()
    }
    single<MyCollectionDetailRepository> {
        MyCollectionDetailRepository(get())
    }
    single<NewsRemoteDataSource> {
        NewsRemoteDataSource()
    }
    single<NewsRepository> {
        // `remoteDataSource = get()` fills only that named parameter. Any other constructor
        // parameters of NewsRepository must have default values for this call to compile.
        NewsRepository(remoteDataSource = get())
    }
    single<MyNewsRepository> {
        MyNewsRepository()
    }
    single<MyNewsRepository2> {
        MyNewsRepository2(get())
    }
    single<GidamooNewsRemoteDataSource> {
        GidamooNewsRemoteDataSource()
    }
    single<GidamooNewsRepository> {
        GidamooNewsRepository(get())
    }
    ///- menu
    single<MenuRemoteDataSource> {
        MenuRemoteDataSource()
    }

    single<MenuRepository2> {
        // As with the other named-argument entries, the lookup uses the declared type of
        // MenuRepository2's `remoteDataSource` parameter.
        MenuRepository2(remoteDataSource = get())
    }

    single<MyInfoRemoteDataSource> {
        MyInfoRemoteDataSource()
    }
    // MyInfoRepository, NickNameRepository, AccountDeleteRepository and the repositories that follow
    // with a pinned argument each get the data source singleton declared just before them.
    single<MyInfoRepository> {
        MyInfoRepository(get<MyInfoRemoteDataSource>())
    }
    single<NickNameRemoteDataSource> {
        NickNameRemoteDataSource()
    }
    single<NickNameRepository> {
        NickNameRepository(get<NickNameRemoteDataSource>())
    }
    single<AccountRemoteDataSource> {
        AccountRemoteDataSource()
    }
    single<AccountDeleteRepository> {
        AccountDeleteRepository(get<AccountRemoteDataSource>())
    }
    single<CashAddRepository2> {
        CashAddRepository2()
    }
    single<CashAddRepository3> {
        // CashAddRepository3's single dependency is found by parameter type at first request. It
        // is the same instance every other consumer of that type receives.
        CashAddRepository3(get())
    }
    single<TorteNixRemoteDataSource> {
        TorteNixRemoteDataSource()
    }
    single<TorteNixRepository> {
        // TorteNixRepository gets its argument by type inference, not by a pinned type. Changing
        // the constructor's parameter type therefore changes which definition it receives.
        TorteNixRepository(get())
    }
    single<MelroTecRemoteDataSource> {
        MelroTecRemoteDataSource()
    }
    single<MelroTecRepository> {
        MelroTecRepository(get())
    }
    single<TorteNixUsedRemoteDataSource> {
        TorteNixUsedRemoteDataSource()
    }
    single<TorteNixUsedRepository> {
        // The second argument is pinned to TorteNixUsedRemoteDataSource, and the first is
        // resolved by its declared parameter type.
        TorteNixUsedRepository(remoteDataSourceCash = get())
    }
    single<TicketHistoryRemoteDataSource> {
        TicketHistoryRemoteDataSource()
    }
    single<TicketHistoryRepository> {
        // The named argument is looked up by the declared type of TicketHistoryRepository's
        // `remoteDataSource` parameter. That type must be registered in a loaded module.
        TicketHistoryRepository(remoteDataSource = get())
    }
    single<TicketHistoryAddRemoteDataSource> {
        TicketHistoryAddRemoteDataSource()
    }
    single<TicketHistoryAddRepository> {
        TicketHistoryAddRepository(get())
    }
    single<TicketHistoryUsedRemoteDataSource> {
        TicketHistoryUsedRemoteDataSource()
    }
    single<TicketHistoryUsedRepository> {
        TicketHistoryUsedRepository(get())
    }
    single<SettingsDeviceRemoteDataSource> {
        SettingsDeviceRemoteDataSource()
    }
    single<SettingsDeviceRepository> {
        SettingsDeviceRepository(get<SettingsDeviceRemoteDataSource>())
    }
    single<ViewerWebtoonRepository2> {
        ViewerWebtoonRepository2()
    }
    single<ViewerWebtoonRepository> {
        // ViewerWebtoonRepository's argument is inferred from its constructor. If that parameter
        // is ViewerWebtoonRepository2, both repositories share that one singleton.
        ViewerWebtoonRepository(get())
    }
    single<EpisodeListRemoteDataSource> {
        EpisodeListRemoteDataSource()
    }
    single<EpisodeListWithDbRepository> {
        // EpisodeListWithDbRepository receives its dependency by inferred type. It is created on
        // first request, together with that dependency if it does not exist yet.
        EpisodeListWithDbRepository(get())
    }
    single<CommentListRepository> {
        CommentListRepository()
    }
    single<CommentListRepository2> {
        CommentListRepository2(get())
    }
    single<CommentReportRemoteDataSource> {
        CommentReportRemoteDataSource()
    }
    single<CommentReportRepository> {
        // The pinned type argument ties CommentReportRepository to the
        // CommentReportRemoteDataSource singleton. Changing the repository's parameter type alone
        // does not change which definition it gets.
        CommentReportRepository(get<CommentReportRemoteDataSource>())
    }
    single<CommentReplyRepository> {
        CommentReplyRepository()
    }
    single<CommentReplyRepository2> {
        CommentReplyRepository2(get())
    }
    single<SearchRepository2> {
        SearchRepository2()
    }
    single<SearchRepository> {
        SearchRepository(get())
    }
    single<EpisodeRepository> {
        EpisodeRepository()
    }
    single<EpisodeDownloadRepository> {
        // Each `get()` is typed by its own constructor parameter, so the two arguments can come
        // from different definitions. If both parameters had the same type, both would receive the
        // same singleton instance.
        EpisodeDownloadRepository(get(), get())
    }
    single<HomeMoreRemoteDataSource> {
        HomeMoreRemoteDataSource()
    }
    single<HomeMoreRepository> {
        HomeMoreRepository(get<HomeMoreRemoteDataSource>())
    }
    single<PasswordRepository> {
        PasswordRepository()
    }
    single<CategoryRemoteDataSource> {
        CategoryRemoteDataSource()
    }
    single<CategoryRepository> {
        CategoryRepository(get())
    }
    single<EmptyWebDataSource> {
        EmptyWebDataSource()
    }
    single<WebH5AppRepository> {
        // WebH5AppRepository's argument is inferred from its parameter type. It is whatever
        // definition matches that type in the loaded modules.
        WebH5AppRepository(get())
    }
    single<HomeWebtoonRepository> {
        // The dependency is resolved by type on first use. A missing definition surfaces only when
        // HomeWebtoonRepository is first requested.
        HomeWebtoonRepository(get())
    }
    single<HomeEpisodeRepository> {
        HomeEpisodeRepository(get())
    }
    single<HomeUniverseRepository> {
        HomeUniverseRepository()
    }
    single<BooklistRepository> {
        // BooklistRepository's argument is inferred from its constructor. It shares the resolved
        // instance with every other consumer of that type.
        BooklistRepository(get())
    }
    single<CouponRepository> {
        CouponRepository(get())
    }
    single<EventRepository> {
        EventRepository(remoteDataSource = get())
    }
    single<JalmeTixRepository> {
        JalmeTixRepository(get())
    }
    single<TicketCancelRepository> {
        TicketCancelRepository(get())
    }
    single<NotificationSettingRepository> {
        NotificationSettingRepository(get())
    }
    single<MainSpecialRepository> {
        MainSpecialRepository(get())
    }
    single<TicketPurchaseRepository> {
        TicketPurchaseRepository()
    }
    // The ticket purchase repositories reach the server through this service.
    single<TicketPurchaseService> {
        // Being a `single`, one service instance serves every request for TicketPurchaseService
        // for the container's lifetime.
        TicketPurchaseService()
    }
    single<RaffleRepository> {
        // RaffleRepository, LotteryRepository and LotteryRewardRepository each resolve their
        // argument by their own constructor's parameter type. If those types coincide, they share
        // one instance.
        RaffleRepository(get())
    }
    single<LotteryRepository> {
        LotteryRepository(get())
    }
    single<LotteryRewardRepository> {
        LotteryRewardRepository(get())
    }
    single<GraphicCommentRepository> {
        // The named argument is found by the declared type of GraphicCommentRepository's
        // `remoteDataSource` parameter. It is created on first request if it does not exist yet.
        GraphicCommentRepository(remoteDataSource = get())
    }
    single<TopicRepository> {
        TopicRepository(get())
    }
    single<VelteViaRepository> {
        VelteViaRepository()
    }
    single<VelteViaRepository2> {
        // VelteViaRepository2 gets its argument by inferred type. If that type is
        // VelteViaRepository, both are backed by that one singleton.
        VelteViaRepository2(get())
    }
    single<ExploreRepository> {
        ExploreRepository()
    }

    single<ExploreRepository2> {
        // The named argument only picks the constructor parameter. The value is still resolved by
        // that parameter's declared type.
        ExploreRepository2(
            remoteDataSource = get()
        )
    }
    single<FreePlusDatasource> {
        FreePlusDatasource()
    }
    single<FreePlusRepository> {
        // FreePlusRepository receives its dependency by inferred type. Like every entry here, it
        // is built once and then shared.
        FreePlusRepository(get())
    }
    single<HomeInfoRepository> {
        HomeInfoRepository()
    }
    single<HomeCommentRepository> {
        HomeCommentRepository()
    }
    single<WallpaperDataSource> {
        WallpaperDataSource()
    }
    single<WallpaperRepository> {
        // WallpaperRepository's argument is resolved by its constructor's parameter type when the
        // repository is first requested. If that type is WallpaperDataSource, it receives the
        // singleton defined just above.
        WallpaperRepository(get())
    }
}
