package com.obnevik.kakaowebtoon.framework.di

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
import org.koin.dsl.module

// Dependency-injection module that registers the app's view models.
val viewModelModule = module {

    // Every factory here calls a no-argument constructor, so this module hands none of these view
    // models any collaborators; whatever they depend on has to be obtained elsewhere. A new view
    // model class is not available through this module until it gets its own viewModel line.
    viewModel { SplashViewModel() }

    viewModel { MainSpecialBridgeViewModel() }

    viewModel { MainRecommendViewModel() }

    viewModel { MainRankingViewModel() }

    // The main, complete and new novel schedule view models are three separate classes, so each
    // needs its own entry. Registering one does not cover the others.
    viewModel { MainScheduleNovelViewModel() }

    viewModel { MainScheduleNovelCompleteViewModel() }

    viewModel { MainScheduleNovelNewViewModel() }

    viewModel { LotteryViewModel() }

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

    viewModel { HomeTicketCancelViewModel() }
}
