/*
 * Int IDs, one per name, declared in strictly ascending value order from 2131296265 to 2131297208.
 * Every value is therefore distinct, and a value can be found by bisecting the list. The order
 * matches the names compared character by character: digits sort before uppercase, uppercase
 * before '_', and '_' before lowercase, which is why look-alike names land apart. Each field is a
 * compile-time constant, so it can serve directly as a switch case label. It is also copied by
 * javac into every class that reads it, so changing a value here needs those classes rebuilt.
 */
package com.gallafen.gpl;

public final class R$id {
    /**
     * G1 and G7 (2131296265, 2131296266) come first because uppercase letters sort below
     * lowercase. g1 further down is a separate constant with value 2131296600, so the case of the
     * letter decides which ID is read.
     */
    public static final int G1 = 2131296265;
    public static final int G7 = 2131296266;
    /**
     * add, add_table, add_two_ligth_table and adds run 2131296335 to 2131296338: a name that is a
     * prefix of another sorts first, and '_' sorts below 's'.
     */
    public static final int add = 2131296335;
    public static final int add_table = 2131296336;
    public static final int add_two_ligth_table = 2131296337;
    public static final int adds = 2131296338;
    public static final int altitude_unit = 2131296342;
    public static final int angle = 2131296344;
    public static final int angle_loop = 2131296345;
    public static final int angle_unit = 2131296346;
    public static final int angular = 2131296347;
    public static final int back = 2131296360;
    public static final int bc = 2131296366;
    public static final int bd = 2131296367;
    public static final int bl = 2131296370;
    public static final int blue = 2131296372;
    public static final int blue_ota = 2131296373;
    public static final int blue_update = 2131296374;
    /**
     * The bt_ names from bt_altitude_feet to bt_yards take 29 consecutive values, 2131296381
     * through 2131296409, so each is one more than the name before it. For example, bt_m is
     * 2131296393, between bt_energy_j (2131296392) and bt_press_hpa (2131296394).
     */
    public static final int bt_altitude_feet = 2131296381;
    public static final int bt_altitude_metres = 2131296382;
    public static final int bt_bulletd_inches = 2131296383;
    public static final int bt_bulletd_mm = 2131296384;
    public static final int bt_bulletl_inches = 2131296385;
    public static final int bt_bulletl_mm = 2131296386;
    public static final int bt_bulletw_grains = 2131296387;
    public static final int bt_bulletw_grams = 2131296388;
    public static final int bt_drop_cm = 2131296389;
    public static final int bt_drop_inches = 2131296390;
    public static final int bt_energy_ft = 2131296391;
    public static final int bt_energy_j = 2131296392;
    public static final int bt_m = 2131296393;
    public static final int bt_press_hpa = 2131296394;
    public static final int bt_press_inhg = 2131296395;
    public static final int bt_press_mmhg = 2131296396;
    public static final int bt_press_psi = 2131296397;
    public static final int bt_scope_cm = 2131296398;
    public static final int bt_scope_inches = 2131296399;
    public static final int bt_slope_cos = 2131296400;
    public static final int bt_slope_degrees = 2131296401;
    public static final int bt_speed_fps = 2131296402;
    public static final int bt_speed_m_s = 2131296403;
    public static final int bt_temp_c = 2131296404;
    public static final int bt_temp_f = 2131296405;
    public static final int bt_wind_kmh = 2131296406;
    public static final int bt_wind_mph = 2131296407;
    public static final int bt_wind_ms = 2131296408;
    public static final int bt_yards = 2131296409;
    /**
     * bulletDiameter and bulletDiameterUnit (2131296413, 2131296414) show a name extended by a
     * suffix taking the next value; bulletLength and bulletWeigth pair with their Unit names the
     * same way, up to 2131296418.
     */
    public static final int bulletDiameter = 2131296413;
    public static final int bulletDiameterUnit = 2131296414;
    public static final int bulletLength = 2131296415;
    public static final int bulletLengthUnit = 2131296416;
    public static final int bulletWeigth = 2131296417;
    public static final int bulletWeigthUnit = 2131296418;
    public static final int bullet_sensor = 2131296419;
    public static final int bw = 2131296421;
    public static final int calculate = 2131296423;
    public static final int cancel = 2131296424;
    public static final int cartridge = 2131296427;
    public static final int change_buller = 2131296434;
    public static final int change_cartridge = 2131296435;
    public static final int check = 2131296436;
    public static final int check_version = 2131296437;
    public static final int clear = 2131296450;
    public static final int click = 2131296452;
    public static final int confirm = 2131296458;
    /**
     * connect (2131296460) shares its name with R$string.connect (2131755132); both are plain
     * ints, so using one in place of the other still compiles, and only the numeric band tells
     * them apart.
     */
    public static final int connect = 2131296460;
    public static final int current = 2131296470;
    public static final int delete = 2131296481;
    public static final int direction_angle = 2131296492;
    public static final int discal = 2131296496;
    /**
     * distance (2131296498) precedes distanceView (2131296499), which precedes distance_unit
     * (2131296500): uppercase 'V' sorts below '_'.
     */
    public static final int distance = 2131296498;
    public static final int distanceView = 2131296499;
    public static final int distance_unit = 2131296500;
    public static final int drawerLayout = 2131296508;
    public static final int drop = 2131296509;
    public static final int earth = 2131296513;
    public static final int edit = 2131296517;
    public static final int end_distance = 2131296524;
    /**
     * et1 through et6, with et21, et31 and et41, occupy 2131296528 to 2131296536 in string order.
     * So et21 (2131296530) follows et2 (2131296529) and precedes et3 (2131296531).
     */
    public static final int et1 = 2131296528;
    public static final int et2 = 2131296529;
    public static final int et21 = 2131296530;
    public static final int et3 = 2131296531;
    public static final int et31 = 2131296532;
    public static final int et4 = 2131296533;
    public static final int et41 = 2131296534;
    public static final int et5 = 2131296535;
    public static final int et6 = 2131296536;
    public static final int et_altitude = 2131296537;
    public static final int et_bc = 2131296538;
    public static final int et_humidity = 2131296539;
    public static final int et_pressure = 2131296541;
    public static final int et_temp = 2131296542;
    public static final int et_twist = 2131296543;
    /**
     * ev_click (2131296544) is followed by fhx at 2131296572, so the 27 values in between have no
     * name in this class.
     */
    public static final int ev_click = 2131296544;
    public static final int fhx = 2131296572;
    public static final int fhx_set = 2131296573;
    public static final int fhxview = 2131296574;
    public static final int flush = 2131296594;
    public static final int g1 = 2131296600;
    public static final int getota = 2131296601;
    public static final int gmode = 2131296605;
    public static final int gong = 2131296607;
    /**
     * gplFragment (2131296608) comes before gpl_contact_us (2131296609) because 'F' sorts below
     * '_'.
     */
    public static final int gplFragment = 2131296608;
    public static final int gpl_contact_us = 2131296609;
    public static final int gpl_set = 2131296610;
    public static final int gpl_version = 2131296611;
    public static final int gun_info = 2131296618;
    public static final int gun_name = 2131296619;
    /**
     * hClick (2131296620) precedes h_click (2131296621) because 'C' sorts below '_'. They are
     * different IDs although their names differ only there; vClick and v_click repeat the pattern
     * at 2131297161 and 2131297162.
     */
    public static final int hClick = 2131296620;
    public static final int h_click = 2131296621;
    public static final int h_cm = 2131296622;
    public static final int h_moa = 2131296623;
    public static final int h_offset = 2131296624;
    public static final int h_scope = 2131296625;
    public static final int h_unit = 2131296626;
    public static final int h_value = 2131296627;
    public static final int header = 2131296629;
    public static final int hot_tag = 2131296637;
    public static final int humity_check = 2131296639;
    public static final int imperial = 2131296649;
    public static final int imports = 2131296650;
    public static final int in = 2131296651;
    public static final int inner_press = 2131296653;
    public static final int iv_arrow = 2131296662;
    public static final int layout_detail = 2131296673;
    public static final int lead_distance = 2131296675;
    public static final int lead_loopview = 2131296676;
    public static final int lineChart = 2131296681;
    /**
     * ll sits at 2131296685, and the numbered ll1 to ll6 follow at 2131296686 to 2131296691 before
     * any ll_ name, since digits sort below '_'. Also, 2131296693, between ll_adjust_table and
     * ll_coriolis, has no name here.
     */
    public static final int ll = 2131296685;
    public static final int ll1 = 2131296686;
    public static final int ll2 = 2131296687;
    public static final int ll3 = 2131296688;
    public static final int ll4 = 2131296689;
    public static final int ll5 = 2131296690;
    public static final int ll6 = 2131296691;
    public static final int ll_adjust_table = 2131296692;
    public static final int ll_coriolis = 2131296694;
    public static final int ll_distance = 2131296695;
    public static final int ll_g1 = 2131296696;
    public static final int ll_g7 = 2131296697;
    public static final int ll_guninfo = 2131296698;
    public static final int ll_head = 2131296699;
    public static final int ll_mag = 2131296700;
    public static final int ll_mode = 2131296701;
    public static final int ll_move_target = 2131296702;
    public static final int ll_other_data = 2131296703;
    public static final int ll_other_set = 2131296704;
    public static final int ll_root = 2131296705;
    public static final int ll_sight = 2131296706;
    public static final int ll_temp = 2131296707;
    public static final int ll_trajectory = 2131296708;
    public static final int ll_unit = 2131296709;
    public static final int ll_view = 2131296710;
    public static final int ll_zero = 2131296711;
    public static final int loop_view = 2131296722;
    public static final int m1 = 2131296724;
    public static final int m10 = 2131296725;
    public static final int m5 = 2131296726;
    public static final int max = 2131296747;
    public static final int max_value = 2131296748;
    public static final int measure = 2131296749;
    public static final int metic = 2131296754;
    public static final int mil = 2131296756;
    public static final int min = 2131296757;
    public static final int min_value = 2131296758;
    public static final int mitdotview = 2131296760;
    public static final int moa = 2131296761;
    public static final int moas = 2131296762;
    public static final int mrads = 2131296771;
    public static final int mut = 2131296796;
    public static final int muzzleVelocity = 2131296797;
    public static final int name = 2131296798;
    public static final int new_verison = 2131296807;
    public static final int ota_up = 2131296831;
    /**
     * press_check, press_unit, pressure and preview_view run 2131296855 to 2131296858; press_unit
     * precedes pressure because '_' sorts below 'u'.
     */
    public static final int press_check = 2131296855;
    public static final int press_unit = 2131296856;
    public static final int pressure = 2131296857;
    public static final int preview_view = 2131296858;
    public static final int range = 2131296866;
    public static final int range_value = 2131296867;
    /**
     * recyclerView and its two suffixed names take 2131296871 to 2131296873, again because a
     * prefix sorts before its extensions.
     */
    public static final int recyclerView = 2131296871;
    public static final int recyclerView_connect = 2131296872;
    public static final int recyclerView_enable = 2131296873;
    public static final int remain_energy = 2131296874;
    public static final int remain_speed = 2131296875;
    public static final int result = 2131296878;
    public static final int rifle = 2131296883;
    /**
     * rl10 to rl13 (2131296888 to 2131296891) precede rl6 to rl9 (2131296892 to 2131296895)
     * because '1' sorts below '6'. So the numeric suffix does not give the value: rl10 is four
     * below rl6, not four above it.
     */
    public static final int rl10 = 2131296888;
    public static final int rl11 = 2131296889;
    public static final int rl12 = 2131296890;
    public static final int rl13 = 2131296891;
    public static final int rl6 = 2131296892;
    public static final int rl7 = 2131296893;
    public static final int rl8 = 2131296894;
    public static final int rl9 = 2131296895;
    public static final int root = 2131296896;
    public static final int ruler = 2131296899;
    /**
     * The s_ names from s_dropclick to s_windmoa take 2131296901 to 2131296911 without a gap, and
     * save follows at 2131296912.
     */
    public static final int s_dropclick = 2131296901;
    public static final int s_dropcm = 2131296902;
    public static final int s_dropmard = 2131296903;
    public static final int s_dropmoa = 2131296904;
    public static final int s_energy = 2131296905;
    public static final int s_time = 2131296906;
    public static final int s_velocity = 2131296907;
    public static final int s_windclick = 2131296908;
    public static final int s_windcm = 2131296909;
    public static final int s_windmard = 2131296910;
    public static final int s_windmoa = 2131296911;
    public static final int save = 2131296912;
    public static final int seekbar = 2131296934;
    public static final int sending = 2131296938;
    public static final int set = 2131296939;
    public static final int sider_gpl_fragment = 2131296945;
    public static final int sight = 2131296946;
    public static final int sight_higth = 2131296947;
    public static final int sight_name = 2131296948;
    public static final int sight_unit = 2131296949;
    public static final int start_distance = 2131296975;
    public static final int step_distance = 2131296980;
    public static final int sure = 2131296985;
    public static final int swipe_content = 2131296988;
    public static final int sync_data = 2131296991;
    public static final int table_head = 2131296993;
    /**
     * taget_size (2131297007) sorts before targe_disance (2131297008) because 'g' is below 'r' at
     * the third character. targe_loopView and targe_moveview then precede target because '_' is
     * below 't'.
     */
    public static final int taget_size = 2131297007;
    public static final int targe_disance = 2131297008;
    public static final int targe_loopView = 2131297009;
    public static final int targe_moveview = 2131297010;
    public static final int target = 2131297011;
    public static final int target_distance = 2131297012;
    public static final int target_heigh = 2131297013;
    public static final int target_speed = 2131297014;
    /**
     * tb1 to tb91 take 25 consecutive values, 2131297015 to 2131297039, in string order. So tb1,
     * tb10, tb101 and tb11 come before tb2 (2131297024), whose value is nine above tb1, not one.
     */
    public static final int tb1 = 2131297015;
    public static final int tb10 = 2131297016;
    public static final int tb101 = 2131297017;
    public static final int tb11 = 2131297018;
    public static final int tb111 = 2131297019;
    public static final int tb12 = 2131297020;
    public static final int tb121 = 2131297021;
    public static final int tb13 = 2131297022;
    public static final int tb131 = 2131297023;
    public static final int tb2 = 2131297024;
    public static final int tb21 = 2131297025;
    public static final int tb3 = 2131297026;
    public static final int tb31 = 2131297027;
    public static final int tb4 = 2131297028;
    public static final int tb41 = 2131297029;
    public static final int tb5 = 2131297030;
    public static final int tb51 = 2131297031;
    public static final int tb6 = 2131297032;
    public static final int tb61 = 2131297033;
    public static final int tb7 = 2131297034;
    public static final int tb71 = 2131297035;
    public static final int tb8 = 2131297036;
    public static final int tb81 = 2131297037;
    public static final int tb9 = 2131297038;
    public static final int tb91 = 2131297039;
    public static final int temp_unit = 2131297040;
    public static final int time = 2131297064;
    public static final int tips = 2131297066;
    public static final int title = 2131297067;
    public static final int titles = 2131297070;
    public static final int tools = 2131297072;
    public static final int torque = 2131297075;
    public static final int trajectoty = 2131297078;
    /**
     * tv1 to tv6 advance by two (2131297087, 2131297089, up to 2131297097), so values between
     * them, such as 2131297088, have no name in this class.
     */
    public static final int tv1 = 2131297087;
    public static final int tv2 = 2131297089;
    public static final int tv3 = 2131297091;
    public static final int tv4 = 2131297093;
    public static final int tv5 = 2131297095;
    public static final int tv6 = 2131297097;
    public static final int tv_dis = 2131297109;
    public static final int tv_distance = 2131297110;
    public static final int tv_edit = 2131297112;
    public static final int tv_end = 2131297113;
    public static final int tv_g1 = 2131297114;
    public static final int tv_g7 = 2131297115;
    public static final int tv_h_click = 2131297116;
    public static final int tv_h_mil = 2131297117;
    public static final int tv_h_moa = 2131297118;
    public static final int tv_humidity = 2131297119;
    public static final int tv_max = 2131297121;
    public static final int tv_min = 2131297122;
    public static final int tv_mode = 2131297123;
    public static final int tv_pressure = 2131297126;
    public static final int tv_range = 2131297128;
    public static final int tv_start = 2131297131;
    public static final int tv_step = 2131297132;
    public static final int tv_temp = 2131297133;
    public static final int tv_titleh_click = 2131297136;
    public static final int tv_titlev_click = 2131297137;
    public static final int tv_v_click = 2131297138;
    public static final int tv_v_mil = 2131297139;
    public static final int tv_v_moa = 2131297140;
    public static final int tv_velocity = 2131297141;
    public static final int twist_left = 2131297144;
    public static final int twist_right = 2131297145;
    public static final int two_light = 2131297146;
    public static final int update = 2131297151;
    public static final int upgrade = 2131297152;
    public static final int user_muanl = 2131297154;
    /**
     * v2 to v7 take 2131297155 to 2131297160, and vClick follows at 2131297161 because digits sort
     * below uppercase letters.
     */
    public static final int v2 = 2131297155;
    public static final int v3 = 2131297156;
    public static final int v4 = 2131297157;
    public static final int v5 = 2131297158;
    public static final int v6 = 2131297159;
    public static final int v7 = 2131297160;
    public static final int vClick = 2131297161;
    public static final int v_click = 2131297162;
    public static final int v_cm = 2131297163;
    public static final int v_moa = 2131297164;
    public static final int v_offset = 2131297165;
    public static final int v_scope = 2131297166;
    public static final int v_unit = 2131297167;
    public static final int v_value = 2131297168;
    public static final int velocity = 2131297169;
    public static final int velocityUnit = 2131297170;
    public static final int version = 2131297172;
    public static final int version_name = 2131297173;
    public static final int weight = 2131297188;
    /**
     * wind (2131297190), windView (2131297191) and wind_degree (2131297192) follow the same rule
     * as distance: 'V' sorts below '_'.
     */
    public static final int wind = 2131297190;
    public static final int windView = 2131297191;
    public static final int wind_degree = 2131297192;
    public static final int wind_loop = 2131297193;
    public static final int wind_text = 2131297194;
    public static final int wind_unit = 2131297195;
    /**
     * zero (2131297205), zero_distance (2131297207) and zero_unit (2131297208) close the class.
     * 2131297206 is not declared, and 2131297208 is the highest value in R$id.
     */
    public static final int zero = 2131297205;
    public static final int zero_distance = 2131297207;
    public static final int zero_unit = 2131297208;
}
