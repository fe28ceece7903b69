/*
 * Maps string resource names to int identifiers beginning 0x7f10, declared in character order with
 * rising values. The names with a leading underscore run without a break from 0x7f100003 to
 * 0x7f10001c, and the rest start again at 0x7f10003c.
 */
package com.gallafen.my;

public final class R$string {
    /**
     * Names starting with '_' precede every lowercase name because '_' has a lower character code
     * than 'a'. Among them, _10_sd through _14_recording_files come before
     * _1_picture_in_picture_shortcut_switch, since '0' to '4' sort below '_'.
     */
    public static final int _10_sd = 0x7f100003;
    public static final int _11_current_equipment_magnification = 0x7f100004;
    public static final int _12_control_equipment_to_start_stop_recording = 0x7f100005;
    public static final int _13_control_equipment_pause_resume_recording = 0x7f100006;
    public static final int _14_recording_files = 0x7f100007;
    /**
     * Names sharing a leading number are ordered by the text after it. The three _1_ entries take
     * 0x7f100008 to 0x7f10000a, and _2_app_button_function_operation_instructions follows at
     * 0x7f10000b.
     */
    public static final int _1_picture_in_picture_shortcut_switch = 0x7f100008;
    public static final int _1_scoring_calibration_settings = 0x7f100009;
    public static final int _1_two_pi_app = 0x7f10000a;
    public static final int _2_app_button_function_operation_instructions = 0x7f10000b;
    public static final int _2_magnification_adjustment = 0x7f10000c;
    public static final int _2_reduce_magnification = 0x7f10000d;
    public static final int _3_android_9_0_wifi = 0x7f10000e;
    public static final int _3_increase_the_magnification = 0x7f10000f;
    public static final int _3_ir_intensity_adjustment = 0x7f100010;
    public static final int _4_android_wifi_connect = 0x7f100011;
    public static final int _4_color_switching = 0x7f100012;
    public static final int _5_forget_wifi_pwd = 0x7f100013;
    public static final int _5_support_the_remaining_duration_of_video_recording = 0x7f100014;
    public static final int _6_contact_factoty = 0x7f100015;
    public static final int _6_device_menu_settings = 0x7f100016;
    public static final int _7_screen_brightness_adjustment = 0x7f100017;
    public static final int _7_two_pi_app_update = 0x7f100018;
    public static final int _8_app_device = 0x7f100019;
    public static final int _8_color_adjustment = 0x7f10001a;
    public static final int _8_equipment_power = 0x7f10001b;
    public static final int _9_equipment_recording_switch = 0x7f10001c;
    public static final int app = 0x7f10003c;
    public static final int app_instructions = 0x7f10003d;
    public static final int app_key_is_used_to_control_equipment_functions = 0x7f10003e;
    public static final int app_my = 0x7f10003f;
    /**
     * app_version also exists in R$id as 0x7f09005e, while here it is 0x7f100041, so the two
     * cannot be swapped.
     */
    public static final int app_version = 0x7f100041;
    public static final int cancel = 0x7f100056;
    public static final int change = 0x7f10005d;
    /**
     * common_problem1 precedes common_problems4 because '1' sorts before 's', and common_problems4
     * precedes common_problems_3 because '4' sorts before '_'. Since the three are spelled
     * differently, each must be referenced exactly as written.
     */
    public static final int common_problem1 = 0x7f100075;
    public static final int common_problems4 = 0x7f100076;
    public static final int common_problems_3 = 0x7f100077;
    public static final int common_problems_5 = 0x7f100078;
    public static final int common_problems_6 = 0x7f100079;
    public static final int common_problems_7 = 0x7f10007a;
    public static final int common_problems_8 = 0x7f10007b;
    public static final int contact_the_manufacturer = 0x7f10007e;
    public static final int copy_succeeded = 0x7f10007f;
    public static final int email_send_remind = 0x7f100097;
    public static final int email_test_com = 0x7f100098;
    public static final int email_test_com_us = 0x7f100099;
    public static final int feedback = 0x7f1000bf;
    public static final int instruction_manual = 0x7f1000ed;
    public static final int logs_collection = 0x7f10010c;
    public static final int need_network = 0x7f100159;
    public static final int new_version = 0x7f10015c;
    public static final int operating_instructions = 0x7f100167;
    public static final int update_complete = 0x7f1001b1;
    public static final int update_immediately = 0x7f1001b2;
    public static final int user_privacy_agreement = 0x7f1001b7;
    public static final int verison = 0x7f1001b9;
}
