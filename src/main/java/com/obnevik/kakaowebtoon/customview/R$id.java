/*
 * Declares a fixed table of named int constants and no behaviour. The names run in ASCII order,
 * with every upper-case name first. The values rise strictly with the names, from 2131361793 to
 * 2131365214, so no two names share a value. Each field is a compile-time constant, so the Java
 * compiler copies its number into any class that reads it. A changed value here reaches those
 * classes only when they are recompiled as well.
 */
package com.obnevik.kakaowebtoon.customview;

/**
 * The dollar sign is a legal identifier character, so R$id is this top-level class's whole name as
 * written. Source elsewhere must name it exactly that way to reach these fields.
 */
public final class R$id {
    /**
     * Each field is public static final int with a literal initializer, which makes it a constant
     * expression. It can serve as a switch case label, and reading it from another class does not
     * trigger this class's initialization.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * Values leave gaps: BOTTOM_START is 2131361794 but NO_DEBUG is 2131361804, so the nine
     * numbers 2131361795 to 2131361803 belong to no field here. A value must be looked up by name,
     * never computed from a neighbour's value.
     */
    public static final int NO_DEBUG = 2131361804;
    public static final int SHOW_ALL = 2131361806;
    public static final int SHOW_PATH = 2131361807;
    public static final int SHOW_PROGRESS = 2131361808;
    public static final int TOP_END = 2131361811;
    public static final int TOP_START = 2131361812;
    /**
     * The switch from upper-case to lower-case names falls here. accelerate, at 2131361815, sits
     * three above TOP_START at 2131361812 and opens the lower-case part, which runs to the end of
     * the table.
     */
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The numbered names sort as text, not as numbers. _0 and _1 take 2131361817 and 2131361818,
     * then _10 through _19 take 2131361819 through 2131361828, and only then does _2 get
     * 2131361829. Adding the suffix to the value of _0 gives the wrong answer for every name after
     * _1; for example, _3 is 2131361840, not 2131361820.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    /**
     * The 32 names from _0 to _31 fill 2131361817 to 2131361848 with no gap. The next name,
     * actionDown, jumps to 2131361853, leaving four numbers unused.
     */
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * The names from actionDown through activity_chooser_view_content form an unbroken run of 26
     * values, 2131361853 to 2131361878. Names ending in digits, such as actionDown1, sit inside it
     * only because of where their text sorts.
     */
    public static final int actionDown = 2131361853;
    public static final int actionDown1 = 2131361854;
    public static final int actionDown2 = 2131361855;
    public static final int actionDown3 = 2131361856;
    public static final int actionDown4 = 2131361857;
    /**
     * actionDownUp sorts after actionDown4 because 'U' is above the digits in ASCII. actionUp then
     * precedes action_bar because 'U' is below '_'.
     */
    public static final int actionDownUp = 2131361858;
    public static final int actionUp = 2131361859;
    public static final int action_bar = 2131361860;
    public static final int action_bar_activity_content = 2131361861;
    public static final int action_bar_container = 2131361862;
    public static final int action_bar_root = 2131361863;
    public static final int action_bar_spinner = 2131361864;
    public static final int action_bar_subtitle = 2131361865;
    public static final int action_bar_title = 2131361866;
    public static final int action_container = 2131361867;
    public static final int action_context_bar = 2131361868;
    public static final int action_divider = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_text = 2131361876;
    public static final int actions = 2131361877;
    public static final int activity_chooser_view_content = 2131361878;
    /**
     * From activity_chooser_view_content at 2131361878 to add at 2131361910 the value jumps by 32.
     * Gaps like this vary widely, so the distance between two values can't be inferred from how
     * close their names sort.
     */
    public static final int add = 2131361910;
    public static final int alertTitle = 2131361935;
    public static final int aligned = 2131361936;
    public static final int allStates = 2131361949;
    public static final int anchored = 2131361951;
    public static final int animateToEnd = 2131361952;
    public static final int animateToStart = 2131361953;
    public static final int antiClockwise = 2131361958;
    public static final int anticipate = 2131361959;
    public static final int arc = 2131361969;
    public static final int asConfigured = 2131361972;
    public static final int ascending = 2131361973;
    public static final int async = 2131361974;
    public static final int auto = 2131361979;
    public static final int autoComplete = 2131361982;
    public static final int autoCompleteToEnd = 2131361983;
    public static final int autoCompleteToStart = 2131361984;
    public static final int autoScrollLayout = 2131361987;
    public static final int auto_center = 2131361988;
    public static final int automatic = 2131361989;
    public static final int barrier = 2131362029;
    public static final int baseline = 2131362036;
    /**
     * bestChoice at 2131362128 sits 92 above baseline at 2131362036, so even adjacent names can be
     * far apart in value.
     */
    public static final int bestChoice = 2131362128;
    public static final int bgColorView = 2131362129;
    public static final int blocking = 2131362139;
    public static final int bottom = 2131362146;
    public static final int bottom_horizontal = 2131362169;
    public static final int bounce = 2131362173;
    public static final int buttonPanel = 2131362242;
    public static final int cancel_button = 2131362270;
    public static final int carryVelocity = 2131362274;
    public static final int cashTextView = 2131362307;
    public static final int center = 2131362315;
    public static final int chain = 2131362326;
    public static final int check = 2131362330;
    public static final int checkbox = 2131362341;
    public static final int checked = 2131362343;
    public static final int chip = 2131362344;
    /**
     * chip, chip1, chip2, chip3 and chip_group take the five consecutive values 2131362344 to
     * 2131362348. The digit suffixes come before chip_group because digits sort below the
     * underscore.
     */
    public static final int chip1 = 2131362345;
    public static final int chip2 = 2131362346;
    public static final int chip3 = 2131362347;
    public static final int chip_group = 2131362348;
    public static final int chronometer = 2131362349;
    public static final int circle_center = 2131362351;
    public static final int clear_text = 2131362353;
    public static final int clickView = 2131362354;
    public static final int clockwise = 2131362364;
    public static final int close = 2131362365;
    public static final int closest = 2131362372;
    public static final int collapsed = 2131362374;
    public static final int commentAnimLayout = 2131362386;
    public static final int complete = 2131362417;
    public static final int confirm_button = 2131362426;
    public static final int constraint = 2131362428;
    public static final int container = 2131362444;
    public static final int content = 2131362447;
    public static final int contentPanel = 2131362455;
    public static final int contiguous = 2131362472;
    public static final int continuousVelocity = 2131362473;
    public static final int coordinator = 2131362476;
    public static final int cos = 2131362481;
    public static final int counterclockwise = 2131362484;
    public static final int currentState = 2131362493;
    public static final int custom = 2131362495;
    public static final int customPanel = 2131362496;
    public static final int cut = 2131362512;
    public static final int dataBinding = 2131362514;
    public static final int date_picker_actions = 2131362516;
    public static final int decelerate = 2131362517;
    public static final int decelerateAndComplete = 2131362518;
    public static final int decor_content_parent = 2131362520;
    public static final int default_activity_button = 2131362526;
    public static final int deltaRelative = 2131362533;
    public static final int descTextView = 2131362545;
    public static final int descending = 2131362546;
    public static final int design_bottom_sheet = 2131362563;
    public static final int design_menu_item_action_area = 2131362564;
    public static final int design_menu_item_action_area_stub = 2131362565;
    public static final int design_menu_item_text = 2131362566;
    public static final int design_navigation_view = 2131362567;
    public static final int dialog_button = 2131362582;
    public static final int disjoint = 2131362592;
    /**
     * The eight drag names take the consecutive values 2131362617 to 2131362624, ordered by the
     * spelling of their endings: Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static final int dragAnticlockwise = 2131362617;
    public static final int dragClockwise = 2131362618;
    public static final int dragDown = 2131362619;
    public static final int dragEnd = 2131362620;
    public static final int dragLeft = 2131362621;
    public static final int dragRight = 2131362622;
    public static final int dragStart = 2131362623;
    public static final int dragUp = 2131362624;
    public static final int dropdown_menu = 2131362628;
    /**
     * easeIn, easeInOut, easeOut and east take 2131362631 to 2131362634. easeIn precedes easeInOut
     * because a string sorts before any longer string it begins.
     */
    public static final int easeIn = 2131362631;
    public static final int easeInOut = 2131362632;
    public static final int easeOut = 2131362633;
    public static final int east = 2131362634;
    public static final int edit_query = 2131362643;
    public static final int elastic = 2131362646;
    public static final int end = 2131362654;
    public static final int endToStart = 2131362656;
    public static final int expand_activities_button = 2131362694;
    public static final int expanded = 2131362695;
    public static final int expanded_menu = 2131362696;
    public static final int fade = 2131362704;
    public static final int fill = 2131362712;
    public static final int filled = 2131362715;
    public static final int firstThumbUpAnimationView = 2131362724;
    public static final int fitHeight = 2131362728;
    public static final int fitWidth = 2131362731;
    public static final int fixed = 2131362733;
    public static final int flip = 2131362742;
    public static final int floating = 2131362744;
    public static final int forever = 2131362776;
    public static final int fragment_container_view_tag = 2131362781;
    public static final int frost = 2131362786;
    public static final int ghost_view = 2131362792;
    public static final int ghost_view_holder = 2131362793;
    public static final int giftTabContainer = 2131362809;
    public static final int gone = 2131362819;
    public static final int group_divider = 2131362849;
    public static final int guideline = 2131362869;
    public static final int hardware = 2131362875;
    public static final int header_title = 2131362881;
    public static final int hidden = 2131362884;
    public static final int home = 2131362892;
    public static final int honorRequest = 2131362907;
    public static final int horizontal = 2131362908;
    public static final int horizontal_only = 2131362914;
    public static final int icon = 2131362916;
    public static final int icon_group = 2131362920;
    /**
     * The id_ names start here with 2131362929 and 2131362930. A gap of nine numbers follows
     * id_cancel_button, so names sharing a prefix need not hold contiguous values.
     */
    public static final int id_bottom_dimmed_view = 2131362929;
    public static final int id_cancel_button = 2131362930;
    /**
     * The 13 names from id_left_bottom_arrow_image_view to id_scroll_track hold the consecutive
     * values 2131362940 to 2131362952. id_text_cash then skips two numbers to 2131362955.
     */
    public static final int id_left_bottom_arrow_image_view = 2131362940;
    public static final int id_left_dimmed_view = 2131362941;
    public static final int id_left_top_arrow_image_view = 2131362942;
    public static final int id_right_bottom_arrow_image_view = 2131362943;
    public static final int id_right_container = 2131362944;
    public static final int id_right_dimmed_view = 2131362945;
    public static final int id_right_top_arrow_image_view = 2131362946;
    public static final int id_scrap_button = 2131362947;
    public static final int id_scrap_layout = 2131362948;
    public static final int id_scrap_menu_layout = 2131362949;
    public static final int id_scrap_view = 2131362950;
    public static final int id_scroll_bar = 2131362951;
    public static final int id_scroll_track = 2131362952;
    public static final int id_text_cash = 2131362955;
    public static final int id_top_dimmed_view = 2131362962;
    public static final int ignore = 2131362972;
    public static final int ignoreRequest = 2131362973;
    public static final int image = 2131362974;
    public static final int imageView = 2131362986;
    public static final int imgIcon = 2131363019;
    /**
     * img_infinityTab at 2131363096 lies 77 above imgIcon at 2131363019. imgIcon sorts first
     * because 'I' is below '_' in ASCII.
     */
    public static final int img_infinityTab = 2131363096;
    /**
     * img_toastScheme through img_velteVia_arrow hold 2131363164 to 2131363168 in that order.
     * img_toastScheme precedes img_toast_end because 'S' is below '_'. img_velteVia_Ok precedes
     * img_velteVia_arrow because 'O' is below 'a'.
     */
    public static final int img_toastScheme = 2131363164;
    public static final int img_toast_end = 2131363165;
    public static final int img_toast_start = 2131363166;
    public static final int img_velteVia_Ok = 2131363167;
    public static final int img_velteVia_arrow = 2131363168;
    public static final int immediateStop = 2131363175;
    public static final int included = 2131363181;
    public static final int info = 2131363184;
    public static final int invisible = 2131363191;
    public static final int inward = 2131363193;
    public static final int italic = 2131363197;
    public static final int item_touch_helper_previous_elevation = 2131363202;
    public static final int jumpToEnd = 2131363236;
    public static final int jumpToStart = 2131363237;
    public static final int labeled = 2131363246;
    public static final int layout = 2131363250;
    public static final int left = 2131363257;
    public static final int leftToRight = 2131363270;
    /**
     * line1 is 2131363280 and line3 is 2131363281. A digit in a name is only part of its text and
     * does not set any step in value.
     */
    public static final int line1 = 2131363280;
    public static final int line3 = 2131363281;
    public static final int linear = 2131363286;
    public static final int linear_infinityTab = 2131363322;
    public static final int linear_permission = 2131363339;
    public static final int linear_toast = 2131363340;
    public static final int listMode = 2131363354;
    public static final int list_item = 2131363355;
    public static final int loading = 2131363361;
    public static final int lottie_layer_name = 2131363390;
    /**
     * masked, match_constraint and match_parent at 2131363411 to 2131363413 begin an unbroken run
     * of 22 values. The run continues through all 19 material_ names and ends at
     * material_value_index, 2131363432.
     */
    public static final int masked = 2131363411;
    public static final int match_constraint = 2131363412;
    public static final int match_parent = 2131363413;
    public static final int material_clock_display = 2131363414;
    public static final int material_clock_face = 2131363415;
    public static final int material_clock_hand = 2131363416;
    public static final int material_clock_period_am_button = 2131363417;
    public static final int material_clock_period_pm_button = 2131363418;
    public static final int material_clock_period_toggle = 2131363419;
    public static final int material_hour_text_input = 2131363420;
    public static final int material_hour_tv = 2131363421;
    public static final int material_label = 2131363422;
    public static final int material_minute_text_input = 2131363423;
    public static final int material_minute_tv = 2131363424;
    public static final int material_textinput_timepicker = 2131363425;
    public static final int material_timepicker_cancel_button = 2131363426;
    public static final int material_timepicker_container = 2131363427;
    public static final int material_timepicker_edit_text = 2131363428;
    public static final int material_timepicker_mode_button = 2131363429;
    public static final int material_timepicker_ok_button = 2131363430;
    public static final int material_timepicker_view = 2131363431;
    public static final int material_value_index = 2131363432;
    public static final int message = 2131363439;
    public static final int middle = 2131363446;
    public static final int mini = 2131363447;
    /**
     * The six month_ names fill 2131363470 to 2131363475 without a gap. month_grid comes first by
     * spelling, since 'g' is below 'n' and 't'.
     */
    public static final int month_grid = 2131363470;
    public static final int month_navigation_bar = 2131363471;
    public static final int month_navigation_fragment_toggle = 2131363472;
    public static final int month_navigation_next = 2131363473;
    public static final int month_navigation_previous = 2131363474;
    public static final int month_title = 2131363475;
    public static final int motion_base = 2131363484;
    /**
     * The 23 mtrl_ names fill 2131363488 to 2131363510 without a gap. multiply then skips one
     * number and takes 2131363512.
     */
    public static final int mtrl_anchor_parent = 2131363488;
    public static final int mtrl_calendar_day_selector_frame = 2131363489;
    public static final int mtrl_calendar_days_of_week = 2131363490;
    public static final int mtrl_calendar_frame = 2131363491;
    public static final int mtrl_calendar_main_pane = 2131363492;
    public static final int mtrl_calendar_months = 2131363493;
    public static final int mtrl_calendar_selection_frame = 2131363494;
    public static final int mtrl_calendar_text_input_frame = 2131363495;
    public static final int mtrl_calendar_year_selector_frame = 2131363496;
    public static final int mtrl_card_checked_layer_id = 2131363497;
    public static final int mtrl_child_content_container = 2131363498;
    public static final int mtrl_internal_children_alpha_tag = 2131363499;
    public static final int mtrl_motion_snapshot_view = 2131363500;
    public static final int mtrl_picker_fullscreen = 2131363501;
    public static final int mtrl_picker_header = 2131363502;
    public static final int mtrl_picker_header_selection_text = 2131363503;
    public static final int mtrl_picker_header_title_and_selection = 2131363504;
    public static final int mtrl_picker_header_toggle = 2131363505;
    public static final int mtrl_picker_text_input_date = 2131363506;
    public static final int mtrl_picker_text_input_range_end = 2131363507;
    public static final int mtrl_picker_text_input_range_start = 2131363508;
    public static final int mtrl_picker_title_text = 2131363509;
    public static final int mtrl_view_tag_bottom_padding = 2131363510;
    public static final int multiply = 2131363512;
    /**
     * The four navigation_bar_item_ names and navigation_header_container take 2131363544 to
     * 2131363548. The bar names come first because 'b' is below 'h'.
     */
    public static final int navigation_bar_item_icon_view = 2131363544;
    public static final int navigation_bar_item_labels_group = 2131363545;
    public static final int navigation_bar_item_large_label_view = 2131363546;
    public static final int navigation_bar_item_small_label_view = 2131363547;
    public static final int navigation_header_container = 2131363548;
    public static final int neverCompleteToEnd = 2131363555;
    public static final int neverCompleteToStart = 2131363556;
    /**
     * noState at 2131363587 precedes none at 2131363589 because 'S' is below 'n' in ASCII. The
     * single number between them is unused.
     */
    public static final int noState = 2131363587;
    public static final int none = 2131363589;
    public static final int normal = 2131363590;
    public static final int north = 2131363593;
    public static final int notification_background = 2131363627;
    public static final int notification_main_column = 2131363628;
    public static final int notification_main_column_container = 2131363629;
    public static final int np__numberpicker_input = 2131363631;
    public static final int off = 2131363634;
    public static final int on = 2131363637;
    public static final int onAttachStateChangeListener = 2131363638;
    public static final int onDateChanged = 2131363639;
    public static final int open = 2131363644;
    public static final int outline = 2131363655;
    public static final int outward = 2131363656;
    public static final int overshoot = 2131363657;
    public static final int packed = 2131363658;
    public static final int parallax = 2131363677;
    public static final int parent = 2131363678;
    public static final int parentPanel = 2131363680;
    public static final int parentRelative = 2131363681;
    public static final int parent_matrix = 2131363682;
    public static final int password_toggle = 2131363688;
    public static final int path = 2131363689;
    public static final int pathRelative = 2131363690;
    public static final int percent = 2131363692;
    public static final int pin = 2131363694;
    public static final int plus = 2131363697;
    public static final int position = 2131363700;
    public static final int postLayout = 2131363704;
    /**
     * progress_circular, progress_horizontal and progress_velteVia hold 2131363740, 2131363742 and
     * 2131363744. Each steps by two, so neighbouring names are not always one apart.
     */
    public static final int progress_circular = 2131363740;
    public static final int progress_horizontal = 2131363742;
    public static final int progress_velteVia = 2131363744;
    public static final int radio = 2131363793;
    public static final int rectangles = 2131363852;
    public static final int restart = 2131363907;
    public static final int reverse = 2131363910;
    public static final int reverseSawtooth = 2131363911;
    public static final int right = 2131363926;
    public static final int rightToLeft = 2131363939;
    public static final int right_icon = 2131363944;
    public static final int right_side = 2131363945;
    public static final int rounded = 2131364013;
    public static final int row_index_key = 2131364015;
    public static final int save_non_transition_alpha = 2131364078;
    public static final int save_overlay_view = 2131364079;
    public static final int sawtooth = 2131364080;
    public static final int scale = 2131364082;
    public static final int screen = 2131364099;
    public static final int scrollIndicatorDown = 2131364103;
    public static final int scrollIndicatorUp = 2131364104;
    public static final int scrollView = 2131364105;
    public static final int scrollable = 2131364108;
    /**
     * The ten search_ names hold the consecutive values 2131364116 to 2131364125. search_badge
     * opens the run and search_voice_btn closes it, by spelling.
     */
    public static final int search_badge = 2131364116;
    public static final int search_bar = 2131364117;
    public static final int search_button = 2131364118;
    public static final int search_close_btn = 2131364119;
    public static final int search_edit_frame = 2131364120;
    public static final int search_go_btn = 2131364121;
    public static final int search_mag_icon = 2131364122;
    public static final int search_plate = 2131364123;
    public static final int search_src_text = 2131364124;
    public static final int search_voice_btn = 2131364125;
    public static final int secondThumbUpAnimationView = 2131364133;
    /**
     * select_dialog_listview at 2131364141 precedes selected at 2131364142 because '_' is below
     * 'e'. Together with the three selectedTextAlign names and selection_type, it makes six
     * consecutive values up to 2131364146.
     */
    public static final int select_dialog_listview = 2131364141;
    public static final int selected = 2131364142;
    public static final int selectedTextAlignCenter = 2131364143;
    public static final int selectedTextAlignLeft = 2131364144;
    public static final int selectedTextAlignRight = 2131364145;
    public static final int selection_type = 2131364146;
    public static final int sharedValueSet = 2131364186;
    public static final int sharedValueUnset = 2131364187;
    public static final int shortcut = 2131364190;
    public static final int side_lines = 2131364198;
    public static final int sin = 2131364200;
    public static final int skipped = 2131364203;
    public static final int slide = 2131364204;
    public static final int slideUpCountTextFirstContainerLayout = 2131364209;
    public static final int slideUpCountTextSecondContainerLayout = 2131364210;
    public static final int smart = 2131364225;
    public static final int snackbar_action = 2131364228;
    public static final int snackbar_text = 2131364229;
    public static final int software = 2131364232;
    public static final int south = 2131364237;
    public static final int spacer = 2131364245;
    public static final int special_effects_controller_view_tag = 2131364250;
    public static final int spline = 2131364255;
    public static final int split_action_bar = 2131364256;
    public static final int spread = 2131364259;
    public static final int spread_inside = 2131364260;
    public static final int spring = 2131364261;
    public static final int square = 2131364262;
    public static final int src_atop = 2131364263;
    public static final int src_in = 2131364264;
    public static final int src_over = 2131364265;
    public static final int standard = 2131364281;
    public static final int start = 2131364282;
    public static final int startHorizontal = 2131364286;
    public static final int startToEnd = 2131364288;
    public static final int startVertical = 2131364289;
    public static final int staticLayout = 2131364293;
    public static final int staticPostLayout = 2131364294;
    public static final int stop = 2131364298;
    public static final int stretch = 2131364299;
    public static final int subTextView = 2131364303;
    public static final int submenuarrow = 2131364306;
    public static final int submit_area = 2131364307;
    public static final int tabMode = 2131364328;
    /**
     * The four tag_accessibility_ names hold 2131364341 to 2131364344. The next tag_ name jumps
     * past four unused numbers, and nine names then run unbroken from 2131364349 to 2131364357.
     */
    public static final int tag_accessibility_actions = 2131364341;
    public static final int tag_accessibility_clickable_spans = 2131364342;
    public static final int tag_accessibility_heading = 2131364343;
    public static final int tag_accessibility_pane_title = 2131364344;
    public static final int tag_on_apply_window_listener = 2131364349;
    public static final int tag_on_receive_content_listener = 2131364350;
    public static final int tag_on_receive_content_mime_types = 2131364351;
    public static final int tag_screen_reader_focusable = 2131364352;
    public static final int tag_state_description = 2131364353;
    public static final int tag_transition_group = 2131364354;
    public static final int tag_unhandled_key_event_manager = 2131364355;
    public static final int tag_unhandled_key_listeners = 2131364356;
    public static final int tag_window_insets_animation_callback = 2131364357;
    /**
     * The four test_ names at 2131364375 to 2131364378 run straight into text at 2131364379. The
     * block stays unbroken through textAlignRight at 2131364383, because "test" sorts before
     * "text" ('s' is below 'x').
     */
    public static final int test_checkbox_android_button_tint = 2131364375;
    public static final int test_checkbox_app_button_tint = 2131364376;
    public static final int test_radiobutton_android_button_tint = 2131364377;
    public static final int test_radiobutton_app_button_tint = 2131364378;
    public static final int text = 2131364379;
    /**
     * text2 sits between text and textAlignCenter because the digit '2' is below 'A' in ASCII. All
     * three values are consecutive.
     */
    public static final int text2 = 2131364380;
    public static final int textAlignCenter = 2131364381;
    public static final int textAlignLeft = 2131364382;
    public static final int textAlignRight = 2131364383;
    public static final int textSpacerNoButtons = 2131364387;
    public static final int textSpacerNoTitle = 2131364388;
    public static final int textWatcher = 2131364392;
    public static final int text_input_end_icon = 2131364393;
    public static final int text_input_error_icon = 2131364394;
    public static final int text_input_start_icon = 2131364395;
    public static final int textinput_counter = 2131364399;
    public static final int textinput_error = 2131364400;
    public static final int textinput_helper_text = 2131364401;
    public static final int textinput_placeholder = 2131364402;
    public static final int textinput_prefix_text = 2131364403;
    public static final int textinput_suffix_text = 2131364404;
    /**
     * The three thumbUp names hold 2131364408 to 2131364410, 30 values short of time at
     * 2131364439.
     */
    public static final int thumbUpBgImageView = 2131364408;
    public static final int thumbUpCountTextView = 2131364409;
    public static final int thumbUpEffectView = 2131364410;
    public static final int time = 2131364439;
    public static final int title = 2131364442;
    public static final int titleDividerNoCustom = 2131364446;
    public static final int titleTextView = 2131364453;
    public static final int title_template = 2131364460;
    public static final int top = 2131364470;
    public static final int topPanel = 2131364478;
    public static final int touch_outside = 2131364492;
    /**
     * The five transition_ names and triangle take the six consecutive values 2131364495 to
     * 2131364500. triangle sorts last because 'i' is above 'a'.
     */
    public static final int transition_current_scene = 2131364495;
    public static final int transition_layout_save = 2131364496;
    public static final int transition_position = 2131364497;
    public static final int transition_scene_layoutid_cache = 2131364498;
    public static final int transition_transform = 2131364499;
    public static final int triangle = 2131364500;
    public static final int tvContentName = 2131364530;
    /**
     * tv_infinityTab at 2131364782 sits 252 above tvContentName at 2131364530. That is the widest
     * jump between neighbours anywhere in the table.
     */
    public static final int tv_infinityTab = 2131364782;
    public static final int tv_toastScheme = 2131364929;
    public static final int tv_toast_content = 2131364930;
    public static final int tv_velteVia = 2131364933;
    public static final int unchecked = 2131364982;
    public static final int underline = 2131364987;
    public static final int uniform = 2131364990;
    public static final int unlabeled = 2131364997;
    public static final int up = 2131364998;
    public static final int vertical = 2131365031;
    public static final int vertical_only = 2131365032;
    /**
     * view_offset_helper at 2131365102 is five below view_transition at 2131365107. The three
     * view_tree_ names then follow without a gap, up to 2131365110.
     */
    public static final int view_offset_helper = 2131365102;
    public static final int view_transition = 2131365107;
    public static final int view_tree_lifecycle_owner = 2131365108;
    public static final int view_tree_saved_state_registry_owner = 2131365109;
    public static final int view_tree_view_model_store_owner = 2131365110;
    /**
     * The nine viewer names share a prefix but span 43 numbers, from 2131365114 to 2131365157,
     * with uneven gaps between them. No field's value can be found from its position in the group.
     */
    public static final int viewerAlivePlayButton = 2131365114;
    public static final int viewerButtonsDummyView = 2131365117;
    public static final int viewerCommentButton = 2131365118;
    public static final int viewerListButton = 2131365125;
    public static final int viewerMenuButtonsGroup = 2131365128;
    public static final int viewerNextButton = 2131365130;
    public static final int viewerPrevButton = 2131365140;
    public static final int viewerRunButton = 2131365142;
    public static final int viewerSoundButton = 2131365157;
    public static final int visible = 2131365169;
    public static final int visible_removing_fragment_view_tag = 2131365170;
    public static final int west = 2131365196;
    public static final int withinBounds = 2131365203;
    /**
     * wrap, wrap_content and wrap_content_constrained hold 2131365204 to 2131365206. Each shorter
     * name precedes the longer names it begins.
     */
    public static final int wrap = 2131365204;
    public static final int wrap_content = 2131365205;
    public static final int wrap_content_constrained = 2131365206;
    public static final int x_left = 2131365212;
    public static final int x_right = 2131365213;
    /**
     * zero_corner_chip, at 2131365214, is the largest value in the table. It is still below
     * Integer.MAX_VALUE, 2147483647, so every value here is positive.
     */
    public static final int zero_corner_chip = 2131365214;

    /**
     * Without this constructor the compiler would add a public no-argument one. Keeping it
     * private, with the class final, leaves the static fields as the only way to use the class.
     */
    private R$id() {
    }
}
