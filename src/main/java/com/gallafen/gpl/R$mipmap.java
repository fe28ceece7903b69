/*
 * Int IDs for mipmap image names, each value distinct. The declarations form two ascending runs,
 * the second beginning at arrow_nor, and its values fill gaps left by the first. Java resolves
 * these constants by name, so declaration order has no effect on what a reader gets. Someone
 * searching by value must still scan both runs.
 */
package com.gallafen.gpl;

public final class R$mipmap {
    /**
     * add also names a constant in R$id, with value 2131296335. Both are plain ints, so picking
     * the wrong class compiles and carries the other number, here 2131623936.
     */
    public static final int add = 2131623936;
    public static final int add_data = 2131623937;
    public static final int add_nor = 2131623938;
    public static final int add_sel = 2131623939;
    public static final int angular_nor = 2131623940;
    public static final int angular_sel = 2131623941;
    public static final int bc_bullter = 2131623944;
    public static final int blue_data = 2131623946;
    public static final int blue_flush = 2131623947;
    public static final int close_detail = 2131623950;
    public static final int custom_tables = 2131623953;
    public static final int data = 2131623954;
    public static final int delete_x = 2131623955;
    public static final int distance_nor = 2131623956;
    public static final int distance_sel = 2131623957;
    public static final int drop_table = 2131623958;
    public static final int earth = 2131623959;
    public static final int edit_pic = 2131623960;
    public static final int gpl_contactus = 2131623965;
    public static final int gpl_mask = 2131623966;
    public static final int gpl_mask_logo = 2131623967;
    public static final int gpl_muanl = 2131623968;
    public static final int gpl_ota = 2131623969;
    public static final int gpl_qiya = 2131623970;
    public static final int gpl_set = 2131623971;
    public static final int gpl_shidu = 2131623972;
    public static final int gpl_version = 2131623973;
    public static final int gpl_wendu = 2131623974;
    public static final int gray_more = 2131623975;
    public static final int gun_open = 2131623976;
    public static final int gustave = 2131623977;
    public static final int h_pic = 2131623978;
    public static final int hot_tag = 2131623979;
    /**
     * ic_launcher (2131623980) and ic_launcher_round (2131623982) leave 2131623981 unnamed, and
     * imports in the second run (2131623983) comes right after them by value.
     */
    public static final int ic_launcher = 2131623980;
    public static final int ic_launcher_round = 2131623982;
    public static final int move_targe = 2131623988;
    public static final int mut_nor = 2131623989;
    public static final int mut_sel = 2131623990;
    public static final int open_detail = 2131623991;
    public static final int ota_blue = 2131623993;
    public static final int return_l = 2131623995;
    public static final int send = 2131624000;
    public static final int set = 2131624003;
    public static final int shares = 2131624004;
    public static final int tools_nor = 2131624005;
    public static final int tools_sel = 2131624006;
    public static final int unit_change = 2131624008;
    public static final int v_pic = 2131624009;
    public static final int wind_dection_nor = 2131624012;
    public static final int wind_dection_sel = 2131624013;
    public static final int wind_nor = 2131624014;
    public static final int wind_sel = 2131624015;
    public static final int wind_table = 2131624016;
    /**
     * arrow_nor and arrow_select, 2131623942 and 2131623943, belong by value between angular_sel
     * (2131623941) and bc_bullter (2131623944) of the first run. Each run is ordered only within
     * itself.
     */
    public static final int arrow_nor = 2131623942;
    public static final int arrow_select = 2131623943;
    public static final int blue_connect = 2131623945;
    public static final int blue_nor = 2131623948;
    public static final int blue_sel = 2131623949;
    public static final int connect_blue = 2131623951;
    public static final int imports = 2131623983;
    /**
     * seek_nor and seek_sel (2131623998, 2131623999) fall between return_l and send of the first
     * run. sended and sending (2131624001, 2131624002) fall between send and set.
     */
    public static final int seek_nor = 2131623998;
    public static final int seek_sel = 2131623999;
    public static final int sended = 2131624001;
    public static final int sending = 2131624002;
    public static final int trajectory_set = 2131624007;
    public static final int wind_dection = 2131624011;
}
