package com.ralvono.namkeen;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int app_bar_color = 2131034141;

    public static final int back_order = 2131034142;

    public static final int black = 2131034147;

    public static final int blue = 2131034148;

    public static final int blue1 = 2131034149;

    public static final int card_address_back = 2131034158;

    public static final int dark_color = 2131034178;

    public static final int dark_green = 2131034179;

    public static final int gr = 2131034226;

    public static final int gray = 2131034227;

    public static final int green = 2131034228;

    public static final int ic_launcher_background = 2131034231;

    public static final int light_gray = 2131034232;

    public static final int light_green = 2131034233;

    public static final int new_dark_green = 2131034319;

    public static final int new_gray = 2131034320;

    public static final int new_green = 2131034321;

    public static final int o_r = 2131034325;

    public static final int orange = 2131034326;

    public static final int purple_200 = 2131034335;

    public static final int purple_500 = 2131034336;

    public static final int purple_700 = 2131034337;

    public static final int re = 2131034339;

    public static final int red = 2131034340;

    public static final int sky = 2131034347;

    public static final int teal_200 = 2131034354;

    public static final int teal_700 = 2131034355;

    public static final int text_color = 2131034358;

    public static final int trans_dark = 2131034361;

    public static final int trans_green = 2131034362;

    public static final int white = 2131034363;

    public static final int yellow = 2131034364;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add = 2131165270;

    public static final int attend = 2131165271;

    public static final int attendance = 2131165272;

    public static final int back_button = 2131165275;

    public static final int back_edit = 2131165276;

    public static final int back_order_qty = 2131165277;

    public static final int back_radio_button = 2131165278;

    public static final int background_attendance = 2131165279;

    public static final int background_edittext = 2131165280;

    public static final int background_layout = 2131165281;

    public static final int background_order = 2131165282;

    public static final int boxes = 2131165283;

    public static final int calendar = 2131165292;

    public static final int card_back_2 = 2131165293;

    public static final int card_back_design = 2131165294;

    public static final int card_background = 2131165295;

    public static final int card_backgroundd = 2131165296;

    public static final int cerclebackgroundblue = 2131165297;

    public static final int cerclebackgroundgreen = 2131165298;

    public static final int cerclebackgroundorange = 2131165299;

    public static final int cerclebackgroundred = 2131165300;

    public static final int circlebackgroundteal = 2131165301;

    public static final int circular_grey_bordersolid = 2131165302;

    public static final int circularbordersolid = 2131165303;

    public static final int close = 2131165304;

    public static final int delivery_box = 2131165324;

    public static final int delivery_truck = 2131165325;

    public static final int down = 2131165331;

    public static final int down_arrow = 2131165332;

    public static final int edit_text_design = 2131165333;

    public static final int exit = 2131165334;

    public static final int expenses = 2131165335;

    public static final int hide_password = 2131165338;

    public static final int ic_access_time = 2131165339;

    public static final int ic_add_photo = 2131165340;

    public static final int ic_arrow_back_24dp = 2131165341;

    public static final int ic_baseline_add_circle_outline_24 = 2131165342;

    public static final int ic_baseline_date_range_24 = 2131165343;

    public static final int ic_baseline_fingerprint_24 = 2131165344;

    public static final int ic_call_24dp = 2131165345;

    public static final int ic_edit = 2131165347;

    public static final int ic_home_black_24dp = 2131165348;

    public static final int ic_https_black_24dp = 2131165349;

    public static final int ic_launcher_background = 2131165351;

    public static final int ic_launcher_foreground = 2131165352;

    public static final int ic_notifications_black_24dp = 2131165357;

    public static final int ic_refresh = 2131165358;

    public static final int img = 2131165359;

    public static final int lock = 2131165360;

    public static final int main_back = 2131165361;

    public static final int minus = 2131165372;

    public static final int nodata = 2131165384;

    public static final int order = 2131165397;

    public static final int order_food = 2131165398;

    public static final int orders_view = 2131165399;

    public static final int prizes = 2131165400;

    public static final int received = 2131165401;

    public static final int search = 2131165402;

    public static final int show_password = 2131165403;

    public static final int site_map = 2131165404;

    public static final int up = 2131165409;

    public static final int up_arrow = 2131165410;

    public static final int user = 2131165411;

    public static final int view_order = 2131165412;

    public static final int view_schemes = 2131165413;
  }

  public static final class font {
    private font() {}

    public static final int montserrat_bold = 2131230720;

    public static final int montserrat_light = 2131230721;

    public static final int montserrat_semibold = 2131230722;
  }

  public static final class id {
    private id() {}

    public static final int appBarLayout = 2131296351;

    public static final int back = 2131296359;

    public static final int btnAdvanceBreakOut = 2131296371;

    public static final int btnAdvancePunchOut = 2131296372;

    public static final int btnAttendManagent = 2131296373;

    public static final int btnAttendManagentBreakIn = 2131296374;

    public static final int btnAttendManagentPunchIn = 2131296375;

    public static final int btnCard = 2131296376;

    public static final int btnDismissPicker = 2131296377;

    public static final int btnOkPicker = 2131296378;

    public static final int btnOrder = 2131296379;

    public static final int btn_addExpenses = 2131296380;

    public static final int btn_add_another_product = 2131296381;

    public static final int btn_add_order_update = 2131296382;

    public static final int btn_applyForLeave = 2131296383;

    public static final int btn_cancel = 2131296384;

    public static final int btn_cancelTime = 2131296385;

    public static final int btn_container = 2131296386;

    public static final int btn_okTime = 2131296387;

    public static final int btn_order = 2131296388;

    public static final int btncamera = 2131296389;

    public static final int btndistributororder = 2131296390;

    public static final int btnretailerorder = 2131296391;

    public static final int btnssorder = 2131296392;

    public static final int button_container = 2131296394;

    public static final int call = 2131296396;

    public static final int cardDateOfExpenses = 2131296400;

    public static final int cardEndTime = 2131296401;

    public static final int cardStartTime = 2131296402;

    public static final int card_address = 2131296403;

    public static final int card_expenses = 2131296404;

    public static final int card_prod_img = 2131296405;

    public static final int card_txt = 2131296406;

    public static final int child_layout = 2131296416;

    public static final int conf_dialog_cont = 2131296430;

    public static final int confirm_order = 2131296432;

    public static final int cont_breakfast_charge = 2131296434;

    public static final int cont_da_charge = 2131296435;

    public static final int cont_dinner_charge = 2131296436;

    public static final int cont_distance_travel = 2131296437;

    public static final int cont_emp_name = 2131296438;

    public static final int cont_from_date = 2131296439;

    public static final int cont_hotel_stay = 2131296440;

    public static final int cont_leave_days = 2131296441;

    public static final int cont_lunch_charge = 2131296442;

    public static final int cont_miscellaneous_charge = 2131296443;

    public static final int cont_reason = 2131296444;

    public static final int cont_remark = 2131296445;

    public static final int cont_reporting_to = 2131296446;

    public static final int cont_spinner_city = 2131296447;

    public static final int cont_spinner_from = 2131296448;

    public static final int cont_spinner_mode = 2131296449;

    public static final int cont_status = 2131296450;

    public static final int cont_toll_charge = 2131296451;

    public static final int cont_weigth = 2131296452;

    public static final int container_breakfast_charge = 2131296454;

    public static final int container_card1 = 2131296455;

    public static final int container_comp_name = 2131296456;

    public static final int container_confirm_order = 2131296457;

    public static final int container_confirm_order_child = 2131296458;

    public static final int container_da = 2131296459;

    public static final int container_date = 2131296460;

    public static final int container_dinner_charge = 2131296461;

    public static final int container_display_another_product = 2131296462;

    public static final int container_distance = 2131296463;

    public static final int container_edit = 2131296464;

    public static final int container_from = 2131296465;

    public static final int container_hotel_stay = 2131296466;

    public static final int container_login = 2131296467;

    public static final int container_lunch_charge = 2131296468;

    public static final int container_mis_charge = 2131296469;

    public static final int container_notes = 2131296470;

    public static final int container_password = 2131296471;

    public static final int container_reason = 2131296472;

    public static final int container_remarks = 2131296473;

    public static final int container_spinner_customer = 2131296474;

    public static final int container_status = 2131296475;

    public static final int container_text = 2131296476;

    public static final int container_toll_charge = 2131296477;

    public static final int container_username = 2131296478;

    public static final int cvDispatchDate = 2131296491;

    public static final int cvFromDate = 2131296492;

    public static final int cvToDate = 2131296493;

    public static final int datePicker1 = 2131296495;

    public static final int date_of_expenses = 2131296496;

    public static final int dest_container = 2131296509;

    public static final int display_date = 2131296518;

    public static final int divider_child = 2131296519;

    public static final int divider_first = 2131296520;

    public static final int divider_second = 2131296521;

    public static final int divider_third = 2131296522;

    public static final int drawer_layout = 2131296531;

    public static final int edt_breakfast_charge = 2131296538;

    public static final int edt_da_charge = 2131296539;

    public static final int edt_dinner_charge = 2131296540;

    public static final int edt_distance_travel = 2131296541;

    public static final int edt_hotel_stay = 2131296542;

    public static final int edt_lunch_charge = 2131296543;

    public static final int edt_miscellaneous_charge = 2131296544;

    public static final int edt_notes = 2131296545;

    public static final int edt_reason = 2131296546;

    public static final int edt_remark = 2131296547;

    public static final int edt_toll_charge = 2131296548;

    public static final int emp_name = 2131296550;

    public static final int emp_role = 2131296551;

    public static final int et_password = 2131296557;

    public static final int et_username = 2131296558;

    public static final int expense_tab_layout = 2131296562;

    public static final int fragment_container = 2131296573;

    public static final int fragment_container_expense = 2131296574;

    public static final int from_date_container = 2131296576;

    public static final int getOrderList = 2131296578;

    public static final int header = 2131296589;

    public static final int imageView = 2131296603;

    public static final int img_arrow = 2131296604;

    public static final int img_close = 2131296605;

    public static final int img_edit = 2131296606;

    public static final int img_indicator = 2131296607;

    public static final int img_minus = 2131296608;

    public static final int img_password = 2131296609;

    public static final int img_plus = 2131296610;

    public static final int img_username = 2131296611;

    public static final int include = 2131296613;

    public static final int inner_container = 2131296616;

    public static final int iv_in_out = 2131296621;

    public static final int layout2 = 2131296626;

    public static final int leave_tab_layout = 2131296627;

    public static final int linearLayout1 = 2131296635;

    public static final int lvGo = 2131296638;

    public static final int lv_back_color = 2131296639;

    public static final int main_card = 2131296640;

    public static final int main_container = 2131296641;

    public static final int my_recycler_order = 2131296699;

    public static final int nav_attend = 2131296700;

    public static final int nav_expenses = 2131296701;

    public static final int nav_home = 2131296702;

    public static final int nav_leave = 2131296703;

    public static final int nav_logout = 2131296704;

    public static final int nav_order = 2131296705;

    public static final int nav_view = 2131296706;

    public static final int nav_yourhistry = 2131296707;

    public static final int nodatafound = 2131296718;

    public static final int notification = 2131296722;

    public static final int order_gif = 2131296729;

    public static final int own_radio = 2131296733;

    public static final int password = 2131296740;

    public static final int personalinfo = 2131296746;

    public static final int pro_image = 2131296750;

    public static final int prod_desc = 2131296751;

    public static final int product_container = 2131296752;

    public static final int profile = 2131296753;

    public static final int pswd_container = 2131296756;

    public static final int qty_container = 2131296757;

    public static final int radio_container = 2131296759;

    public static final int radio_dealer = 2131296760;

    public static final int radio_grp = 2131296761;

    public static final int recycler_child = 2131296764;

    public static final int recycler_view = 2131296765;

    public static final int recycler_view_apply = 2131296766;

    public static final int recycler_view_expenses = 2131296767;

    public static final int recycler_view_previous_qty = 2131296768;

    public static final int recycler_view_product = 2131296769;

    public static final int recycler_view_update_product = 2131296770;

    public static final int refresh = 2131296771;

    public static final int retailer_radio = 2131296772;

    public static final int rvCategoriesList = 2131296780;

    public static final int rvSalesReport = 2131296781;

    public static final int scroll_view = 2131296791;

    public static final int send = 2131296806;

    public static final int spinner_customer = 2131296824;

    public static final int spinner_from_city = 2131296825;

    public static final int spinner_mode_of_transfer = 2131296826;

    public static final int spinner_to_city = 2131296827;

    public static final int status_indicator = 2131296845;

    public static final int tabLayout = 2131296851;

    public static final int time_picker = 2131296887;

    public static final int toolbar = 2131296892;

    public static final int topbar = 2131296895;

    public static final int tvCustomerName = 2131296905;

    public static final int tvDealerTotalPrice = 2131296906;

    public static final int tvDealerTotalWeight = 2131296907;

    public static final int tvForgot = 2131296908;

    public static final int tvUserId = 2131296909;

    public static final int tvUserName = 2131296910;

    public static final int tv_a_p_w = 2131296911;

    public static final int tv_date = 2131296912;

    public static final int tv_date_time = 2131296913;

    public static final int tv_dispatch_date = 2131296914;

    public static final int tv_fromdate = 2131296915;

    public static final int tv_in = 2131296916;

    public static final int tv_in_out = 2131296917;

    public static final int tv_out = 2131296918;

    public static final int tv_toDate = 2131296919;

    public static final int tv_todate = 2131296920;

    public static final int tv_todaydate = 2131296921;

    public static final int txtProductName = 2131296922;

    public static final int txt_address = 2131296923;

    public static final int txt_breakfast_charge = 2131296924;

    public static final int txt_category_name = 2131296925;

    public static final int txt_child = 2131296926;

    public static final int txt_comp_name = 2131296927;

    public static final int txt_da = 2131296928;

    public static final int txt_date_of_expenses = 2131296929;

    public static final int txt_dinner_charge = 2131296930;

    public static final int txt_distance = 2131296931;

    public static final int txt_edit = 2131296932;

    public static final int txt_emp_name = 2131296933;

    public static final int txt_end_time = 2131296934;

    public static final int txt_from = 2131296935;

    public static final int txt_from_date = 2131296936;

    public static final int txt_hotel_stay = 2131296937;

    public static final int txt_leave_days = 2131296938;

    public static final int txt_login = 2131296939;

    public static final int txt_lunch_charge = 2131296940;

    public static final int txt_message = 2131296941;

    public static final int txt_min_qty = 2131296942;

    public static final int txt_mis_charge = 2131296943;

    public static final int txt_product_name = 2131296944;

    public static final int txt_product_name_display = 2131296945;

    public static final int txt_qty = 2131296946;

    public static final int txt_qty_dislpay = 2131296947;

    public static final int txt_quantity = 2131296948;

    public static final int txt_reason = 2131296949;

    public static final int txt_remarks = 2131296950;

    public static final int txt_reporting_to = 2131296951;

    public static final int txt_start_time = 2131296952;

    public static final int txt_status = 2131296953;

    public static final int txt_to = 2131296954;

    public static final int txt_to_date = 2131296955;

    public static final int txt_toll_charge = 2131296956;

    public static final int txt_unit = 2131296957;

    public static final int txt_unit_display = 2131296958;

    public static final int txt_unit_name = 2131296959;

    public static final int txt_weigth = 2131296960;

    public static final int viewPager = 2131296967;

    public static final int view_pager_expense = 2131296969;

    public static final int view_pager_leave = 2131296970;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_add_expenses = 2131492892;

    public static final int activity_apply_for_leave = 2131492893;

    public static final int activity_attendance_management = 2131492894;

    public static final int activity_customer_order = 2131492895;

    public static final int activity_dashboard = 2131492896;

    public static final int activity_expenses = 2131492897;

    public static final int activity_login = 2131492898;

    public static final int activity_main = 2131492899;

    public static final int activity_profile = 2131492900;

    public static final int activity_splash_screen = 2131492901;

    public static final int activity_update_order = 2131492902;

    public static final int activity_view_apply_for_leave = 2131492903;

    public static final int activity_view_expenses = 2131492904;

    public static final int activity_view_order = 2131492905;

    public static final int content_dashboard = 2131492906;

    public static final int content_view_order = 2131492907;

    public static final int dashboard_design = 2131492909;

    public static final int date_time_layout = 2131492910;

    public static final int fragment_add_expenses = 2131492926;

    public static final int fragment_apply_for_leave = 2131492927;

    public static final int fragment_attendance = 2131492928;

    public static final int fragment_expenses = 2131492929;

    public static final int fragment_leave = 2131492930;

    public static final int fragment_view_apply_for_leave = 2131492931;

    public static final int fragment_view_attendance = 2131492932;

    public static final int fragment_view_expenses = 2131492933;

    public static final int item_add_update_product = 2131492934;

    public static final int item_addattendance_in_out = 2131492935;

    public static final int item_category_list = 2131492936;

    public static final int item_child_update_order = 2131492937;

    public static final int item_confirm_order_dialog_child = 2131492938;

    public static final int item_product_design = 2131492939;

    public static final int item_update_order_confirm_dialog = 2131492940;

    public static final int item_view_apply_for_leave_design = 2131492941;

    public static final int item_view_attendance = 2131492942;

    public static final int item_view_expenses = 2131492943;

    public static final int item_view_order = 2131492944;

    public static final int item_view_order_child = 2131492945;

    public static final int nav_header_main = 2131492989;

    public static final int time_layout = 2131493024;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer = 2131558400;

    public static final int main_notification = 2131558401;

    public static final int refresh_menu = 2131558402;

    public static final int update_another_menu = 2131558403;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;
  }

  public static final class string {
    private string() {}

    public static final int action_settings = 2131755035;

    public static final int add_expenses = 2131755036;

    public static final int add_order = 2131755037;

    public static final int app_name = 2131755038;

    public static final int apply_for_leave = 2131755040;

    public static final int attend = 2131755041;

    public static final int attendance = 2131755042;

    public static final int communicate = 2131755068;

    public static final int complain = 2131755069;

    public static final int date = 2131755070;

    public static final int date_of_expenses = 2131755071;

    public static final int default_web_client_id = 2131755072;

    public static final int designation = 2131755073;

    public static final int designationemp = 2131755074;

    public static final int dispatch_date = 2131755075;

    public static final int forget_password = 2131755083;

    public static final int from_date = 2131755084;

    public static final int gcm_defaultSenderId = 2131755085;

    public static final int go = 2131755086;

    public static final int google_api_key = 2131755087;

    public static final int google_app_id = 2131755088;

    public static final int google_crash_reporting_api_key = 2131755089;

    public static final int google_storage_bucket = 2131755090;

    public static final int hello_blank_fragment = 2131755091;

    public static final int image_url = 2131755094;

    public static final int logout = 2131755096;

    public static final int menu_home = 2131755117;

    public static final int message = 2131755118;

    public static final int nav_header_desc = 2131755154;

    public static final int nav_header_subtitle = 2131755155;

    public static final int navigation_drawer_close = 2131755156;

    public static final int navigation_drawer_open = 2131755157;

    public static final int profile = 2131755163;

    public static final int project_id = 2131755164;

    public static final int schemes = 2131755167;

    public static final int search_distributor = 2131755169;

    public static final int so_number = 2131755171;

    public static final int stock_survey = 2131755174;

    public static final int to_date = 2131755176;

    public static final int url = 2131755177;

    public static final int verify_otp = 2131755178;

    public static final int view_apply_for_leave = 2131755179;

    public static final int view_complain = 2131755180;

    public static final int view_details = 2131755181;

    public static final int view_expenses = 2131755182;

    public static final int view_order = 2131755183;

    public static final int view_search_distributor = 2131755184;

    public static final int view_stock = 2131755185;

    public static final int view_stock_survey = 2131755186;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 2131820552;

    public static final int AppTheme_PopupOverlay = 2131820553;

    public static final int BottomSheetStyle = 2131820774;

    public static final int BottomSheetTheme = 2131820775;

    public static final int Theme_RALVONO = 2131820973;

    public static final int mySwitch = 2131821279;

    public static final int tab_text = 2131821280;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int network_security_config = 2131951618;
  }
}
