package com.belrivel.peizhenapp;

public final class R {

  private R() {}

  public static final class anim {
    public static final int back = 0x7f03000d;

    public static final int bottomview_anim_enter = 0x7f03000e;

    public static final int bottomview_anim_enter_2 = 0x7f03000f;

    public static final int bottomview_anim_exit = 0x7f030010;

    public static final int bottomview_anim_exit_2 = 0x7f030011;

    public static final int font = 0x7f030022;

    public static final int in_activity = 0x7f030024;

    public static final int left_anim_enter = 0x7f030025;

    public static final int left_anim_exit = 0x7f030026;

    public static final int out_activity = 0x7f03002a;

    public static final int protocol_shake = 0x7f03002f;

    private anim() {}
  }

  public static final class attr {
    public static final int canScroll = 0x7f01007f;

    private attr() {}
  }

  public static final class color {
    public static final int bg_app = 0x7f050021;

    public static final int black = 0x7f050022;

    public static final int color_1 = 0x7f050030;

    public static final int color_2 = 0x7f050031;

    public static final int color_3 = 0x7f050032;

    public static final int color_4 = 0x7f050033;

    public static final int color_5 = 0x7f050034;

    public static final int color_6 = 0x7f050035;

    public static final int color_7 = 0x7f050036;

    public static final int color_8 = 0x7f050037;

    public static final int color_9 = 0x7f050038;

    public static final int color_a = 0x7f050039;

    public static final int color_c = 0x7f05003a;

    public static final int global = 0x7f050069;

    public static final int line = 0x7f05006c;

    public static final int main_nor = 0x7f05006d;

    public static final int main_sel = 0x7f05006e;

    public static final int money_green = 0x7f050091;

    public static final int money_red = 0x7f050092;

    public static final int picker_blue = 0x7f0500c9;

    public static final int picker_gray_dark = 0x7f0500ca;

    public static final int picker_line_light = 0x7f0500cb;

    public static final int picker_text_black = 0x7f0500cc;

    public static final int purple_200 = 0x7f0500df;

    public static final int purple_500 = 0x7f0500e0;

    public static final int purple_700 = 0x7f0500e1;

    public static final int teal_200 = 0x7f0500ef;

    public static final int teal_700 = 0x7f0500f0;

    public static final int transparent = 0x7f0500f5;

    public static final int white = 0x7f050104;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_dialog_input = 0x7f07005f;

    public static final int bg_heng = 0x7f070060;

    public static final int bg_home_tab1 = 0x7f070061;

    public static final int bg_home_tab2 = 0x7f070062;

    public static final int bg_horizontal_progressbar = 0x7f070063;

    public static final int bg_input = 0x7f070064;

    public static final int bg_order_pay = 0x7f070065;

    public static final int bg_order_qiu_nor = 0x7f070066;

    public static final int bg_order_qiu_sel = 0x7f070067;

    public static final int bg_order_type = 0x7f070068;

    public static final int bg_peizhen_nor = 0x7f070069;

    public static final int bg_peizhen_sel = 0x7f07006a;

    public static final int bg_white_10 = 0x7f07006b;

    public static final int bg_white_20 = 0x7f07006c;

    public static final int bg_white_8 = 0x7f07006d;

    public static final int bg_yiyuan_type_remen = 0x7f07006e;

    public static final int bg_yiyuan_type_zhuanye = 0x7f07006f;

    public static final int bt_btn_sure = 0x7f070073;

    public static final int bt_order_cancy = 0x7f070074;

    public static final int dialog_progress_circle_white = 0x7f070082;

    public static final int dialog_progress_rotate = 0x7f070083;

    public static final int line = 0x7f07008b;

    public static final int login_btn_bg = 0x7f07008c;

    public static final int picker_gray_corner15_top = 0x7f0700ae;

    public static final int picker_white_top_corners15 = 0x7f0700af;

    public static final int title_bar = 0x7f0700b3;

    private drawable() {}
  }

  public static final class id {
    public static final int banner = 0x7f080071;

    public static final int btn_back = 0x7f080082;

    public static final int btn_cancel = 0x7f080083;

    public static final int btn_code = 0x7f080084;

    public static final int btn_confirm = 0x7f080085;

    public static final int btn_delete = 0x7f080086;

    public static final int btn_dingwei = 0x7f080087;

    public static final int btn_edit = 0x7f080088;

    public static final int btn_enter = 0x7f080089;

    public static final int btn_guanxi = 0x7f08008a;

    public static final int btn_item1 = 0x7f08008b;

    public static final int btn_item2 = 0x7f08008c;

    public static final int btn_item3 = 0x7f08008d;

    public static final int btn_item4 = 0x7f08008e;

    public static final int btn_item5 = 0x7f08008f;

    public static final int btn_jf = 0x7f080090;

    public static final int btn_kefu = 0x7f080091;

    public static final int btn_login = 0x7f080092;

    public static final int btn_msg = 0x7f080093;

    public static final int btn_nan = 0x7f080094;

    public static final int btn_nv = 0x7f080095;

    public static final int btn_pay = 0x7f080096;

    public static final int btn_phone = 0x7f080097;

    public static final int btn_quandu = 0x7f080098;

    public static final int btn_sure = 0x7f080099;

    public static final int btn_tab1 = 0x7f08009a;

    public static final int btn_tab2 = 0x7f08009b;

    public static final int btn_tab3 = 0x7f08009c;

    public static final int btn_tab4 = 0x7f08009d;

    public static final int btn_tab5 = 0x7f08009e;

    public static final int btn_tab_baogao = 0x7f08009f;

    public static final int btn_tab_home = 0x7f0800a0;

    public static final int btn_tab_item1 = 0x7f0800a1;

    public static final int btn_tab_item2 = 0x7f0800a2;

    public static final int btn_tab_item3 = 0x7f0800a3;

    public static final int btn_tab_item4 = 0x7f0800a4;

    public static final int btn_tab_item5 = 0x7f0800a5;

    public static final int btn_tab_keshi = 0x7f0800a6;

    public static final int btn_tab_mine = 0x7f0800a7;

    public static final int btn_tab_order = 0x7f0800a8;

    public static final int btn_tab_people = 0x7f0800a9;

    public static final int btn_tab_shoujian = 0x7f0800aa;

    public static final int btn_tab_time = 0x7f0800ab;

    public static final int btn_tab_time_chuyuan = 0x7f0800ac;

    public static final int btn_tab_time_ruyuan = 0x7f0800ad;

    public static final int btn_tab_yao_type = 0x7f0800ae;

    public static final int btn_tab_yiyuan = 0x7f0800af;

    public static final int btn_tixian = 0x7f0800b0;

    public static final int btn_wx = 0x7f0800b1;

    public static final int btn_xieye = 0x7f0800b2;

    public static final int btn_zfb = 0x7f0800b3;

    public static final int container = 0x7f0800d3;

    public static final int content = 0x7f0800d4;

    public static final int day = 0x7f0800e2;

    public static final int dialog_datetime_cancle_tv = 0x7f0800ef;

    public static final int dialog_datetime_complete_tv = 0x7f0800f0;

    public static final int dialog_progress_tv_msg = 0x7f0800f2;

    public static final int dialog_time_cancle_tv = 0x7f0800f3;

    public static final int dialog_time_complete_tv = 0x7f0800f4;

    public static final int dialog_time_title_tv = 0x7f0800f5;

    public static final int ed_address = 0x7f08010a;

    public static final int ed_age = 0x7f08010b;

    public static final int ed_baogao = 0x7f08010c;

    public static final int ed_code = 0x7f08010d;

    public static final int ed_guanxi = 0x7f08010e;

    public static final int ed_input = 0x7f08010f;

    public static final int ed_jifen = 0x7f080110;

    public static final int ed_keshi = 0x7f080111;

    public static final int ed_name = 0x7f080112;

    public static final int ed_people = 0x7f080113;

    public static final int ed_phone = 0x7f080114;

    public static final int ed_shenfenzheng = 0x7f080115;

    public static final int ed_shoujian = 0x7f080116;

    public static final int ed_time = 0x7f080117;

    public static final int ed_time_chuyuan = 0x7f080118;

    public static final int ed_time_ruyuan = 0x7f080119;

    public static final int ed_yao_name = 0x7f08011a;

    public static final int ed_yao_shoujian = 0x7f08011b;

    public static final int ed_yao_type = 0x7f08011c;

    public static final int ed_yiyuan = 0x7f08011d;

    public static final int ed_zhanghu = 0x7f08011e;

    public static final int fl_top = 0x7f080135;

    public static final int guide_guide_view = 0x7f080146;

    public static final int hour = 0x7f08014e;

    public static final int include = 0x7f08015e;

    public static final int indicator = 0x7f080160;

    public static final int iv1 = 0x7f080168;

    public static final int iv2 = 0x7f080169;

    public static final int iv3 = 0x7f08016a;

    public static final int iv4 = 0x7f08016b;

    public static final int iv5 = 0x7f08016c;

    public static final int iv_bg = 0x7f08016d;

    public static final int iv_close = 0x7f08016e;

    public static final int iv_dingwei = 0x7f08016f;

    public static final int iv_edit = 0x7f080170;

    public static final int iv_head = 0x7f080171;

    public static final int iv_icon = 0x7f080172;

    public static final int iv_main = 0x7f080173;

    public static final int iv_nan = 0x7f080174;

    public static final int iv_news = 0x7f080175;

    public static final int iv_nv = 0x7f080176;

    public static final int iv_right = 0x7f080177;

    public static final int iv_select = 0x7f080178;

    public static final int iv_select_jf = 0x7f080179;

    public static final int iv_select_wx = 0x7f08017a;

    public static final int iv_select_zfb = 0x7f08017b;

    public static final int iv_tab_home = 0x7f08017c;

    public static final int iv_tab_mine = 0x7f08017d;

    public static final int iv_tab_order = 0x7f08017e;

    public static final int iv_vip = 0x7f08017f;

    public static final int iv_xieyi = 0x7f080180;

    public static final int iv_yaowu = 0x7f080181;

    public static final int line = 0x7f08018c;

    public static final int line1 = 0x7f08018d;

    public static final int line2 = 0x7f08018e;

    public static final int line_tab1 = 0x7f080190;

    public static final int line_tab2 = 0x7f080191;

    public static final int line_tab3 = 0x7f080192;

    public static final int line_tab4 = 0x7f080193;

    public static final int line_tab5 = 0x7f080194;

    public static final int ll = 0x7f080198;

    public static final int ll1 = 0x7f080199;

    public static final int ll2 = 0x7f08019a;

    public static final int ll_center = 0x7f08019b;

    public static final int ll_first = 0x7f08019c;

    public static final int ll_haveData = 0x7f08019d;

    public static final int ll_main = 0x7f08019e;

    public static final int ll_noData = 0x7f08019f;

    public static final int ll_order_dikou = 0x7f0801a0;

    public static final int ll_order_pay = 0x7f0801a1;

    public static final int ll_order_yuanjia = 0x7f0801a2;

    public static final int ll_top = 0x7f0801a3;

    public static final int ll_yaoweu_tupiao = 0x7f0801a4;

    public static final int min = 0x7f0801c7;

    public static final int month = 0x7f0801ca;

    public static final int my_hour_wheelview = 0x7f0801ea;

    public static final int options1 = 0x7f080201;

    public static final int options2 = 0x7f080202;

    public static final int options3 = 0x7f080203;

    public static final int options4 = 0x7f080204;

    public static final int optionspicker = 0x7f080205;

    public static final int picker_age_cancle_tv = 0x7f080215;

    public static final int picker_age_complete_tv = 0x7f080216;

    public static final int picker_age_title_tv = 0x7f080217;

    public static final int picker_time_cancle_tv = 0x7f080218;

    public static final int picker_time_complete_tv = 0x7f080219;

    public static final int picker_time_title_tv = 0x7f08021a;

    public static final int picker_title_tv = 0x7f08021b;

    public static final int progress = 0x7f080224;

    public static final int progressbar = 0x7f080227;

    public static final int rl_back = 0x7f080231;

    public static final int rl_right = 0x7f080232;

    public static final int rootView = 0x7f080233;

    public static final int rv1 = 0x7f080237;

    public static final int rv2 = 0x7f080238;

    public static final int rv_content = 0x7f080239;

    public static final int rv_news = 0x7f08023a;

    public static final int rv_yiyuan = 0x7f08023c;

    public static final int scroll = 0x7f080243;

    public static final int second = 0x7f080253;

    public static final int smartRefresh = 0x7f080261;

    public static final int tab1 = 0x7f080287;

    public static final int tab2 = 0x7f080288;

    public static final int timepicker = 0x7f0802af;

    public static final int title = 0x7f0802b0;

    public static final int titleView = 0x7f0802b2;

    public static final int tv = 0x7f0802c3;

    public static final int tv1 = 0x7f0802c4;

    public static final int tv2 = 0x7f0802c5;

    public static final int tv3 = 0x7f0802c6;

    public static final int tv4 = 0x7f0802c7;

    public static final int tv5 = 0x7f0802c8;

    public static final int tv_address = 0x7f0802ca;

    public static final int tv_age = 0x7f0802cb;

    public static final int tv_agree = 0x7f0802cc;

    public static final int tv_banbenhao = 0x7f0802cd;

    public static final int tv_baogao = 0x7f0802ce;

    public static final int tv_bilv = 0x7f0802cf;

    public static final int tv_center = 0x7f0802d0;

    public static final int tv_city = 0x7f0802d1;

    public static final int tv_code = 0x7f0802d2;

    public static final int tv_dingwei = 0x7f0802d3;

    public static final int tv_fuwuxieyi = 0x7f0802d4;

    public static final int tv_gongsi = 0x7f0802d5;

    public static final int tv_guanxi = 0x7f0802d6;

    public static final int tv_gunaxi = 0x7f0802d7;

    public static final int tv_hezuo = 0x7f0802d8;

    public static final int tv_jifen = 0x7f0802d9;

    public static final int tv_jifen_vip = 0x7f0802da;

    public static final int tv_jifen_xiaofei = 0x7f0802db;

    public static final int tv_keshi = 0x7f0802dc;

    public static final int tv_money = 0x7f0802dd;

    public static final int tv_money_dikou = 0x7f0802de;

    public static final int tv_money_yuanjia = 0x7f0802df;

    public static final int tv_msg = 0x7f0802e0;

    public static final int tv_msg1 = 0x7f0802e1;

    public static final int tv_msg2 = 0x7f0802e2;

    public static final int tv_msg3 = 0x7f0802e3;

    public static final int tv_msg4 = 0x7f0802e4;

    public static final int tv_name = 0x7f0802e5;

    public static final int tv_news = 0x7f0802e6;

    public static final int tv_no_use = 0x7f0802e7;

    public static final int tv_order_money = 0x7f0802e8;

    public static final int tv_order_msg = 0x7f0802e9;

    public static final int tv_order_num = 0x7f0802ea;

    public static final int tv_order_time = 0x7f0802eb;

    public static final int tv_order_type = 0x7f0802ec;

    public static final int tv_pay_time = 0x7f0802ed;

    public static final int tv_pay_type = 0x7f0802ee;

    public static final int tv_people = 0x7f0802ef;

    public static final int tv_phone = 0x7f0802f0;

    public static final int tv_sanjia = 0x7f0802f2;

    public static final int tv_sex = 0x7f0802f3;

    public static final int tv_shenfenzheng = 0x7f0802f4;

    public static final int tv_shou_address = 0x7f0802f5;

    public static final int tv_shuoming = 0x7f0802f6;

    public static final int tv_switch = 0x7f0802f7;

    public static final int tv_syxy = 0x7f0802f8;

    public static final int tv_tab_home = 0x7f0802f9;

    public static final int tv_tab_mine = 0x7f0802fa;

    public static final int tv_tab_order = 0x7f0802fb;

    public static final int tv_time = 0x7f0802fc;

    public static final int tv_time_chuyuan = 0x7f0802fd;

    public static final int tv_time_order = 0x7f0802fe;

    public static final int tv_time_ruyuan = 0x7f0802ff;

    public static final int tv_title = 0x7f080300;

    public static final int tv_title_right = 0x7f080301;

    public static final int tv_title_vip = 0x7f080302;

    public static final int tv_title_xiangmu = 0x7f080303;

    public static final int tv_type = 0x7f080304;

    public static final int tv_type1 = 0x7f080305;

    public static final int tv_type2 = 0x7f080306;

    public static final int tv_type3 = 0x7f080307;

    public static final int tv_type4 = 0x7f080308;

    public static final int tv_url = 0x7f080309;

    public static final int tv_xieyi = 0x7f08030a;

    public static final int tv_yao_name = 0x7f08030b;

    public static final int tv_yao_type = 0x7f08030c;

    public static final int tv_yaoqingma = 0x7f08030d;

    public static final int tv_yinsizhengce = 0x7f08030e;

    public static final int tv_yiyuan = 0x7f08030f;

    public static final int tv_ystk = 0x7f080310;

    public static final int tv_yuanci = 0x7f080311;

    public static final int tv_zhanghu = 0x7f080312;

    public static final int tv_zhuyi = 0x7f080313;

    public static final int tv_zhuyi_tishi = 0x7f080314;

    public static final int tvtab1 = 0x7f080315;

    public static final int tvtab2 = 0x7f080316;

    public static final int tvtab3 = 0x7f080317;

    public static final int tvtab4 = 0x7f080318;

    public static final int view_line = 0x7f080322;

    public static final int view_type2 = 0x7f08032c;

    public static final int view_type3 = 0x7f08032d;

    public static final int vpg_content = 0x7f080330;

    public static final int web_content = 0x7f080332;

    public static final int year = 0x7f08033f;

    public static final int yhxy_tv = 0x7f080340;

    public static final int ysxy_tv = 0x7f080341;

    public static final int zhaodang = 0x7f080343;

    private id() {}
  }

  public static final class layout {
    public static final int a_act_huanying = 0x7f0b0000;

    public static final int act_address = 0x7f0b001d;

    public static final int act_address_add = 0x7f0b001e;

    public static final int act_city = 0x7f0b001f;

    public static final int act_jifen = 0x7f0b0020;

    public static final int act_jifen_mingxi = 0x7f0b0021;

    public static final int act_keshi = 0x7f0b0022;

    public static final int act_login = 0x7f0b0023;

    public static final int act_main = 0x7f0b0024;

    public static final int act_news = 0x7f0b0025;

    public static final int act_order_details_churuyuan = 0x7f0b0026;

    public static final int act_order_details_maiyao = 0x7f0b0027;

    public static final int act_order_details_peizhen = 0x7f0b0028;

    public static final int act_order_details_songqu = 0x7f0b0029;

    public static final int act_order_details_wenzhen = 0x7f0b002a;

    public static final int act_order_details_yuehao = 0x7f0b002b;

    public static final int act_order_input_baogao = 0x7f0b002c;

    public static final int act_order_input_churuyuan = 0x7f0b002d;

    public static final int act_order_input_maiyao = 0x7f0b002e;

    public static final int act_order_input_peizhen = 0x7f0b002f;

    public static final int act_order_input_wenzhen = 0x7f0b0030;

    public static final int act_order_input_yuehao = 0x7f0b0031;

    public static final int act_pay = 0x7f0b0032;

    public static final int act_peizhen = 0x7f0b0033;

    public static final int act_peizhen_list = 0x7f0b0034;

    public static final int act_peizhenren = 0x7f0b0035;

    public static final int act_peizhenren_add = 0x7f0b0036;

    public static final int act_set = 0x7f0b0037;

    public static final int act_set_about = 0x7f0b0038;

    public static final int act_set_us = 0x7f0b0039;

    public static final int act_text = 0x7f0b003a;

    public static final int act_tixian = 0x7f0b003b;

    public static final int act_xiangmu = 0x7f0b003c;

    public static final int act_yaoqingma = 0x7f0b003d;

    public static final int act_yiyuan_select = 0x7f0b003e;

    public static final int activity_guide = 0x7f0b0040;

    public static final int activity_webview = 0x7f0b0041;

    public static final int custom_full_port = 0x7f0b0048;

    public static final int dialog_input = 0x7f0b0058;

    public static final int dialog_kefu = 0x7f0b0059;

    public static final int dialog_progress = 0x7f0b005c;

    public static final int dialog_string_array = 0x7f0b005d;

    public static final int dialog_tishi = 0x7f0b005e;

    public static final int dialog_tishi_activity = 0x7f0b005f;

    public static final int dialog_tishi_first = 0x7f0b0060;

    public static final int dialog_tixian = 0x7f0b0061;

    public static final int dialog_xieyi = 0x7f0b0063;

    public static final int frag_tab_home = 0x7f0b0064;

    public static final int frag_tab_mine = 0x7f0b0065;

    public static final int frag_tab_order = 0x7f0b0066;

    public static final int item_address = 0x7f0b0068;

    public static final int item_article_child = 0x7f0b0069;

    public static final int item_guide_one = 0x7f0b006a;

    public static final int item_guide_three = 0x7f0b006b;

    public static final int item_guide_two = 0x7f0b006c;

    public static final int item_home_news = 0x7f0b006d;

    public static final int item_home_yiyuan = 0x7f0b006e;

    public static final int item_jifen = 0x7f0b006f;

    public static final int item_keshi = 0x7f0b0070;

    public static final int item_order = 0x7f0b0071;

    public static final int item_pay_mingxi = 0x7f0b0072;

    public static final int item_peizhen_list = 0x7f0b0073;

    public static final int item_peizhen_type = 0x7f0b0074;

    public static final int item_peizhenren = 0x7f0b0075;

    public static final int picker_dialog_age_range_layout = 0x7f0b00b3;

    public static final int picker_dialog_datetime_layout = 0x7f0b00b4;

    public static final int picker_dialog_time_layout = 0x7f0b00b5;

    public static final int picker_dialog_two_time_layout = 0x7f0b00b6;

    public static final int view_title = 0x7f0b00da;

    public static final int view_top = 0x7f0b00db;

    public static final int view_top_white = 0x7f0b00dc;

    private layout() {}
  }

  public static final class mipmap {
    public static final int a_ewm = 0x7f0d0000;

    public static final int app_head = 0x7f0d0001;

    public static final int app_logo = 0x7f0d0002;

    public static final int app_logo_heng = 0x7f0d0003;

    public static final int app_logo_yuanjiao = 0x7f0d0004;

    public static final int back_black = 0x7f0d0005;

    public static final int back_white = 0x7f0d0006;

    public static final int bg_peizhen = 0x7f0d0007;

    public static final int bg_yiyuan = 0x7f0d0008;

    public static final int dingwei = 0x7f0d0009;

    public static final int enter_blue = 0x7f0d000a;

    public static final int enter_gray = 0x7f0d000b;

    public static final int ic_delete = 0x7f0d000c;

    public static final int ic_edit = 0x7f0d000d;

    public static final int ic_home_item1 = 0x7f0d000e;

    public static final int ic_home_item2 = 0x7f0d000f;

    public static final int ic_home_item3 = 0x7f0d0010;

    public static final int ic_home_item4 = 0x7f0d0011;

    public static final int ic_home_item5 = 0x7f0d0012;

    public static final int ic_home_kefu = 0x7f0d0013;

    public static final int ic_home_news = 0x7f0d0014;

    public static final int ic_home_news_details = 0x7f0d0015;

    public static final int ic_home_news_right = 0x7f0d0016;

    public static final int ic_home_tab1 = 0x7f0d0017;

    public static final int ic_home_tab2 = 0x7f0d0018;

    public static final int ic_jifen1 = 0x7f0d0019;

    public static final int ic_jifen2 = 0x7f0d001a;

    public static final int ic_order_jieguo = 0x7f0d001b;

    public static final int ic_order_maiyao = 0x7f0d001c;

    public static final int ic_order_peizhen = 0x7f0d001d;

    public static final int ic_order_shu = 0x7f0d001e;

    public static final int ic_order_wenzhen = 0x7f0d001f;

    public static final int ic_order_yuehao = 0x7f0d0020;

    public static final int ic_pay_jf = 0x7f0d0021;

    public static final int ic_pay_select_nor = 0x7f0d0022;

    public static final int ic_pay_select_sel = 0x7f0d0023;

    public static final int ic_pay_shijian = 0x7f0d0024;

    public static final int ic_pay_wx = 0x7f0d0025;

    public static final int ic_pay_zfb = 0x7f0d0026;

    public static final int ic_peizhen1 = 0x7f0d0027;

    public static final int ic_peizhen2 = 0x7f0d0028;

    public static final int ic_set_item1 = 0x7f0d0029;

    public static final int ic_set_item2 = 0x7f0d002a;

    public static final int ic_set_item3 = 0x7f0d002b;

    public static final int ic_set_lianxi = 0x7f0d002c;

    public static final int ic_vip = 0x7f0d002d;

    public static final int ic_wx = 0x7f0d002e;

    public static final int img = 0x7f0d002f;

    public static final int img_1 = 0x7f0d0030;

    public static final int img_2 = 0x7f0d0031;

    public static final int login_bg = 0x7f0d0032;

    public static final int login_bg_top = 0x7f0d0033;

    public static final int login_xieyi_nor = 0x7f0d0034;

    public static final int login_xieyi_sel = 0x7f0d0035;

    public static final int main_tab_home_nor = 0x7f0d0036;

    public static final int main_tab_home_sel = 0x7f0d0037;

    public static final int main_tab_mine_nor = 0x7f0d0038;

    public static final int main_tab_mine_sel = 0x7f0d0039;

    public static final int main_tab_order_nor = 0x7f0d003a;

    public static final int main_tab_order_sel = 0x7f0d003b;

    public static final int mine_bg_top = 0x7f0d003c;

    public static final int mine_ic_item1 = 0x7f0d003d;

    public static final int mine_ic_item2 = 0x7f0d003e;

    public static final int mine_ic_item3 = 0x7f0d003f;

    public static final int mine_ic_item4 = 0x7f0d0040;

    public static final int mine_ic_item5 = 0x7f0d0041;

    public static final int mine_ic_jifen = 0x7f0d0042;

    public static final int none = 0x7f0d0043;

    public static final int order_bg_top = 0x7f0d0044;

    public static final int tanhao = 0x7f0d0045;

    public static final int tixian_close = 0x7f0d0046;

    public static final int up_yaowu = 0x7f0d0047;

    public static final int xiajiantou = 0x7f0d0048;

    public static final int xiangmu_bg = 0x7f0d0049;

    public static final int xiangmu_icon = 0x7f0d004a;

    public static final int xiangmu_pic = 0x7f0d004b;

    public static final int xinagmu1 = 0x7f0d004c;

    public static final int xinagmu2 = 0x7f0d004d;

    public static final int xinagmu3 = 0x7f0d004e;

    public static final int xinagmu4 = 0x7f0d004f;

    public static final int xinagmu6 = 0x7f0d0050;

    public static final int yd_1 = 0x7f0d0051;

    public static final int yd_2 = 0x7f0d0052;

    public static final int yd_3 = 0x7f0d0053;

    private mipmap() {}
  }

  public static final class string {
    public static final int alumb = 0x7f0f001b;

    public static final int app_name = 0x7f0f001c;

    public static final int camera = 0x7f0f0025;

    public static final int order_tishi = 0x7f0f0073;

    public static final int permission_refused = 0x7f0f0079;

    public static final int switch_msg = 0x7f0f0095;

    public static final int xieyis = 0x7f0f009b;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f100008;

    public static final int Theme_PeizhenApp = 0x7f1001da;

    public static final int bottomToTopAnim = 0x7f1002e0;

    public static final int dialog = 0x7f1002e1;

    public static final int dialogBaseBlur = 0x7f1002e2;

    public static final int my_dialog = 0x7f1002e3;

    public static final int picker_view_scale_anim = 0x7f1002e4;

    public static final int picker_view_slide_anim = 0x7f1002e5;

    private style() {}
  }

  public static final class styleable {
    public static final int MyViewPager_canScroll = 0;

    public static final int[] MyViewPager = {
      0x7f01007f
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 0x7f120000;

    public static final int network_security_config = 0x7f120001;

    private xml() {}
  }
}
