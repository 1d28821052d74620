/*
 * Maps each drawable name to a fixed int identifier through 730 public static final fields on a
 * single final class, with no methods and no mutable state. Callers read a field by name and pass
 * its int wherever an identifier is expected. Nothing here performs a lookup, so the link between
 * a name and its number exists only in these declarations. Every value shares the upper half
 * 0x7f02 and differs only in the low 16 bits, which run from 0x0000 to 0x02d9. The fields are
 * written in name order, and most low halves rise by one down the list, but five entries take
 * their values from the top of the range instead of from their neighbours' run.
 */
package com.fenriro.beilyton;

/**
 * Holds only static constants, so there is no instance state and nothing has to be constructed or
 * initialised in any order before a field is read. Each field is a public static final int set
 * from a constant expression, so Java copies its value into every class that reads it. Changing a
 * number here without rebuilding those readers leaves them holding the old number. The same
 * property lets any field serve as a case label in a switch. Two references name the same entry
 * exactly when their ints are equal, because no value in the class is used twice.
 */
public final class R$drawable {
    /**
     * Starts the ordinary run at low half 0x0000. For in-order entries the low half equals the
     * entry's position in that run, so 0x7f020000 is position 0 and 0x7f020001 on the next field
     * is position 1. The abc_ names fill 56 consecutive slots, from 0x7f020000 up to 0x7f020037 at
     * abc_textfield_search_material.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020000;
    public static final int abc_btn_check_material=0x7f020001;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f020002;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f020003;
    public static final int abc_btn_default_mtrl_shape=0x7f020004;
    public static final int abc_btn_radio_material=0x7f020005;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020007;
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020008;
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f020009;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000a;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000b;
    public static final int abc_cab_background_internal_bg=0x7f02000c;
    public static final int abc_cab_background_top_material=0x7f02000d;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f02000e;
    public static final int abc_edit_text_material=0x7f02000f;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020010;
    public static final int abc_ic_clear_mtrl_alpha=0x7f020011;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020012;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020013;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020014;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020015;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020016;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020017;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020018;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f020019;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f02001a;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f02001b;
    public static final int abc_item_background_holo_dark=0x7f02001c;
    public static final int abc_item_background_holo_light=0x7f02001d;
    public static final int abc_list_divider_mtrl_alpha=0x7f02001e;
    public static final int abc_list_focused_holo=0x7f02001f;
    public static final int abc_list_longpressed_holo=0x7f020020;
    public static final int abc_list_pressed_holo_dark=0x7f020021;
    public static final int abc_list_pressed_holo_light=0x7f020022;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020023;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020024;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020025;
    public static final int abc_list_selector_disabled_holo_light=0x7f020026;
    public static final int abc_list_selector_holo_dark=0x7f020027;
    public static final int abc_list_selector_holo_light=0x7f020028;
    public static final int abc_menu_dropdown_panel_holo_dark=0x7f020029;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002a;
    public static final int abc_popup_background_mtrl_mult=0x7f02002b;
    public static final int abc_ratingbar_full_material=0x7f02002c;
    public static final int abc_spinner_mtrl_am_alpha=0x7f02002d;
    public static final int abc_spinner_textfield_background_material=0x7f02002e;
    public static final int abc_switch_thumb_material=0x7f02002f;
    public static final int abc_switch_track_mtrl_alpha=0x7f020030;
    public static final int abc_tab_indicator_material=0x7f020031;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020032;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020033;
    public static final int abc_textfield_default_mtrl_alpha=0x7f020034;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020035;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020036;
    public static final int abc_textfield_search_material=0x7f020037;
    /**
     * Follows directly on the last abc_ entry, one step up at 0x7f020038. The name about_ sorts
     * after abc_ because at the third character 'o' comes after 'c'.
     */
    public static final int about_our_beileton=0x7f020038;
    /**
     * Underscore sorts before lowercase letters in this ordering. action_bar_new (0x7f020039)
     * comes ahead of actionbar_add (0x7f02003c) because at the seventh character '_' (0x5F) is
     * lower than 'b' (0x62). Any reasoning about which ids lie next to each other has to use this
     * plain character order, not a dictionary order that skips punctuation.
     */
    public static final int action_bar_new=0x7f020039;
    public static final int action_bar_return=0x7f02003a;
    public static final int action_bar_sign=0x7f02003b;
    public static final int actionbar_add=0x7f02003c;
    public static final int actionbar_bg_selector=0x7f02003d;
    public static final int actionbar_camera_icon=0x7f02003e;
    public static final int actionbar_care_coach=0x7f02003f;
    public static final int actionbar_care_manager=0x7f020040;
    public static final int actionbar_care_new=0x7f020041;
    public static final int actionbar_charts_coach=0x7f020042;
    public static final int actionbar_charts_new=0x7f020043;
    public static final int actionbar_charts_sale=0x7f020044;
    public static final int actionbar_chengdan_new=0x7f020045;
    public static final int actionbar_chengdan_sale=0x7f020046;
    public static final int actionbar_chengdan_sales=0x7f020047;
    public static final int actionbar_customer_sale=0x7f020048;
    /**
     * actionbar_item_normal1 and actionbar_item_pressed1 hold adjacent values, 0x7f020049 and
     * 0x7f02004a, only because 'n' sorts before 'p' and no other name falls between them. The
     * numbers are tied to names solely by these declarations. A literal such as 0x7f02004a written
     * elsewhere would not follow the field if its value here changed, while a reference to the
     * field would.
     */
    public static final int actionbar_item_normal1=0x7f020049;
    public static final int actionbar_item_pressed1=0x7f02004a;
    public static final int actionbar_kao_new=0x7f02004b;
    public static final int actionbar_kao_sale=0x7f02004c;
    public static final int actionbar_ke_coach=0x7f02004d;
    public static final int actionbar_ke_new=0x7f02004e;
    public static final int actionbar_maintain_sale=0x7f02004f;
    public static final int actionbar_me=0x7f020050;
    public static final int actionbar_more=0x7f020051;
    public static final int actionbar_more_icon=0x7f020052;
    public static final int actionbar_nei_new=0x7f020053;
    public static final int actionbar_nei_sale=0x7f020054;
    public static final int actionbar_search_icon=0x7f020055;
    public static final int actionbar_sijiao_coach=0x7f020056;
    public static final int actionbar_sijiao_manager=0x7f020057;
    public static final int actionbar_sijiao_new=0x7f020058;
    public static final int actionbar_today_coach=0x7f020059;
    public static final int actionbar_today_new=0x7f02005a;
    public static final int actionbar_tour_coach=0x7f02005b;
    public static final int actionbar_tour_manager=0x7f02005c;
    public static final int actionbar_tour_new=0x7f02005d;
    public static final int actionbar_wai_new=0x7f02005e;
    public static final int actionbar_wai_sale=0x7f02005f;
    public static final int actionbar_wei_manager=0x7f020060;
    public static final int actionbar_wei_new=0x7f020061;
    public static final int actionbar_wei_sale=0x7f020062;
    public static final int actionbar_zhang_manager=0x7f020063;
    public static final int actionbar_zhang_new=0x7f020064;
    /**
     * A name that is a prefix of another sorts first. add (0x7f020065) precedes add_item
     * (0x7f020066), which precedes add_item_black (0x7f020067). The same holds a few entries
     * below, where arrow comes before arrow_down and arrow_up.
     */
    public static final int add=0x7f020065;
    public static final int add_item=0x7f020066;
    public static final int add_item_black=0x7f020067;
    public static final int add_task_back=0x7f020068;
    public static final int animals_ball=0x7f020069;
    public static final int app_launch=0x7f02006a;
    public static final int app_panel_video_icon=0x7f02006b;
    public static final int app_pref_bg=0x7f02006c;
    public static final int appitem_del_btn=0x7f02006d;
    public static final int appitem_del_btn_normal=0x7f02006e;
    public static final int appitem_del_btn_pressed=0x7f02006f;
    public static final int arrow=0x7f020070;
    public static final int arrow_down=0x7f020071;
    public static final int arrow_up=0x7f020072;
    public static final int attendance=0x7f020073;
    public static final int back=0x7f020074;
    public static final int background=0x7f020075;
    public static final int background_tab=0x7f020076;
    public static final int bang=0x7f020077;
    public static final int fenriro_share=0x7f020078;
    public static final int belly_crm=0x7f020079;
    public static final int bg_green=0x7f02007a;
    public static final int bianji=0x7f02007b;
    public static final int billy_hall=0x7f02007c;
    public static final int billy_mall=0x7f02007d;
    public static final int blue_add=0x7f02007e;
    public static final int border=0x7f02007f;
    public static final int bottom_line=0x7f020080;
    public static final int bottom_new=0x7f020081;
    public static final int btn_bg_grey_green=0x7f020082;
    /**
     * Within each btn_ colour group the suffixes normal_shape, pressed_shape and selector sort in
     * that order, so they take consecutive values. For btn_blue these are 0x7f020083, 0x7f020084
     * and 0x7f020085. In the btn_cancel group, btn_cancel_bj sorts ahead of the other two because
     * 'b' precedes 'n', giving 0x7f020087 before 0x7f020088 and 0x7f020089.
     */
    public static final int btn_blue_normal_shape=0x7f020083;
    public static final int btn_blue_pressed_shape=0x7f020084;
    public static final int btn_blue_selector=0x7f020085;
    public static final int btn_bottom_selector=0x7f020086;
    public static final int btn_cancel_bj=0x7f020087;
    public static final int btn_cancel_normal_shape=0x7f020088;
    public static final int btn_cancel_pressed_shape=0x7f020089;
    public static final int btn_gray_normal_shape=0x7f02008a;
    public static final int btn_gray_pressed_shape=0x7f02008b;
    public static final int btn_gray_selector=0x7f02008c;
    public static final int btn_green_normal_shape=0x7f02008d;
    public static final int btn_green_pressed_shape=0x7f02008e;
    public static final int btn_green_selector=0x7f02008f;
    public static final int btn_linearlayoutbg=0x7f020090;
    public static final int btn_logout_normal_shape=0x7f020091;
    public static final int btn_logout_pressed_shape=0x7f020092;
    public static final int btn_pressed=0x7f020093;
    public static final int btn_style_alert_dialog_background=0x7f020094;
    public static final int btn_style_alert_dialog_special=0x7f020095;
    public static final int btn_unpressed=0x7f020096;
    public static final int btn_white_normal_shape=0x7f020097;
    public static final int btn_white_pressed_shape=0x7f020098;
    public static final int btn_white_selector=0x7f020099;
    public static final int buildings=0x7f02009a;
    public static final int buttom=0x7f02009b;
    public static final int button=0x7f02009c;
    public static final int button_bg=0x7f02009d;
    public static final int button_login_bg=0x7f02009e;
    public static final int button_myprofile_selector=0x7f02009f;
    public static final int button_nomal=0x7f0200a0;
    public static final int button_normal_shape=0x7f0200a1;
    public static final int button_on=0x7f0200a2;
    public static final int button_press=0x7f0200a3;
    public static final int button_register_bg=0x7f0200a4;
    public static final int button_selector=0x7f0200a5;
    public static final int button_selector_shape=0x7f0200a6;
    public static final int cake=0x7f0200a7;
    public static final int cancel=0x7f0200a8;
    public static final int chart=0x7f0200a9;
    public static final int chat_edit=0x7f0200aa;
    public static final int chat_edit_normal=0x7f0200ab;
    public static final int chat_error_item_bg=0x7f0200ac;
    public static final int chat_face_normal=0x7f0200ad;
    public static final int chat_face_pressed=0x7f0200ae;
    public static final int chat_face_selector=0x7f0200af;
    public static final int chat_file_normal=0x7f0200b0;
    public static final int chat_file_pressed=0x7f0200b1;
    public static final int chat_file_selector=0x7f0200b2;
    public static final int chat_image_normal=0x7f0200b3;
    public static final int chat_image_pressed=0x7f0200b4;
    public static final int chat_image_selector=0x7f0200b5;
    public static final int chat_item_file=0x7f0200b6;
    public static final int chat_location_noraml=0x7f0200b7;
    public static final int chat_location_pressed=0x7f0200b8;
    public static final int chat_location_selector=0x7f0200b9;
    public static final int chat_press_speak_btn=0x7f0200ba;
    public static final int chat_press_speak_btn_normal=0x7f0200bb;
    public static final int chat_press_speak_btn_pressed=0x7f0200bc;
    public static final int chat_send_btn_normal=0x7f0200bd;
    public static final int chat_send_btn_pressed=0x7f0200be;
    public static final int chat_send_btn_selector=0x7f0200bf;
    public static final int chat_takepic_normal=0x7f0200c0;
    public static final int chat_takepic_pressed=0x7f0200c1;
    public static final int chat_takepic_selector=0x7f0200c2;
    public static final int chat_video_mask_to=0x7f0200c3;
    public static final int chat_video_normal=0x7f0200c4;
    public static final int chat_video_pressed=0x7f0200c5;
    public static final int chat_video_selector=0x7f0200c6;
    public static final int chat_voice_call_normal=0x7f0200c7;
    public static final int chat_voice_call_pressed=0x7f0200c8;
    public static final int chat_voice_call_receive=0x7f0200c9;
    public static final int chat_voice_call_selector=0x7f0200ca;
    public static final int chat_voice_call_self=0x7f0200cb;
    public static final int chatfrom_bg=0x7f0200cc;
    public static final int chatfrom_bg_focused=0x7f0200cd;
    public static final int chatfrom_bg_normal=0x7f0200ce;
    /**
     * chatfrom_voice_playing (0x7f0200cf) is followed directly by its three numbered forms, so
     * chatfrom_voice_playing_fN equals the unnumbered value plus N. For example, f3 is 0x7f0200cf
     * + 3 = 0x7f0200d2. This works because the suffixes are single digits and no other name sorts
     * between them.
     */
    public static final int chatfrom_voice_playing=0x7f0200cf;
    public static final int chatfrom_voice_playing_f1=0x7f0200d0;
    public static final int chatfrom_voice_playing_f2=0x7f0200d1;
    public static final int chatfrom_voice_playing_f3=0x7f0200d2;
    public static final int chatting_biaoqing_btn_enable=0x7f0200d3;
    public static final int chatting_biaoqing_btn_normal=0x7f0200d4;
    public static final int chatting_setmode_keyboard_btn=0x7f0200d5;
    public static final int chatting_setmode_keyboard_btn_normal=0x7f0200d6;
    public static final int chatting_setmode_keyboard_btn_pressed=0x7f0200d7;
    public static final int chatting_setmode_voice_btn=0x7f0200d8;
    public static final int chatting_setmode_voice_btn_normal=0x7f0200d9;
    public static final int chatting_setmode_voice_btn_pressed=0x7f0200da;
    /**
     * chatto_bg comes after the chatting_ names because at the sixth character 'o' sorts after
     * 'i'. Its seven entries mirror the seven chatfrom_ entries in the same order. Each chatto_
     * value is its chatfrom_ counterpart plus 0x0f: the seven chatfrom_ names and the eight
     * chatting_ names make 15 slots. For example, chatfrom_bg is 0x7f0200cc and chatto_bg is
     * 0x7f0200db.
     */
    public static final int chatto_bg=0x7f0200db;
    public static final int chatto_bg_focused=0x7f0200dc;
    public static final int chatto_bg_normal=0x7f0200dd;
    public static final int chatto_voice_playing=0x7f0200de;
    public static final int chatto_voice_playing_f1=0x7f0200df;
    public static final int chatto_voice_playing_f2=0x7f0200e0;
    public static final int chatto_voice_playing_f3=0x7f0200e1;
    public static final int check_bg=0x7f0200e2;
    public static final int check_bg_new=0x7f0200e3;
    public static final int check_bg_true=0x7f0200e4;
    public static final int checkbox_bg_gray_selector=0x7f0200e5;
    public static final int checkbox_bg_selector=0x7f0200e6;
    public static final int checked_background=0x7f0200e7;
    /**
     * checked_background_false and the next field break the ordinary run. By name they sit between
     * checked_background (0x7f0200e7) and checked_false (0x7f0200e8), yet they hold 0x7f0202d5 and
     * 0x7f0202d6, above youwin01, the last in-order value. For these entries, position in the list
     * does not predict the number. A range that stops at youwin01 leaves them out.
     */
    public static final int checked_background_false=0x7f0202d5;
    public static final int checked_background_true=0x7f0202d6;
    /**
     * Resumes the ordinary run at 0x7f0200e8, just one above checked_background. The two fields in
     * between take their values from the top of the range, not from this sequence.
     */
    public static final int checked_false=0x7f0200e8;
    public static final int checked_true=0x7f0200e9;
    public static final int choose_employee_new=0x7f0200ea;
    public static final int choose_item=0x7f0200eb;
    public static final int circle_green=0x7f0200ec;
    public static final int circleprogressbar=0x7f0200ed;
    public static final int clean=0x7f0200ee;
    public static final int click_effect=0x7f0200ef;
    public static final int click_effect_transparent=0x7f0200f0;
    public static final int client=0x7f0200f1;
    public static final int clock_remind=0x7f0200f2;
    public static final int clock_remind_normal=0x7f0200f3;
    public static final int close_icon_new=0x7f0200f4;
    public static final int common_tab_bg=0x7f0200f5;
    public static final int confirm=0x7f0200f6;
    public static final int confirm_dialog_bg2=0x7f0200f7;
    public static final int confirm_dialog_bottom_bg=0x7f0200f8;
    public static final int confirm_dialog_top_bg=0x7f0200f9;
    public static final int contact_list_normal=0x7f0200fa;
    public static final int contact_list_selected=0x7f0200fb;
    public static final int contact_list_togroup=0x7f0200fc;
    public static final int context_menu_item_bg=0x7f0200fd;
    public static final int conversation_normal=0x7f0200fe;
    public static final int conversation_selected=0x7f0200ff;
    public static final int custom_list_picture_dialog_shape=0x7f020100;
    public static final int data_compare=0x7f020101;
    public static final int date_number_background=0x7f020102;
    public static final int date_number_text_color=0x7f020103;
    public static final int day_selected=0x7f020104;
    public static final int default_avatar=0x7f020105;
    public static final int default_avatar_new=0x7f020106;
    public static final int default_image=0x7f020107;
    public static final int default_pic=0x7f020108;
    public static final int delete_expression=0x7f020109;
    public static final int domo_toolbar_bg=0x7f02010a;
    public static final int drawable_pwd_left=0x7f02010b;
    public static final int drawable_user_left=0x7f02010c;
    public static final int dx_checkbox_gray_on=0x7f02010d;
    public static final int dx_checkbox_off=0x7f02010e;
    public static final int dx_checkbox_on=0x7f02010f;
    public static final int edit_text_bg=0x7f020110;
    public static final int edit_text_bg_s=0x7f020111;
    /**
     * The ee_ names sort as text, not as numbers, so their values do not rise with the suffix.
     * ee_1 is 0x7f020112, and the next value, 0x7f020113, belongs to ee_10, so ee_1 + 1 yields
     * ee_10 rather than ee_2. ee_2 comes only after ee_10 through ee_19, at 0x7f020112 + 1 + 10 =
     * 0x7f02011d.
     */
    public static final int ee_1=0x7f020112;
    public static final int ee_10=0x7f020113;
    public static final int ee_11=0x7f020114;
    public static final int ee_12=0x7f020115;
    public static final int ee_13=0x7f020116;
    public static final int ee_14=0x7f020117;
    public static final int ee_15=0x7f020118;
    public static final int ee_16=0x7f020119;
    public static final int ee_17=0x7f02011a;
    public static final int ee_18=0x7f02011b;
    public static final int ee_19=0x7f02011c;
    public static final int ee_2=0x7f02011d;
    public static final int ee_20=0x7f02011e;
    public static final int ee_21=0x7f02011f;
    public static final int ee_22=0x7f020120;
    public static final int ee_23=0x7f020121;
    public static final int ee_24=0x7f020122;
    public static final int ee_25=0x7f020123;
    public static final int ee_26=0x7f020124;
    public static final int ee_27=0x7f020125;
    public static final int ee_28=0x7f020126;
    public static final int ee_29=0x7f020127;
    /**
     * ee_3 lands at 0x7f020128, after ee_20 through ee_29 (0x7f02011e to 0x7f020127). This repeats
     * the pattern of one single-digit name followed by its ten two-digit names.
     */
    public static final int ee_3=0x7f020128;
    public static final int ee_30=0x7f020129;
    public static final int ee_31=0x7f02012a;
    public static final int ee_32=0x7f02012b;
    public static final int ee_33=0x7f02012c;
    public static final int ee_34=0x7f02012d;
    public static final int ee_35=0x7f02012e;
    /**
     * No ee_4x names exist, so ee_4 comes straight after ee_30 to ee_35, at 0x7f020128 + 1 + 6 =
     * 0x7f02012f. From here, ee_4 through ee_9 are single-digit names with nothing between them.
     * This is the only stretch where the ee_ values step by one with the suffix, ending at ee_9 =
     * 0x7f020134.
     */
    public static final int ee_4=0x7f02012f;
    public static final int ee_5=0x7f020130;
    public static final int ee_6=0x7f020131;
    public static final int ee_7=0x7f020132;
    public static final int ee_8=0x7f020133;
    public static final int ee_9=0x7f020134;
    public static final int empty_photo=0x7f020135;
    public static final int enter=0x7f020136;
    /**
     * These single-digit suffixes have no longer names sharing the prefix, so everyday1 to
     * everyday4 take consecutive values from 0x7f020137 to 0x7f02013a, and everydayN equals
     * everyday1 + N - 1. guide_page1 to guide_page4 further down follow the same rule, running
     * from 0x7f020159 to 0x7f02015c.
     */
    public static final int everyday1=0x7f020137;
    public static final int everyday2=0x7f020138;
    public static final int everyday3=0x7f020139;
    public static final int everyday4=0x7f02013a;
    public static final int exit=0x7f02013b;
    public static final int female_n=0x7f02013c;
    public static final int female_s=0x7f02013d;
    public static final int filemanagermenubg_w=0x7f02013e;
    public static final int find_club=0x7f02013f;
    public static final int find_coach=0x7f020140;
    public static final int find_job=0x7f020141;
    public static final int firstpage=0x7f020142;
    public static final int frames=0x7f020143;
    public static final int function_bg=0x7f020144;
    public static final int gesture=0x7f020145;
    public static final int glad_mall=0x7f020146;
    public static final int gplus_search_args=0x7f020147;
    public static final int gplus_search_bg=0x7f020148;
    public static final int gray_fill=0x7f020149;
    public static final int gray_fill_90radius=0x7f02014a;
    public static final int gray_fill_click=0x7f02014b;
    public static final int green_background=0x7f02014c;
    public static final int green_bg=0x7f02014d;
    public static final int green_fill=0x7f02014e;
    public static final int green_fill_90radius=0x7f02014f;
    public static final int green_fill_normal=0x7f020150;
    public static final int green_fill_press=0x7f020151;
    public static final int green_fill_sort=0x7f020152;
    public static final int green_fill_white=0x7f020153;
    public static final int green_round=0x7f020154;
    public static final int group_icon=0x7f020155;
    public static final int groups_icon=0x7f020156;
    public static final int guide_button=0x7f020157;
    public static final int guide_button_s=0x7f020158;
    public static final int guide_page1=0x7f020159;
    public static final int guide_page2=0x7f02015a;
    public static final int guide_page3=0x7f02015b;
    public static final int guide_page4=0x7f02015c;
    public static final int has_read=0x7f02015d;
    public static final int head_img_default=0x7f02015e;
    public static final int headerbg=0x7f02015f;
    /**
     * home1 and home2 precede every home_tab_ name because digits sort below '_'. Each home_tab_
     * base name is immediately followed by its _choose1 form, for example home_tab_me1 at
     * 0x7f020162 and home_tab_me_choose1 at 0x7f020163. Here '1' (0x31) sorts before '_' (0x5F) at
     * the position where the two names first differ.
     */
    public static final int home1=0x7f020160;
    public static final int home2=0x7f020161;
    public static final int home_tab_me1=0x7f020162;
    public static final int home_tab_me_choose1=0x7f020163;
    public static final int home_tab_news1=0x7f020164;
    public static final int home_tab_news_choose1=0x7f020165;
    public static final int home_tab_task1=0x7f020166;
    public static final int home_tab_task_choose1=0x7f020167;
    public static final int homepage_ad=0x7f020168;
    public static final int ic_launcher=0x7f020169;
    public static final int ic_launcher1=0x7f02016a;
    public static final int ic_menu=0x7f02016b;
    public static final int ic_menu_90=0x7f02016c;
    public static final int ic_more_item_default=0x7f02016d;
    public static final int ic_more_item_pressed=0x7f02016e;
    public static final int ic_pulltorefresh_arrow=0x7f02016f;
    public static final int ic_pulltorefresh_arrow_up=0x7f020170;
    public static final int ico_add_customer=0x7f020171;
    public static final int ico_add_member=0x7f020172;
    public static final int ico_add_schedule=0x7f020173;
    public static final int ico_add_task=0x7f020174;
    public static final int ico_attendance=0x7f020175;
    public static final int ico_queue_customer=0x7f020176;
    public static final int ico_view_customer=0x7f020177;
    public static final int ico_view_member=0x7f020178;
    public static final int ico_view_schedule=0x7f020179;
    public static final int ico_view_task=0x7f02017a;
    public static final int icon_account_new=0x7f02017b;
    public static final int icon_appoint_timetable=0x7f02017c;
    public static final int icon_calendar=0x7f02017d;
    public static final int icon_fitness_test=0x7f02017e;
    public static final int icon_home=0x7f02017f;
    public static final int icon_marka=0x7f020180;
    public static final int icon_mute_normal=0x7f020181;
    public static final int icon_mute_on=0x7f020182;
    public static final int icon_profile=0x7f020183;
    public static final int icon_pwd=0x7f020184;
    public static final int icon_settings=0x7f020185;
    public static final int icon_speaker_normal=0x7f020186;
    public static final int icon_speaker_on=0x7f020187;
    public static final int icon_sport_data=0x7f020188;
    public static final int icon_sport_data_take_photo=0x7f020189;
    public static final int icon_sport_rank=0x7f02018a;
    public static final int icon_submit=0x7f02018b;
    public static final int icon_submit_black=0x7f02018c;
    public static final int image_add=0x7f02018d;
    public static final int image_dot=0x7f02018e;
    public static final int img_add=0x7f02018f;
    public static final int indicator_sport_consumption=0x7f020190;
    public static final int indicator_sport_take_photo=0x7f020191;
    public static final int indicator_sport_weight=0x7f020192;
    public static final int input_bar_bg_active=0x7f020193;
    public static final int input_bar_bg_normal=0x7f020194;
    /**
     * item with no suffix sorts first at 0x7f020195, and item1 to item7 follow at 0x7f020196 to
     * 0x7f02019c, so itemN is item + N for N from 1 to 7. item_background_holo_dark comes next at
     * 0x7f02019d because the digits '0' to '9' (0x30 to 0x39) sort below '_' (0x5F).
     */
    public static final int item=0x7f020195;
    public static final int item1=0x7f020196;
    public static final int item2=0x7f020197;
    public static final int item3=0x7f020198;
    public static final int item4=0x7f020199;
    public static final int item5=0x7f02019a;
    public static final int item6=0x7f02019b;
    public static final int item7=0x7f02019c;
    public static final int item_background_holo_dark=0x7f02019d;
    public static final int item_background_holo_light=0x7f02019e;
    public static final int item_club_activity_selector=0x7f02019f;
    public static final int left=0x7f0201a0;
    public static final int left_black=0x7f0201a1;
    public static final int left_click=0x7f0201a2;
    public static final int left_white=0x7f0201a3;
    public static final int list_focused_holo=0x7f0201a4;
    public static final int list_longpressed_holo=0x7f0201a5;
    public static final int list_pressed_holo_dark=0x7f0201a6;
    public static final int list_pressed_holo_light=0x7f0201a7;
    public static final int list_selector_background_transition_holo_dark=0x7f0201a8;
    public static final int list_selector_background_transition_holo_light=0x7f0201a9;
    public static final int list_selector_disabled_holo_dark=0x7f0201aa;
    public static final int list_selector_disabled_holo_light=0x7f0201ab;
    public static final int location_msg=0x7f0201ac;
    public static final int locus_round_click=0x7f0201ad;
    public static final int login_bg1=0x7f0201ae;
    public static final int login_button=0x7f0201af;
    public static final int login_error_icon=0x7f0201b0;
    public static final int login_item1=0x7f0201b1;
    public static final int login_item2=0x7f0201b2;
    public static final int login_item3=0x7f0201b3;
    public static final int login_top_bg_new=0x7f0201b4;
    public static final int logo=0x7f0201b5;
    public static final int logo_kaixin=0x7f0201b6;
    public static final int logo_neteasemicroblog=0x7f0201b7;
    public static final int logo_qq=0x7f0201b8;
    public static final int logo_qzone=0x7f0201b9;
    public static final int logo_renren=0x7f0201ba;
    public static final int logo_sinaweibo=0x7f0201bb;
    public static final int logo_sohumicroblog=0x7f0201bc;
    public static final int logo_tencentweibo=0x7f0201bd;
    public static final int logo_uidemo=0x7f0201be;
    public static final int logo_wechat=0x7f0201bf;
    public static final int logo_wechatfavorite=0x7f0201c0;
    public static final int logo_wechatmoments=0x7f0201c1;
    public static final int main_background=0x7f0201c2;
    public static final int main_bottom_item_bg=0x7f0201c3;
    public static final int male_n=0x7f0201c4;
    public static final int male_s=0x7f0201c5;
    public static final int mask=0x7f0201c6;
    public static final int member=0x7f0201c7;
    public static final int member_birthday_back_effect=0x7f0201c8;
    public static final int member_frequency_back_effect=0x7f0201c9;
    public static final int member_get_photo_cancel=0x7f0201ca;
    public static final int member_height_back_effect=0x7f0201cb;
    public static final int member_pop_fill=0x7f0201cc;
    public static final int member_select_photo=0x7f0201cd;
    public static final int member_select_photo_s=0x7f0201ce;
    public static final int member_share=0x7f0201cf;
    public static final int member_share_s=0x7f0201d0;
    public static final int member_take_photo=0x7f0201d1;
    public static final int member_take_photo_s=0x7f0201d2;
    public static final int member_timetable_round=0x7f0201d3;
    public static final int member_timetable_selected=0x7f0201d4;
    public static final int member_week_goal_back_effect=0x7f0201d5;
    public static final int member_weight_back_effect=0x7f0201d6;
    public static final int menu_background=0x7f0201d7;
    public static final int message=0x7f0201d8;
    public static final int message_cre=0x7f0201d9;
    public static final int message_time=0x7f0201da;
    public static final int messages=0x7f0201db;
    public static final int mini_avatar_shadow=0x7f0201dc;
    public static final int mm_listitem=0x7f0201dd;
    public static final int mm_listitem_disable=0x7f0201de;
    public static final int mm_listitem_grey=0x7f0201df;
    public static final int mm_listitem_grey_normal=0x7f0201e0;
    public static final int mm_listitem_pressed=0x7f0201e1;
    public static final int mm_listitem_simple=0x7f0201e2;
    public static final int mm_title_act_btn=0x7f0201e3;
    public static final int mm_title_act_btn_normal=0x7f0201e4;
    public static final int mm_title_act_btn_pressed=0x7f0201e5;
    public static final int mm_title_back=0x7f0201e6;
    public static final int mm_title_remove1=0x7f0201e7;
    public static final int msg_state_fail_resend=0x7f0201e8;
    public static final int msg_state_fail_resend_pressed=0x7f0201e9;
    public static final int msg_state_failed_resend=0x7f0201ea;
    public static final int myprogressbar=0x7f0201eb;
    /**
     * nav20 to nav33 run consecutively from 0x7f0201ec to 0x7f0201f2. Every suffix has two digits,
     * so text order matches numeric order. There is no nav23, so nav30 directly follows nav22 at
     * 0x7f0201ef, and the suffix cannot be turned into a value by simple arithmetic across that
     * gap.
     */
    public static final int nav20=0x7f0201ec;
    public static final int nav21=0x7f0201ed;
    public static final int nav22=0x7f0201ee;
    public static final int nav30=0x7f0201ef;
    public static final int nav31=0x7f0201f0;
    public static final int nav32=0x7f0201f1;
    public static final int nav33=0x7f0201f2;
    public static final int navigation_next_item=0x7f0201f3;
    public static final int navigation_previous_item=0x7f0201f4;
    public static final int new_friends_icon=0x7f0201f5;
    /**
     * normal is the third entry whose value comes from the top of the range, 0x7f0202d7. Its
     * neighbours in name order, new_friends_icon and normal_day, hold 0x7f0201f5 and 0x7f0201f6.
     * normal_transparent does the same with 0x7f0202d8, and the ordinary run resumes at not_read
     * with 0x7f0201f7.
     */
    public static final int normal=0x7f0202d7;
    public static final int normal_day=0x7f0201f6;
    public static final int normal_transparent=0x7f0202d8;
    public static final int not_read=0x7f0201f7;
    public static final int not_read_red=0x7f0201f8;
    public static final int notice=0x7f0201f9;
    public static final int np_numberpicker_selection_divider=0x7f0201fa;
    public static final int ofm_add_icon=0x7f0201fb;
    public static final int ofm_camera_icon=0x7f0201fc;
    public static final int ofm_card_icon=0x7f0201fd;
    public static final int ofm_collect_icon=0x7f0201fe;
    public static final int ofm_group_chat_icon=0x7f0201ff;
    public static final int ofm_photo_icon=0x7f020200;
    public static final int ofm_qrcode_icon=0x7f020201;
    public static final int ofm_video_icon=0x7f020202;
    public static final int open_icon_new=0x7f020203;
    public static final int open_ui1=0x7f020204;
    public static final int orange_fill_90radius=0x7f020205;
    public static final int phone=0x7f020206;
    public static final int photogrid_list_selector=0x7f020207;
    /**
     * pressed holds 0x7f0202d9, the largest value in the class, yet it is placed between
     * photogrid_list_selector (0x7f020207) and progress_1 (0x7f020208), which are adjacent in the
     * ordinary run. A loop from 0x7f020000 to 0x7f0202d9 meets every value here exactly once. A
     * loop ending at youwin01's 0x7f0202d4 misses this entry and the four other out-of-run ones.
     */
    public static final int pressed=0x7f0202d9;
    /**
     * progress_1 to progress_8 are single-digit and unbroken, so progress_N = 0x7f020207 + N,
     * giving 0x7f020208 for 1 and 0x7f02020f for 8. progress_no and progress_ok follow because
     * digits sort below letters. progressbar comes after them because '_' sorts below 'b'.
     */
    public static final int progress_1=0x7f020208;
    public static final int progress_2=0x7f020209;
    public static final int progress_3=0x7f02020a;
    public static final int progress_4=0x7f02020b;
    public static final int progress_5=0x7f02020c;
    public static final int progress_6=0x7f02020d;
    public static final int progress_7=0x7f02020e;
    public static final int progress_8=0x7f02020f;
    public static final int progress_no=0x7f020210;
    public static final int progress_ok=0x7f020211;
    public static final int progressbar=0x7f020212;
    /**
     * The radar names show text order across suffixes of different lengths. radar, radar1,
     * radar11, radar22, radar3 and radar33 take 0x7f020213 to 0x7f020218 in that order. So radar3
     * (0x7f020217) sits above radar22 (0x7f020216), even though 3 is less than 22.
     */
    public static final int radar=0x7f020213;
    public static final int radar1=0x7f020214;
    public static final int radar11=0x7f020215;
    public static final int radar22=0x7f020216;
    public static final int radar3=0x7f020217;
    public static final int radar33=0x7f020218;
    public static final int rador_bg=0x7f020219;
    public static final int ranking=0x7f02021a;
    public static final int ranking_down=0x7f02021b;
    public static final int ranking_flat=0x7f02021c;
    public static final int ranking_up=0x7f02021d;
    public static final int rating_bar=0x7f02021e;
    /**
     * Two-digit zero-padded suffixes make text order equal numeric order, so record_animate_NN =
     * 0x7f02021f + NN - 1. For 14 that is 0x7f02021f + 13 = 0x7f02022c, the last of the run before
     * recording_hint_bg at 0x7f02022d.
     */
    public static final int record_animate_01=0x7f02021f;
    public static final int record_animate_02=0x7f020220;
    public static final int record_animate_03=0x7f020221;
    public static final int record_animate_04=0x7f020222;
    public static final int record_animate_05=0x7f020223;
    public static final int record_animate_06=0x7f020224;
    public static final int record_animate_07=0x7f020225;
    public static final int record_animate_08=0x7f020226;
    public static final int record_animate_09=0x7f020227;
    public static final int record_animate_10=0x7f020228;
    public static final int record_animate_11=0x7f020229;
    public static final int record_animate_12=0x7f02022a;
    public static final int record_animate_13=0x7f02022b;
    public static final int record_animate_14=0x7f02022c;
    public static final int recording_hint_bg=0x7f02022d;
    public static final int recording_text_hint_bg=0x7f02022e;
    public static final int rect_complete=0x7f02022f;
    public static final int rect_error=0x7f020230;
    /**
     * Each rect_ pair ending in _n and _s sits in adjacent slots with _n first, because 'n' sorts
     * before 's'. For the seven pairs from rect_health_test to rect_member_weight, the _s value is
     * the _n value + 1. For example, rect_member_birthday_n and rect_member_birthday_s are
     * 0x7f020233 and 0x7f020234.
     */
    public static final int rect_health_test_n=0x7f020231;
    public static final int rect_health_test_s=0x7f020232;
    public static final int rect_member_birthday_n=0x7f020233;
    public static final int rect_member_birthday_s=0x7f020234;
    public static final int rect_member_frequency_n=0x7f020235;
    public static final int rect_member_frequency_s=0x7f020236;
    public static final int rect_member_gender_n=0x7f020237;
    public static final int rect_member_gender_s=0x7f020238;
    public static final int rect_member_height_n=0x7f020239;
    public static final int rect_member_height_s=0x7f02023a;
    public static final int rect_member_week_goal_n=0x7f02023b;
    public static final int rect_member_week_goal_s=0x7f02023c;
    public static final int rect_member_weight_n=0x7f02023d;
    public static final int rect_member_weight_s=0x7f02023e;
    public static final int rect_normal=0x7f02023f;
    public static final int rect_pressed=0x7f020240;
    public static final int rect_progress=0x7f020241;
    public static final int red_circle=0x7f020242;
    public static final int red_fill_90radius_new=0x7f020243;
    public static final int refresh_arrow=0x7f020244;
    public static final int refresh_arrow_down=0x7f020245;
    public static final int refresh_arrow_up=0x7f020246;
    public static final int refresh_image=0x7f020247;
    public static final int right=0x7f020248;
    public static final int right_arrow_icon=0x7f020249;
    public static final int roominfo_add_btn=0x7f02024a;
    public static final int roominfo_add_btn_normal=0x7f02024b;
    public static final int roominfo_add_btn_pressed=0x7f02024c;
    public static final int rotation1=0x7f02024d;
    public static final int rotation2=0x7f02024e;
    public static final int sale_record_search_new=0x7f02024f;
    public static final int schedule=0x7f020250;
    public static final int seabar_input=0x7f020251;
    public static final int search_bar_icon_normal=0x7f020252;
    public static final int search_clear=0x7f020253;
    public static final int search_clear_normal=0x7f020254;
    public static final int search_clear_pressed=0x7f020255;
    public static final int search_enter=0x7f020256;
    public static final int selector=0x7f020257;
    public static final int selector_edit_text_bg=0x7f020258;
    public static final int selector_guide_button=0x7f020259;
    public static final int selector_health_question=0x7f02025a;
    public static final int selector_health_test=0x7f02025b;
    public static final int selector_member_birthday=0x7f02025c;
    public static final int selector_member_frequency=0x7f02025d;
    public static final int selector_member_gender=0x7f02025e;
    public static final int selector_member_height=0x7f02025f;
    public static final int selector_member_homepage_function=0x7f020260;
    public static final int selector_member_select_photo=0x7f020261;
    public static final int selector_member_take_photo=0x7f020262;
    public static final int selector_member_week_goal=0x7f020263;
    public static final int selector_member_weight=0x7f020264;
    public static final int selector_text_green=0x7f020265;
    public static final int selector_text_white_green=0x7f020266;
    public static final int settings_normal=0x7f020267;
    public static final int settings_selected=0x7f020268;
    public static final int sex_img=0x7f020269;
    public static final int shadow=0x7f02026a;
    public static final int shadow1=0x7f02026b;
    public static final int shape=0x7f02026c;
    public static final int shape_dark=0x7f02026d;
    public static final int shopping_cart=0x7f02026e;
    public static final int show_head_toast_bg=0x7f02026f;
    public static final int sidebar_background_pressed=0x7f020270;
    public static final int sign_back=0x7f020271;
    public static final int sign_in=0x7f020272;
    public static final int signin_local_gallry=0x7f020273;
    public static final int simple_notification_icon=0x7f020274;
    public static final int sky=0x7f020275;
    public static final int slidetab_bg_press=0x7f020276;
    public static final int smile_face=0x7f020277;
    public static final int smiley_add_btn=0x7f020278;
    public static final int smiley_add_btn_nor=0x7f020279;
    public static final int smiley_add_btn_pressed=0x7f02027a;
    public static final int smiley_minus_btn=0x7f02027b;
    public static final int smiley_minus_btn_nor=0x7f02027c;
    public static final int smiley_minus_btn_pressed=0x7f02027d;
    public static final int spinner=0x7f02027e;
    public static final int sport_data_bg=0x7f02027f;
    public static final int sportdata_bg=0x7f020280;
    public static final int sportrecord_bg=0x7f020281;
    public static final int sporttext_bg=0x7f020282;
    public static final int star1=0x7f020283;
    public static final int star2=0x7f020284;
    public static final int submit_fill=0x7f020285;
    public static final int submitbut=0x7f020286;
    public static final int submitbutno=0x7f020287;
    public static final int sun=0x7f020288;
    public static final int swich_btn_frame=0x7f020289;
    public static final int tab_chat_bg=0x7f02028a;
    public static final int tab_contact_list_bg=0x7f02028b;
    public static final int tab_setting_bg=0x7f02028c;
    public static final int tab_unread_bg=0x7f02028d;
    public static final int task=0x7f02028e;
    public static final int text_view=0x7f02028f;
    public static final int time_picker_dialog_fill=0x7f020290;
    public static final int timestampe_bg=0x7f020291;
    public static final int title_bar_black=0x7f020292;
    public static final int title_bar_menu=0x7f020293;
    public static final int title_bar_menu_on=0x7f020294;
    public static final int titlebar_menu_selector=0x7f020295;
    public static final int to_group_details_normal1=0x7f020296;
    public static final int today=0x7f020297;
    public static final int toumingbg=0x7f020298;
    public static final int tour_fill=0x7f020299;
    public static final int type_select_btn=0x7f02029a;
    public static final int type_select_btn_nor=0x7f02029b;
    public static final int type_select_btn_pressed=0x7f02029c;
    public static final int video_download_btn_nor=0x7f02029d;
    public static final int video_play_btn_small_nor=0x7f02029e;
    public static final int video_recorder_start_btn=0x7f02029f;
    public static final int video_recorder_stop_btn=0x7f0202a0;
    public static final int voice_call_hangup_bg=0x7f0202a1;
    public static final int voice_unread=0x7f0202a2;
    /**
     * wait_001 to wait_037 are zero-padded to three digits, so they step by one with the suffix:
     * wait_NNN = 0x7f0202a3 + NNN - 1. For example, wait_037 = 0x7f0202a3 + 36 = 0x7f0202c7.
     * wait_picture follows at 0x7f0202c8, since every digit sorts below 'p'.
     */
    public static final int wait_001=0x7f0202a3;
    public static final int wait_002=0x7f0202a4;
    public static final int wait_003=0x7f0202a5;
    public static final int wait_004=0x7f0202a6;
    public static final int wait_005=0x7f0202a7;
    public static final int wait_006=0x7f0202a8;
    public static final int wait_007=0x7f0202a9;
    public static final int wait_008=0x7f0202aa;
    public static final int wait_009=0x7f0202ab;
    public static final int wait_010=0x7f0202ac;
    public static final int wait_011=0x7f0202ad;
    public static final int wait_012=0x7f0202ae;
    public static final int wait_013=0x7f0202af;
    public static final int wait_014=0x7f0202b0;
    public static final int wait_015=0x7f0202b1;
    public static final int wait_016=0x7f0202b2;
    public static final int wait_017=0x7f0202b3;
    public static final int wait_018=0x7f0202b4;
    public static final int wait_019=0x7f0202b5;
    public static final int wait_020=0x7f0202b6;
    public static final int wait_021=0x7f0202b7;
    public static final int wait_022=0x7f0202b8;
    public static final int wait_023=0x7f0202b9;
    public static final int wait_024=0x7f0202ba;
    public static final int wait_025=0x7f0202bb;
    public static final int wait_026=0x7f0202bc;
    public static final int wait_027=0x7f0202bd;
    public static final int wait_028=0x7f0202be;
    public static final int wait_029=0x7f0202bf;
    public static final int wait_030=0x7f0202c0;
    public static final int wait_031=0x7f0202c1;
    public static final int wait_032=0x7f0202c2;
    public static final int wait_033=0x7f0202c3;
    public static final int wait_034=0x7f0202c4;
    public static final int wait_035=0x7f0202c5;
    public static final int wait_036=0x7f0202c6;
    public static final int wait_037=0x7f0202c7;
    /**
     * wait_picture sorts before wait_picture_1 because it is a prefix of it. The bare name gets
     * 0x7f0202c8, and the three numbered forms take 0x7f0202c9 to 0x7f0202cb in suffix order.
     */
    public static final int wait_picture=0x7f0202c8;
    public static final int wait_picture_1=0x7f0202c9;
    public static final int wait_picture_2=0x7f0202ca;
    public static final int wait_picture_3=0x7f0202cb;
    public static final int wheel_row=0x7f0202cc;
    public static final int white_bg=0x7f0202cd;
    public static final int white_bord=0x7f0202ce;
    public static final int white_fill=0x7f0202cf;
    public static final int white_round=0x7f0202d0;
    public static final int xlistview_arrow=0x7f0202d1;
    public static final int youlose=0x7f0202d2;
    public static final int youwin=0x7f0202d3;
    /**
     * youwin01 closes the in-order run at 0x7f0202d4, position 724. The five out-of-run entries
     * use 0x7f0202d5 to 0x7f0202d9. Together, the 730 fields cover low halves 0 through 729, with
     * each value used exactly once and no gaps.
     */
    public static final int youwin01=0x7f0202d4;
}
