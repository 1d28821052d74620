/*
 * Maps each string resource name of the app to a fixed int identifier, which Android APIs such as
 * Context.getString(int) and Resources.getString(int) accept in place of the text itself. The code
 * holds no logic, mutable state or call order: a caller reads a constant and hands it to the
 * resource system, which looks up the entry in the packaged string table. All 329 values share the
 * prefix 0x7f0e and count up by one from 0x7f0e0000 to 0x7f0e0148, following the order of the
 * names. Every field is a static final int with a constant initializer, so javac copies the number
 * into each class that reads it, and a changed value only reaches code that is recompiled.
 */
package com.fenriro.beilyton;

/**
 * The class has only static constants and no instance state, so the fields are its whole
 * interface. The '$' is an ordinary character of the identifier, so Java source refers to these
 * fields as R$string.name. Because the values are compile-time constants, they can also serve as
 * case labels in a switch over a resource ID.
 */
public final class R$string {
    /**
     * Under Android's resource ID layout, the top byte (0x7f) selects the package, the next byte
     * (0x0e) selects the resource type, and the low 16 bits select the entry, so this first name
     * is entry 0. It sorts ahead of every lowercase name because ordering is by character code,
     * and 'D' (0x44) comes before 'a' (0x61).
     */
    public static final int DiamondWheelRow = 0x7f0e0000;
    /**
     * Entry indexes follow list position: this second constant holds 0x0001, and each following
     * line adds exactly one. A name's ID can therefore be checked against its neighbours:
     * abc_action_mode_done, five lines later, is 0x0006.
     */
    public static final int abc_action_bar_home_description = 0x7f0e0001;
    /**
     * Names that share a long prefix still get distinct IDs. This one is 0x0002 while the shorter
     * abc_action_bar_home_description just above is 0x0001, because a name that is a prefix of
     * another sorts first.
     */
    public static final int abc_action_bar_home_description_format = 0x7f0e0002;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0003;
    public static final int abc_action_bar_up_description = 0x7f0e0004;
    public static final int abc_action_menu_overflow_description = 0x7f0e0005;
    public static final int abc_action_mode_done = 0x7f0e0006;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0007;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0008;
    public static final int abc_searchview_description_clear = 0x7f0e0009;
    public static final int abc_searchview_description_query = 0x7f0e000a;
    public static final int abc_searchview_description_search = 0x7f0e000b;
    public static final int abc_searchview_description_submit = 0x7f0e000c;
    public static final int abc_searchview_description_voice = 0x7f0e000d;
    public static final int abc_shareactionprovider_share_with = 0x7f0e000e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e000f;
    public static final int abc_toolbar_collapse_description = 0x7f0e0010;
    public static final int about_our = 0x7f0e0011;
    public static final int action_more = 0x7f0e0012;
    public static final int action_plus = 0x7f0e0013;
    public static final int action_search = 0x7f0e0014;
    public static final int action_settings = 0x7f0e0015;
    /**
     * Ordering compares raw character codes, not words. 'addTask' lands before 'add_course'
     * because 'T' (0x54) is below '_' (0x5F), so it takes 0x16 and add_course takes 0x17. A name's
     * position, and with it its entry index, follows that rule.
     */
    public static final int addTask = 0x7f0e0016;
    public static final int add_course = 0x7f0e0017;
    public static final int add_time = 0x7f0e0018;
    public static final int age_group = 0x7f0e0019;
    public static final int app_list_footer_more = 0x7f0e001a;
    public static final int app_list_header_refresh_last_update = 0x7f0e001b;
    public static final int app_name = 0x7f0e001c;
    public static final int attach_file = 0x7f0e001d;
    public static final int attach_location = 0x7f0e001e;
    public static final int attach_picture = 0x7f0e001f;
    public static final int attach_smile = 0x7f0e0020;
    public static final int attach_take_pic = 0x7f0e0021;
    public static final int attach_voice_call = 0x7f0e0022;
    public static final int attendance = 0x7f0e0023;
    /**
     * attendance is a prefix of attendanceRecord, so the shorter name comes first: 0x23 here
     * follows 0x22. The pair shows that camelCase and snake_case names are mixed in one sequence
     * without separate numbering.
     */
    public static final int attendanceRecord = 0x7f0e0024;
    public static final int available_minute = 0x7f0e0025;
    public static final int available_times = 0x7f0e0026;
    public static final int back = 0x7f0e0027;
    public static final int button_add = 0x7f0e0028;
    public static final int button_cancel = 0x7f0e0029;
    public static final int button_logout = 0x7f0e002a;
    public static final int button_pushtotalk = 0x7f0e002b;
    public static final int button_save = 0x7f0e002c;
    public static final int button_search = 0x7f0e002d;
    public static final int button_send = 0x7f0e002e;
    public static final int call = 0x7f0e002f;
    public static final int cancel = 0x7f0e0030;
    public static final int cardRecord = 0x7f0e0031;
    public static final int care_record = 0x7f0e0032;
    public static final int clear_all_records = 0x7f0e0033;
    public static final int clear_records = 0x7f0e0034;
    public static final int coachCareRecord = 0x7f0e0035;
    public static final int coachMaintainRecord = 0x7f0e0036;
    public static final int coachSaleRecord = 0x7f0e0037;
    public static final int coachTodayMaintain = 0x7f0e0038;
    public static final int coachlesson = 0x7f0e0039;
    public static final int companyName = 0x7f0e003a;
    public static final int complete_task = 0x7f0e003b;
    public static final int confirm_forward_to = 0x7f0e003c;
    public static final int confirm_resend = 0x7f0e003d;
    public static final int connect_conflict = 0x7f0e003e;
    public static final int connect_failuer_toast = 0x7f0e003f;
    public static final int consumption_list = 0x7f0e0040;
    public static final int copy = 0x7f0e0041;
    public static final int copy_message = 0x7f0e0042;
    public static final int course_description = 0x7f0e0043;
    public static final int course_end_time = 0x7f0e0044;
    public static final int course_name = 0x7f0e0045;
    public static final int course_room = 0x7f0e0046;
    public static final int course_start_time = 0x7f0e0047;
    public static final int current_queue = 0x7f0e0048;
    public static final int customer_age = 0x7f0e0049;
    public static final int customer_appointment = 0x7f0e004a;
    public static final int customer_email = 0x7f0e004b;
    public static final int customer_gender = 0x7f0e004c;
    public static final int customer_name = 0x7f0e004d;
    public static final int customer_qq = 0x7f0e004e;
    public static final int customer_remark = 0x7f0e004f;
    public static final int customer_status = 0x7f0e0050;
    public static final int customer_tel = 0x7f0e0051;
    public static final int day_of_week_label_typeface = 0x7f0e0052;
    public static final int day_picker_description = 0x7f0e0053;
    public static final int default_progressbar = 0x7f0e0054;
    public static final int delete = 0x7f0e0055;
    public static final int delete_message = 0x7f0e0056;
    public static final int delete_video = 0x7f0e0057;
    public static final int delete_voice = 0x7f0e0058;
    public static final int dissolution_group_hint = 0x7f0e0059;
    public static final int done_label = 0x7f0e005a;
    public static final int douban = 0x7f0e005b;
    public static final int dropbox = 0x7f0e005c;
    public static final int edit_customer_info = 0x7f0e005d;
    public static final int email = 0x7f0e005e;
    public static final int end_reception = 0x7f0e005f;
    public static final int end_time = 0x7f0e0060;
    /**
     * The numbered error names form one block whose IDs run from 0x7f0e0061 through 0x7f0e0085, 37
     * constants in all. The digits in each name belong only to the name and do not appear anywhere
     * in the ID.
     */
    public static final int error6001 = 0x7f0e0061;
    public static final int error6002 = 0x7f0e0062;
    public static final int error6003 = 0x7f0e0063;
    public static final int error6004 = 0x7f0e0064;
    public static final int error6005 = 0x7f0e0065;
    public static final int error6006 = 0x7f0e0066;
    public static final int error6007 = 0x7f0e0067;
    public static final int error6008 = 0x7f0e0068;
    /**
     * Worked check: error6008 is 0x68 and error6011 is 0x69. The jump of three in the names leaves
     * no gap in the IDs, so the resource for a numeric error code cannot be found by adding the
     * code to a base value; the constant has to be named directly.
     */
    public static final int error6011 = 0x7f0e0069;
    public static final int error6012 = 0x7f0e006a;
    public static final int error6016 = 0x7f0e006b;
    public static final int error6017 = 0x7f0e006c;
    public static final int error6018 = 0x7f0e006d;
    public static final int error6020 = 0x7f0e006e;
    public static final int error6101 = 0x7f0e006f;
    public static final int error6102 = 0x7f0e0070;
    public static final int error6103 = 0x7f0e0071;
    public static final int error6104 = 0x7f0e0072;
    public static final int error6105 = 0x7f0e0073;
    public static final int error6106 = 0x7f0e0074;
    public static final int error6107 = 0x7f0e0075;
    public static final int error6108 = 0x7f0e0076;
    public static final int error6109 = 0x7f0e0077;
    public static final int error6110 = 0x7f0e0078;
    public static final int error6201 = 0x7f0e0079;
    public static final int error6202 = 0x7f0e007a;
    public static final int error6203 = 0x7f0e007b;
    public static final int error6204 = 0x7f0e007c;
    public static final int error6205 = 0x7f0e007d;
    public static final int error6206 = 0x7f0e007e;
    public static final int error6301 = 0x7f0e007f;
    public static final int error6302 = 0x7f0e0080;
    public static final int error6303 = 0x7f0e0081;
    /**
     * The block moves from the 6xxx names to the 7xxx names with no break: error6303 above is 0x81
     * and this is 0x82. Text ordering keeps the four-digit codes in numeric order here only
     * because they all have the same length.
     */
    public static final int error7019 = 0x7f0e0082;
    public static final int error7020 = 0x7f0e0083;
    public static final int error7021 = 0x7f0e0084;
    public static final int error7022 = 0x7f0e0085;
    public static final int evenote_title = 0x7f0e0086;
    public static final int evernote = 0x7f0e0087;
    public static final int exit_group = 0x7f0e0088;
    public static final int exit_group_hint = 0x7f0e0089;
    public static final int facebook = 0x7f0e008a;
    public static final int feedback = 0x7f0e008b;
    public static final int fieldRecord = 0x7f0e008c;
    public static final int field_development = 0x7f0e008d;
    public static final int file = 0x7f0e008e;
    public static final int finish = 0x7f0e008f;
    public static final int flickr = 0x7f0e0090;
    public static final int forward = 0x7f0e0091;
    public static final int foursquare = 0x7f0e0092;
    public static final int friday = 0x7f0e0093;
    public static final int google_plus_client_inavailable = 0x7f0e0094;
    public static final int googleplus = 0x7f0e0095;
    public static final int hello_world = 0x7f0e0096;
    public static final int instagram = 0x7f0e0097;
    public static final int instagram_client_inavailable = 0x7f0e0098;
    /**
     * Each line carries a distinct entry index, so no two constants in the class share a value,
     * and any ID read back from a view or bundle maps to at most one name here.
     */
    public static final int item_is_selected = 0x7f0e0099;
    public static final int kaixin = 0x7f0e009a;
    public static final int lastupdate = 0x7f0e009b;
    public static final int line = 0x7f0e009c;
    public static final int line_client_inavailable = 0x7f0e009d;
    public static final int linkedin = 0x7f0e009e;
    public static final int list_friends = 0x7f0e009f;
    public static final int location_message = 0x7f0e00a0;
    public static final int location_prefix = 0x7f0e00a1;
    public static final int location_recv = 0x7f0e00a2;
    public static final int logout = 0x7f0e00a3;
    public static final int logout_hint = 0x7f0e00a4;
    public static final int main_membership_ID = 0x7f0e00a5;
    public static final int manage_period = 0x7f0e00a6;
    public static final int managerLaundryListRecord = 0x7f0e00a7;
    public static final int me = 0x7f0e00a8;
    public static final int member_card_num = 0x7f0e00a9;
    public static final int member_coach = 0x7f0e00aa;
    public static final int member_login_name = 0x7f0e00ab;
    public static final int member_nick_name = 0x7f0e00ac;
    public static final int member_real_name = 0x7f0e00ad;
    public static final int membership_end_date = 0x7f0e00ae;
    public static final int membership_start_date = 0x7f0e00af;
    public static final int membership_status = 0x7f0e00b0;
    public static final int membership_type = 0x7f0e00b1;
    public static final int mingdao = 0x7f0e00b2;
    public static final int mingdao_share_content = 0x7f0e00b3;
    public static final int monday = 0x7f0e00b4;
    public static final int move_up_to_cancel = 0x7f0e00b5;
    public static final int multi_share = 0x7f0e00b6;
    public static final int my_queue_status = 0x7f0e00b7;
    public static final int neteasemicroblog = 0x7f0e00b8;
    public static final int network_isnot_available = 0x7f0e00b9;
    public static final int network_unavailable = 0x7f0e00ba;
    public static final int not_complete_task = 0x7f0e00bb;
    /**
     * ok (0xbc), cancel (0x30) and button_cancel (0x29) are separate entries with separate IDs.
     * Code that compares IDs to decide which button or message it has must therefore test the
     * exact constant that was used, not a similarly named one.
     */
    public static final int ok = 0x7f0e00bc;
    public static final int original_member_ID = 0x7f0e00bd;
    public static final int picture = 0x7f0e00be;
    public static final int pinterest = 0x7f0e00bf;
    public static final int pinterest_client_inavailable = 0x7f0e00c0;
    public static final int plus_add_friend = 0x7f0e00c1;
    public static final int plus_group_chat = 0x7f0e00c2;
    public static final int plus_scan = 0x7f0e00c3;
    public static final int plus_take_photo = 0x7f0e00c4;
    public static final int plus_video_chat = 0x7f0e00c5;
    public static final int prompt = 0x7f0e00c6;
    /**
     * pull_to_refresh at 0xc7 comes before its longer variants at 0xc8 through 0xcf. pulltorefresh
     * at 0xd0 follows all of them because '_' (0x5F) is below 't' (0x74), so the two spellings are
     * unrelated entries.
     */
    public static final int pull_to_refresh = 0x7f0e00c7;
    public static final int pull_to_refresh_footer_pull_label = 0x7f0e00c8;
    public static final int pull_to_refresh_footer_pull_label1 = 0x7f0e00c9;
    public static final int pull_to_refresh_footer_refreshing_label = 0x7f0e00ca;
    public static final int pull_to_refresh_footer_release_label = 0x7f0e00cb;
    public static final int pull_to_refresh_footer_release_label1 = 0x7f0e00cc;
    public static final int pull_to_refresh_pull_label = 0x7f0e00cd;
    public static final int pull_to_refresh_refreshing_label = 0x7f0e00ce;
    public static final int pull_to_refresh_release_label = 0x7f0e00cf;
    /**
     * Although the name resembles pull_to_refresh, this is a separate entry at index 0xd0.
     * Swapping one constant for the other changes which string is loaded, even if both texts
     * happen to read alike.
     */
    public static final int pulltorefresh = 0x7f0e00d0;
    public static final int qq = 0x7f0e00d1;
    public static final int qq_client_inavailable = 0x7f0e00d2;
    public static final int queue_up = 0x7f0e00d3;
    public static final int qzone = 0x7f0e00d4;
    public static final int recoding_fail = 0x7f0e00d5;
    public static final int recording_video = 0x7f0e00d6;
    public static final int refreshing = 0x7f0e00d7;
    public static final int release_to_cancel = 0x7f0e00d8;
    public static final int release_to_refresh = 0x7f0e00d9;
    public static final int renren = 0x7f0e00da;
    public static final int resend = 0x7f0e00db;
    public static final int saleMaintainRecord = 0x7f0e00dc;
    public static final int saleSaleRecord = 0x7f0e00dd;
    public static final int sale_maintain = 0x7f0e00de;
    public static final int sans_serif = 0x7f0e00df;
    public static final int saturday = 0x7f0e00e0;
    public static final int save = 0x7f0e00e1;
    public static final int search_header = 0x7f0e00e2;
    public static final int see_members = 0x7f0e00e3;
    public static final int select_contacts = 0x7f0e00e4;
    public static final int select_day = 0x7f0e00e5;
    public static final int select_one_plat_at_least = 0x7f0e00e6;
    public static final int select_year = 0x7f0e00e7;
    public static final int send_fail = 0x7f0e00e8;
    public static final int send_message = 0x7f0e00e9;
    public static final int shake2share = 0x7f0e00ea;
    public static final int share = 0x7f0e00eb;
    public static final int share_canceled = 0x7f0e00ec;
    public static final int share_completed = 0x7f0e00ed;
    public static final int share_content = 0x7f0e00ee;
    public static final int share_content_short = 0x7f0e00ef;
    public static final int share_failed = 0x7f0e00f0;
    public static final int share_to = 0x7f0e00f1;
    public static final int share_to_mingdao = 0x7f0e00f2;
    public static final int share_to_qq = 0x7f0e00f3;
    public static final int share_to_qzone = 0x7f0e00f4;
    public static final int share_to_qzone_default = 0x7f0e00f5;
    public static final int sharing = 0x7f0e00f6;
    public static final int shortmessage = 0x7f0e00f7;
    public static final int sinaweibo = 0x7f0e00f8;
    public static final int sohumicroblog = 0x7f0e00f9;
    public static final int sohusuishenkan = 0x7f0e00fa;
    public static final int start_reception = 0x7f0e00fb;
    public static final int start_time = 0x7f0e00fc;
    /**
     * status1 through status5 take 0xfd, 0xfe, 0xff, 0x100 and 0x101. The low field is 16 bits
     * wide, so passing 0xff carries into the next hex digit at status4 while the 0x0e type byte
     * stays the same. Mapping a status number n from 1 to 5 onto these IDs by arithmetic would
     * give status1 + (n - 1), since these five lines are contiguous.
     */
    public static final int status1 = 0x7f0e00fd;
    public static final int status2 = 0x7f0e00fe;
    public static final int status3 = 0x7f0e00ff;
    public static final int status4 = 0x7f0e0100;
    public static final int status5 = 0x7f0e0101;
    /**
     * The day names are scattered by text ordering: monday is 0xb4, tuesday 0x131, wednesday
     * 0x13f, thursday 0x106, friday 0x93, saturday 0xe0 and sunday 0x102. Stepping by one from any
     * day therefore does not reach the next weekday, and code that needs them in week order has to
     * list the constants explicitly.
     */
    public static final int sunday = 0x7f0e0102;
    public static final int tencentweibo = 0x7f0e0103;
    public static final int text_ack_msg = 0x7f0e0104;
    public static final int text_delivered_msg = 0x7f0e0105;
    public static final int thursday = 0x7f0e0106;
    public static final int times_card_remain = 0x7f0e0107;
    public static final int times_card_remain_less = 0x7f0e0108;
    /**
     * The title_activity names form a contiguous block from 0x109 to 0x12f, 39 constants. Their
     * suffixes are kept exactly as written, and each suffix only distinguishes one entry from the
     * others.
     */
    public static final int title_activity_add_course_coach = 0x7f0e0109;
    public static final int title_activity_add_customer = 0x7f0e010a;
    public static final int title_activity_add_member = 0x7f0e010b;
    public static final int title_activity_all_old_member = 0x7f0e010c;
    public static final int title_activity_chairman = 0x7f0e010d;
    public static final int title_activity_chairman_more = 0x7f0e010e;
    public static final int title_activity_check_record = 0x7f0e010f;
    public static final int title_activity_club_notices = 0x7f0e0110;
    public static final int title_activity_coach_toady_care = 0x7f0e0111;
    public static final int title_activity_course_sign_record_detail = 0x7f0e0112;
    public static final int title_activity_customer_development = 0x7f0e0113;
    public static final int title_activity_customer_info = 0x7f0e0114;
    public static final int title_activity_customer_query_list_adapter = 0x7f0e0115;
    public static final int title_activity_customer_recycle_bin = 0x7f0e0116;
    public static final int title_activity_edit_member = 0x7f0e0117;
    public static final int title_activity_feed_back = 0x7f0e0118;
    public static final int title_activity_field_data_of_development = 0x7f0e0119;
    public static final int title_activity_look_participant_detial = 0x7f0e011a;
    public static final int title_activity_maintain_record_check = 0x7f0e011b;
    public static final int title_activity_mange_task_published_detial = 0x7f0e011c;
    /**
     * The double underscore in member__pk sorts this name before member_info on the next line,
     * because '_' (0x5F) is below 'i' (0x69). That gives it 0x11d and member_info 0x11e.
     */
    public static final int title_activity_member__pk = 0x7f0e011d;
    public static final int title_activity_member_info = 0x7f0e011e;
    public static final int title_activity_member_maintain_record = 0x7f0e011f;
    public static final int title_activity_my_consume = 0x7f0e0120;
    public static final int title_activity_other_shop_detial = 0x7f0e0121;
    public static final int title_activity_pk__details = 0x7f0e0122;
    public static final int title_activity_query_member = 0x7f0e0123;
    public static final int title_activity_queue_adapter = 0x7f0e0124;
    public static final int title_activity_sale_edit_customer = 0x7f0e0125;
    public static final int title_activity_sale_maintain_detail_old = 0x7f0e0126;
    public static final int title_activity_sale_query_customer = 0x7f0e0127;
    public static final int title_activity_sale_queue_up = 0x7f0e0128;
    public static final int title_activity_see_infield_customer_detail = 0x7f0e0129;
    public static final int title_activity_share_page = 0x7f0e012a;
    public static final int title_activity_sign_recod = 0x7f0e012b;
    public static final int title_activity_su_zhou_jing_ding = 0x7f0e012c;
    public static final int title_activity_today_main_tain = 0x7f0e012d;
    public static final int title_activity_win_or_lose = 0x7f0e012e;
    public static final int title_activity_you_win = 0x7f0e012f;
    public static final int today_care = 0x7f0e0130;
    public static final int tuesday = 0x7f0e0131;
    public static final int tumblr = 0x7f0e0132;
    public static final int twitter = 0x7f0e0133;
    public static final int use_login_button = 0x7f0e0134;
    public static final int user_card = 0x7f0e0135;
    public static final int video = 0x7f0e0136;
    public static final int vkontakte = 0x7f0e0137;
    public static final int voice = 0x7f0e0138;
    public static final int voice_call = 0x7f0e0139;
    public static final int website = 0x7f0e013a;
    public static final int wechat = 0x7f0e013b;
    public static final int wechat_client_inavailable = 0x7f0e013c;
    public static final int wechatfavorite = 0x7f0e013d;
    public static final int wechatmoments = 0x7f0e013e;
    public static final int wednesday = 0x7f0e013f;
    public static final int weibo_oauth_regiseter = 0x7f0e0140;
    public static final int weibo_upload_content = 0x7f0e0141;
    /**
     * year_card_remain (0x142) and year_card_remain_less (0x143) mirror times_card_remain (0x107)
     * and times_card_remain_less (0x108). In each pair the longer name immediately follows its
     * prefix, so the two IDs differ by one.
     */
    public static final int year_card_remain = 0x7f0e0142;
    public static final int year_card_remain_less = 0x7f0e0143;
    public static final int year_picker_description = 0x7f0e0144;
    public static final int yixin = 0x7f0e0145;
    public static final int yixin_client_inavailable = 0x7f0e0146;
    public static final int yixinmoments = 0x7f0e0147;
    /**
     * The last entry is 0x148, which is 328 in decimal, so entries 0 through 328 give the 329
     * constants declared here. Nothing in this class reserves 0x149 or any higher index.
     */
    public static final int youdao = 0x7f0e0148;
}
