/*
 * Wires the app's use cases, view models, loaders and presenters into a Koin module so the rest of
 * the app can obtain them by type. Calling invoke with a Module adds one singleton definition per
 * class, but nothing is built during that call, because each lambda runs only when its type is
 * first requested. Each constructor argument comes from get(), which looks up another definition
 * in the same Koin graph by the parameter's declared type. The repositories these classes take
 * must therefore be registered by a module loaded alongside this one. Because every entry uses
 * single, each class gets one instance for the life of the Koin container, shared by every caller.
 */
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
import app.settings.DeviceSettingViewModel
import app.settings.DownloadCleanViewModel
import app.settings.NotificationSettingViewModel
import app.ticket.viewmodel.TicketHistoryAddViewModel2
import app.ticket.viewmodel.TicketHistoryUsedViewModel2
import app.ticket.viewmodel.TicketHistoryViewModel2
import app.ticket.history3.TicketCancelViewModel
import app.ticket.history3.TicketHistoryListViewModel
import app.ticket.history3.TicketHistoryMoreViewModel
import app.ticket.history3.TicketPurchaseViewModel2
import tracking.TrackingViewModel
import viewmodel.ugc.push.VelteViaViewModel2
import com.obnevik.kakaowebtoon.framework.usecase.home.universe.HomeUniverseUseCase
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
     * Registers the definitions as a side effect on the passed module and returns nothing. Since
     * the object is a (Module) -> Unit, it can be applied like a function to a Module. The order
     * of the single calls below carries no meaning, because no get() runs until an instance is
     * actually requested, by which time every definition in the graph is already present.
     */
    override fun invoke(module: Module) {
        // LoginUseCase needs two collaborators. Each get() is matched to its parameter by type,
        // not by the names repo or myTempRepo, so if both parameters shared one type they would
        // receive the same instance.
        module.single {
            LoginUseCase(
                repo = get(),
                myTempRepo = get()
            )
        }
        module.single {
            LoginTermUseCase(
                repo = get()
            )
        }
        module.single {
            TermAgreementUseCase(
                repository = get()
            )
        }
        // Each main-screen use case from here down to MainGiftUseCase takes a single repository,
        // resolved the first time the use case itself is injected. A missing repository definition
        // therefore surfaces as a Koin resolution error at that moment, not when this module is
        // loaded.
        module.single {
            MainUseCase(
                repo = get()
            )
        }
        module.single {
            RecommendUseCase(
                repository = get()
            )
        }
        module.single {
            SpecialListUseCase(
                repo = get()
            )
        }
        module.single {
            MainHomeUseCase(
                repo = get()
            )
        }
        module.single {
            ScheduleWebtoonUseCase(
                repository = get()
            )
        }
        module.single {
            MainScheduleUseCase(
                repository = get()
            )
        }
        module.single {
            NovelScheduleUseCase(
                repo = get()
            )
        }
        module.single {
            ScheduleNovelUseCase(
                repo = get()
            )
        }
        module.single {
            ScheduleCompleteUseCase(
                repo = get()
            )
        }
        module.single {
            RankingUseCase(
                repo = get()
            )
        }
        module.single {
            MainGiftUseCase(
                repo = get()
            )
        }
        // View models such as this one are declared with single rather than a view-model scope. So
        // one instance, and whatever state it holds, is shared by every screen that injects it and
        // stays alive after those screens go away, for as long as the Koin container lives.
        module.single {
            ContentViewModel(
                repo = get()
            )
        }
        module.single {
            RecentEditUseCase(
                repo = get()
            )
        }
        module.single {
            MyKeepViewModel2(
                repo = get()
            )
        }
        module.single {
            MyTempListViewModel(
                repo = get()
            )
        }
        module.single {
            MyTempDetailViewModel2(
                repo = get()
            )
        }
        module.single {
            MyCollectionViewModel2(
                repo = get()
            )
        }
        module.single {
            MyCollectionDetailViewModel2(
                repo = get()
            )
        }
        module.single {
            NewsRedDotViewModel(
                repo = get()
            )
        }
        module.single {
            MenuCashViewModel(
                repo = get()
            )
        }
        module.single {
            MyInfoViewModel2(
                repo = get()
            )
        }
        module.single {
            MenuNicknameViewModel(
                repository = get()
            )
        }
        module.single {
            AccountViewModel(
                repo = get()
            )
        }
        // CashAddUseCase and CashAddViewModel2 below are registered separately, and each receives
        // its own repository by type. This module does not hand the use case to the view model.
        module.single {
            CashAddUseCase(
                repo = get()
            )
        }
        module.single {
            TorteNixListViewModel(
                repo = get()
            )
        }
        module.single {
            CashAddViewModel2(
                repo = get()
            )
        }
        module.single {
            CashUsedHistoryViewModel(
                repo = get()
            )
        }
        // This TicketHistoryUsedViewModel2 is the one imported from app.ticket.viewmodel. A
        // different class with the same simple name is registered further down under its full
        // package name.
        module.single {
            TicketHistoryViewModel2(
                repo = get()
            )
        }
        module.single {
            TicketHistoryAddViewModel2(
                repo = get()
            )
        }
        module.single {
            TicketHistoryUsedViewModel2(
                repo = get()
            )
        }
        module.single {
            DeviceSettingViewModel(
                repo = get()
            )
        }
        // DownloadCleanViewModel takes no constructor arguments, so its lambda resolves nothing
        // from the graph and can never fail for lack of a definition.
        module.single {
            DownloadCleanViewModel()
        }
        module.single {
            MyNewsCommentUseCase(
                repository = get()
            )
        }
        module.single {
            GidamooNewsViewModel2(
                repo = get()
            )
        }
        module.single {
            ViewerManageUseCase(
                repo = get()
            )
        }
        module.single {
            WebtoonViewerViewModel(
                repo = get()
            )
        }
        module.single {
            EpisodeListLoader(
                repo = get()
            )
        }
        module.single {
            WebtoonViewerLoader(
                repo = get()
            )
        }
        module.single {
            CommentListViewModel2(
                repo = get()
            )
        }
        module.single {
            CommentReportViewModel2(
                repo = get()
            )
        }
        module.single {
            ReplyCommentViewModel(
                repo = get()
            )
        }
        module.single {
            SearchUseCase(
                repo = get()
            )
        }
        module.single {
            HomeEpisodeViewModel2(
                repo = get()
            )
        }
        module.single {
            HomeInfoViewModel2(
                repo = get()
            )
        }
        module.single {
            CommentFeedViewModel(
                repo = get()
            )
        }
        module.single {
            EpisodeStateLoader(
                repo = get()
            )
        }
        // The argument name viewerRepository only labels the parameter. Koin picks the instance by
        // the parameter's type, so the repository supplied is whichever definition is registered
        // for that type.
        module.single {
            HomeUniverseUseCase(
                viewerRepository = get()
            )
        }
        // EpisodeDownloadViewModel needs three distinct repositories, and all three must resolve
        // on its first request, because one failed get() aborts creation of the whole instance.
        // Once built, it is never rebuilt, so all three stay bound to the instances resolved at
        // that moment.
        module.single {
            EpisodeDownloadViewModel(
                episodeDownloadRepository = get(),
                settingsDeviceRepository = get(),
                downloadHomeWebtoonRepository = get()
            )
        }
        module.single {
            ReadHistoryViewModel(
                repository = get()
            )
        }
        module.single {
            EventViewModel2(
                repo = get()
            )
        }
        module.single {
            TicketHistoryListViewModel(
                repository = get()
            )
        }
        module.single {
            TicketHistoryMoreViewModel(
                repository = get()
            )
        }
        // Written with its full package path because the simple name TicketHistoryUsedViewModel2
        // is already imported from app.ticket.viewmodel. The two are different classes, so Koin
        // keys them separately and both definitions coexist.
        module.single {
            app.ticket.history3.TicketHistoryUsedViewModel2(
                repository = get()
            )
        }
        module.single {
            TicketCancelViewModel(
                repo = get()
            )
        }
        module.single {
            TicketPurchaseViewModel2(
                repo = get()
            )
        }
        module.single {
            CouponViewModel2(
                repo = get()
            )
        }
        module.single {
            SpecialBridgeUseCase(
                repo = get()
            )
        }
        module.single {
            NotificationSettingViewModel(
                repo = get()
            )
        }
        module.single {
            LotteryViewModel2(
                repo = get()
            )
        }
        module.single {
            FormViewModel(
                repository = get()
            )
        }
        module.single {
            TrackingViewModel(
                repository = get()
            )
        }
        module.single {
            RaffleViewModel2(
                repository = get()
            )
        }
        module.single {
            CategoryListUseCase(
                repository = get()
            )
        }
        // WebViewUseCase, like DownloadCleanViewModel, is built with no arguments and resolves
        // nothing.
        module.single {
            WebViewUseCase()
        }
        module.single {
            VelteViaViewModel2(
                repository = get()
            )
        }
        // GraphicStateProvider and NavigationPresenter are singletons like everything else here.
        // Any state either keeps is shared by every consumer that injects it.
        module.single {
            GraphicStateProvider(
                repository = get()
            )
        }
        module.single {
            NavigationPresenter(
                repository = get()
            )
        }
        module.single {
            MainExploreUseCase(
                repository = get()
            )
        }
        module.single {
            DefaultExploreUseCase(
                repository = get()
            )
        }
        module.single {
            BooklistViewModel2(
                repository = get()
            )
        }
        // WallpaperViewModel2 closes the list. A new class is added by appending another single
        // block in the same shape, with one get() per constructor parameter whose type has a
        // definition somewhere in the graph.
        module.single {
            WallpaperViewModel2(
                repository = get()
            )
        }
    }
}
