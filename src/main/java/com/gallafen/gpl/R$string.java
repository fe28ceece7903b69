/*
 * Int IDs for string names, one distinct value per name, from 2131755065 to 2131755505. An
 * ascending run ends at zuoxuan, then bc_s and danyao_name stand out of order, and a second
 * ascending run follows whose values interleave with the first. Readers refer to each field by its
 * exact identifier, so a rename must be made in every class that reads it, and callers must be
 * recompiled after a value change because the constants are inlined.
 */
package com.gallafen.gpl;

public final class R$string {
    /**
     * add_dandao_biao holds the smallest value, 2131755065. 2131755066 appears nowhere in this
     * class, so not every number in the range maps to a name.
     */
    public static final int add_dandao_biao = 2131755065;
    public static final int angle = 2131755067;
    public static final int app_name = 2131755072;
    public static final int ballistic_table_use_it = 2131755075;
    public static final int baocun = 2131755078;
    public static final int bianji = 2131755082;
    public static final int biaoshezhi = 2131755083;
    public static final int bullet_offset = 2131755093;
    public static final int changju_s = 2131755102;
    public static final int chanju = 2131755103;
    public static final int check_update = 2131755108;
    public static final int chuizhijiaozheng = 2131755112;
    /**
     * click (2131755116) shares its name with R$id.click (2131296452). Both are int, so the
     * compiler cannot catch one used for the other; the band a value falls in is the only clue at
     * run time.
     */
    public static final int click = 2131755116;
    public static final int click_unit = 2131755118;
    public static final int click_update = 2131755119;
    public static final int cm = 2131755121;
    public static final int cm_windage = 2131755122;
    public static final int connect = 2131755132;
    public static final int connect_record = 2131755133;
    public static final int create_time = 2131755136;
    public static final int curent_beilv_s = 2131755137;
    public static final int curent_version = 2131755138;
    public static final int dandaobiao_name = 2131755144;
    public static final int dandaojisuan = 2131755145;
    public static final int dandaoxisu = 2131755146;
    public static final int dangqianshebei = 2131755147;
    public static final int danweishezhi = 2131755149;
    public static final int detail_more = 2131755154;
    public static final int fegsu_danwei = 2131755200;
    public static final int feixing_shijian = 2131755201;
    public static final int fengxiang = 2131755208;
    public static final int fenhuaxianchicun = 2131755211;
    public static final int ffp = 2131755212;
    public static final int ffp_range = 2131755213;
    public static final int gong_s = 2131755226;
    public static final int gongzhidanwei = 2131755227;
    public static final int gpl_qiangzhixinxi = 2131755228;
    public static final int gui_ling_offset = 2131755231;
    public static final int guiling_temp = 2131755232;
    public static final int gun_info = 2131755235;
    public static final int haiba_gaodu = 2131755236;
    public static final int hot_table = 2131755239;
    public static final int jisuan_beilv = 2131755253;
    public static final int juli = 2131755255;
    public static final int juli_danwei = 2131755256;
    public static final int kaishijisuan = 2131755262;
    public static final int latitude = 2131755270;
    public static final int lingxian_juli = 2131755273;
    public static final int lixiwomen = 2131755274;
    public static final int luocha = 2131755277;
    public static final int max_beilv = 2131755298;
    public static final int miaozhun_jiajiao = 2131755301;
    public static final int miaozhun_shezhi = 2131755302;
    public static final int miaozhunjing = 2131755303;
    public static final int miaozhunjing_gaodu = 2131755304;
    public static final int min_beilv = 2131755307;
    public static final int mubiao = 2131755346;
    public static final int mubiao_speed = 2131755348;
    public static final int nengliang_danwei = 2131755355;
    public static final int ota = 2131755368;
    public static final int qiangzhi = 2131755386;
    public static final int qinglianjieshebeilanya = 2131755389;
    public static final int qiya_danwei = 2131755396;
    public static final int quxiao = 2131755399;
    public static final int send_list_to_device = 2131755406;
    public static final int shanchu = 2131755408;
    public static final int shidu = 2131755413;
    public static final int shuang_ling = 2131755416;
    public static final int shuipin_jiaozheng = 2131755418;
    public static final int sudu_danwei = 2131755424;
    public static final int tianqixinxi = 2131755426;
    /**
     * tips (2131755427) is also a name in R$id, with value 2131297066, so the class qualifier
     * alone selects which one is read.
     */
    public static final int tips = 2131755427;
    public static final int tpis_content = 2131755434;
    public static final int tuo_luo_wen_ding_xi_su = 2131755435;
    public static final int unconnect_blue = 2131755436;
    /**
     * update (2131755439) has an R$id twin at 2131297151; the same qualifier rule applies.
     */
    public static final int update = 2131755439;
    public static final int value_tips = 2131755448;
    public static final int version_app = 2131755450;
    public static final int wendu_danwei = 2131755455;
    public static final int xiazhui = 2131755472;
    public static final int xiazhuicm = 2131755476;
    public static final int xiazhuiinch = 2131755477;
    public static final int yidongmubiao = 2131755485;
    public static final int yin_s = 2131755486;
    public static final int yingzhidanwei = 2131755487;
    public static final int yonghuyinsixieyi = 2131755488;
    public static final int youxuan = 2131755489;
    public static final int zero_offset = 2131755490;
    public static final int zero_tianqis = 2131755491;
    public static final int zidan_changdu = 2131755493;
    public static final int zidan_nengliang = 2131755494;
    public static final int zidan_sudu = 2131755495;
    public static final int zidan_zhijing = 2131755496;
    public static final int zidan_zhongliang = 2131755497;
    public static final int zidancanshushezhi = 2131755498;
    public static final int zidanchutangsudu = 2131755499;
    public static final int zuli_mode_table = 2131755502;
    public static final int zuo_tang_xian = 2131755504;
    /**
     * zuoxuan ends the first ascending run at 2131755505, the highest value in the class, yet the
     * declarations continue below with lower values.
     */
    public static final int zuoxuan = 2131755505;
    /**
     * bc_s (2131755081) and danyao_name (2131755150) stand outside both runs. By value, bc_s
     * belongs between baocun (2131755078) and bianji (2131755082). danyao_name belongs between
     * danweishezhi (2131755149) and the second run's danzhong (2131755151).
     */
    public static final int bc_s = 2131755081;
    public static final int danyao_name = 2131755150;
    /**
     * The second run starts here and climbs to 2131755503, filling holes in the first. For
     * example, 2131755084 to 2131755086 sit between biaoshezhi (2131755083) and bullet_offset
     * (2131755093), and no value is declared twice.
     */
    public static final int blue_connect_exception = 2131755084;
    public static final int blue_connect_success = 2131755085;
    public static final int blue_ota_exception = 2131755086;
    public static final int canshushezhi = 2131755096;
    public static final int celiang_danwei = 2131755098;
    public static final int chang_unit = 2131755099;
    public static final int changdu_huansuan = 2131755100;
    public static final int check_blue_upgrade = 2131755107;
    /**
     * chuizhi_click (2131755110) precedes chuizhiclick (2131755111) because '_' sorts below 'c'.
     * They are two distinct constants despite their near-identical names.
     */
    public static final int chuizhi_click = 2131755110;
    public static final int chuizhiclick = 2131755111;
    public static final int chusudu = 2131755113;
    public static final int clear_data = 2131755114;
    public static final int click_yanzheng = 2131755120;
    public static final int current_beilv_tips = 2131755139;
    public static final int current_min_beilv_tips = 2131755140;
    public static final int danchang = 2131755141;
    public static final int dandaobiao = 2131755142;
    public static final int dandaobiao_chuanshuchenggong = 2131755143;
    public static final int danweihuansuan = 2131755148;
    public static final int danzhong = 2131755151;
    public static final int detele_dandao_biao = 2131755155;
    /**
     * distance_m and distance_y are adjacent at 2131755156 and 2131755157, since 'm' sorts below
     * 'y'.
     */
    public static final int distance_m = 2131755156;
    public static final int distance_y = 2131755157;
    public static final int elevaion_click = 2131755158;
    public static final int fengpian_click = 2131755202;
    public static final int fengpian_cm = 2131755203;
    public static final int fengpian_inch = 2131755204;
    public static final int fengpian_moa = 2131755205;
    public static final int fengpian_mrad = 2131755206;
    public static final int fengsu = 2131755207;
    public static final int fengxiangjiaoshezhi = 2131755209;
    public static final int fenhuatu = 2131755210;
    public static final int gaodumidu = 2131755222;
    public static final int genghuandanyao = 2131755223;
    public static final int genghuanqiangzhi = 2131755224;
    public static final int get_version_error = 2131755225;
    public static final int gpl_tools = 2131755229;
    public static final int gpl_zero_distance = 2131755230;
    public static final int guilingtianqi = 2131755233;
    public static final int gujiangengxinxuyaolianjieshebeilanya = 2131755234;
    public static final int hotizontal_bullet_offset = 2131755240;
    public static final int input_params = 2131755244;
    public static final int jiance_daozui_banben = 2131755248;
    public static final int jiange_juli_bunengchaoguo_zuidajuli = 2131755249;
    public static final int jiange_juli_m = 2131755250;
    public static final int jiaodu_huansuan = 2131755251;
    public static final int jiesu_juli_m = 2131755252;
    public static final int juedui_xiajiang = 2131755254;
    public static final int juli_yansuan = 2131755257;
    public static final int julim = 2131755258;
    public static final int julis = 2131755259;
    public static final int kaishi_distance_m = 2131755260;
    public static final int kaishi_juli_xiaoyu_zuida_juli = 2131755261;
    public static final int koujing = 2131755263;
    public static final int lan_ya_gu_jian_geng_xin = 2131755264;
    public static final int lanya_chuanshu_jiandu = 2131755265;
    public static final int lanya_gujian_xiazai = 2131755267;
    public static final int lanya_ota_shengji = 2131755268;
    public static final int lanya_yiduankai = 2131755269;
    public static final int limit_value = 2131755272;
    public static final int miao_zhun_jing_gao_du = 2131755299;
    public static final int miao_zhun_jing_she_zhi = 2131755300;
    public static final int min_beilv_tips = 2131755308;
    public static final int more_5 = 2131755309;
    public static final int moren_wufashanchu = 2131755310;
    public static final int mubiao_moa_huansuan = 2131755347;
    public static final int mubiao_zhijing = 2131755349;
    public static final int mubiaogaodu_cm = 2131755350;
    public static final int nengliang = 2131755354;
    public static final int ninyishizuixinbanben = 2131755357;
    public static final int niuju_huansuan = 2131755358;
    public static final int no_support = 2131755362;
    public static final int not_null = 2131755365;
    public static final int please_open_bluetooth = 2131755383;
    public static final int podu = 2131755384;
    public static final int press_again = 2131755385;
    public static final int qiangzhi_name = 2131755387;
    public static final int qiangzhixishushezhi = 2131755388;
    public static final int qingshurumingcheng = 2131755390;
    public static final int qingshuruyouxiaocanshu = 2131755391;
    public static final int qingxianlianjielanyashebei = 2131755392;
    public static final int qita_shezhi = 2131755393;
    public static final int qita_shuju = 2131755394;
    public static final int qiya = 2131755395;
    public static final int qiya_huansuan = 2131755397;
    public static final int queding = 2131755398;
    /**
     * set (2131755407) reuses a name also declared in R$id (2131296939) and R$mipmap (2131624003):
     * three distinct values in three bands, told apart only by the class qualifier.
     */
    public static final int set = 2131755407;
    public static final int shebei_dianliang_di_wufa_shengji = 2131755409;
    public static final int shebei_lanya_lianjie = 2131755410;
    public static final int shexiangtou_shuru = 2131755411;
    public static final int shezhi = 2131755412;
    public static final int shijian = 2131755414;
    public static final int shoudongs_shuru = 2131755415;
    public static final int shuipin_click = 2131755417;
    public static final int sudu_ = 2131755423;
    public static final int sudu_huansuan = 2131755425;
    public static final int tishi = 2131755431;
    public static final int unsupport_table = 2131755438;
    public static final int upload_custom_table = 2131755445;
    public static final int upload_table = 2131755446;
    public static final int vertical_bullet_offset = 2131755451;
    public static final int wendu = 2131755454;
    public static final int windage_click = 2131755461;
    public static final int xiazai_shibai = 2131755471;
    public static final int xiazhui_click = 2131755473;
    public static final int xiazhui_moa = 2131755474;
    public static final int xiazhui_mrad = 2131755475;
    /**
     * yidong_mubiao (2131755484) here and yidongmubiao (2131755485) in the first run differ only
     * by an underscore. Because '_' sorts below 'm', the underscored name takes the lower value.
     */
    public static final int yidong_mubiao = 2131755484;
    public static final int zhongliang_huansuan = 2131755492;
    public static final int zidingyidandaobiao = 2131755500;
    public static final int zuli_mode = 2131755501;
    /**
     * The two runs interleave to the end: zuli_mode (2131755501) here, zuli_mode_table
     * (2131755502) in the first run, then zuli_moxing_data (2131755503).
     */
    public static final int zuli_moxing_data = 2131755503;
}
