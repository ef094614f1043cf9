/*
 * Builds one Koin module that maps each listed view model class to a lambda calling its
 * no-argument constructor, and exposes that module both as a property and through a function whose
 * JVM name is loadViewModelModule. Koin keys each definition by the class its lambda returns. An
 * Android screen asking Koin for one of these types gets an instance held in that screen's
 * ViewModelStore, reused across configuration changes rather than rebuilt. None of the lambdas
 * resolves anything from the container, so the entries depend neither on one another nor on other
 * modules. Lookups succeed only after this module has been loaded into a started Koin application.
 */
package com.obnevik.kakaowebtoon.framework.di

import org.koin.core.module.Module
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketCancelViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.TicketPurchaseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainSpecialBridgeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.recommend.MainRecommendViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelCompleteViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelNewViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.coupon.CouponViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.NotificationPreferenceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingPreferenceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.setting.SettingsDeviceViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.keep.MyKeepViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentEditViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.recent.MyRecentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.splash.SplashViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon.ViewerWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.booklist.BooklistViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.cash.JalmeTixVideoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.list.CommentListViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.LotteryRewardViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.event.RaffleViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeCommentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeInfoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.download.HomeEpisodeDownloadViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.episode.HomeEpisodeViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.HomeMoreViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.more.ticket.HomeTicketHistoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.home.universe.HomeUniverseViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.LoginViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.login.TermViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.catogory.MainCategoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.explore.MainExploreViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.free.MainFreePlusViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonNewViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.main.special.MainSpecialViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.MenuViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.account.AccountDeleteViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.cashadd.CashAddViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.myinfo.MyInfoViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.nickname.NickNameViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tickethistory.TicketHistoryViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.MelroTecViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixUsedViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.news.my.MyNewsViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.topic.TopicDetailViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.episodelist.ViewerEpisodeListViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.page.ViewerPageEndViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewModel
import com.obnevik.kakaowebtoon.framework.viewmodel.web.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Dependency-injection module that registers the app's view models.
val viewModelModule = module {

    // The viewModel DSL differs from a plain factory: Koin passes the lambda to the Android
    // ViewModelProvider. The lambda therefore runs only when the owner's store holds no instance
    // of that class yet, and a second lookup from the same activity or fragment returns the first
    // instance.
    viewModel { SplashViewModel() }

    // Each entry is keyed only by its class, with no qualifier, so asking for a type missing from
    // this list fails when the lookup is made, not when Koin starts.
    viewModel { MainSpecialBridgeViewModel() }

    viewModel { MainRecommendViewModel() }

    viewModel { MainRankingViewModel() }

    viewModel { MainScheduleNovelViewModel() }

    viewModel { MainScheduleNovelCompleteViewModel() }

    viewModel { MainScheduleNovelNewViewModel() }

    // LotteryViewModel is registered apart from LotteryRewardViewModel and RaffleViewModel further
    // down; as different classes they are separate keys, and each lambda builds its own object.
    viewModel { LotteryViewModel() }

    // Because the constructor takes no arguments, any parameters a screen passes to Koin at lookup
    // are ignored by this lambda, so data must reach the view model after it is created.
    viewModel { ViewerWebtoonViewModel() }

    viewModel { ViewerManagerViewModel() }

    viewModel { MyKeepViewModel() }

    viewModel { MyRecentViewModel() }

    viewModel { MyRecentEditViewModel() }

    viewModel { TicketPurchaseViewModel() }

    viewModel { SettingsDeviceViewModel() }

    viewModel { NotificationPreferenceViewModel() }

    viewModel { SettingPreferenceViewModel() }

    viewModel { CouponViewModel() }

    viewModel { TicketHistoryUsedViewModel() }

    viewModel { TicketHistoryAddViewModel() }

    // Koin merges the definitions of all loaded modules into one registry, so splitting this list
    // into several modules would not change how any of these types resolves, as long as every part
    // is loaded.
    viewModel { HomeTicketCancelViewModel() }

    // The other screens' view models, each also created with no arguments.

    viewModel { AccountDeleteViewModel() }

    // The first block holds 21 definitions and the second 54, for 75 in all. A new screen's view
    // model needs both an import and a line here, or its lookup fails.
    viewModel { BooklistViewModel() }

    viewModel { CashAddViewModel() }

    viewModel { CommentListViewModel() }

    viewModel { CommentReplyViewModel() }

    viewModel { CommentReportViewModel() }

    viewModel { EventViewModel() }

    viewModel { GidamooNewsViewModel() }

    viewModel { GraphicDetailViewModel() }

    viewModel { HomeCommentViewModel() }

    viewModel { HomeEpisodeDownloadViewModel() }

    viewModel { HomeEpisodeViewModel() }

    viewModel { HomeInfoViewModel() }

    viewModel { HomeMoreViewModel() }

    viewModel { HomeTicketHistoryAddViewModel() }

    viewModel { HomeTicketHistoryUsedViewModel() }

    viewModel { HomeTicketHistoryViewModel() }

    viewModel { HomeUniverseViewModel() }

    // Loading the module creates nothing; each lambda runs lazily on the first lookup of its type
    // from a given owner, so a constructor that throws fails only on the screen that asks for it.
    viewModel { HomeViewModel() }

    viewModel { HomeWebtoonViewModel() }

    viewModel { JalmeTixVideoViewModel() }

    viewModel { LoginViewModel() }

    viewModel { LotteryRewardViewModel() }

    viewModel { MainCategoryViewModel() }

    viewModel { MainContentViewModel() }

    viewModel { MainExploreViewModel() }

    viewModel { MainFreePlusViewModel() }

    viewModel { MainGiftViewModel() }

    viewModel { MainScheduleWebtoonCompleteViewModel() }

    viewModel { MainScheduleWebtoonNewViewModel() }

    // The three webtoon schedule view models mirror the three novel schedule ones near the top;
    // all six are distinct types, so a screen must request the exact class it needs.
    viewModel { MainScheduleWebtoonViewModel() }

    viewModel { MainSpecialViewModel() }

    viewModel { MelroTecViewModel() }

    viewModel { MenuViewModel() }

    viewModel { MyCollectionDetailViewModel() }

    viewModel { MyCollectionViewModel() }

    viewModel { MyInfoViewModel() }

    viewModel { MyNewsViewModel() }

    viewModel { MyTempDetailViewModel() }

    viewModel { MyTempViewModel() }

    viewModel { NewsViewModel() }

    viewModel { NickNameViewModel() }

    viewModel { RaffleViewModel() }

    // A new ViewModelStore owner, such as a fresh activity after the old one has finished, gets a
    // new instance, and this lambda runs again.
    viewModel { SearchViewModel() }

    viewModel { TermViewModel() }

    viewModel { TicketHistoryViewModel() }

    viewModel { TopicDetailViewModel() }

    viewModel { TorteNixUsedViewModel() }

    viewModel { TorteNixViewModel() }

    viewModel { VelteViaViewModel() }

    viewModel { ViewerEpisodeListViewModel() }

    viewModel { ViewerPageEndViewModel() }

    viewModel { WallpaperViewModel() }

    // This is the last entry. The closing brace ends the module value that getViewModelModule
    // returns unchanged, so the property and the function give the same Module object.
    viewModel { WebViewViewModel() }
}

// Named apart from the getter of the module property above, which has the same JVM name.
@JvmName("loadViewModelModule")
fun getViewModelModule(): Module = viewModelModule
