/*
 * Declares int constants that name this app's layout resources, one public static final field per
 * layout and nothing else. Each value is exactly one more than the field above it, from 0x7f040000
 * for abc_action_bar_title_item to 0x7f040152 for time_picker, so the 339 fields fill that range
 * with no gaps or repeats. Every value shares the 0x7f04 prefix, which keeps these IDs apart from
 * the menu, mipmap and raw constants beside this class. The fields are compile-time constants, so
 * javac copies their values into each class that reads them, and a caller only sees a changed
 * value after it is recompiled too.
 */
package com.fenriro.beilyton;

/**
 * The class is final and has only static fields, so code reads the fields straight off the class.
 * The platform methods that take a layout resource ID, such as Activity.setContentView or
 * LayoutInflater.inflate, accept these values as plain int.
 */
public final class R$layout {
    /**
     * The first 22 fields share the abc_ prefix and run from 0x7f040000 to 0x7f040015, so each
     * sits 0 to 21 above the base value that this field holds.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    public static final int abc_expanded_menu_layout = 0x7f040009;
    public static final int abc_list_menu_item_checkbox = 0x7f04000a;
    public static final int abc_list_menu_item_icon = 0x7f04000b;
    public static final int abc_list_menu_item_layout = 0x7f04000c;
    public static final int abc_list_menu_item_radio = 0x7f04000d;
    public static final int abc_popup_menu_item_layout = 0x7f04000e;
    public static final int abc_screen_content_include = 0x7f04000f;
    public static final int abc_screen_simple = 0x7f040010;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040011;
    public static final int abc_screen_toolbar = 0x7f040012;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040013;
    public static final int abc_search_view = 0x7f040014;
    public static final int abc_simple_dropdown_hint = 0x7f040015;
    /**
     * The count carries straight on past the abc_ run: abc_simple_dropdown_hint is 0x7f040015 and
     * action_bar takes 0x7f040016.
     */
    public static final int action_bar = 0x7f040016;
    /**
     * This starts the activity_ run of 97 fields, which ends with activity_win_or_lose at
     * 0x7f040077; 0x77 minus 0x17 is 0x60, which gives 96 steps plus this first entry.
     */
    public static final int activity_about_our = 0x7f040017;
    public static final int activity_activities = 0x7f040018;
    public static final int activity_add_contact = 0x7f040019;
    public static final int activity_add_near_contact = 0x7f04001a;
    public static final int activity_all_old_member = 0x7f04001b;
    public static final int activity_appoint_timetable = 0x7f04001c;
    public static final int activity_baidumap = 0x7f04001d;
    public static final int activity_bangbangtang = 0x7f04001e;
    public static final int activity_body_test = 0x7f04001f;
    public static final int activity_care_record = 0x7f040020;
    public static final int activity_care_record_detail = 0x7f040021;
    public static final int activity_chairman = 0x7f040022;
    public static final int activity_chairman_more = 0x7f040023;
    public static final int activity_chat = 0x7f040024;
    public static final int activity_check_record = 0x7f040025;
    public static final int activity_choose_coach = 0x7f040026;
    public static final int activity_choose_project = 0x7f040027;
    public static final int activity_choose_sport = 0x7f040028;
    public static final int activity_choose_time = 0x7f040029;
    public static final int activity_club_activities = 0x7f04002a;
    public static final int activity_club_notices = 0x7f04002b;
    public static final int activity_coach_care_record = 0x7f04002c;
    public static final int activity_coach_care_record_detail = 0x7f04002d;
    public static final int activity_coach_lesson = 0x7f04002e;
    public static final int activity_coach_setting = 0x7f04002f;
    public static final int activity_coach_toady_care = 0x7f040030;
    public static final int activity_course_sign_record_detail = 0x7f040031;
    public static final int activity_customer_development = 0x7f040032;
    public static final int activity_customer_recycle_bin = 0x7f040033;
    public static final int activity_date_picker = 0x7f040034;
    public static final int activity_diamond_wheel_row = 0x7f040035;
    public static final int activity_feed_back = 0x7f040036;
    public static final int activity_field_data_of_development = 0x7f040037;
    public static final int activity_field_development = 0x7f040038;
    public static final int activity_fitness_test_navigation = 0x7f040039;
    public static final int activity_forget_password = 0x7f04003a;
    public static final int activity_group_details = 0x7f04003b;
    public static final int activity_group_pick_contacts = 0x7f04003c;
    public static final int activity_group_simle_details = 0x7f04003d;
    /**
     * activity_guide is 0x7f04003e, and activity_guide_page1 to activity_guide_page4 follow at
     * 0x7f04003f to 0x7f040042, so page n is n above this value; for example, page 3 is 0x3e + 3 =
     * 0x41.
     */
    public static final int activity_guide = 0x7f04003e;
    public static final int activity_guide_page1 = 0x7f04003f;
    public static final int activity_guide_page2 = 0x7f040040;
    public static final int activity_guide_page3 = 0x7f040041;
    public static final int activity_guide_page4 = 0x7f040042;
    public static final int activity_health_questionary = 0x7f040043;
    public static final int activity_health_questionary_result = 0x7f040044;
    public static final int activity_laundry_list_record = 0x7f040045;
    public static final int activity_list_tour_field_record = 0x7f040046;
    /**
     * The low bits give a field's place: 0x47 is 71, so activity_login is the 72nd field, 71
     * places after abc_action_bar_title_item.
     */
    public static final int activity_login = 0x7f040047;
    public static final int activity_look_participant_detial = 0x7f040048;
    public static final int activity_maintain_record_check = 0x7f040049;
    public static final int activity_manage_tour_field_record = 0x7f04004a;
    public static final int activity_mange_task_published_detial = 0x7f04004b;
    public static final int activity_member_card_info = 0x7f04004c;
    public static final int activity_member_info = 0x7f04004d;
    public static final int activity_member_maintain_record = 0x7f04004e;
    public static final int activity_member_pk = 0x7f04004f;
    public static final int activity_member_sport_info = 0x7f040050;
    public static final int activity_member_view_pic = 0x7f040051;
    public static final int activity_message_detail = 0x7f040052;
    public static final int activity_my_appoint = 0x7f040053;
    public static final int activity_my_consume = 0x7f040054;
    public static final int activity_new_friends_msg = 0x7f040055;
    public static final int activity_new_group = 0x7f040056;
    public static final int activity_other_shop_detial = 0x7f040057;
    public static final int activity_personal_signature = 0x7f040058;
    public static final int activity_photo_album = 0x7f040059;
    public static final int activity_pick_contact_no_checkbox = 0x7f04005a;
    public static final int activity_pk__details = 0x7f04005b;
    public static final int activity_public_groups = 0x7f04005c;
    public static final int activity_qrcode = 0x7f04005d;
    public static final int activity_ranking = 0x7f04005e;
    public static final int activity_sale_maintain_detail_old = 0x7f04005f;
    public static final int activity_select_birthday = 0x7f040060;
    public static final int activity_select_clubs = 0x7f040061;
    public static final int activity_select_frequency = 0x7f040062;
    public static final int activity_select_gender = 0x7f040063;
    public static final int activity_select_height = 0x7f040064;
    public static final int activity_select_week_goal = 0x7f040065;
    public static final int activity_select_weight = 0x7f040066;
    public static final int activity_set_new_password = 0x7f040067;
    public static final int activity_setting = 0x7f040068;
    public static final int activity_share_page = 0x7f040069;
    public static final int activity_show_big_image = 0x7f04006a;
    public static final int activity_show_file = 0x7f04006b;
    public static final int activity_sign_recod = 0x7f04006c;
    public static final int activity_splash = 0x7f04006d;
    public static final int activity_sport_data = 0x7f04006e;
    public static final int activity_sport_trail = 0x7f04006f;
    public static final int activity_task_detail = 0x7f040070;
    public static final int activity_time_table = 0x7f040071;
    public static final int activity_today_maintain = 0x7f040072;
    public static final int activity_tour_field_record = 0x7f040073;
    public static final int activity_voice_call = 0x7f040074;
    public static final int activity_week_rank = 0x7f040075;
    public static final int activity_weight_curve = 0x7f040076;
    public static final int activity_win_or_lose = 0x7f040077;
    public static final int alert_dialog = 0x7f040078;
    public static final int alert_dialog_mesg = 0x7f040079;
    /**
     * Values keep counting by line position. alert_dialog_mesg is 0x7f040079, this field is
     * 0x7f04007a, and the three fenriro_ fields end at 0x7f04007c, just before calendar at
     * 0x7f04007d.
     */
    public static final int fenriro_main = 0x7f04007a;
    /**
     * A name that is a prefix of another sorts first, so fenriro_main2 follows fenriro_main. The same
     * rule puts list_item before list_item1 and list_item2, and login_main before login_main_old.
     * Renaming one of these can reorder the pair and swap their values.
     */
    public static final int fenriro_main2 = 0x7f04007b;
    public static final int fenriro_main_item = 0x7f04007c;
    public static final int calendar = 0x7f04007d;
    public static final int change_img_dialog = 0x7f04007e;
    /**
     * charts1, charts2 and charts3 hold 0x7f04007f, 0x7f040080 and 0x7f040081, so the digit in the
     * name and the value rise together by one.
     */
    public static final int charts1 = 0x7f04007f;
    public static final int charts2 = 0x7f040080;
    public static final int charts3 = 0x7f040081;
    public static final int charts_coach_sale_record = 0x7f040082;
    public static final int charts_manager = 0x7f040083;
    public static final int chat_neterror_item = 0x7f040084;
    public static final int choose_griditem = 0x7f040085;
    public static final int coach_maintain_add = 0x7f040086;
    public static final int coach_maintain_fragment = 0x7f040087;
    public static final int coach_maintain_listview = 0x7f040088;
    public static final int coach_maintain_main = 0x7f040089;
    public static final int coach_manager_activity = 0x7f04008a;
    public static final int coach_manager_see_charts = 0x7f04008b;
    public static final int coach_member_list = 0x7f04008c;
    public static final int coach_sale_record = 0x7f04008d;
    public static final int coach_sale_record_list = 0x7f04008e;
    public static final int coach_sale_record_list2 = 0x7f04008f;
    public static final int coach_title_more_new = 0x7f040090;
    public static final int commom_back_btn = 0x7f040091;
    /**
     * This begins 13 common_ fields, common_attendance through common_view_task_listview, at
     * 0x7f040092 through 0x7f04009e.
     */
    public static final int common_attendance = 0x7f040092;
    public static final int common_choose_employee = 0x7f040093;
    public static final int common_employee_listview = 0x7f040094;
    public static final int common_message = 0x7f040095;
    public static final int common_message_add = 0x7f040096;
    public static final int common_message_detail = 0x7f040097;
    public static final int common_message_list = 0x7f040098;
    public static final int common_query_member_listview = 0x7f040099;
    public static final int common_task_add = 0x7f04009a;
    public static final int common_task_detail = 0x7f04009b;
    public static final int common_task_record = 0x7f04009c;
    public static final int common_task_record_listview = 0x7f04009d;
    public static final int common_view_task_listview = 0x7f04009e;
    /**
     * The five context_menu_for_ fields, for image, location, text, video and voice, hold
     * 0x7f04009f to 0x7f0400a3 in that order.
     */
    public static final int context_menu_for_image = 0x7f04009f;
    public static final int context_menu_for_location = 0x7f0400a0;
    public static final int context_menu_for_text = 0x7f0400a1;
    public static final int context_menu_for_video = 0x7f0400a2;
    public static final int context_menu_for_voice = 0x7f0400a3;
    public static final int data_compare = 0x7f0400a4;
    public static final int date_picker_header_view = 0x7f0400a5;
    public static final int date_picker_selected_date = 0x7f0400a6;
    public static final int day_of_week = 0x7f0400a7;
    public static final int day_view = 0x7f0400a8;
    public static final int default_home_page = 0x7f0400a9;
    public static final int delete_btn = 0x7f0400aa;
    public static final int dialog_coach_sale_search = 0x7f0400ab;
    public static final int dialog_progress = 0x7f0400ac;
    public static final int dialog_task_detail = 0x7f0400ad;
    public static final int dialog_time_picker = 0x7f0400ae;
    public static final int every_day_left = 0x7f0400af;
    public static final int every_day_right = 0x7f0400b0;
    public static final int everyday_data = 0x7f0400b1;
    public static final int expression_gridview = 0x7f0400b2;
    public static final int find_friend_item = 0x7f0400b3;
    /**
     * The seven fragment_ fields run from 0x7f0400b4 here to fragment_member_me at 0x7f0400ba.
     */
    public static final int fragment_contact_list = 0x7f0400b4;
    public static final int fragment_conversation_history = 0x7f0400b5;
    public static final int fragment_groups = 0x7f0400b6;
    public static final int fragment_home_page_this_week = 0x7f0400b7;
    public static final int fragment_home_page_yesterday = 0x7f0400b8;
    public static final int fragment_member_home_page = 0x7f0400b9;
    public static final int fragment_member_me = 0x7f0400ba;
    /**
     * Four fields end in _title_more_new, and they lie far apart by value: coach_ at 0x7f040090,
     * this one at 0x7f0400bb, manager_ at 0x7f040107 and sale_ at 0x7f040146.
     */
    public static final int front_desk_title_more_new = 0x7f0400bb;
    public static final int grid = 0x7f0400bc;
    public static final int header_item = 0x7f0400bd;
    public static final int health_reason_dialog = 0x7f0400be;
    public static final int home = 0x7f0400bf;
    public static final int home_page_item = 0x7f0400c0;
    public static final int image_grid_fragment = 0x7f0400c1;
    /**
     * The item_ run has 48 fields, from this one at 0x7f0400c2 to item_week_record at 0x7f0400f1;
     * 0xf1 minus 0xc2 is 0x2f, which is 47 steps.
     */
    public static final int item_all_clubs = 0x7f0400c2;
    public static final int item_all_member = 0x7f0400c3;
    public static final int item_all_participant = 0x7f0400c4;
    public static final int item_appoint_time_table = 0x7f0400c5;
    public static final int item_bodytest_coach_data = 0x7f0400c6;
    public static final int item_bodytest_select_data = 0x7f0400c7;
    public static final int item_card = 0x7f0400c8;
    public static final int item_care_record = 0x7f0400c9;
    public static final int item_category_data = 0x7f0400ca;
    public static final int item_club_activity = 0x7f0400cb;
    public static final int item_club_notice = 0x7f0400cc;
    public static final int item_coach_lesson_content = 0x7f0400cd;
    public static final int item_coach_lesson_header = 0x7f0400ce;
    public static final int item_coach_sale_record = 0x7f0400cf;
    public static final int item_homepage_ad = 0x7f0400d0;
    public static final int item_homepage_function = 0x7f0400d1;
    /**
     * Layouts with related names can sit far apart, because values follow field order and not
     * topic: activity_laundry_list_record is 0x7f040045, this field is 0x7f0400d2,
     * laundry_list_item is 0x7f0400f2 and manager_laundry_list_record is 0x7f040102.
     */
    public static final int item_laundry_list_record = 0x7f0400d2;
    public static final int item_maintain_record = 0x7f0400d3;
    public static final int item_manager_laundry_list_record = 0x7f0400d4;
    public static final int item_my_appoint = 0x7f0400d5;
    public static final int item_my_challenge = 0x7f0400d6;
    public static final int item_my_consume = 0x7f0400d7;
    public static final int item_my_customer = 0x7f0400d8;
    public static final int item_my_customer_record = 0x7f0400d9;
    public static final int item_my_member = 0x7f0400da;
    public static final int item_my_member_record = 0x7f0400db;
    public static final int item_new_add = 0x7f0400dc;
    public static final int item_personal_sign_record = 0x7f0400dd;
    public static final int item_photo_album = 0x7f0400de;
    public static final int item_photo_album_per_day = 0x7f0400df;
    public static final int item_project_data = 0x7f0400e0;
    public static final int item_published_detail = 0x7f0400e1;
    public static final int item_search_customer = 0x7f0400e2;
    public static final int item_see_members = 0x7f0400e3;
    public static final int item_select_answer = 0x7f0400e4;
    public static final int item_select_club = 0x7f0400e5;
    public static final int item_sport_data = 0x7f0400e6;
    public static final int item_sport_trail = 0x7f0400e7;
    public static final int item_task_record = 0x7f0400e8;
    public static final int item_task_view = 0x7f0400e9;
    public static final int item_time_table = 0x7f0400ea;
    public static final int item_today_fitness_record = 0x7f0400eb;
    public static final int item_today_service_comment = 0x7f0400ec;
    public static final int item_today_time_table = 0x7f0400ed;
    public static final int item_today_time_table_comment = 0x7f0400ee;
    public static final int item_tour_field_record = 0x7f0400ef;
    public static final int item_week_rank = 0x7f0400f0;
    public static final int item_week_record = 0x7f0400f1;
    public static final int laundry_list_item = 0x7f0400f2;
    public static final int laundry_list_sort = 0x7f0400f3;
    public static final int laundry_list_status = 0x7f0400f4;
    public static final int layout_no_data = 0x7f0400f5;
    public static final int list_coach_today_care = 0x7f0400f6;
    public static final int list_item = 0x7f0400f7;
    public static final int list_item1 = 0x7f0400f8;
    public static final int list_item2 = 0x7f0400f9;
    public static final int login_main = 0x7f0400fa;
    public static final int login_main_old = 0x7f0400fb;
    public static final int logout_actionsheet = 0x7f0400fc;
    /**
     * R$menu also has a field named main, with 0x7f10000b against this field's 0x7f0400fd. Both
     * are plain int, so the compiler does not notice a menu ID passed where a layout ID is
     * expected.
     */
    public static final int main = 0x7f0400fd;
    public static final int make_an_appointment = 0x7f0400fe;
    public static final int manager_coach_maintain = 0x7f0400ff;
    public static final int manager_coach_sale_record = 0x7f040100;
    public static final int manager_coach_sale_record_list = 0x7f040101;
    public static final int manager_laundry_list_record = 0x7f040102;
    public static final int manager_maintain = 0x7f040103;
    public static final int manager_sale_record = 0x7f040104;
    public static final int manager_sale_record_list = 0x7f040105;
    public static final int manager_see_tour_field_datail = 0x7f040106;
    public static final int manager_title_more_new = 0x7f040107;
    public static final int member_change_img_dialog = 0x7f040108;
    public static final int member_schedule_listview = 0x7f040109;
    public static final int menu_content = 0x7f04010a;
    public static final int menu_frame = 0x7f04010b;
    public static final int my_change_pwd = 0x7f04010c;
    public static final int my_fragment = 0x7f04010d;
    public static final int notification = 0x7f04010e;
    public static final int notification_custom_builder = 0x7f04010f;
    public static final int number_picker_with_selector_wheel = 0x7f040110;
    public static final int number_picker_with_selector_wheel_black = 0x7f040111;
    public static final int page_question = 0x7f040112;
    /**
     * The seven popup_ fields hold 0x7f040113 through popup_submit_interest at 0x7f040119.
     */
    public static final int popup_bodytest_select = 0x7f040113;
    public static final int popup_change_password = 0x7f040114;
    public static final int popup_info = 0x7f040115;
    public static final int popup_modify_nickname = 0x7f040116;
    public static final int popup_submit_comment_with_feedback = 0x7f040117;
    public static final int popup_submit_comment_without_feedback = 0x7f040118;
    public static final int popup_submit_interest = 0x7f040119;
    public static final int profile = 0x7f04011a;
    public static final int progress_bars = 0x7f04011b;
    public static final int pull_to_refresh = 0x7f04011c;
    /**
     * The five ranking_ fields run from 0x7f04011d to ranking_time_choose at 0x7f040121.
     */
    public static final int ranking_coach_type_choose = 0x7f04011d;
    public static final int ranking_item = 0x7f04011e;
    public static final int ranking_role_choose = 0x7f04011f;
    public static final int ranking_sale_type_choose = 0x7f040120;
    public static final int ranking_time_choose = 0x7f040121;
    public static final int recorder_activity = 0x7f040122;
    public static final int recover_btn = 0x7f040123;
    /**
     * The four refresh_ fields, footer, header, list_header and top_item, take 0x7f040124 to
     * 0x7f040127.
     */
    public static final int refresh_footer = 0x7f040124;
    public static final int refresh_header = 0x7f040125;
    public static final int refresh_list_header = 0x7f040126;
    public static final int refresh_top_item = 0x7f040127;
    public static final int right_menu = 0x7f040128;
    public static final int right_menu_item = 0x7f040129;
    /**
     * The 21 row_ fields run from this one at 0x7f04012a to row_sent_voice_call at 0x7f04013e.
     */
    public static final int row_add_group = 0x7f04012a;
    public static final int row_chat_history = 0x7f04012b;
    public static final int row_contact = 0x7f04012c;
    public static final int row_contact_with_checkbox = 0x7f04012d;
    public static final int row_expression = 0x7f04012e;
    public static final int row_group = 0x7f04012f;
    public static final int row_invite_msg = 0x7f040130;
    /**
     * Each row_received_ field has a row_sent_ partner with the same suffix exactly 7 higher,
     * because both runs list file, location, message, picture, video, voice and voice_call in the
     * same order; for example, row_received_file is 0x7f040131 and row_sent_file is 0x7f040138.
     */
    public static final int row_received_file = 0x7f040131;
    public static final int row_received_location = 0x7f040132;
    public static final int row_received_message = 0x7f040133;
    public static final int row_received_picture = 0x7f040134;
    public static final int row_received_video = 0x7f040135;
    public static final int row_received_voice = 0x7f040136;
    public static final int row_received_voice_call = 0x7f040137;
    public static final int row_sent_file = 0x7f040138;
    public static final int row_sent_location = 0x7f040139;
    public static final int row_sent_message = 0x7f04013a;
    public static final int row_sent_picture = 0x7f04013b;
    public static final int row_sent_video = 0x7f04013c;
    public static final int row_sent_voice = 0x7f04013d;
    public static final int row_sent_voice_call = 0x7f04013e;
    /**
     * The eight sale_ fields run from 0x7f04013f to sale_title_more_new at 0x7f040146.
     */
    public static final int sale_maintain = 0x7f04013f;
    public static final int sale_maintain_detail = 0x7f040140;
    public static final int sale_maintain_listview = 0x7f040141;
    public static final int sale_maintain_main = 0x7f040142;
    public static final int sale_manager_activity = 0x7f040143;
    public static final int sale_manager_see_charts = 0x7f040144;
    public static final int sale_sale_maintain_record_charts = 0x7f040145;
    public static final int sale_title_more_new = 0x7f040146;
    public static final int search_bar = 0x7f040147;
    public static final int search_bar_with_padding = 0x7f040148;
    public static final int see_customer_activity = 0x7f040149;
    public static final int see_customer_deatil_activity = 0x7f04014a;
    public static final int showvideo_activity = 0x7f04014b;
    public static final int slidingmenumain = 0x7f04014c;
    public static final int support_simple_spinner_dropdown_item = 0x7f04014d;
    public static final int task = 0x7f04014e;
    public static final int task_time_choose = 0x7f04014f;
    public static final int taskmanager = 0x7f040150;
    public static final int text = 0x7f040151;
    /**
     * This is the highest layout value, 0x152 or 338 above the base. Counting the base itself,
     * that gives the 339 IDs, and all of them are positive ints because the top byte 0x7f is below
     * 0x80.
     */
    public static final int time_picker = 0x7f040152;
}
