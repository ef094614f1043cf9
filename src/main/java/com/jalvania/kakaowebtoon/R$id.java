/*
 * Holds a run of public static final int constants that map names to fixed integer id values, one
 * field per name, with no methods and no changing state. The values as written run from 0x7f0a036d
 * to 0x7f0a0524, each exactly one above the field before it. The fields appear in character-code
 * order of their names, so the order of names and the order of values agree throughout. Every
 * field is a constant variable initialized with a literal, so the Java compiler copies each value
 * into any class that reads it, and code compiled against older values keeps them until it is
 * recompiled.
 */
package com.jalvania.kakaowebtoon;

// This file is an excerpt of the R$id class. This part declares a run of view resource
// identifier constants, from episodeNum through img_itemGiftGroup. Other parts of the class
// declare the remaining constants.
public final class R$id {
  /**
   * First value of the run. 0x7f0a036d is 2131362669 in decimal, the form an int takes when turned
   * into a string. A decimal id seen in a log can be matched back here by subtracting 2131361792
   * (0x7f0a0000) and reading the remaining 877 as 0x036d. All values share the top half 0x7f0a, so
   * every one is positive as a signed int.
   */
  public static final int episodeNum = 0x7f0a036d;

  /**
   * These fields are compile-time constants, so they can be used directly as switch case labels.
   * No two values in this run are equal, so any set of them can share one switch without a
   * duplicate-label compile error.
   */
  public static final int episodeRight = 0x7f0a036e;

  public static final int episodeTitle = 0x7f0a036f;

  /**
   * episodeTitleTextView and episodeTitleTextViewLeft are separate ids one apart (0x0370 and
   * 0x0371). A name that extends another is never an alias for it, so each must be looked up by
   * its own constant.
   */
  public static final int episodeTitleTextView = 0x7f0a0370;

  public static final int episodeTitleTextViewLeft = 0x7f0a0371;

  public static final int episodeUpdateLayer = 0x7f0a0372;

  public static final int episodeUpdateTitleTextView = 0x7f0a0373;

  public static final int etAddress = 0x7f0a0374;

  public static final int etName = 0x7f0a0375;

  public static final int etPhone = 0x7f0a0376;

  /**
   * et_feed follows etPhone because names are ordered by character code, in which uppercase
   * letters come before the underscore and the underscore comes before lowercase letters. 'P' is
   * 0x50 and '_' is 0x5f, so etPhone takes 0x0376 and et_feed takes 0x0377. eventBackgroundLayout
   * comes after both because 'v' is above 't'.
   */
  public static final int et_feed = 0x7f0a0377;

  public static final int eventBackgroundLayout = 0x7f0a0378;

  public static final int eventBanner = 0x7f0a0379;

  public static final int eventContainerLayout = 0x7f0a037a;

  public static final int eventContent = 0x7f0a037b;

  public static final int eventCustomButton = 0x7f0a037c;

  public static final int eventCustomImage = 0x7f0a037d;

  public static final int eventIcon = 0x7f0a037e;

  public static final int eventMainImageView = 0x7f0a037f;

  public static final int eventName = 0x7f0a0380;

  public static final int eventRecyclerview = 0x7f0a0381;

  public static final int eventTickerLayout = 0x7f0a0382;

  public static final int eventTitle = 0x7f0a0383;

  public static final int exchangeRecord = 0x7f0a0384;

  public static final int exitUntilCollapsed = 0x7f0a0385;

  public static final int expand_activities_button = 0x7f0a0386;

  public static final int expanded = 0x7f0a0387;

  public static final int expanded_menu = 0x7f0a0388;

  public static final int expireDate = 0x7f0a0389;

  public static final int expireDateTextView = 0x7f0a038a;

  public static final int expireTime = 0x7f0a038b;

  public static final int expires_on = 0x7f0a038c;

  public static final int expires_on_header = 0x7f0a038d;

  public static final int exploreTextView = 0x7f0a038e;

  public static final int exploreTitle = 0x7f0a038f;

  public static final int fade = 0x7f0a0390;

  public static final int faq = 0x7f0a0391;

  public static final int feed_container = 0x7f0a0392;

  public static final int feedback = 0x7f0a0393;

  public static final int femaleCheckBox = 0x7f0a0394;

  public static final int femaleLayout = 0x7f0a0395;

  public static final int fileDownloadCompleteTextView = 0x7f0a0396;

  public static final int fileSizeTextView = 0x7f0a0397;

  public static final int fill = 0x7f0a0398;

  public static final int fill_horizontal = 0x7f0a0399;

  public static final int fill_vertical = 0x7f0a039a;

  public static final int filled = 0x7f0a039b;

  public static final int fingerprints = 0x7f0a039c;

  public static final int firstButton = 0x7f0a039d;

  public static final int firstDeviceBtn = 0x7f0a039e;

  public static final int firstDeviceDate = 0x7f0a039f;

  public static final int firstDeviceGroup = 0x7f0a03a0;

  public static final int firstDeviceName = 0x7f0a03a1;

  public static final int firstDividerView = 0x7f0a03a2;

  public static final int firstImageView = 0x7f0a03a3;

  public static final int firstThumbUpAnimationView = 0x7f0a03a4;

  /**
   * first_image (0x03a5) and firstImageView (0x03a3) are distinct values two apart, with
   * firstThumbUpAnimationView between them. Names that differ only in spelling style never share
   * an id here.
   */
  public static final int first_image = 0x7f0a03a5;

  public static final int fitCenter = 0x7f0a03a6;

  public static final int fitEnd = 0x7f0a03a7;

  public static final int fitHeight = 0x7f0a03a8;

  public static final int fitStart = 0x7f0a03a9;

  public static final int fitToContents = 0x7f0a03aa;

  public static final int fitWidth = 0x7f0a03ab;

  public static final int fitXY = 0x7f0a03ac;

  public static final int fixed = 0x7f0a03ad;

  public static final int fl_container_mask = 0x7f0a03ae;

  public static final int fl_event_container = 0x7f0a03af;

  public static final int fl_img_container = 0x7f0a03b0;

  public static final int fl_logo = 0x7f0a03b1;

  public static final int flex_end = 0x7f0a03b2;

  public static final int flex_myComment = 0x7f0a03b3;

  public static final int flex_start = 0x7f0a03b4;

  public static final int flex_test = 0x7f0a03b5;

  public static final int flip = 0x7f0a03b6;

  public static final int flipView = 0x7f0a03b7;

  public static final int floating = 0x7f0a03b8;

  public static final int fmCover = 0x7f0a03b9;

  public static final int fmEmpty = 0x7f0a03ba;

  /**
   * fmItemHomeViewerNext (0x03bb) and imgItemHomeViewerNext (0x04d0) share a suffix but sit 0x115,
   * or 277, places apart, because the prefix decides where a name sorts. Swapping one for the
   * other still compiles, since both are plain ints.
   */
  public static final int fmItemHomeViewerNext = 0x7f0a03bb;

  public static final int fmRootLoading = 0x7f0a03bc;

  public static final int fmRootRv = 0x7f0a03bd;

  public static final int fmViewerExpress = 0x7f0a03be;

  public static final int fmWallpaper = 0x7f0a03bf;

  /**
   * fm_category comes right after fmWallpaper because 'W' (0x57) is below '_' (0x5f). Every fm
   * name followed by an uppercase letter therefore precedes every fm_ name, and the fm_ names run
   * consecutively from 0x03c0 to 0x03d4.
   */
  public static final int fm_category = 0x7f0a03c0;

  public static final int fm_eventCenter = 0x7f0a03c1;

  public static final int fm_eventCenterRoot = 0x7f0a03c2;

  public static final int fm_explorePre = 0x7f0a03c3;

  public static final int fm_freePlusPre = 0x7f0a03c4;

  public static final int fm_giftPre = 0x7f0a03c5;

  public static final int fm_giftRoot = 0x7f0a03c6;

  public static final int fm_graphicVideo = 0x7f0a03c7;

  public static final int fm_myComment = 0x7f0a03c8;

  public static final int fm_myComment_root = 0x7f0a03c9;

  public static final int fm_myNewsReply = 0x7f0a03ca;

  public static final int fm_myNews_root = 0x7f0a03cb;

  public static final int fm_myTicket = 0x7f0a03cc;

  public static final int fm_root = 0x7f0a03cd;

  public static final int fm_searchRecord = 0x7f0a03ce;

  public static final int fm_specialBottom = 0x7f0a03cf;

  public static final int fm_systemNews = 0x7f0a03d0;

  public static final int fm_ugcMine = 0x7f0a03d1;

  public static final int fm_viewerManager_barrage = 0x7f0a03d2;

  public static final int fm_webRoot = 0x7f0a03d3;

  public static final int fm_x5_root = 0x7f0a03d4;

  public static final int folder_list = 0x7f0a03d5;

  public static final int footerLayout = 0x7f0a03d6;

  public static final int footerView = 0x7f0a03d7;

  public static final int forever = 0x7f0a03d8;

  public static final int formLayout = 0x7f0a03d9;

  /**
   * fragmentContainer, fragmentContainerLayout, fragment_container and fragment_container_view_tag
   * are four distinct ids, 0x03da through 0x03dd. fragmentContainerLayout sorts before
   * fragment_container because, after the shared prefix, 'C' (0x43) is below '_' (0x5f). Passing
   * the wrong one of these to a lookup still compiles, since every constant is an int.
   */
  public static final int fragmentContainer = 0x7f0a03da;

  public static final int fragmentContainerLayout = 0x7f0a03db;

  public static final int fragment_container = 0x7f0a03dc;

  public static final int fragment_container_view_tag = 0x7f0a03dd;

  public static final int freeCash = 0x7f0a03de;

  public static final int frontAlphaVideoView = 0x7f0a03df;

  public static final int frontImageView = 0x7f0a03e0;

  public static final int frontVideoView = 0x7f0a03e1;

  public static final int frost = 0x7f0a03e2;

  public static final int full_id = 0x7f0a03e3;

  public static final int fullscreen = 0x7f0a03e4;

  public static final int genreTextView = 0x7f0a03e5;

  public static final int getNowCashDescTextView = 0x7f0a03e6;

  public static final int getNowCashTextView = 0x7f0a03e7;

  public static final int ghost_view = 0x7f0a03e8;

  public static final int ghost_view_holder = 0x7f0a03e9;

  public static final int gidamooNewsContainerLayout = 0x7f0a03ea;

  public static final int gifImageView = 0x7f0a03eb;

  public static final int gift = 0x7f0a03ec;

  public static final int giftBoxExpiredText = 0x7f0a03ed;

  public static final int giftBoxLottie = 0x7f0a03ee;

  public static final int giftBoxOpenLottie = 0x7f0a03ef;

  public static final int giftButton = 0x7f0a03f0;

  public static final int giftCash = 0x7f0a03f1;

  public static final int giftCashTextView = 0x7f0a03f2;

  public static final int giftContent = 0x7f0a03f3;

  public static final int giftDeadlineTextView = 0x7f0a03f4;

  public static final int giftDeadlineView = 0x7f0a03f5;

  public static final int giftEventTitleImageView = 0x7f0a03f6;

  public static final int giftRewardBgView = 0x7f0a03f7;

  public static final int giftRewardTextView = 0x7f0a03f8;

  public static final int giftTabContainer = 0x7f0a03f9;

  public static final int giftTabLayout = 0x7f0a03fa;

  public static final int giftText = 0x7f0a03fb;

  public static final int giftType = 0x7f0a03fc;

  /**
   * gift_text (0x03fd) is separate from giftText (0x03fb). giftType sits between them because 'e'
   * is below 'y' at the sixth character, and gift_text comes last because '_' is above 'T'.
   */
  public static final int gift_text = 0x7f0a03fd;

  public static final int glide_custom_view_target_tag = 0x7f0a03fe;

  public static final int global_setting = 0x7f0a03ff;

  public static final int global_setting_indication = 0x7f0a0400;

  public static final int global_setting_text = 0x7f0a0401;

  public static final int gnbView = 0x7f0a0402;

  public static final int gone = 0x7f0a0403;

  public static final int gotoEventButton = 0x7f0a0404;

  public static final int gotoTop = 0x7f0a0405;

  public static final int gotoWebtoonButton = 0x7f0a0406;

  public static final int gotoWebtoonHomeTextView = 0x7f0a0407;

  public static final int gradient = 0x7f0a0408;

  public static final int gradientBottomView = 0x7f0a0409;

  public static final int gradientGuideView = 0x7f0a040a;

  public static final int gradientView = 0x7f0a040b;

  /**
   * gradientView1 and gradientView2 follow gradientView directly because a name that is a prefix
   * of another sorts first. Their ids (0x040b, 0x040c, 0x040d) are adjacent only as a result of
   * that ordering.
   */
  public static final int gradientView1 = 0x7f0a040c;

  public static final int gradientView2 = 0x7f0a040d;

  public static final int graph = 0x7f0a040e;

  public static final int graph_wrap = 0x7f0a040f;

  public static final int groupBalanceRental = 0x7f0a0410;

  public static final int groupCash = 0x7f0a0411;

  public static final int groupContent = 0x7f0a0412;

  public static final int groupFirstCash = 0x7f0a0413;

  public static final int groupFreeInfo = 0x7f0a0414;

  public static final int groupGift = 0x7f0a0415;

  public static final int groupMask = 0x7f0a0416;

  public static final int groupNewcomer = 0x7f0a0417;

  public static final int groupOther = 0x7f0a0418;

  public static final int groupOtherReward = 0x7f0a0419;

  public static final int groupRent = 0x7f0a041a;

  public static final int groupSound = 0x7f0a041b;

  public static final int groupTicket = 0x7f0a041c;

  public static final int groupTicketU = 0x7f0a041d;

  public static final int groupViewerWaitFree = 0x7f0a041e;

  public static final int groupWaitForFree = 0x7f0a041f;

  /**
   * group_ad starts the group_ run at 0x0420, right after groupWaitForFree at 0x041f, by the same
   * rule that uppercase sorts before the underscore.
   */
  public static final int group_ad = 0x7f0a0420;

  public static final int group_divider = 0x7f0a0421;

  public static final int group_eventQuizMultiple_hint = 0x7f0a0422;

  public static final int group_eventQuizQa_hint = 0x7f0a0423;

  public static final int group_eventQuizSingle_hint = 0x7f0a0424;

  public static final int group_itemBannerContent_recommend1 = 0x7f0a0425;

  public static final int group_itemBannerContent_recommend2 = 0x7f0a0426;

  public static final int group_itemMyCommentReply_bottom = 0x7f0a0427;

  public static final int group_myTicket = 0x7f0a0428;

  public static final int group_top = 0x7f0a0429;

  public static final int group_topic = 0x7f0a042a;

  public static final int group_ugcMine = 0x7f0a042b;

  public static final int grouping = 0x7f0a042c;

  public static final int groups = 0x7f0a042d;

  public static final int gsy_eventCustom = 0x7f0a042e;

  public static final int guide = 0x7f0a042f;

  public static final int guideImageView = 0x7f0a0430;

  public static final int guideLine = 0x7f0a0431;

  public static final int guideLineLeft = 0x7f0a0432;

  public static final int guideLineRight = 0x7f0a0433;

  public static final int guide_empty = 0x7f0a0434;

  /**
   * guideline (0x0435) and guideLine (0x0431) differ only in the case of one letter and are
   * distinct ids. 'L' (0x4c) sorts before '_' (0x5f) and 'l' (0x6c), so guideLineLeft,
   * guideLineRight and guide_empty fall between them. Java field names are case-sensitive, so a
   * slip in case selects a different id instead of failing to compile.
   */
  public static final int guideline = 0x7f0a0435;

  public static final int guideline2 = 0x7f0a0436;

  /**
   * guidelineLeftPadding (0x0437) and id_guideline_left_padding (0x0477) read alike but are 0x40,
   * or 64, places apart, because the id_ prefix places the second one in the id_ run further down.
   */
  public static final int guidelineLeftPadding = 0x7f0a0437;

  public static final int guidelineRightPadding = 0x7f0a0438;

  public static final int guidelineTop = 0x7f0a0439;

  public static final int hand = 0x7f0a043a;

  public static final int hardware = 0x7f0a043b;

  public static final int hasPlayed = 0x7f0a043c;

  public static final int headImage = 0x7f0a043d;

  public static final int headImageContainer = 0x7f0a043e;

  public static final int headerContainerLayout = 0x7f0a043f;

  public static final int headerLayout = 0x7f0a0440;

  public static final int header_title = 0x7f0a0441;

  public static final int heldCash = 0x7f0a0442;

  public static final int heldCashText = 0x7f0a0443;

  public static final int hidden = 0x7f0a0444;

  public static final int hideable = 0x7f0a0445;

  public static final int highlightArea = 0x7f0a0446;

  public static final int hintButton = 0x7f0a0447;

  public static final int hintImageView = 0x7f0a0448;

  public static final int hintTextView = 0x7f0a0449;

  public static final int historyAddRecyclerView = 0x7f0a044a;

  public static final int historyUsedRecyclerView = 0x7f0a044b;

  public static final int home = 0x7f0a044c;

  public static final int homeAsUp = 0x7f0a044d;

  public static final int homeBottomBgView = 0x7f0a044e;

  public static final int homeBottomContentLayout = 0x7f0a044f;

  public static final int homeCommentRecyclerView = 0x7f0a0450;

  public static final int homeCommentReportContainerLayout = 0x7f0a0451;

  public static final int homeContainerLayout = 0x7f0a0452;

  public static final int homeDrawerLayout = 0x7f0a0453;

  public static final int homeEpisodeDownloadActivityContainer = 0x7f0a0454;

  /**
   * homeFrament must be referenced exactly as spelled. It sorts between
   * homeEpisodeDownloadActivityContainer and homeInfoRecyclerView by its letters as written, since
   * 'F' falls between 'E' and 'I'.
   */
  public static final int homeFrament = 0x7f0a0455;

  public static final int homeInfoRecyclerView = 0x7f0a0456;

  public static final int homeNoticeContainerLayout = 0x7f0a0457;

  public static final int homeTicketCancelContainerLayout = 0x7f0a0458;

  public static final int homeViewPager = 0x7f0a0459;

  public static final int homeWebtoonContentLayout = 0x7f0a045a;

  public static final int honorRequest = 0x7f0a045b;

  public static final int horizontal = 0x7f0a045c;

  public static final int horizontalContainerLayout = 0x7f0a045d;

  public static final int horizontalFirstView = 0x7f0a045e;

  public static final int horizontalFourthView = 0x7f0a045f;

  public static final int horizontalSecondView = 0x7f0a0460;

  public static final int horizontalThirdView = 0x7f0a0461;

  public static final int horizontal_only = 0x7f0a0462;

  public static final int hotButton = 0x7f0a0463;

  public static final int icon = 0x7f0a0464;

  public static final int iconCampaign = 0x7f0a0465;

  public static final int iconLinearLayout = 0x7f0a0466;

  public static final int icon_frame = 0x7f0a0467;

  public static final int icon_group = 0x7f0a0468;

  public static final int icon_ok = 0x7f0a0469;

  public static final int icon_source_layout = 0x7f0a046a;

  /**
   * id_ad_content opens a run of 47 names that begin with id_, from 0x046b to 0x0499 inclusive.
   */
  public static final int id_ad_content = 0x7f0a046b;

  public static final int id_ad_default = 0x7f0a046c;

  public static final int id_ad_view = 0x7f0a046d;

  public static final int id_adfit_container = 0x7f0a046e;

  public static final int id_back_button = 0x7f0a046f;

  public static final int id_bg_color = 0x7f0a0470;

  public static final int id_bottom_dimmed_view = 0x7f0a0471;

  public static final int id_cancel_button = 0x7f0a0472;

  public static final int id_comment_layout = 0x7f0a0473;

  public static final int id_default_ad_image = 0x7f0a0474;

  public static final int id_description_text = 0x7f0a0475;

  public static final int id_fragment_container = 0x7f0a0476;

  public static final int id_guideline_left_padding = 0x7f0a0477;

  public static final int id_guideline_right_padding = 0x7f0a0478;

  public static final int id_home_preview = 0x7f0a0479;

  public static final int id_img_best = 0x7f0a047a;

  public static final int id_layout_alive = 0x7f0a047b;

  public static final int id_left_bottom_arrow_image_view = 0x7f0a047c;

  public static final int id_left_dimmed_view = 0x7f0a047d;

  public static final int id_left_top_arrow_image_view = 0x7f0a047e;

  public static final int id_right_bottom_arrow_image_view = 0x7f0a047f;

  public static final int id_right_container = 0x7f0a0480;

  public static final int id_right_dimmed_view = 0x7f0a0481;

  public static final int id_right_top_arrow_image_view = 0x7f0a0482;

  public static final int id_scrap_button = 0x7f0a0483;

  public static final int id_scrap_layout = 0x7f0a0484;

  public static final int id_scrap_menu_layout = 0x7f0a0485;

  public static final int id_scrap_view = 0x7f0a0486;

  public static final int id_scroll_bar = 0x7f0a0487;

  public static final int id_scroll_track = 0x7f0a0488;

  public static final int id_success = 0x7f0a0489;

  public static final int id_text_app_info = 0x7f0a048a;

  public static final int id_text_cash = 0x7f0a048b;

  public static final int id_text_comment = 0x7f0a048c;

  public static final int id_text_write_time = 0x7f0a048d;

  public static final int id_text_writer_name = 0x7f0a048e;

  public static final int id_title_container = 0x7f0a048f;

  public static final int id_title_text = 0x7f0a0490;

  public static final int id_title_text_view = 0x7f0a0491;

  public static final int id_top_dimmed_view = 0x7f0a0492;

  public static final int id_top_title = 0x7f0a0493;

  public static final int id_traffic_after_boot = 0x7f0a0494;

  public static final int id_traffic_after_launch = 0x7f0a0495;

  public static final int id_traffic_container = 0x7f0a0496;

  public static final int id_traffic_current = 0x7f0a0497;

  public static final int id_viewer_preview = 0x7f0a0498;

  public static final int id_web_view = 0x7f0a0499;

  public static final int id_web_view_loading_view = 0x7f0a049a;

  /**
   * ifRoom follows the id_ run because 'd' (0x64) is below 'f' (0x66) at the second character.
   */
  public static final int ifRoom = 0x7f0a049b;

  public static final int ignore = 0x7f0a049c;

  public static final int ignoreRequest = 0x7f0a049d;

  public static final int image = 0x7f0a049e;

  public static final int image1 = 0x7f0a049f;

  public static final int image2 = 0x7f0a04a0;

  public static final int image3 = 0x7f0a04a1;

  public static final int imageArea = 0x7f0a04a2;

  public static final int imageContainer = 0x7f0a04a3;

  public static final int imageContainerLayout = 0x7f0a04a4;

  public static final int imageCover = 0x7f0a04a5;

  public static final int imageCoverBackground = 0x7f0a04a6;

  public static final int imageLayout = 0x7f0a04a7;

  public static final int imageListView = 0x7f0a04a8;

  public static final int imageTopGuideline = 0x7f0a04a9;

  public static final int imageView = 0x7f0a04aa;

  public static final int image_view_crop = 0x7f0a04ab;

  public static final int image_view_logo = 0x7f0a04ac;

  public static final int image_view_state_aspect_ratio = 0x7f0a04ad;

  public static final int image_view_state_rotate = 0x7f0a04ae;

  public static final int image_view_state_scale = 0x7f0a04af;

  /**
   * img01 is the first img name because the digit '0' (0x30) is below every letter. Names with a
   * digit after a shared prefix come before names with a letter there, while image names come
   * earlier still because 'a' is below 'g'.
   */
  public static final int img01 = 0x7f0a04b0;

  public static final int imgAdd = 0x7f0a04b1;

  public static final int imgArrow = 0x7f0a04b2;

  public static final int imgArrow2 = 0x7f0a04b3;

  public static final int imgArrowMore = 0x7f0a04b4;

  public static final int imgBack = 0x7f0a04b5;

  public static final int imgBackground = 0x7f0a04b6;

  public static final int imgBtn = 0x7f0a04b7;

  public static final int imgCash = 0x7f0a04b8;

  public static final int imgCover = 0x7f0a04b9;

  public static final int imgDialogDark = 0x7f0a04ba;

  public static final int imgDialogLight = 0x7f0a04bb;

  public static final int imgDialogSureGift = 0x7f0a04bc;

  public static final int imgDialogSureTitle = 0x7f0a04bd;

  public static final int imgDialogViewerHelp = 0x7f0a04be;

  public static final int imgDialogViewerTicketArrow = 0x7f0a04bf;

  public static final int imgDialogViewerWaitFree = 0x7f0a04c0;

  public static final int imgDot03 = 0x7f0a04c1;

  public static final int imgFirstCashAdd = 0x7f0a04c2;

  public static final int imgFirstCashRow = 0x7f0a04c3;

  public static final int imgGift = 0x7f0a04c4;

  public static final int imgGuideTop = 0x7f0a04c5;

  public static final int imgHomeEpisodeSpeed = 0x7f0a04c6;

  public static final int imgHomeEpisodeType = 0x7f0a04c7;

  public static final int imgHomeRank = 0x7f0a04c8;

  public static final int imgHomeViewerPlay = 0x7f0a04c9;

  public static final int imgHomeViewerVideo = 0x7f0a04ca;

  public static final int imgIcon = 0x7f0a04cb;

  public static final int imgItemBannerBg = 0x7f0a04cc;

  public static final int imgItemGiftCash_icon = 0x7f0a04cd;

  public static final int imgItemHomeViewerArrow = 0x7f0a04ce;

  public static final int imgItemHomeViewerMore = 0x7f0a04cf;

  public static final int imgItemHomeViewerNext = 0x7f0a04d0;

  public static final int imgItemSignInLogo = 0x7f0a04d1;

  public static final int imgItemViewerNextCache = 0x7f0a04d2;

  public static final int imgItemViewerSubscribe = 0x7f0a04d3;

  public static final int imgLottery = 0x7f0a04d4;

  public static final int imgLotteryBg = 0x7f0a04d5;

  public static final int imgMask = 0x7f0a04d6;

  public static final int imgMinus = 0x7f0a04d7;

  public static final int imgMore = 0x7f0a04d8;

  public static final int imgNewcomer = 0x7f0a04d9;

  public static final int imgNextIcon = 0x7f0a04da;

  public static final int imgOver = 0x7f0a04db;

  public static final int imgOverlapOpen = 0x7f0a04dc;

  /**
   * imgPrivacyIcon01 through imgPrivacyIcon08 hold eight consecutive values, 0x04dd to 0x04e4.
   * That adjacency comes only from the zero-padded suffixes sorting in numeric order. Code that
   * reaches one of them by adding an offset to another depends on this exact numbering rather than
   * on the names.
   */
  public static final int imgPrivacyIcon01 = 0x7f0a04dd;

  public static final int imgPrivacyIcon02 = 0x7f0a04de;

  public static final int imgPrivacyIcon03 = 0x7f0a04df;

  public static final int imgPrivacyIcon04 = 0x7f0a04e0;

  public static final int imgPrivacyIcon05 = 0x7f0a04e1;

  public static final int imgPrivacyIcon06 = 0x7f0a04e2;

  public static final int imgPrivacyIcon07 = 0x7f0a04e3;

  public static final int imgPrivacyIcon08 = 0x7f0a04e4;

  public static final int imgProgress = 0x7f0a04e5;

  public static final int imgProgressIcon = 0x7f0a04e6;

  public static final int imgPurchaseTicketArrow = 0x7f0a04e7;

  public static final int imgQr = 0x7f0a04e8;

  public static final int imgQuotation = 0x7f0a04e9;

  public static final int imgRental = 0x7f0a04ea;

  public static final int imgResult = 0x7f0a04eb;

  public static final int imgSignIn = 0x7f0a04ec;

  public static final int imgSpeedBtnCash = 0x7f0a04ed;

  public static final int imgSpeedClose = 0x7f0a04ee;

  public static final int imgSpeedItemMore = 0x7f0a04ef;

  public static final int imgTheme1 = 0x7f0a04f0;

  public static final int imgTheme2 = 0x7f0a04f1;

  public static final int imgThumbnail = 0x7f0a04f2;

  public static final int imgTicketDesc = 0x7f0a04f3;

  public static final int imgTicketRes = 0x7f0a04f4;

  public static final int imgTicketRow = 0x7f0a04f5;

  public static final int imgTicketU = 0x7f0a04f6;

  public static final int imgTitle = 0x7f0a04f7;

  public static final int imgTop = 0x7f0a04f8;

  public static final int imgUnlockPass = 0x7f0a04f9;

  public static final int imgViewer = 0x7f0a04fa;

  public static final int imgViewerAd = 0x7f0a04fb;

  public static final int imgViewerAdDisLike = 0x7f0a04fc;

  public static final int imgViewerFirstCashClose = 0x7f0a04fd;

  public static final int imgViewerFirstReadWaitFree = 0x7f0a04fe;

  public static final int imgViewerTicket2 = 0x7f0a04ff;

  public static final int imgWaitForFree = 0x7f0a0500;

  public static final int imgX = 0x7f0a0501;

  /**
   * img_adClose follows imgX because '_' (0x5f) is above 'X' (0x58) and below every lowercase
   * letter, and it starts the img_ run at 0x0502.
   */
  public static final int img_adClose = 0x7f0a0502;

  public static final int img_adTag = 0x7f0a0503;

  public static final int img_bgBlur = 0x7f0a0504;

  public static final int img_commonTitle_back = 0x7f0a0505;

  public static final int img_dialogAward = 0x7f0a0506;

  public static final int img_dialogAwardClose = 0x7f0a0507;

  public static final int img_dialogBarrage_like = 0x7f0a0508;

  public static final int img_dialogBarrage_report = 0x7f0a0509;

  public static final int img_dialogClose = 0x7f0a050a;

  public static final int img_dialogLotteryBg = 0x7f0a050b;

  public static final int img_dialogLotteryClose = 0x7f0a050c;

  public static final int img_dialogLotteryTitle = 0x7f0a050d;

  /**
   * Each of the three quiz groups has _a, _q and _thumb names, which sort in that order. For
   * img_eventQuizMultiple the values are 0x050e, 0x050f and 0x0510, and the Qa and Single groups
   * follow in the same pattern, since 'M' < 'Q' < 'S'.
   */
  public static final int img_eventQuizMultiple_a = 0x7f0a050e;

  public static final int img_eventQuizMultiple_q = 0x7f0a050f;

  public static final int img_eventQuizMultiple_thumb = 0x7f0a0510;

  public static final int img_eventQuizQa_a = 0x7f0a0511;

  public static final int img_eventQuizQa_q = 0x7f0a0512;

  public static final int img_eventQuizQa_thumb = 0x7f0a0513;

  public static final int img_eventQuizSingle_a = 0x7f0a0514;

  public static final int img_eventQuizSingle_q = 0x7f0a0515;

  public static final int img_eventQuizSingle_thumb = 0x7f0a0516;

  public static final int img_giftTextIcon = 0x7f0a0517;

  public static final int img_infinityTab = 0x7f0a0518;

  public static final int img_itemActionCategory = 0x7f0a0519;

  public static final int img_itemActionRank = 0x7f0a051a;

  public static final int img_itemBannerContent_recommendLeft1 = 0x7f0a051b;

  public static final int img_itemBannerContent_recommendLeft2 = 0x7f0a051c;

  public static final int img_itemBannerContent_recommendRight1 = 0x7f0a051d;

  public static final int img_itemBannerContent_recommendRight2 = 0x7f0a051e;

  public static final int img_itemBannerImage = 0x7f0a051f;

  public static final int img_itemFreePlusMy = 0x7f0a0520;

  public static final int img_itemFreePlusTop = 0x7f0a0521;

  public static final int img_itemGiftEvent_background = 0x7f0a0522;

  public static final int img_itemGiftEvent_thumb = 0x7f0a0523;

  /**
   * Last value of the run. 0x7f0a0524 is 2131363108 in decimal, 439 above the first, so the run
   * holds 440 fields with no gaps and no repeated values.
   */
  public static final int img_itemGiftGroup = 0x7f0a0524;
}
