/*
 * Int IDs for layout names, one constant per name, in strictly ascending value order that follows
 * the names alphabetically. Values span 2131492911 to 2131493000, a band that R$color, R$drawable,
 * R$id, R$mipmap, R$string and R$style do not enter, so a stray value can be traced to this class
 * by range alone. The fields are compile-time constants, inlined into readers at build time.
 */
package com.gallafen.gpl;

public final class R$layout {
    public static final int activity_blue_ota_update = 2131492911;
    public static final int activity_bluetooth = 2131492912;
    public static final int activity_change_info = 2131492913;
    public static final int activity_click = 2131492914;
    public static final int activity_coriolis_effect = 2131492915;
    public static final int activity_custom_table = 2131492916;
    public static final int activity_custom_table_list = 2131492917;
    public static final int activity_diacal = 2131492918;
    public static final int activity_dragcurve = 2131492919;
    public static final int activity_ffp_set = 2131492920;
    public static final int activity_fhx_set = 2131492921;
    public static final int activity_gpl = 2131492922;
    public static final int activity_gun_coefficient = 2131492923;
    public static final int activity_gun_info = 2131492924;
    public static final int activity_gun_mode = 2131492925;
    /**
     * activity_measure_angular is 2131492928 while activity_gun_mode before it is 2131492925, so
     * 2131492926 and 2131492927 have no name here. Single gaps also occur at 2131492932 and
     * 2131492937.
     */
    public static final int activity_measure_angular = 2131492928;
    public static final int activity_measurement_unit = 2131492929;
    public static final int activity_moa = 2131492930;
    public static final int activity_move_targe = 2131492931;
    public static final int activity_other_conversion = 2131492933;
    public static final int activity_other_data = 2131492934;
    public static final int activity_other_setting = 2131492935;
    public static final int activity_sight_set = 2131492936;
    public static final int activity_table_setting = 2131492938;
    public static final int activity_tools = 2131492939;
    public static final int activity_trajectory_table = 2131492940;
    public static final int activity_unit_conversion = 2131492941;
    public static final int activity_wind_degree = 2131492942;
    public static final int activity_zero_temp = 2131492943;
    /**
     * From ble_devices_item (2131492946) on, the steps widen; for example, dialog_temp jumps to
     * 2131492967 and fragment_gpl to 2131492976.
     */
    public static final int ble_devices_item = 2131492946;
    public static final int dialog_temp = 2131492967;
    public static final int fragment_gpl = 2131492976;
    public static final int fragment_gpl_sider = 2131492977;
    public static final int include_table_detail = 2131492981;
    public static final int include_tools_heads = 2131492982;
    public static final int item_change_info = 2131492984;
    public static final int item_custom_head = 2131492985;
    public static final int item_custom_hot_list_item = 2131492986;
    public static final int item_custom_item = 2131492987;
    public static final int item_custom_list_head = 2131492988;
    public static final int item_custom_list_item = 2131492989;
    public static final int item_table_content = 2131492990;
    public static final int item_table_head = 2131492991;
    /**
     * layout_gpl_common_dialog and layout_input_name_dialog are 2131492999 and 2131493000, a step
     * of one even though the last three digits go from 999 to 000.
     */
    public static final int layout_gpl_common_dialog = 2131492999;
    public static final int layout_input_name_dialog = 2131493000;
}
