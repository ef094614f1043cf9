package com.obnevik.kakaowebtoon.framework.di

import app.di.model.BooklistViewModel2
import app.tortenix.CashAddViewModel2
import app.tortenix.TorteNixListViewModel
import app.tortenix.CashUsedHistoryViewModel
import app.comment.viewmodel.CommentListViewModel2
import app.comment.viewmodel.CommentReportViewModel2
import app.comment.viewmodel.ReplyCommentViewModel
import com.obnevik.kakaowebtoon.framework.usecase.login.LoginTermUseCase
import com.obnevik.kakaowebtoon.framework.usecase.login.LoginUseCase
import com.obnevik.kakaowebtoon.framework.usecase.login.TermAgreementUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.CategoryListUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.DefaultExploreUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.MainExploreUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.MainGiftUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.MainHomeUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.MainScheduleUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.MainUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.NovelScheduleUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.RankingUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.RecommendUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleCompleteUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleNovelUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.ScheduleWebtoonUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialBridgeUseCase
import com.obnevik.kakaowebtoon.framework.usecase.main.SpecialListUseCase
import com.obnevik.kakaowebtoon.framework.usecase.search.SearchUseCase
import com.obnevik.kakaowebtoon.framework.usecase.web.WebViewUseCase
import app.download.viewmodel.EpisodeDownloadViewModel
import app.di.wallet.EpisodeStateLoader
import app.event.viewmodel.EventViewModel2
import app.event.viewmodel.FormViewModel
import app.event.viewmodel.LotteryViewModel2
import app.event.viewmodel.RaffleViewModel2
import app.di.homekeep.CommentFeedViewModel
import home.EventItem
import app.di.homekeep.HomeEpisodeViewModel2
import app.di.homekeep.HomeInfoViewModel2
import app.di.usecase.AccountViewModel
import app.di.usecase.CashAddUseCase
import app.di.usecase.CouponViewModel2
import app.di.usecase.MenuCashViewModel
import app.di.usecase.MenuNicknameViewModel
import app.di.usecase.MyInfoViewModel2
import app.mynews.comment.GidamooNewsViewModel2
import app.mynews.comment.MyNewsCommentUseCase
import app.mynews.comment.NewsRedDotViewModel
import app.mypage.viewmodel.ContentViewModel
import app.mypage.viewmodel.MyCollectionDetailViewModel2
import app.mypage.viewmodel.MyCollectionViewModel2
import app.mypage.viewmodel.MyKeepViewModel2
import app.mypage.viewmodel.MyTempDetailViewModel2
import app.mypage.viewmodel.MyTempListViewModel
import app.mypage.viewmodel.RecentEditUseCase
import org.koin.core.module.Module
import app.di.presenter.GraphicStateProvider
import app.di.presenter.NavigationPresenter
import readhistory.ReadHistoryViewModel
import settings.AlphaChangeListener
import app.settings.DownloadCleanViewModel
import app.settings.NotificationSettingViewModel
import app.ticket.viewmodel.TicketHistoryAddViewModel2
import ticket.TicketHistoryUsedViewModel2
import app.ticket.viewmodel.TicketHistoryViewModel2
import app.ticket.history3.TicketCancelViewModel
import app.ticket.history3.TicketHistoryListViewModel
import app.ticket.history3.TicketHistoryMoreViewModel
import app.ticket.history3.TicketPurchaseViewModel2
import tracking.TrackingViewModel
import viewmodel.ugc.push.VelteViaViewModel2
import universe.HomeUniverseUseCase
import app.viewer.mappers.EpisodeListLoader
import app.viewer.mappers.ViewerManageUseCase
import app.viewer.mappers.WebtoonViewerLoader
import app.viewer.mappers.WebtoonViewerViewModel
import app.di.wallpaper.WallpaperViewModel2

/**
 * Registers the app's use cases, view models and loaders as Koin singletons.
 */
object AppDependencyModule : (Module) -> Unit {
    /**
     * The caller passes in an existing Koin module and this only adds definitions to it, so the
     * caller decides which module holds them and when it is loaded. The order of registration
     * inside does not matter, because no get() runs until an instance is built. For example,
     * WebtoonViewerViewModel is declared before EpisodeListLoader and WebtoonViewerLoader.
     */
    override fun invoke(module: Module) {
        // Each single is created lazily on the first request and then reused for the life of the
        // Koin container. Every get() looks up the declared type of the constructor parameter, not
        // the argument name. Renaming a parameter therefore changes nothing, but changing its type
        // changes which definition is looked up. If no definition exists for that type, the
        // failure surfaces as an exception when this instance is first created, not when the
        // module loads. No definition may depend on itself, directly or through other definitions,
        // or creating it never finishes.
        module.single {
            LoginUseCase(
                loginRepository = get(),
                memberRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            LoginTermUseCase(
                loginRepository = get(),
                remoteConfigRepository = get(),
                memberRepository = get()
            )
        }
        module.single {
            TermAgreementUseCase(
                loginRepository = get(),
                remoteConfigRepository = get(),
                memberRepository = get(),
                tokenRepository = get()
            )
        }
        module.single {
            MainUseCase(
                mainConfigRepository = get(),
                tabRedDotRepository = get()
            )
        }
        module.single {
            RecommendUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            SpecialListUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            MainHomeUseCase(
                mainConfigRepository = get(),
                tabRedDotRepository = get()
            )
        }
        module.single {
            ScheduleWebtoonUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            MainScheduleUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            NovelScheduleUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            ScheduleNovelUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            ScheduleCompleteUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            RankingUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            MainGiftUseCase(
                mainConfigRepository = get(),
                tabRedDotRepository = get()
            )
        }
        // Because view models are registered here as single, every screen that injects the same
        // type gets the same instance. Its state carries over between screens until the container
        // stops.
        module.single {
            ContentViewModel(
                memberRepository = get(),
                monetizationRepository = get(),
                useCase = get()
            )
        }
        module.single {
            RecentEditUseCase(
                monetizationRepository = get(),
                keepRepository = get(),
                outerRepository = get()
            )
        }
        module.single {
            MyKeepViewModel2(
                keepRepository = get(),
                outerRepository = get(),
                monetizationRepository = get(),
                outerDetailRepository = get()
            )
        }
        module.single {
            MyTempListViewModel(
                memberRepository = get(),
                repository = get()
            )
        }
        module.single {
            MyTempDetailViewModel2(
                repository = get(),
                keepRepository = get()
            )
        }
        module.single {
            MyCollectionViewModel2(
                repository = get(),
                keepRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            MyCollectionDetailViewModel2(
                repository = get(),
                useCase = get()
            )
        }
        module.single {
            NewsRedDotViewModel(
                repository = get()
            )
        }
        module.single {
            MenuCashViewModel(
                useCase = get()
            )
        }
        module.single {
            MyInfoViewModel2(
                useCase = get(),
                memberRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            MenuNicknameViewModel(
                useCase = get(),
                memberRepository = get()
            )
        }
        // Each of the six use-case parameters needs a definition of its own declared type in the
        // same Koin application. Creating this view model fails if any one of them is missing.
        module.single {
            AccountViewModel(
                startLoginUseCase = get(),
                startLoginUsablePlatformUseCase = get(),
                exchangeLoginTokenUseCase = get(),
                getLoginBannerUseCase = get(),
                logoutUseCase = get(),
                do_deleteAccountUseCase = get()
            )
        }
        module.single {
            CashAddUseCase(
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            TorteNixListViewModel(
                memberRepository = get(),
                useCase = get()
            )
        }
        module.single {
            CashAddViewModel2(
                useCase = get()
            )
        }
        module.single {
            CashUsedHistoryViewModel(
                memberRepository = get(),
                repository = get()
            )
        }
        module.single {
            TicketHistoryViewModel2(
                memberRepository = get(),
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            TicketHistoryAddViewModel2(
                memberRepository = get(),
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        // This is the ticket-package class. A different class with the same simple name, from the
        // tickethistory package, is registered further down under its qualified name. Because the
        // types differ, Koin keeps both singles apart.
        module.single {
            TicketHistoryUsedViewModel2(
                memberRepository = get(),
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            AlphaChangeListener(
                floatingContentRepository = get(),
                tabRedDotRepository = get(),
                alwaysActionRepository = get()
            )
        }
        module.single {
            DownloadCleanViewModel(
                purchaseRepository = get(),
                keepRepository = get(),
                viewerRepository = get(),
                monetizationRepository = get(),
                eventRepository = get()
            )
        }
        module.single {
            MyNewsCommentUseCase(
                outerRepository = get(),
                outerDetailRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            GidamooNewsViewModel2(
                outerRepository = get(),
                outerDetailRepository = get(),
                monetizationRepository = get(),
                useCase = get()
            )
        }
        // All nine repositories are resolved together on first use, so the first failing lookup
        // aborts creation of this use case and of anything that injects it.
        module.single {
            ViewerManageUseCase(
                viewerRepository = get(),
                floatingContentRepository = get(),
                outerRepository = get(),
                outerDetailRepository = get(),
                cashGiftingRepository = get(),
                eventRepository = get(),
                monetizationRepository = get(),
                purchaseRepository = get(),
                memberRepository = get()
            )
        }
        // The use case and both loaders are built on demand the first time this single is created.
        // They are then shared with every other definition that requests the same types.
        module.single {
            WebtoonViewerViewModel(
                cashGiftingRepository = get(),
                useCase = get(),
                episodeListLoader = get(),
                loader = get()
            )
        }
        module.single {
            EpisodeListLoader(
                viewerRepository = get(),
                permissionRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            WebtoonViewerLoader(
                viewerRepository = get(),
                licenseRepository = get(),
                eventRepository = get()
            )
        }
        module.single {
            CommentListViewModel2(
                memberRepository = get(),
                useCase = get(),
                repository = get()
            )
        }
        module.single {
            CommentReportViewModel2(
                repository = get(),
                monetizationRepository = get(),
                memberRepository = get(),
                billingClientService = get()
            )
        }
        module.single {
            ReplyCommentViewModel(
                commentRepository = get(),
                memberRepository = get(),
                userSettingsRepository = get()
            )
        }
        module.single {
            SearchUseCase(
                outerRepository = get(),
                cashGiftingRepository = get()
            )
        }
        module.single {
            EventItem(
                floatingContentRepository = get(),
                keepRepository = get(),
                outerDetailRepository = get()
            )
        }
        // The episodeStateLoader argument is resolved from the definitions in this module when
        // this view model is first created, even though EpisodeStateLoader is registered later in
        // the file.
        module.single {
            HomeEpisodeViewModel2(
                homeUseCase = get(),
                memberRepository = get(),
                viewerRepository = get(),
                purchaseRepository = get(),
                monetizationRepository = get(),
                commentUseCase = get(),
                episodeStateLoader = get()
            )
        }
        module.single {
            HomeInfoViewModel2(
                apiService = get(),
                memberRepository = get(),
                purchaseRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            CommentFeedViewModel(
                cashGiftingRepository = get(),
                outerDetailRepository = get(),
                commentRepository = get(),
                userSettingsRepository = get(),
                tabRedDotRepository = get(),
                alwaysActionRepository = get(),
                deepLinkRepository = get(),
                pushRepository = get(),
                floatingContentRepository = get()
            )
        }
        module.single {
            EpisodeStateLoader(
                viewerRepository = get(),
                outerDetailRepository = get()
            )
        }
        module.single {
            HomeUniverseUseCase(
                viewerRepository = get()
            )
        }
        // As a single, this download view model, with its downloader and wake-lock handler, is one
        // instance shared by every caller for the life of the container.
        module.single {
            EpisodeDownloadViewModel(
                episodeRepository = get(),
                localLicenseRepository = get(),
                downloader = get(),
                wakeLockHandler = get(),
                playListHandler = get()
            )
        }
        module.single {
            ReadHistoryViewModel(
                repo = get()
            )
        }
        module.single {
            EventViewModel2(
                eventRepository = get()
            )
        }
        module.single {
            TicketHistoryListViewModel(
                memberRepository = get(),
                useCase = get()
            )
        }
        module.single {
            TicketHistoryMoreViewModel(
                memberRepository = get(),
                useCase = get()
            )
        }
        module.single {
            // The name is fully qualified because TicketHistoryUsedViewModel2 is already imported
            // from the ticket package. Without the qualifier, this call would bind to that class,
            // whose constructor takes different parameters.
            tickethistory.TicketHistoryUsedViewModel2(
                memberRepository = get(),
                useCase = get()
            )
        }
        module.single {
            TicketCancelViewModel(
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            TicketPurchaseViewModel2(
                memberRepository = get(),
                outerRepository = get(),
                monetizationRepository = get(),
                billingClientService = get(),
                billingHistoryRepository = get()
            )
        }
        module.single {
            CouponViewModel2(
                repository = get(),
                useCase = get(),
                outerDetailRepository = get()
            )
        }
        module.single {
            SpecialBridgeUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            NotificationSettingViewModel(
                repository = get()
            )
        }
        module.single {
            LotteryViewModel2(
                memberRepository = get()
            )
        }
        module.single {
            FormViewModel(
                eventRepository = get(),
                billingClientService = get()
            )
        }
        module.single {
            TrackingViewModel(
                trackingRepository = get()
            )
        }
        module.single {
            RaffleViewModel2(
                outerRepository = get(),
                monetizationRepository = get()
            )
        }
        module.single {
            CategoryListUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            WebViewUseCase(
                repository = get()
            )
        }
        module.single {
            VelteViaViewModel2(
                pushRepository = get()
            )
        }
        // The two preference arguments are chosen by their parameter types only. If both
        // parameters share a type, they receive the same definition whatever their names say.
        module.single {
            GraphicStateProvider(
                resourceProvider = get(),
                commonPreference = get(),
                setttingPreference = get()
            )
        }
        module.single {
            NavigationPresenter(
                resourceProvider = get()
            )
        }
        module.single {
            MainExploreUseCase(
                mainConfigRepository = get()
            )
        }
        module.single {
            DefaultExploreUseCase(
                repository = get()
            )
        }
        module.single {
            BooklistViewModel2(
                promotionRepository = get(),
                eventRepository = get(),
                recommendSettingRepository = get(),
                myRotationTypeRepository = get()
            )
        }
        module.single {
            WallpaperViewModel2(
                wallpaperRepository = get()
            )
        }
    }
}
