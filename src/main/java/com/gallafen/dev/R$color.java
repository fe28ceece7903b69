/*
 * Holds integer resource IDs for the app's color resources, one constant per color name, sorted by
 * name in ASCII order so that CE6454A and the leading-underscore _xpopup names come before the
 * lowercase names. Each value is a resource identifier, not an ARGB color, so code that needs the
 * actual color must resolve the ID through the Android resource system. Passing the raw constant
 * to a method that expects a color int would paint whatever color those bits happen to encode.
 * Values increase with the names but leave gaps, for example 2131099648 then 2131099655, so no ID
 * can be derived from another by adding an offset. As in the other R classes, these are
 * compile-time constants copied into the classes that use them.
 */
package com.gallafen.dev;

public final class R$color {
    /**
     * CE6454A and ce6454a below are separate constants with different IDs, because Java field
     * names are case sensitive; using the wrong case silently selects the other resource.
     */
    public static final int CE6454A = 2131099648;
    public static final int _xpopup_content_color = 2131099655;
    public static final int _xpopup_list_divider = 2131099659;
    public static final int _xpopup_title_color = 2131099660;
    public static final int alpha_80_black = 2131099689;
    public static final int backgroud_gray = 2131099692;
    public static final int bg = 2131099713;
    public static final int bg_gray = 2131099714;
    public static final int bg_gray_pressed = 2131099715;
    public static final int bg_loading = 2131099716;
    public static final int bg_position_bar_down = 2131099717;
    public static final int bg_position_bar_up = 2131099718;
    public static final int black = 2131099719;
    public static final int black_0c = 2131099720;
    public static final int black_1a = 2131099721;
    public static final int brown = 2131099728;
    /**
     * Whatever these names suggest, c333333, c666666, c999999 and the other c-prefixed constants
     * hold only the IDs shown; the color each one resolves to comes from the resource, not from
     * the name.
     */
    public static final int c333333 = 2131099731;
    public static final int c666666 = 2131099732;
    public static final int c999999 = 2131099733;
    public static final int ce0e0e0 = 2131099738;
    public static final int ce6454a = 2131099739;
    public static final int cff9c03 = 2131099740;
    public static final int cffd28c = 2131099741;
    public static final int check_bg = 2131099742;
    /**
     * The colorDialog names share a prefix and sort together, so they take one unbroken run of IDs
     * from 2131099745 through 2131099753.
     */
    public static final int colorAccent = 2131099744;
    public static final int colorDialogImageTintColor = 2131099745;
    public static final int colorDialogProgressBarBgColor = 2131099746;
    public static final int colorDialogProgressBarColor = 2131099747;
    public static final int colorDialogProgressBarProgressColor = 2131099748;
    public static final int colorDialogProgressBarSecondProgressColor = 2131099749;
    public static final int colorDialogTextColor = 2131099750;
    public static final int colorDialogTrans = 2131099751;
    public static final int colorDialogViewBg = 2131099752;
    public static final int colorDialogWindowBg = 2131099753;
    /**
     * colorLine, color_line, color_line_ and color_line_d9 are four distinct resources with four
     * IDs. The trailing underscore in color_line_ is part of its name, so dropping it switches to
     * a different resource.
     */
    public static final int colorLine = 2131099754;
    public static final int color_line = 2131099755;
    public static final int color_line_ = 2131099756;
    public static final int color_line_d9 = 2131099757;
    public static final int dark_grey = 2131099758;
    public static final int dialog_activity_content = 2131099797;
    public static final int dialog_activity_enter = 2131099798;
    public static final int dialog_activity_title = 2131099799;
    public static final int dialog_x_content = 2131099800;
    public static final int divider_gray = 2131099805;
    public static final int dkplayer_background_color = 2131099806;
    public static final int dkplayer_theme_color = 2131099807;
    public static final int dkplayer_theme_color_translucent = 2131099808;
    public static final int drop_down_selected = 2131099809;
    public static final int drop_down_unselected = 2131099810;
    public static final int gankio_text_type_grey = 2131099817;
    public static final int gray = 2131099818;
    public static final int gray_c = 2131099819;
    public static final int gray_text = 2131099820;
    public static final int grey_line = 2131099821;
    public static final int h_cc = 2131099822;
    /**
     * ic_launcher_background also exists in R$drawable with the value 2131230868; the two fields
     * name resources of different types and are not interchangeable even though the names match.
     */
    public static final int ic_launcher_background = 2131099825;
    public static final int ic_toolbar_ = 2131099826;
    public static final int ic_whorlview_central = 2131099827;
    public static final int indoor_temp = 2131099828;
    public static final int light_grey = 2131099829;
    public static final int light_grey2 = 2131099830;
    public static final int light_yellow = 2131099831;
    public static final int list_divider_dark = 2131099832;
    public static final int list_divider_light = 2131099833;
    public static final int main_red = 2131099834;
    public static final int mask_color = 2131099835;
    /**
     * The md_ constants come in _500 and _700 pairs for each hue, sorted by hue name, and md_white
     * is the only unpaired entry. Their IDs run without a gap from 2131099870 to 2131099908, which
     * is 39 entries: 19 pairs plus md_white.
     */
    public static final int md_amber_500 = 2131099870;
    public static final int md_amber_700 = 2131099871;
    public static final int md_blue_500 = 2131099872;
    public static final int md_blue_700 = 2131099873;
    public static final int md_blue_grey_500 = 2131099874;
    public static final int md_blue_grey_700 = 2131099875;
    public static final int md_brown_500 = 2131099876;
    public static final int md_brown_700 = 2131099877;
    public static final int md_cyan_500 = 2131099878;
    public static final int md_cyan_700 = 2131099879;
    public static final int md_deep_orange_500 = 2131099880;
    public static final int md_deep_orange_700 = 2131099881;
    public static final int md_deep_purple_500 = 2131099882;
    public static final int md_deep_purple_700 = 2131099883;
    public static final int md_green_500 = 2131099884;
    public static final int md_green_700 = 2131099885;
    public static final int md_grey_500 = 2131099886;
    public static final int md_grey_700 = 2131099887;
    public static final int md_indigo_500 = 2131099888;
    public static final int md_indigo_700 = 2131099889;
    public static final int md_light_blue_500 = 2131099890;
    public static final int md_light_blue_700 = 2131099891;
    public static final int md_light_green_500 = 2131099892;
    public static final int md_light_green_700 = 2131099893;
    public static final int md_lime_500 = 2131099894;
    public static final int md_lime_700 = 2131099895;
    public static final int md_orange_500 = 2131099896;
    public static final int md_orange_700 = 2131099897;
    public static final int md_pink_500 = 2131099898;
    public static final int md_pink_700 = 2131099899;
    public static final int md_purple_500 = 2131099900;
    public static final int md_purple_700 = 2131099901;
    public static final int md_red_500 = 2131099902;
    public static final int md_red_700 = 2131099903;
    public static final int md_teal_500 = 2131099904;
    public static final int md_teal_700 = 2131099905;
    public static final int md_white = 2131099906;
    public static final int md_yellow_500 = 2131099907;
    public static final int md_yellow_700 = 2131099908;
    public static final int orderitemstatus = 2131099963;
    /**
     * popup_bg_transparency and popup_bg_transparency_, like popup_text_red and popup_text_red_t,
     * differ only by a suffix but are separate IDs.
     */
    public static final int popup_bg_transparency = 2131099973;
    public static final int popup_bg_transparency_ = 2131099974;
    public static final int popup_text_red = 2131099975;
    public static final int popup_text_red_t = 2131099976;
    public static final int power_time = 2131099977;
    public static final int province_line_border = 2131099986;
    public static final int purple_200 = 2131099987;
    public static final int purple_500 = 2131099988;
    public static final int purple_700 = 2131099989;
    public static final int red = 2131099991;
    public static final int red_live = 2131099992;
    public static final int red_text_e6 = 2131099993;
    public static final int rippelColor = 2131099994;
    /**
     * The six selectable_item_background_general constants form a dark set and a light set, each
     * with accent, normal and pressed entries; nothing in this class links a dark entry to its
     * light counterpart beyond the name.
     */
    public static final int selectable_item_background_general_dark_accent = 2131100001;
    public static final int selectable_item_background_general_dark_normal = 2131100002;
    public static final int selectable_item_background_general_dark_pressed = 2131100003;
    public static final int selectable_item_background_general_light_accent = 2131100004;
    public static final int selectable_item_background_general_light_normal = 2131100005;
    public static final int selectable_item_background_general_light_pressed = 2131100006;
    public static final int setpoint_temp = 2131100008;
    public static final int setting_item_titletx_color = 2131100009;
    public static final int shape_count_down_bg = 2131100010;
    public static final int strokeColor = 2131100016;
    public static final int tab_cont = 2131100031;
    public static final int teal_200 = 2131100032;
    public static final int teal_700 = 2131100033;
    public static final int text_color_dark = 2131100036;
    public static final int text_color_light = 2131100037;
    public static final int text_gray_main = 2131100038;
    public static final int text_translucent = 2131100039;
    public static final int textimageview_color = 2131100040;
    public static final int theme_black_7f = 2131100041;
    public static final int theme_day_blue = 2131100042;
    public static final int theme_night_blue = 2131100043;
    public static final int title_bar_tv_color = 2131100044;
    public static final int txt_black = 2131100048;
    public static final int txt_color = 2131100049;
    public static final int txt_gray = 2131100050;
    public static final int txt_light_gray = 2131100051;
    public static final int txt_link_blue = 2131100052;
    public static final int un_press_color = 2131100053;
    /**
     * white (2131100054) and md_white (2131099906) are different resources, so swapping one for
     * the other changes which color definition is read.
     */
    public static final int white = 2131100054;
    public static final int whorlview_material_blue = 2131100055;
    public static final int whorlview_material_green = 2131100056;
    public static final int whorlview_material_red = 2131100057;
    /**
     * The three window_background constants are adjacent IDs, 2131100058 to 2131100060, ordered
     * dark, e6d3b3, light by name.
     */
    public static final int window_background_dark = 2131100058;
    public static final int window_background_e6d3b3 = 2131100059;
    public static final int window_background_light = 2131100060;
    /**
     * The six x_great entries are contiguous from 2131100061 to 2131100066, and x_great_red and
     * x_great_red_p are two separate IDs within that run.
     */
    public static final int x_great_dark_blue = 2131100061;
    public static final int x_great_green = 2131100062;
    public static final int x_great_red = 2131100063;
    public static final int x_great_red_p = 2131100064;
    public static final int x_great_sky_blue = 2131100065;
    public static final int x_great_yellow = 2131100066;
    /**
     * yellow_translucent, at 2131100071, is the last and highest color ID in this class.
     */
    public static final int yellow_translucent = 2131100071;
}
