/*
 * Maps 430 view identifier names to int values that run without gaps from 0x7f0a0897 to
 * 0x7f0a0a44, with each name one greater than the name before it in ASCII order. The class has
 * only constant fields, with no methods and no state that changes, so reading any member needs no
 * setup and no order of calls. Each field is public static final with a constant initializer, so
 * the Java compiler copies the value into every class that names it instead of reading it from
 * here at run time. A class compiled against an older value keeps that number until it is
 * recompiled.
 */
package com.jalvania.kakaowebtoon;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one. Every member is static, so no instance is needed to read any value.
 */
public final class R$id {
    /**
     * Lowest value in the table; rootItemHomeViewerNext is this value plus 1, and so on down the
     * file. Every value is a positive int because the top byte 0x7f leaves the sign bit clear.
     */
    public static final int rootHomeViewerVideo = 0x7f0a0897;
    public static final int rootItemHomeViewerNext = 0x7f0a0898;
    public static final int rootItemHomeViewerVideo = 0x7f0a0899;
    public static final int rootItemViewerSubscribe = 0x7f0a089a;
    /**
     * rootLayout, rootLinearView and rootView share a stem but are separate fields with separate
     * values (0x7f0a089b, 0x7f0a089c, 0x7f0a08a1), so swapping one name for another refers to a
     * different identifier.
     */
    public static final int rootLayout = 0x7f0a089b;
    public static final int rootLinearView = 0x7f0a089c;
    public static final int rootOpen = 0x7f0a089d;
    public static final int rootPush = 0x7f0a089e;
    public static final int rootSpeedBtn = 0x7f0a089f;
    public static final int rootTicketView = 0x7f0a08a0;
    public static final int rootView = 0x7f0a08a1;
    public static final int rootViewBg = 0x7f0a08a2;
    public static final int rootViewerTicket2 = 0x7f0a08a3;
    /**
     * root_ names follow every rootX name because '_' (0x5F) sorts after every uppercase letter
     * and digit in ASCII. For example, rootViewerTicket2 at 0x7f0a08a3 is followed by
     * root_eventItemCustomButton at 0x7f0a08a4.
     */
    public static final int root_eventItemCustomButton = 0x7f0a08a4;
    public static final int root_itemUgcMine = 0x7f0a08a5;
    public static final int root_mainSpecial = 0x7f0a08a6;
    public static final int root_specialViewer = 0x7f0a08a7;
    public static final int root_ugcMine = 0x7f0a08a8;
    public static final int root_velteVia = 0x7f0a08a9;
    public static final int root_young = 0x7f0a08aa;
    /**
     * rotate_scroll_wheel comes after all the root names because at the third character 'o' (0x6F)
     * sorts before 't' (0x74). Its value, 0x7f0a08ab, is root_young's 0x7f0a08aa plus 1.
     */
    public static final int rotate_scroll_wheel = 0x7f0a08ab;
    public static final int round_group = 0x7f0a08ac;
    /**
     * rounded comes after round_group because '_' sorts before 'e'. A name that another name
     * begins with, such as row before row_index_key, always comes first and has the smaller value.
     */
    public static final int rounded = 0x7f0a08ad;
    public static final int row = 0x7f0a08ae;
    public static final int row_index_key = 0x7f0a08af;
    public static final int row_reverse = 0x7f0a08b0;
    /**
     * The camelCase rv names run from 0x7f0a08b1 to 0x7f0a08ca, and the rv_ names follow from
     * 0x7f0a08cb to 0x7f0a08ec. The split follows the same ASCII rule by which '_' sorts after
     * uppercase letters.
     */
    public static final int rvAttendance = 0x7f0a08b1;
    public static final int rvBooklist = 0x7f0a08b2;
    public static final int rvBooklistDetail = 0x7f0a08b3;
    public static final int rvCashAdd = 0x7f0a08b4;
    public static final int rvEventContent = 0x7f0a08b5;
    public static final int rvGiftEvents = 0x7f0a08b6;
    public static final int rvGraphic = 0x7f0a08b7;
    public static final int rvHistory = 0x7f0a08b8;
    public static final int rvHomeEvent = 0x7f0a08b9;
    public static final int rvHomeViewer = 0x7f0a08ba;
    public static final int rvHotSearch = 0x7f0a08bb;
    public static final int rvItemExploreRoot = 0x7f0a08bc;
    public static final int rvItemGiftCash = 0x7f0a08bd;
    public static final int rvLotteryRecord = 0x7f0a08be;
    public static final int rvMyNews = 0x7f0a08bf;
    public static final int rvRecommend = 0x7f0a08c0;
    public static final int rvRoot = 0x7f0a08c1;
    public static final int rvSearchHome = 0x7f0a08c2;
    public static final int rvSearchResult = 0x7f0a08c3;
    public static final int rvTags = 0x7f0a08c4;
    public static final int rvTicketUnlock = 0x7f0a08c5;
    public static final int rvTopic = 0x7f0a08c6;
    public static final int rvTopicComic = 0x7f0a08c7;
    public static final int rvTopicGraphic = 0x7f0a08c8;
    public static final int rvWaitFree = 0x7f0a08c9;
    public static final int rvWallpaper = 0x7f0a08ca;
    public static final int rv_barrage = 0x7f0a08cb;
    public static final int rv_category = 0x7f0a08cc;
    public static final int rv_dialogLottery = 0x7f0a08cd;
    public static final int rv_eventCenter = 0x7f0a08ce;
    public static final int rv_gift = 0x7f0a08cf;
    public static final int rv_giftNewSignIn = 0x7f0a08d0;
    public static final int rv_graphicVideo = 0x7f0a08d1;
    public static final int rv_itemExploreNewComic = 0x7f0a08d2;
    public static final int rv_itemExploreRank = 0x7f0a08d3;
    public static final int rv_itemExploreSlide = 0x7f0a08d4;
    public static final int rv_itemExploreTipsNav = 0x7f0a08d5;
    /**
     * rv_itemFreePlus_cardA and rv_itemFreePlus_square differ only in their suffix and sit next to
     * each other, at 0x7f0a08d6 and 0x7f0a08d7.
     */
    public static final int rv_itemFreePlus_cardA = 0x7f0a08d6;
    public static final int rv_itemFreePlus_square = 0x7f0a08d7;
    public static final int rv_itemGiftSignIn = 0x7f0a08d8;
    public static final int rv_itemGiftTicket = 0x7f0a08d9;
    public static final int rv_itemRank = 0x7f0a08da;
    public static final int rv_mainExploreHome = 0x7f0a08db;
    public static final int rv_mainExploreTopic = 0x7f0a08dc;
    public static final int rv_mainFreePlus = 0x7f0a08dd;
    public static final int rv_myComment_topic = 0x7f0a08de;
    public static final int rv_myHistory = 0x7f0a08df;
    public static final int rv_related = 0x7f0a08e0;
    public static final int rv_searchRecord = 0x7f0a08e1;
    public static final int rv_special = 0x7f0a08e2;
    public static final int rv_systemNews = 0x7f0a08e3;
    public static final int rv_ugcMine = 0x7f0a08e4;
    public static final int rv_velteVia_picture = 0x7f0a08e5;
    public static final int rv_velteVia_topic = 0x7f0a08e6;
    public static final int rv_velteVia_works = 0x7f0a08e7;
    public static final int rv_viewerBarrage = 0x7f0a08e8;
    public static final int rv_viewerCash = 0x7f0a08e9;
    public static final int rv_viewerEvent = 0x7f0a08ea;
    public static final int rv_viewerTicket = 0x7f0a08eb;
    public static final int rv_youngExplain = 0x7f0a08ec;
    /**
     * Names starting with 's' begin here at 0x7f0a08ed, directly after rv_youngExplain at
     * 0x7f0a08ec. The two letter groups share one run of numbers with no gap between them.
     */
    public static final int saveButton = 0x7f0a08ed;
    public static final int save_non_transition_alpha = 0x7f0a08ee;
    public static final int save_overlay_view = 0x7f0a08ef;
    public static final int sawtooth = 0x7f0a08f0;
    /**
     * scalableScrollView comes before scale because at the fifth character 'a' sorts before 'e'.
     */
    public static final int scalableScrollView = 0x7f0a08f1;
    public static final int scale = 0x7f0a08f2;
    public static final int scale_scroll_wheel = 0x7f0a08f3;
    public static final int scheduleCompleteFilterButton = 0x7f0a08f4;
    public static final int scheduleCompleteFilterGenreLayout = 0x7f0a08f5;
    public static final int scheduleCompleteFilterLayout = 0x7f0a08f6;
    public static final int scheduleCompleteNoDataLayout = 0x7f0a08f7;
    public static final int scheduleCompleteRecyclerView = 0x7f0a08f8;
    public static final int scheduleContainer = 0x7f0a08f9;
    public static final int scheduleFirstRecyclerView = 0x7f0a08fa;
    public static final int scheduleNewNoDataTextView = 0x7f0a08fb;
    public static final int scheduleNewRecyclerView = 0x7f0a08fc;
    public static final int schedulePagingScrollView = 0x7f0a08fd;
    public static final int scheduleRecyclerView = 0x7f0a08fe;
    public static final int scheduleSecondRecyclerView = 0x7f0a08ff;
    /**
     * The low byte rolls over from ff to 00 here: scheduleSecondRecyclerView is 0x7f0a08ff and
     * this field is 0x7f0a0900, still a step of exactly one. scheduleThirdRecyclerView comes after
     * scheduleTabLayout because 'a' sorts before 'h'.
     */
    public static final int scheduleTabLayout = 0x7f0a0900;
    public static final int scheduleThirdRecyclerView = 0x7f0a0901;
    public static final int scrapImageView = 0x7f0a0902;
    public static final int screen = 0x7f0a0903;
    public static final int screenView = 0x7f0a0904;
    public static final int scroll = 0x7f0a0905;
    /**
     * scrollContent (0x7f0a0906) and scroll_content (0x7f0a090b) are distinct constants five
     * apart; the same holds for scrollView and scroll_container. The spelling chooses which
     * identifier is used.
     */
    public static final int scrollContent = 0x7f0a0906;
    public static final int scrollIndicatorDown = 0x7f0a0907;
    public static final int scrollIndicatorUp = 0x7f0a0908;
    public static final int scrollView = 0x7f0a0909;
    public static final int scroll_container = 0x7f0a090a;
    public static final int scroll_content = 0x7f0a090b;
    public static final int scrollable = 0x7f0a090c;
    public static final int scrollbar = 0x7f0a090d;
    public static final int scrollbar_container = 0x7f0a090e;
    public static final int sdk_status = 0x7f0a090f;
    /**
     * searchButton (0x7f0a0910) and search_button (0x7f0a0916) are different fields; the
     * underscore form sorts after every camelCase search name.
     */
    public static final int searchButton = 0x7f0a0910;
    public static final int searchDelete = 0x7f0a0911;
    public static final int searchEdit = 0x7f0a0912;
    public static final int searchEditLayout = 0x7f0a0913;
    public static final int search_badge = 0x7f0a0914;
    public static final int search_bar = 0x7f0a0915;
    public static final int search_button = 0x7f0a0916;
    public static final int search_close_btn = 0x7f0a0917;
    public static final int search_edit_frame = 0x7f0a0918;
    public static final int search_go_btn = 0x7f0a0919;
    public static final int search_mag_icon = 0x7f0a091a;
    public static final int search_plate = 0x7f0a091b;
    public static final int search_src_text = 0x7f0a091c;
    public static final int search_voice_btn = 0x7f0a091d;
    public static final int secondButton = 0x7f0a091e;
    public static final int secondDeviceBtn = 0x7f0a091f;
    public static final int secondDeviceDate = 0x7f0a0920;
    public static final int secondDeviceGroup = 0x7f0a0921;
    public static final int secondDeviceName = 0x7f0a0922;
    public static final int secondDividerView = 0x7f0a0923;
    public static final int secondRewardTextView = 0x7f0a0924;
    public static final int secondThumbUpAnimationView = 0x7f0a0925;
    public static final int section_label = 0x7f0a0926;
    public static final int seeBtnTextView = 0x7f0a0927;
    /**
     * seekBar (0x7f0a0928) and seekbar (0x7f0a0929) differ only in letter case. Java identifiers
     * are case-sensitive, so these are two fields one value apart, and 'B' sorts before 'b'.
     */
    public static final int seekBar = 0x7f0a0928;
    public static final int seekbar = 0x7f0a0929;
    public static final int seekbar_value = 0x7f0a092a;
    public static final int selectView = 0x7f0a092b;
    /**
     * select_click_area and select_dialog_listview sort before selected because '_' (0x5F) is
     * lower than 'e' (0x65).
     */
    public static final int select_click_area = 0x7f0a092c;
    public static final int select_dialog_listview = 0x7f0a092d;
    public static final int selected = 0x7f0a092e;
    public static final int selectedTextAlignCenter = 0x7f0a092f;
    public static final int selectedTextAlignLeft = 0x7f0a0930;
    public static final int selectedTextAlignRight = 0x7f0a0931;
    public static final int selection_type = 0x7f0a0932;
    public static final int sendButton = 0x7f0a0933;
    /**
     * The 22 sensors_analytics_ names form one block from 0x7f0a0934 to 0x7f0a0949. The
     * sensorsdata_ names come next because at the eighth character '_' sorts before 'd'.
     */
    public static final int sensors_analytics_debug_mode_cancel = 0x7f0a0934;
    public static final int sensors_analytics_debug_mode_message = 0x7f0a0935;
    public static final int sensors_analytics_debug_mode_only = 0x7f0a0936;
    public static final int sensors_analytics_debug_mode_title = 0x7f0a0937;
    public static final int sensors_analytics_debug_mode_track = 0x7f0a0938;
    public static final int sensors_analytics_loading = 0x7f0a0939;
    public static final int sensors_analytics_pairing_code = 0x7f0a093a;
    public static final int sensors_analytics_rotate_layout = 0x7f0a093b;
    public static final int sensors_analytics_tag_view_activity = 0x7f0a093c;
    public static final int sensors_analytics_tag_view_exposure_key = 0x7f0a093d;
    public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a093e;
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a093f;
    public static final int sensors_analytics_tag_view_id = 0x7f0a0940;
    public static final int sensors_analytics_tag_view_ignored = 0x7f0a0941;
    public static final int sensors_analytics_tag_view_keyboard = 0x7f0a0942;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0943;
    public static final int sensors_analytics_tag_view_properties = 0x7f0a0944;
    public static final int sensors_analytics_tag_view_rn_key = 0x7f0a0945;
    public static final int sensors_analytics_tag_view_value = 0x7f0a0946;
    public static final int sensors_analytics_tag_view_webview = 0x7f0a0947;
    public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a0948;
    public static final int sensors_analytics_verification_code_title = 0x7f0a0949;
    /**
     * These four names differ only in their final digit, and digits sort in numeric order, so
     * image1 through image4 take 0x7f0a094a through 0x7f0a094d.
     */
    public static final int sensorsdata_analytics_loading_image1 = 0x7f0a094a;
    public static final int sensorsdata_analytics_loading_image2 = 0x7f0a094b;
    public static final int sensorsdata_analytics_loading_image3 = 0x7f0a094c;
    public static final int sensorsdata_analytics_loading_image4 = 0x7f0a094d;
    /**
     * serial_number comes before serial_number_header because it is a prefix of that name. The
     * sha1 and sha256 pairs below follow the same pattern, and sha1 comes first because '1' sorts
     * before '2'.
     */
    public static final int serial_number = 0x7f0a094e;
    public static final int serial_number_header = 0x7f0a094f;
    public static final int serviceInfo = 0x7f0a0950;
    public static final int serviceInfoLayout = 0x7f0a0951;
    public static final int settingContainerLayout = 0x7f0a0952;
    public static final int settingImageButton = 0x7f0a0953;
    public static final int settingLayout = 0x7f0a0954;
    public static final int sha1_fingerprint = 0x7f0a0955;
    public static final int sha1_fingerprint_header = 0x7f0a0956;
    public static final int sha256_fingerprint = 0x7f0a0957;
    public static final int sha256_fingerprint_header = 0x7f0a0958;
    public static final int shareButton = 0x7f0a0959;
    /**
     * sharedValueSet and sharedValueUnset sort before sharesdk_ because 'd' sorts before 's' at
     * the sixth character.
     */
    public static final int sharedValueSet = 0x7f0a095a;
    public static final int sharedValueUnset = 0x7f0a095b;
    public static final int sharesdk_agreement_dialog_accept_tv = 0x7f0a095c;
    public static final int sharesdk_agreement_dialog_reject_tv = 0x7f0a095d;
    public static final int shortcut = 0x7f0a095e;
    public static final int showAgain = 0x7f0a095f;
    public static final int showCustom = 0x7f0a0960;
    public static final int showHome = 0x7f0a0961;
    public static final int showTitle = 0x7f0a0962;
    public static final int sideCardVideo = 0x7f0a0963;
    public static final int sideMenuButton = 0x7f0a0964;
    public static final int sideMenuContainerLayout = 0x7f0a0965;
    public static final int side_lines = 0x7f0a0966;
    public static final int signinOtherTextView = 0x7f0a0967;
    /**
     * sin is followed by singleTicketNum because it is a prefix of that name; its value is
     * 0x7f0a0968.
     */
    public static final int sin = 0x7f0a0968;
    public static final int singleTicketNum = 0x7f0a0969;
    public static final int skipCollapsed = 0x7f0a096a;
    public static final int skipped = 0x7f0a096b;
    public static final int slide = 0x7f0a096c;
    public static final int slideItem = 0x7f0a096d;
    public static final int slideItemBooklist = 0x7f0a096e;
    public static final int slideItemRecent = 0x7f0a096f;
    public static final int slideItemSquare = 0x7f0a0970;
    public static final int slideUpCountTextFirstContainerLayout = 0x7f0a0971;
    public static final int slideUpCountTextSecondContainerLayout = 0x7f0a0972;
    public static final int slide_itemExploreNewComic = 0x7f0a0973;
    public static final int slide_itemExploreRank = 0x7f0a0974;
    public static final int slide_itemExploreSlide = 0x7f0a0975;
    public static final int slide_itemRankSlide = 0x7f0a0976;
    /**
     * slot_id, slot_id_info and slot_id_tv ascend by prefix length at 0x7f0a0977 to 0x7f0a0979,
     * ahead of slot_layout because 'i' sorts before 'l'.
     */
    public static final int slot_id = 0x7f0a0977;
    public static final int slot_id_info = 0x7f0a0978;
    public static final int slot_id_tv = 0x7f0a0979;
    public static final int slot_layout = 0x7f0a097a;
    public static final int slot_list = 0x7f0a097b;
    public static final int slot_load_status = 0x7f0a097c;
    public static final int smallBackgroundView = 0x7f0a097d;
    public static final int smallThumbnailImageView = 0x7f0a097e;
    public static final int small_close = 0x7f0a097f;
    public static final int small_id = 0x7f0a0980;
    public static final int smart = 0x7f0a0981;
    public static final int smartRefresh = 0x7f0a0982;
    public static final int snack = 0x7f0a0983;
    public static final int snackbar_action = 0x7f0a0984;
    public static final int snackbar_text = 0x7f0a0985;
    public static final int snap = 0x7f0a0986;
    public static final int snapMargins = 0x7f0a0987;
    public static final int software = 0x7f0a0988;
    public static final int sortBtnTextView = 0x7f0a0989;
    public static final int sortButton = 0x7f0a098a;
    public static final int soundButton = 0x7f0a098b;
    public static final int soundImageButton = 0x7f0a098c;
    public static final int south = 0x7f0a098d;
    public static final int space = 0x7f0a098e;
    public static final int spaceBarAreaTop = 0x7f0a098f;
    /**
     * The space_ names follow spaceBarAreaTop because 'B' sorts before '_'. spacer comes after
     * space_top because '_' sorts before 'r'.
     */
    public static final int space_around = 0x7f0a0990;
    public static final int space_between = 0x7f0a0991;
    public static final int space_bottom = 0x7f0a0992;
    public static final int space_evenly = 0x7f0a0993;
    public static final int space_top = 0x7f0a0994;
    public static final int spacer = 0x7f0a0995;
    public static final int specialImage = 0x7f0a0996;
    public static final int specialRecyclerView = 0x7f0a0997;
    public static final int specialTickerButton = 0x7f0a0998;
    public static final int specialTickerLayout = 0x7f0a0999;
    public static final int special_effects_controller_view_tag = 0x7f0a099a;
    public static final int spinner = 0x7f0a099b;
    public static final int splashAd = 0x7f0a099c;
    public static final int splashContainerLayout = 0x7f0a099d;
    public static final int splash_container = 0x7f0a099e;
    /**
     * spline comes between splash_container and split_action_bar: 'a' sorts before 'i' at the
     * fifth character, then 'n' sorts before 't' at the sixth.
     */
    public static final int spline = 0x7f0a099f;
    public static final int split_action_bar = 0x7f0a09a0;
    public static final int spoilButton = 0x7f0a09a1;
    public static final int spoilCommentTextView = 0x7f0a09a2;
    public static final int spread = 0x7f0a09a3;
    public static final int spread_inside = 0x7f0a09a4;
    public static final int spring = 0x7f0a09a5;
    public static final int square = 0x7f0a09a6;
    public static final int src_atop = 0x7f0a09a7;
    public static final int src_in = 0x7f0a09a8;
    public static final int src_over = 0x7f0a09a9;
    /**
     * The five srl_classics_ names fill 0x7f0a09aa to 0x7f0a09ae, and srl_tag follows at
     * 0x7f0a09af because 'c' sorts before 't'.
     */
    public static final int srl_classics_arrow = 0x7f0a09aa;
    public static final int srl_classics_center = 0x7f0a09ab;
    public static final int srl_classics_progress = 0x7f0a09ac;
    public static final int srl_classics_title = 0x7f0a09ad;
    public static final int srl_classics_update = 0x7f0a09ae;
    public static final int srl_tag = 0x7f0a09af;
    /**
     * ssdk_ names follow srl_ because 's' sorts after 'r' at the second character. They occupy
     * 0x7f0a09b0 to 0x7f0a09b8.
     */
    public static final int ssdk_sina_web_title_id = 0x7f0a09b0;
    public static final int ssdk_sms_id_clCountry = 0x7f0a09b1;
    public static final int ssdk_sms_id_et_put_identify = 0x7f0a09b2;
    public static final int ssdk_sms_id_ivSearch = 0x7f0a09b3;
    public static final int ssdk_sms_id_iv_clear = 0x7f0a09b4;
    public static final int ssdk_sms_id_llSearch = 0x7f0a09b5;
    public static final int ssdk_sms_id_llTitle = 0x7f0a09b6;
    public static final int ssdk_sms_id_ll_back = 0x7f0a09b7;
    public static final int ssdk_sms_id_tv_title = 0x7f0a09b8;
    public static final int standard = 0x7f0a09b9;
    public static final int start = 0x7f0a09ba;
    public static final int startButton = 0x7f0a09bb;
    public static final int startButtonTextView = 0x7f0a09bc;
    public static final int startGuideLine = 0x7f0a09bd;
    public static final int startHorizontal = 0x7f0a09be;
    public static final int startInside = 0x7f0a09bf;
    public static final int startToEnd = 0x7f0a09c0;
    public static final int startVertical = 0x7f0a09c1;
    /**
     * The state_ names sort after every start name because 'r' sorts before 't' at the fourth
     * character. staticLayout follows state_scale because 'e' sorts before 'i'.
     */
    public static final int state_aspect_ratio = 0x7f0a09c2;
    public static final int state_rotate = 0x7f0a09c3;
    public static final int state_scale = 0x7f0a09c4;
    public static final int staticLayout = 0x7f0a09c5;
    public static final int staticPostLayout = 0x7f0a09c6;
    public static final int statusBarContainerLayout = 0x7f0a09c7;
    public static final int statusBarLayer = 0x7f0a09c8;
    public static final int status_bar_latest_event_content = 0x7f0a09c9;
    public static final int stop = 0x7f0a09ca;
    public static final int stretch = 0x7f0a09cb;
    public static final int subTabContainer = 0x7f0a09cc;
    public static final int subText = 0x7f0a09cd;
    public static final int subTextForPresent = 0x7f0a09ce;
    public static final int subTextView = 0x7f0a09cf;
    /**
     * subTitle, subTitleTextView, submenuarrow and subtitleTextView show the ordering rule: 'T'
     * (0x54) sorts before lowercase 'm', and 'm' before 't'. As a result, subTitleTextView
     * (0x7f0a09d1) and subtitleTextView (0x7f0a09d6), which differ only in case, are five apart.
     */
    public static final int subTitle = 0x7f0a09d0;
    public static final int subTitleTextView = 0x7f0a09d1;
    public static final int submenuarrow = 0x7f0a09d2;
    public static final int submit_area = 0x7f0a09d3;
    public static final int subscribeTabLayout = 0x7f0a09d4;
    public static final int subscribeViewPager = 0x7f0a09d5;
    public static final int subtitleTextView = 0x7f0a09d6;
    public static final int supportScrollUp = 0x7f0a09d7;
    public static final int support_container = 0x7f0a09d8;
    public static final int surface_container = 0x7f0a09d9;
    /**
     * The switch names run from 0x7f0a09da to 0x7f0a09e2, with the two switch_ names after them at
     * 0x7f0a09e3 and 0x7f0a09e4.
     */
    public static final int switchClickView = 0x7f0a09da;
    public static final int switchPrivacyAd = 0x7f0a09db;
    public static final int switchPrivacyRecommend = 0x7f0a09dc;
    public static final int switchPush = 0x7f0a09dd;
    public static final int switchSound = 0x7f0a09de;
    public static final int switchThemeSys = 0x7f0a09df;
    public static final int switchToast = 0x7f0a09e0;
    public static final int switchViewerQuickUnlock = 0x7f0a09e1;
    public static final int switchWidget = 0x7f0a09e2;
    public static final int switch_privacyCamera_status = 0x7f0a09e3;
    public static final int switch_privacyPaste_status = 0x7f0a09e4;
    public static final int synopsis = 0x7f0a09e5;
    public static final int synopsisText = 0x7f0a09e6;
    public static final int tabLayout = 0x7f0a09e7;
    public static final int tabMode = 0x7f0a09e8;
    public static final int tabWallpaper = 0x7f0a09e9;
    public static final int tab_myComment = 0x7f0a09ea;
    /**
     * tag is the shortest name in its group, so it has the lowest value of the group at
     * 0x7f0a09eb. The camelCase tag names follow, then the tag_ names.
     */
    public static final int tag = 0x7f0a09eb;
    public static final int tagGradientView = 0x7f0a09ec;
    public static final int tagImageView = 0x7f0a09ed;
    public static final int tagImageViewLeft = 0x7f0a09ee;
    public static final int tagLayout = 0x7f0a09ef;
    public static final int tagLicenseImageView = 0x7f0a09f0;
    public static final int tagLicenseImageViewLeft = 0x7f0a09f1;
    public static final int tagRecent = 0x7f0a09f2;
    public static final int tagTextView = 0x7f0a09f3;
    public static final int tagView = 0x7f0a09f4;
    /**
     * The tag_ block runs from 0x7f0a09f5 to 0x7f0a0a05 in ASCII order, so tag_itemGiftEvent_1 and
     * tag_itemGiftEvent_2 are adjacent.
     */
    public static final int tag_accessibility_actions = 0x7f0a09f5;
    public static final int tag_accessibility_clickable_spans = 0x7f0a09f6;
    public static final int tag_accessibility_heading = 0x7f0a09f7;
    public static final int tag_accessibility_pane_title = 0x7f0a09f8;
    public static final int tag_itemGiftEvent_1 = 0x7f0a09f9;
    public static final int tag_itemGiftEvent_2 = 0x7f0a09fa;
    public static final int tag_itemGiftSpecial_handing = 0x7f0a09fb;
    public static final int tag_itemUgcMine = 0x7f0a09fc;
    public static final int tag_on_apply_window_listener = 0x7f0a09fd;
    public static final int tag_on_receive_content_listener = 0x7f0a09fe;
    public static final int tag_on_receive_content_mime_types = 0x7f0a09ff;
    /**
     * A second byte carry occurs here: tag_on_receive_content_mime_types is 0x7f0a09ff and this
     * field is 0x7f0a0a00, one step higher.
     */
    public static final int tag_screen_reader_focusable = 0x7f0a0a00;
    public static final int tag_state_description = 0x7f0a0a01;
    public static final int tag_transition_group = 0x7f0a0a02;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0a03;
    public static final int tag_unhandled_key_listeners = 0x7f0a0a04;
    public static final int tag_window_insets_animation_callback = 0x7f0a0a05;
    public static final int terms = 0x7f0a0a06;
    public static final int termsAgreeButton = 0x7f0a0a07;
    public static final int termsAgreeShowTextView = 0x7f0a0a08;
    public static final int termsAgreeTextView = 0x7f0a0a09;
    /**
     * Each terms name is directly followed by the same name plus Icon, so each pair is one apart;
     * for example, termsCustomized is 0x7f0a0a0a and termsCustomizedIcon is 0x7f0a0a0b.
     */
    public static final int termsCustomized = 0x7f0a0a0a;
    public static final int termsCustomizedIcon = 0x7f0a0a0b;
    public static final int termsOperational = 0x7f0a0a0c;
    public static final int termsOperationalIcon = 0x7f0a0a0d;
    public static final int termsPayment = 0x7f0a0a0e;
    public static final int termsPaymentIcon = 0x7f0a0a0f;
    public static final int termsPersonal = 0x7f0a0a10;
    public static final int termsPersonalIcon = 0x7f0a0a11;
    public static final int termsUse = 0x7f0a0a12;
    public static final int termsUseIcon = 0x7f0a0a13;
    public static final int termsYouth = 0x7f0a0a14;
    public static final int termsYouthIcon = 0x7f0a0a15;
    public static final int test_app_name = 0x7f0a0a16;
    public static final int test_checkbox_android_button_tint = 0x7f0a0a17;
    public static final int test_checkbox_app_button_tint = 0x7f0a0a18;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0a19;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0a1a;
    /**
     * text and text2 come before textAlignCenter because the shorter prefix comes first and '2'
     * (0x32) sorts before 'A' (0x41).
     */
    public static final int text = 0x7f0a0a1b;
    public static final int text2 = 0x7f0a0a1c;
    public static final int textAlignCenter = 0x7f0a0a1d;
    public static final int textAlignLeft = 0x7f0a0a1e;
    public static final int textAlignRight = 0x7f0a0a1f;
    public static final int textBanner = 0x7f0a0a20;
    public static final int textEnd = 0x7f0a0a21;
    public static final int textImageView = 0x7f0a0a22;
    public static final int textSpacerNoButtons = 0x7f0a0a23;
    public static final int textSpacerNoTitle = 0x7f0a0a24;
    public static final int textStart = 0x7f0a0a25;
    public static final int textTop = 0x7f0a0a26;
    public static final int textView = 0x7f0a0a27;
    public static final int textWatcher = 0x7f0a0a28;
    /**
     * text_input_ and text_view_ names come before textinput_ names because '_' sorts before 'i'
     * at the fifth character. The first group is 0x7f0a0a29 to 0x7f0a0a2e and the second is
     * 0x7f0a0a2f to 0x7f0a0a34.
     */
    public static final int text_input_end_icon = 0x7f0a0a29;
    public static final int text_input_error_icon = 0x7f0a0a2a;
    public static final int text_input_start_icon = 0x7f0a0a2b;
    public static final int text_view_crop = 0x7f0a0a2c;
    public static final int text_view_rotate = 0x7f0a0a2d;
    public static final int text_view_scale = 0x7f0a0a2e;
    public static final int textinput_counter = 0x7f0a0a2f;
    public static final int textinput_error = 0x7f0a0a30;
    public static final int textinput_helper_text = 0x7f0a0a31;
    public static final int textinput_placeholder = 0x7f0a0a32;
    public static final int textinput_prefix_text = 0x7f0a0a33;
    public static final int textinput_suffix_text = 0x7f0a0a34;
    public static final int thirdDividerView = 0x7f0a0a35;
    public static final int thumb = 0x7f0a0a36;
    /**
     * thumbImage and the thumbUp names precede thumbnailBackgroundView because uppercase 'I' and
     * 'U' sort before lowercase 'n'.
     */
    public static final int thumbImage = 0x7f0a0a37;
    public static final int thumbUpBgImageView = 0x7f0a0a38;
    public static final int thumbUpCountTextView = 0x7f0a0a39;
    public static final int thumbUpEffectView = 0x7f0a0a3a;
    public static final int thumbUpView = 0x7f0a0a3b;
    public static final int thumbnailBackgroundView = 0x7f0a0a3c;
    public static final int thumbnailImageView = 0x7f0a0a3d;
    public static final int tickerButton = 0x7f0a0a3e;
    public static final int tickerIcon = 0x7f0a0a3f;
    public static final int tickerRemainTime = 0x7f0a0a40;
    public static final int tickerTitle = 0x7f0a0a41;
    public static final int tickerTop = 0x7f0a0a42;
    /**
     * ticketCash follows the ticker names because 'r' sorts before 't' at the sixth character.
     */
    public static final int ticketCash = 0x7f0a0a43;
    /**
     * Highest value, 0x7f0a0a44. The first value 0x7f0a0897 plus 429 equals this, since 0x897 is
     * 2199 and 0xa44 is 2628, which fits 430 fields counted from offset zero.
     */
    public static final int ticketCashTextView = 0x7f0a0a44;
}
