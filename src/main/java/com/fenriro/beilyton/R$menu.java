/*
 * Declares int constants that name the app's menu resources, one per field, rising by one from
 * 0x7f100000 for about_our to 0x7f100021 for task_fragment_menu, 34 values in all. They all carry
 * the 0x7f10 prefix, so none equals a layout, mipmap or raw ID here. Being compile-time constants,
 * they are copied into the classes that read them when those classes are compiled.
 */
package com.fenriro.beilyton;

public final class R$menu {
    public static final int about_our = 0x7f100000;
    public static final int activity_query_customer = 0x7f100001;
    public static final int activity_sale_queue = 0x7f100002;
    public static final int coach_care_record = 0x7f100003;
    public static final int coach_care_record_detail = 0x7f100004;
    public static final int coach_toady_care = 0x7f100005;
    public static final int context_contact_list = 0x7f100006;
    public static final int delete_contact = 0x7f100007;
    public static final int delete_message = 0x7f100008;
    public static final int feed_back = 0x7f100009;
    public static final int home_page_menu = 0x7f10000a;
    /**
     * R$layout also has a field named main, with value 0x7f0400fd; this one is a separate
     * constant, 0x7f10000b.
     */
    public static final int main = 0x7f10000b;
    public static final int manage_tour_field_record = 0x7f10000c;
    public static final int menu_all_old_member = 0x7f10000d;
    public static final int menu_chairman = 0x7f10000e;
    public static final int menu_chairman_more = 0x7f10000f;
    public static final int menu_check_record = 0x7f100010;
    public static final int menu_course_sign_record_detail = 0x7f100011;
    public static final int menu_look_participant_detial = 0x7f100012;
    public static final int menu_mange_task_published_detial = 0x7f100013;
    public static final int menu_member__pk = 0x7f100014;
    public static final int menu_member_info = 0x7f100015;
    public static final int menu_my_consume = 0x7f100016;
    public static final int menu_other_shop_detial = 0x7f100017;
    public static final int menu_pk__details = 0x7f100018;
    public static final int menu_sale_maintain_detail_old = 0x7f100019;
    public static final int menu_sign_recod = 0x7f10001a;
    public static final int menu_today_main_tain = 0x7f10001b;
    public static final int menu_win_or_lose = 0x7f10001c;
    public static final int menu_you_win = 0x7f10001d;
    public static final int message_fragment_menu = 0x7f10001e;
    public static final int remove_from_blacklist = 0x7f10001f;
    public static final int share_page = 0x7f100020;
    public static final int task_fragment_menu = 0x7f100021;
}
