/*
 * Defines view identifier constants for an Android app as compile-time ints that code can pass to
 * lookups such as findViewById or compare in switch labels. Each value follows the standard
 * resource id layout: the top byte 0x7f is the package byte, the next byte 0x0a is a type byte
 * shared by every field here, and the low 16 bits are the entry index. Together the fields cover
 * entries 0x0525 through 0x06cd with no gaps, which is 425 values for 425 names. The fields from
 * includeAdBanner onward appear first in the text, but the img_ block and immediateStop at the end
 * hold the lower entries. There are no methods and no mutable state, so no call order applies.
 */
package com.jalvania.kakaowebtoon;

// Part of the R.id class: the view identifier constants from
// img_itemGiftSignIn_background through native_ad_tpbt_container_ll.
public final class R$id {
      /**
       * Entry 0x0568 is 1384 in decimal and sits exactly one above immediateStop at 0x7f0a0567, so
       * the two runs join into one unbroken sequence. Because the field is static final with a
       * constant initializer, javac copies the value into every class that uses it. Changing a
       * number here therefore needs those classes recompiled, and the number must still match the
       * compiled resource table, or findViewById returns null or a different view.
       */
      public static final int includeAdBanner            = 0x7f0a0568;
      public static final int includeGraphicContent      = 0x7f0a0569;
      public static final int includeGraphicVideo        = 0x7f0a056a;
      public static final int includeHeader              = 0x7f0a056b;
      public static final int includeTopicGraphic        = 0x7f0a056c;
      /**
       * Plain-word names such as included, info, interaction and invisible take ids from the same
       * space as prefixed names. Uniqueness comes only from the value, and every value in this
       * class is distinct.
       */
      public static final int included                   = 0x7f0a056d;
      public static final int indicatorLayout            = 0x7f0a056e;
      public static final int indicatorView              = 0x7f0a056f;
      public static final int info                       = 0x7f0a0570;
      public static final int infoTextView               = 0x7f0a0571;
      public static final int inputEditTextView          = 0x7f0a0572;
      public static final int inputGradientView1         = 0x7f0a0573;
      public static final int inputGradientView2         = 0x7f0a0574;
      /**
       * Field names are used exactly as spelled, with mixed camel case and underscores, because
       * the generated field name must equal the resource name. Renaming one side alone leaves the
       * other unresolved at build time.
       */
      public static final int input_viewerBarrage        = 0x7f0a0575;
      public static final int interaction                = 0x7f0a0576;
      public static final int invisible                  = 0x7f0a0577;
      public static final int invoiceText                = 0x7f0a0578;
      public static final int inward                     = 0x7f0a0579;
      public static final int ipUniverseLayout           = 0x7f0a057a;
      public static final int issued_on                  = 0x7f0a057b;
      public static final int issued_on_header           = 0x7f0a057c;
      public static final int italic                     = 0x7f0a057d;
      public static final int item_content               = 0x7f0a057e;
      public static final int item_rit_id                = 0x7f0a057f;
      public static final int item_rit_root              = 0x7f0a0580;
      public static final int item_title                 = 0x7f0a0581;
      /**
       * Any constant here can also serve as a key for View.setTag(int, Object), which rejects keys
       * whose package byte is below 2. The 0x7f byte passes that check, so the id works as a
       * per-view tag key as well as a view id.
       */
      public static final int item_touch_helper_previous_elevation = 0x7f0a0582;
      /**
       * The four camel-case iv names, ivEditor to ivPlay, take entries 0x0583 to 0x0586,
       * immediately before the underscored iv_ names.
       */
      public static final int ivEditor                   = 0x7f0a0583;
      public static final int ivImage                    = 0x7f0a0584;
      public static final int ivPicture                  = 0x7f0a0585;
      public static final int ivPlay                     = 0x7f0a0586;
      /**
       * The iv_ run spans entries 0x0587 to 0x059c, which is 22 consecutive values, ending just
       * before the jad_ names.
       */
      public static final int iv_app_icon                = 0x7f0a0587;
      public static final int iv_close                   = 0x7f0a0588;
      public static final int iv_detail_back             = 0x7f0a0589;
      public static final int iv_icon                    = 0x7f0a058a;
      public static final int iv_imageview               = 0x7f0a058b;
      /**
       * iv_listitem_dislike (0x058c) and iv_listitem_dislike_layout (0x058d) are separate ids one
       * apart. A lookup with one never finds a view tagged with the other, even if the layouts
       * nest them.
       */
      public static final int iv_listitem_dislike        = 0x7f0a058c;
      public static final int iv_listitem_dislike_layout = 0x7f0a058d;
      public static final int iv_listitem_express        = 0x7f0a058e;
      public static final int iv_listitem_icon           = 0x7f0a058f;
      public static final int iv_listitem_image          = 0x7f0a0590;
      /**
       * The numbered image ids run 0x0591, 0x0592, 0x0593. Values come from the order of resource
       * names, so adding a name that sorts earlier shifts each later value by one. Code should
       * refer to the names and not to offsets such as base plus index.
       */
      public static final int iv_listitem_image1         = 0x7f0a0591;
      public static final int iv_listitem_image2         = 0x7f0a0592;
      public static final int iv_listitem_image3         = 0x7f0a0593;
      public static final int iv_listitem_video          = 0x7f0a0594;
      public static final int iv_loading                 = 0x7f0a0595;
      public static final int iv_logo_background         = 0x7f0a0596;
      public static final int iv_photo                   = 0x7f0a0597;
      public static final int iv_play_back               = 0x7f0a0598;
      public static final int iv_play_fast               = 0x7f0a0599;
      public static final int iv_play_video              = 0x7f0a059a;
      public static final int iv_privacy_back            = 0x7f0a059b;
      public static final int iv_slide_down_arrow        = 0x7f0a059c;
      /**
       * The four jad_ constants take entries 0x059d to 0x05a0, which are consecutive.
       */
      public static final int jad_logo                   = 0x7f0a059d;
      public static final int jad_splash_container       = 0x7f0a059e;
      public static final int jad_splash_image           = 0x7f0a059f;
      public static final int jad_splash_skip_btn        = 0x7f0a05a0;
      public static final int joinButtonTextView         = 0x7f0a05a1;
      public static final int joinDateTextView           = 0x7f0a05a2;
      public static final int joinDateTitleTextView      = 0x7f0a05a3;
      /**
       * jumpToEnd is 0x05a4 and jumpToStart is 0x05a5; they are distinct ids, not a start and end
       * pair of one range.
       */
      public static final int jumpToEnd                  = 0x7f0a05a4;
      public static final int jumpToStart                = 0x7f0a05a5;
      public static final int jump_ad                    = 0x7f0a05a6;
      public static final int kakaoWebtoonImage          = 0x7f0a05a7;
      public static final int keyWordTextView            = 0x7f0a05a8;
      public static final int keywords                   = 0x7f0a05a9;
      public static final int keywordsLayout             = 0x7f0a05aa;
      public static final int koreaTerms                 = 0x7f0a05ab;
      /**
       * label, labelTextView, labeled and labels hold four adjacent entries, 0x05ac to 0x05af.
       * Only exact spelling selects one of them.
       */
      public static final int label                      = 0x7f0a05ac;
      public static final int labelTextView              = 0x7f0a05ad;
      public static final int labeled                    = 0x7f0a05ae;
      public static final int labels                     = 0x7f0a05af;
      public static final int lastLineView               = 0x7f0a05b0;
      public static final int latestVersionText          = 0x7f0a05b1;
      public static final int layout                     = 0x7f0a05b2;
      public static final int layout_aspect_ratio        = 0x7f0a05b3;
      public static final int layout_bottom              = 0x7f0a05b4;
      public static final int layout_image_group         = 0x7f0a05b5;
      public static final int layout_rotate_wheel        = 0x7f0a05b6;
      public static final int layout_scale_wheel         = 0x7f0a05b7;
      public static final int layout_top                 = 0x7f0a05b8;
      /**
       * The left-prefixed names run from left at 0x05b9 through leftView at 0x05c9, 17 consecutive
       * values.
       */
      public static final int left                       = 0x7f0a05b9;
      public static final int leftBgImageView            = 0x7f0a05ba;
      public static final int leftBgView                 = 0x7f0a05bb;
      public static final int leftBottom                 = 0x7f0a05bc;
      public static final int leftBottomCrop             = 0x7f0a05bd;
      public static final int leftBottomDescTextView     = 0x7f0a05be;
      public static final int leftBottomTitleTextView    = 0x7f0a05bf;
      public static final int leftButtonTextView         = 0x7f0a05c0;
      public static final int leftCenter                 = 0x7f0a05c1;
      public static final int leftCenterCrop             = 0x7f0a05c2;
      public static final int leftEventCustomButton      = 0x7f0a05c3;
      public static final int leftEventCustomImage       = 0x7f0a05c4;
      public static final int leftScreenShotImageView    = 0x7f0a05c5;
      public static final int leftToRight                = 0x7f0a05c6;
      public static final int leftTop                    = 0x7f0a05c7;
      public static final int leftTopCrop                = 0x7f0a05c8;
      public static final int leftView                   = 0x7f0a05c9;
      /**
       * legacy at 0x05ca and like at 0x05cb are ordinary view ids here, whatever other meaning the
       * words have elsewhere.
       */
      public static final int legacy                     = 0x7f0a05ca;
      public static final int like                       = 0x7f0a05cb;
      public static final int likeButton                 = 0x7f0a05cc;
      public static final int likeCountTextView          = 0x7f0a05cd;
      public static final int likeImageButton            = 0x7f0a05ce;
      /**
       * line1 (0x05d0) and line3 (0x05d1) are adjacent, so this range has no id named line2. The
       * digit is part of the name, not an index.
       */
      public static final int line                       = 0x7f0a05cf;
      public static final int line1                      = 0x7f0a05d0;
      public static final int line3                      = 0x7f0a05d1;
      public static final int lineView                   = 0x7f0a05d2;
      public static final int lineView_itemRank          = 0x7f0a05d3;
      public static final int line_myNews                = 0x7f0a05d4;
      public static final int line_velteVia_title         = 0x7f0a05d5;
      /**
       * The linear-prefixed names span entries 0x05d6 through linear_viewerTicket_bottom at
       * 0x0617, 66 values in one block.
       */
      public static final int linear                     = 0x7f0a05d6;
      public static final int linearAddress              = 0x7f0a05d7;
      public static final int linearBrand                = 0x7f0a05d8;
      public static final int linearBtn                  = 0x7f0a05d9;
      public static final int linearCashAdd              = 0x7f0a05da;
      public static final int linearCode                 = 0x7f0a05db;
      public static final int linearDialogViewerHint     = 0x7f0a05dc;
      public static final int linearExplain              = 0x7f0a05dd;
      public static final int linearFirstCashLeft        = 0x7f0a05de;
      public static final int linearFirstCashRight       = 0x7f0a05df;
      public static final int linearGiftContent          = 0x7f0a05e0;
      public static final int linearGiftRoot             = 0x7f0a05e1;
      public static final int linearHomeTitle            = 0x7f0a05e2;
      public static final int linearItemHomeViewerVideo  = 0x7f0a05e3;
      public static final int linearName                 = 0x7f0a05e4;
      public static final int linearNoGift               = 0x7f0a05e5;
      public static final int linearOperation            = 0x7f0a05e6;
      public static final int linearPhone                = 0x7f0a05e7;
      public static final int linearPrice                = 0x7f0a05e8;
      public static final int linearProgress             = 0x7f0a05e9;
      public static final int linearReward               = 0x7f0a05ea;
      public static final int linearRoot                 = 0x7f0a05eb;
      public static final int linearTask                 = 0x7f0a05ec;
      public static final int linearTicket               = 0x7f0a05ed;
      public static final int linearTicketDes            = 0x7f0a05ee;
      public static final int linearUid                  = 0x7f0a05ef;
      public static final int linearUnlock               = 0x7f0a05f0;
      public static final int linearVideo                = 0x7f0a05f1;
      public static final int linearViewerDetail         = 0x7f0a05f2;
      /**
       * The underscored linear_ names follow the camel-case linear names. All of them are still in
       * the same 0x7f0a id space, so a name from either style can be passed to the same lookup.
       */
      public static final int linear_account             = 0x7f0a05f3;
      public static final int linear_account_delete      = 0x7f0a05f4;
      public static final int linear_commentList_reply   = 0x7f0a05f5;
      public static final int linear_device              = 0x7f0a05f6;
      public static final int linear_dialogAward         = 0x7f0a05f7;
      public static final int linear_homeComment_reply   = 0x7f0a05f8;
      public static final int linear_homeComment_topic   = 0x7f0a05f9;
      public static final int linear_infinityTab         = 0x7f0a05fa;
      public static final int linear_itemActionCategory  = 0x7f0a05fb;
      public static final int linear_itemActionRank      = 0x7f0a05fc;
      public static final int linear_itemBannerContent_tag = 0x7f0a05fd;
      public static final int linear_itemExploreNewComic = 0x7f0a05fe;
      public static final int linear_itemGiftEvent_tag   = 0x7f0a05ff;
      public static final int linear_itemGiftSpecial_tag = 0x7f0a0600;
      public static final int linear_itemNewSignIn       = 0x7f0a0601;
      public static final int linear_itemSpecialContent_tag = 0x7f0a0602;
      public static final int linear_itemTime            = 0x7f0a0603;
      public static final int linear_itemViewerFirstRead_tag = 0x7f0a0604;
      public static final int linear_myComment           = 0x7f0a0605;
      public static final int linear_myComment_history   = 0x7f0a0606;
      public static final int linear_myComment_like      = 0x7f0a0607;
      public static final int linear_myComment_reply     = 0x7f0a0608;
      public static final int linear_myComment_topic     = 0x7f0a0609;
      public static final int linear_myNews_reply        = 0x7f0a060a;
      public static final int linear_permission          = 0x7f0a060b;
      public static final int linear_toast               = 0x7f0a060c;
      public static final int linear_ugcMine_push        = 0x7f0a060d;
      public static final int linear_velteVia             = 0x7f0a060e;
      public static final int linear_velteVia_bar         = 0x7f0a060f;
      public static final int linear_velteVia_root        = 0x7f0a0610;
      public static final int linear_up                  = 0x7f0a0611;
      public static final int linear_used                = 0x7f0a0612;
      public static final int linear_userUsed_push       = 0x7f0a0613;
      public static final int linear_userUsed_read       = 0x7f0a0614;
      public static final int linear_userUsed_search     = 0x7f0a0615;
      public static final int linear_viewerCash_bottom   = 0x7f0a0616;
      public static final int linear_viewerTicket_bottom = 0x7f0a0617;
      /**
       * linerTitle is a separate constant at 0x0618, spelled as shown. Lookups must use that exact
       * name to reach it.
       */
      public static final int linerTitle                 = 0x7f0a0618;
      public static final int linkButton                 = 0x7f0a0619;
      public static final int listMode                   = 0x7f0a061a;
      public static final int list_item                  = 0x7f0a061b;
      public static final int live_progress_cancel       = 0x7f0a061c;
      /**
       * The ll_ names take entries 0x061d to 0x0620, right after live_progress_cancel at 0x061c.
       */
      public static final int ll_ad_source_container     = 0x7f0a061d;
      public static final int ll_container               = 0x7f0a061e;
      public static final int ll_download                = 0x7f0a061f;
      public static final int ll_play_menu               = 0x7f0a0620;
      public static final int loading                    = 0x7f0a0621;
      public static final int loadingContainer           = 0x7f0a0622;
      public static final int loading_layout             = 0x7f0a0623;
      public static final int lock_screen                = 0x7f0a0624;
      /**
       * The login-prefixed names, loginBtnTextView through login_container, fill entries 0x0625 to
       * 0x062d, nine values.
       */
      public static final int loginBtnTextView           = 0x7f0a0625;
      public static final int loginButton                = 0x7f0a0626;
      public static final int loginGroup                 = 0x7f0a0627;
      public static final int loginIconImageView         = 0x7f0a0628;
      public static final int loginIconLayout            = 0x7f0a0629;
      public static final int loginImageView             = 0x7f0a062a;
      public static final int loginInfoTextView          = 0x7f0a062b;
      public static final int loginTitleTextView         = 0x7f0a062c;
      public static final int login_container            = 0x7f0a062d;
      public static final int logoutTextView             = 0x7f0a062e;
      /**
       * The lottery names span 0x062f to 0x063a, 12 consecutive entries, followed directly by the
       * four lottie names ending at 0x063e.
       */
      public static final int lotteryDuration            = 0x7f0a062f;
      public static final int lotteryHelp                = 0x7f0a0630;
      public static final int lotteryLayout              = 0x7f0a0631;
      public static final int lotteryMessageBanner       = 0x7f0a0632;
      public static final int lotteryMessageIcon         = 0x7f0a0633;
      public static final int lotteryMessageText         = 0x7f0a0634;
      public static final int lotteryNote                = 0x7f0a0635;
      public static final int lotteryNum                 = 0x7f0a0636;
      public static final int lotteryPanelView           = 0x7f0a0637;
      public static final int lotteryProgress            = 0x7f0a0638;
      public static final int lotteryReceivedLayout      = 0x7f0a0639;
      public static final int lotteryTitle               = 0x7f0a063a;
      public static final int lottieEpisodeSpeed         = 0x7f0a063b;
      public static final int lottieGift                 = 0x7f0a063c;
      public static final int lottieWaitSpeed            = 0x7f0a063d;
      public static final int lottie_layer_name          = 0x7f0a063e;
      public static final int magical                    = 0x7f0a063f;
      public static final int magicalView                = 0x7f0a0640;
      /**
       * The main-prefixed names run from mainContainerLayout (0x0641) to mainViewPagerTabLayout
       * (0x064c). Each is a separate id, so two layouts that reuse one of these names share its
       * value.
       */
      public static final int mainContainerLayout        = 0x7f0a0641;
      public static final int mainGiftRecyclerView       = 0x7f0a0642;
      public static final int mainGradientView           = 0x7f0a0643;
      public static final int mainHeaderGroup            = 0x7f0a0644;
      public static final int mainRecyclerView           = 0x7f0a0645;
      public static final int mainSpecialBridgeContainerLayout = 0x7f0a0646;
      public static final int mainSubTabLayout           = 0x7f0a0647;
      public static final int mainTab_podo               = 0x7f0a0648;
      public static final int mainTitleTextView          = 0x7f0a0649;
      public static final int mainTopNotification        = 0x7f0a064a;
      public static final int mainViewPager              = 0x7f0a064b;
      public static final int mainViewPagerTabLayout     = 0x7f0a064c;
      public static final int maleCheckBox               = 0x7f0a064d;
      public static final int maleLayout                 = 0x7f0a064e;
      public static final int manifest_status            = 0x7f0a064f;
      public static final int markView                   = 0x7f0a0650;
      public static final int maskView                   = 0x7f0a0651;
      public static final int maskView_topic             = 0x7f0a0652;
      public static final int masked                     = 0x7f0a0653;
      /**
       * match_constraint and match_parent are ordinary view ids with values 0x7f0a0654 and
       * 0x7f0a0655. They are not the layout size constant, for which
       * ViewGroup.LayoutParams.MATCH_PARENT is -1, so passing one where a width or height is
       * expected gives a wrong size.
       */
      public static final int match_constraint           = 0x7f0a0654;
      public static final int match_parent               = 0x7f0a0655;
      /**
       * The material_ names fill 19 consecutive entries, 0x0656 through 0x0668.
       */
      public static final int material_clock_display     = 0x7f0a0656;
      public static final int material_clock_face        = 0x7f0a0657;
      public static final int material_clock_hand        = 0x7f0a0658;
      public static final int material_clock_period_am_button = 0x7f0a0659;
      public static final int material_clock_period_pm_button = 0x7f0a065a;
      public static final int material_clock_period_toggle = 0x7f0a065b;
      public static final int material_hour_text_input   = 0x7f0a065c;
      public static final int material_hour_tv           = 0x7f0a065d;
      public static final int material_label             = 0x7f0a065e;
      public static final int material_minute_text_input = 0x7f0a065f;
      public static final int material_minute_tv         = 0x7f0a0660;
      public static final int material_textinput_timepicker = 0x7f0a0661;
      public static final int material_timepicker_cancel_button = 0x7f0a0662;
      public static final int material_timepicker_container = 0x7f0a0663;
      public static final int material_timepicker_edit_text = 0x7f0a0664;
      public static final int material_timepicker_mode_button = 0x7f0a0665;
      public static final int material_timepicker_ok_button = 0x7f0a0666;
      public static final int material_timepicker_view   = 0x7f0a0667;
      public static final int material_value_index       = 0x7f0a0668;
      public static final int mediaViewerAd              = 0x7f0a0669;
      public static final int media_actions              = 0x7f0a066a;
      /**
       * menuActivityContainer through menu_loader take 0x066b to 0x066e. The camel-case names come
       * before the underscored ones, as in the linear block.
       */
      public static final int menuActivityContainer      = 0x7f0a066b;
      public static final int menuListContainerLayout    = 0x7f0a066c;
      public static final int menu_crop                  = 0x7f0a066d;
      public static final int menu_loader                = 0x7f0a066e;
      public static final int message                    = 0x7f0a066f;
      public static final int message_tv                 = 0x7f0a0670;
      /**
       * The five midas_header_ constants take consecutive entries 0x0671 to 0x0675.
       */
      public static final int midas_header_back          = 0x7f0a0671;
      public static final int midas_header_close         = 0x7f0a0672;
      public static final int midas_header_layout        = 0x7f0a0673;
      public static final int midas_header_refresh       = 0x7f0a0674;
      public static final int midas_header_title         = 0x7f0a0675;
      public static final int middle                     = 0x7f0a0676;
      public static final int mini                       = 0x7f0a0677;
      public static final int minusBtn                   = 0x7f0a0678;
      /**
       * The mission names cover 11 values, from missionBackgroundImageView (0x0679) to
       * missionTextView (0x0683).
       */
      public static final int missionBackgroundImageView = 0x7f0a0679;
      public static final int missionButton              = 0x7f0a067a;
      public static final int missionButtonLayout        = 0x7f0a067b;
      public static final int missionCompletedImageView  = 0x7f0a067c;
      public static final int missionContainerLayout     = 0x7f0a067d;
      public static final int missionDescriptionTextView = 0x7f0a067e;
      public static final int missionHeaderLayout        = 0x7f0a067f;
      public static final int missionImageButton         = 0x7f0a0680;
      public static final int missionLayout              = 0x7f0a0681;
      public static final int missionRoundButton         = 0x7f0a0682;
      public static final int missionTextView            = 0x7f0a0683;
      /**
       * The four mobcommon_ constants take entries 0x0684 to 0x0687, followed by the three mode_
       * ids at 0x0688 to 0x068a.
       */
      public static final int mobcommon_authorize_dialog_accept_tv = 0x7f0a0684;
      public static final int mobcommon_authorize_dialog_content_tv = 0x7f0a0685;
      public static final int mobcommon_authorize_dialog_reject_tv = 0x7f0a0686;
      public static final int mobcommon_authorize_dialog_title_tv = 0x7f0a0687;
      public static final int mode_delete                = 0x7f0a0688;
      public static final int mode_like                  = 0x7f0a0689;
      public static final int mode_reply                 = 0x7f0a068a;
      public static final int modifyButton               = 0x7f0a068b;
      public static final int moduleDescriptionTextView  = 0x7f0a068c;
      public static final int moduleTitleTextView        = 0x7f0a068d;
      /**
       * The six month_ constants run 0x068e to 0x0693 without gaps.
       */
      public static final int month_grid                 = 0x7f0a068e;
      public static final int month_navigation_bar       = 0x7f0a068f;
      public static final int month_navigation_fragment_toggle = 0x7f0a0690;
      public static final int month_navigation_next      = 0x7f0a0691;
      public static final int month_navigation_previous  = 0x7f0a0692;
      public static final int month_title                = 0x7f0a0693;
      /**
       * moreBtn (0x0694) and moreButton (0x0695) are distinct ids. Code that sets up one name does
       * not reach a view declared with the other.
       */
      public static final int moreBtn                    = 0x7f0a0694;
      public static final int moreButton                 = 0x7f0a0695;
      public static final int moreComment                = 0x7f0a0696;
      public static final int moreContainerLayout        = 0x7f0a0697;
      public static final int moreData                   = 0x7f0a0698;
      public static final int moreGraphicContent         = 0x7f0a0699;
      public static final int moreHolder                 = 0x7f0a069a;
      public static final int moreTextView               = 0x7f0a069b;
      public static final int motion_base                = 0x7f0a069c;
      public static final int movein                     = 0x7f0a069d;
      public static final int movieView                  = 0x7f0a069e;
      public static final int msdk_version               = 0x7f0a069f;
      /**
       * The mtrl_ names occupy 23 consecutive entries, 0x06a0 to 0x06b6.
       */
      public static final int mtrl_anchor_parent         = 0x7f0a06a0;
      public static final int mtrl_calendar_day_selector_frame = 0x7f0a06a1;
      public static final int mtrl_calendar_days_of_week = 0x7f0a06a2;
      public static final int mtrl_calendar_frame        = 0x7f0a06a3;
      public static final int mtrl_calendar_main_pane    = 0x7f0a06a4;
      public static final int mtrl_calendar_months       = 0x7f0a06a5;
      public static final int mtrl_calendar_selection_frame = 0x7f0a06a6;
      public static final int mtrl_calendar_text_input_frame = 0x7f0a06a7;
      public static final int mtrl_calendar_year_selector_frame = 0x7f0a06a8;
      public static final int mtrl_card_checked_layer_id = 0x7f0a06a9;
      public static final int mtrl_child_content_container = 0x7f0a06aa;
      /**
       * Names that end in tag, such as this one and mtrl_view_tag_bottom_padding, are still plain
       * ints. They satisfy the package-byte rule of View.setTag(int, Object) like every other
       * value here.
       */
      public static final int mtrl_internal_children_alpha_tag = 0x7f0a06ab;
      public static final int mtrl_motion_snapshot_view  = 0x7f0a06ac;
      public static final int mtrl_picker_fullscreen     = 0x7f0a06ad;
      public static final int mtrl_picker_header         = 0x7f0a06ae;
      public static final int mtrl_picker_header_selection_text = 0x7f0a06af;
      public static final int mtrl_picker_header_title_and_selection = 0x7f0a06b0;
      public static final int mtrl_picker_header_toggle  = 0x7f0a06b1;
      public static final int mtrl_picker_text_input_date = 0x7f0a06b2;
      public static final int mtrl_picker_text_input_range_end = 0x7f0a06b3;
      public static final int mtrl_picker_text_input_range_start = 0x7f0a06b4;
      public static final int mtrl_picker_title_text     = 0x7f0a06b5;
      public static final int mtrl_view_tag_bottom_padding = 0x7f0a06b6;
      public static final int multiResDummyView          = 0x7f0a06b7;
      public static final int multiply                   = 0x7f0a06b8;
      public static final int music_seek_bar             = 0x7f0a06b9;
      public static final int myCashText                 = 0x7f0a06ba;
      public static final int myInfoContainerLayout      = 0x7f0a06bb;
      public static final int myNewsContainerLayout      = 0x7f0a06bc;
      public static final int myPageRecyclerView         = 0x7f0a06bd;
      public static final int myWallpaperRoot            = 0x7f0a06be;
      /**
       * nativeAd (0x06bf) and native_ad_container (0x06c0) come directly before the
       * native_ad_ltrg_ block.
       */
      public static final int nativeAd                   = 0x7f0a06bf;
      public static final int native_ad_container        = 0x7f0a06c0;
      /**
       * The native_ad_ltrg_ names take 12 consecutive entries, 0x06c1 to 0x06cc.
       */
      public static final int native_ad_ltrg_ad_text_iv  = 0x7f0a06c1;
      public static final int native_ad_ltrg_container_rl = 0x7f0a06c2;
      public static final int native_ad_ltrg_content_rl  = 0x7f0a06c3;
      public static final int native_ad_ltrg_go_iv       = 0x7f0a06c4;
      public static final int native_ad_ltrg_go_rl       = 0x7f0a06c5;
      public static final int native_ad_ltrg_go_tv       = 0x7f0a06c6;
      public static final int native_ad_ltrg_image_iv    = 0x7f0a06c7;
      public static final int native_ad_ltrg_image_rl    = 0x7f0a06c8;
      public static final int native_ad_ltrg_subtitle_rl = 0x7f0a06c9;
      public static final int native_ad_ltrg_subtitle_tv = 0x7f0a06ca;
      public static final int native_ad_ltrg_title_ll    = 0x7f0a06cb;
      public static final int native_ad_ltrg_title_tv    = 0x7f0a06cc;
      /**
       * At 0x06cd this is the highest entry in the class, one above native_ad_ltrg_title_tv.
       */
      public static final int native_ad_tpbt_container_ll = 0x7f0a06cd;
      /**
       * At 0x0525 this is the lowest entry in the class, yet it is declared after the highest one.
       * Declaration order does not follow value order, and reflection gives no fixed field order
       * either, so no code should derive ids from field position.
       */
      public static final int img_itemGiftSignIn_background = 0x7f0a0525;
      public static final int img_itemGiftSignIn_over     = 0x7f0a0526;
      public static final int img_itemGiftSignIn_signIn   = 0x7f0a0527;
      public static final int img_itemGiftSpecial_background = 0x7f0a0528;
      public static final int img_itemGiftSpecial_thumb   = 0x7f0a0529;
      public static final int img_itemMyCommentHistory    = 0x7f0a052a;
      public static final int img_itemMyCommentReply      = 0x7f0a052b;
      public static final int img_itemMyCommentReply_more = 0x7f0a052c;
      /**
       * The four numbered img_itemMyCommentTopic ids run 0x052d to 0x0530. As with the numbered
       * image ids above, they are consecutive only by name order, not by any declared rule.
       */
      public static final int img_itemMyCommentTopic_1    = 0x7f0a052d;
      public static final int img_itemMyCommentTopic_2    = 0x7f0a052e;
      public static final int img_itemMyCommentTopic_3    = 0x7f0a052f;
      public static final int img_itemMyCommentTopic_4    = 0x7f0a0530;
      public static final int img_itemNewComic_like       = 0x7f0a0531;
      public static final int img_itemNewSignIn           = 0x7f0a0532;
      public static final int img_itemNewSignInOK         = 0x7f0a0533;
      public static final int img_itemRank_bg             = 0x7f0a0534;
      public static final int img_itemRank_icon           = 0x7f0a0535;
      public static final int img_itemRecent              = 0x7f0a0536;
      public static final int img_itemSpecialContent_bg   = 0x7f0a0537;
      public static final int img_itemSpecialCustom       = 0x7f0a0538;
      public static final int img_itemTipNav              = 0x7f0a0539;
      public static final int img_itemTopicBarrage_userIcon = 0x7f0a053a;
      public static final int img_itemTopicTag_tag        = 0x7f0a053b;
      public static final int img_itemUgcMine_bg          = 0x7f0a053c;
      /**
       * The img_itemVelteVia names take entries 0x053d to 0x0541, five consecutive values.
       */
      public static final int img_itemVelteViaPicture      = 0x7f0a053d;
      public static final int img_itemVelteViaTopic        = 0x7f0a053e;
      public static final int img_itemVelteViaWorks        = 0x7f0a053f;
      public static final int img_itemVelteViaWorks_check  = 0x7f0a0540;
      public static final int img_itemVelteViaWorks_filter = 0x7f0a0541;
      public static final int img_itemViewerBanner        = 0x7f0a0542;
      public static final int img_itemViewerFooter_anim   = 0x7f0a0543;
      public static final int img_itemViewerFooter_arrow  = 0x7f0a0544;
      public static final int img_itemViewerHeader_anim   = 0x7f0a0545;
      public static final int img_itemViewerHeader_arrow  = 0x7f0a0546;
      /**
       * img_loading (0x0547) is a different id from iv_loading (0x0595) and from loading (0x0621).
       * Similar names do not make the same id.
       */
      public static final int img_loading                 = 0x7f0a0547;
      public static final int img_login_icon              = 0x7f0a0548;
      public static final int img_menu_userIcon           = 0x7f0a0549;
      public static final int img_myComment_logo1         = 0x7f0a054a;
      public static final int img_myInfo_icon             = 0x7f0a054b;
      public static final int img_myInfo_verify           = 0x7f0a054c;
      public static final int img_nickname_verify         = 0x7f0a054d;
      public static final int img_privacyCamera_2         = 0x7f0a054e;
      public static final int img_recentlyClose           = 0x7f0a054f;
      /**
       * The six img_share_ constants hold entries 0x0550 to 0x0555.
       */
      public static final int img_share_QQ                = 0x7f0a0550;
      public static final int img_share_WB                = 0x7f0a0551;
      public static final int img_share_WX                = 0x7f0a0552;
      public static final int img_share_friend            = 0x7f0a0553;
      public static final int img_share_more              = 0x7f0a0554;
      public static final int img_share_topic             = 0x7f0a0555;
      public static final int img_special                 = 0x7f0a0556;
      public static final int img_splashAd                = 0x7f0a0557;
      public static final int img_splashLogo              = 0x7f0a0558;
      public static final int img_superWaitFree           = 0x7f0a0559;
      public static final int img_tag                     = 0x7f0a055a;
      public static final int img_ticketMyHistory_back    = 0x7f0a055b;
      public static final int img_toastScheme             = 0x7f0a055c;
      /**
       * img_toast_end (0x055d) comes before img_toast_start (0x055e). The suffixes say nothing
       * about value order.
       */
      public static final int img_toast_end               = 0x7f0a055d;
      public static final int img_toast_start             = 0x7f0a055e;
      public static final int img_velteVia_Ok              = 0x7f0a055f;
      public static final int img_velteVia_arrow           = 0x7f0a0560;
      public static final int img_userIcon                = 0x7f0a0561;
      public static final int img_userIconDefault         = 0x7f0a0562;
      /**
       * img_viewerTicket_left and img_viewerTicket_right are adjacent ids, 0x0563 and 0x0564.
       */
      public static final int img_viewerTicket_left       = 0x7f0a0563;
      public static final int img_viewerTicket_right      = 0x7f0a0564;
      /**
       * The two img_x5_ ids, 0x0565 and 0x0566, are the last img_ entries before immediateStop.
       */
      public static final int img_x5_back                 = 0x7f0a0565;
      public static final int img_x5_share                = 0x7f0a0566;
      /**
       * At 0x0567 this entry is exactly one below includeAdBanner (0x0568), which closes the only
       * break between the two runs. With it, entries 0x0525 to 0x06cd are all taken.
       */
      public static final int immediateStop              = 0x7f0a0567;
}
