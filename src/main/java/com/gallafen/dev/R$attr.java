/*
 * Holds integer resource IDs for custom view attributes, one public static final constant per
 * attribute. The constants are sorted by name in ASCII order, with uppercase before lowercase, so
 * mHorizontalPadding precedes margin_bottom, and the values rise in that same order. R$styleable
 * builds its per-view arrays from these constants, and the indexes it declares are positions in
 * those arrays, not these values. Each field is a constant variable with a literal initializer, so
 * Java copies its value into every class that reads it at compile time, and a changed ID reaches
 * only code that is recompiled.
 */
package com.gallafen.dev;

public final class R$attr {
    public static final int circle_radius = 2130968785;
    public static final int clipBorderWidth = 2130968789;
    public static final int clipType = 2130968790;
    public static final int data_stroke_width = 2130968890;
    public static final int first_data_line_color = 2130969009;
    public static final int line_color = 2130969212;
    public static final int line_stroke_width = 2130969213;
    public static final int mHorizontalPadding = 2130969250;
    public static final int margin_bottom = 2130969251;
    public static final int margin_left = 2130969252;
    public static final int margin_right = 2130969253;
    public static final int margin_top = 2130969254;
    /**
     * The miv_ constants are the six entries of R$styleable.MovingImageView, while the mn_
     * constants are split between HudCircularProgressBar and HudProgressWheel there, so a prefix
     * alone does not tell which array an attribute belongs to.
     */
    public static final int miv_load_on_create = 2130969301;
    public static final int miv_max_relative_size = 2130969302;
    public static final int miv_min_relative_offset = 2130969303;
    public static final int miv_repetitions = 2130969304;
    public static final int miv_speed = 2130969305;
    public static final int miv_start_delay = 2130969306;
    public static final int mn_background_progressbar_color = 2130969307;
    public static final int mn_background_progressbar_width = 2130969308;
    public static final int mn_barColor = 2130969309;
    public static final int mn_barSpinCycleTime = 2130969310;
    public static final int mn_barWidth = 2130969311;
    public static final int mn_circleRadius = 2130969312;
    public static final int mn_fillRadius = 2130969313;
    public static final int mn_linearProgress = 2130969314;
    public static final int mn_progress = 2130969315;
    public static final int mn_progressIndeterminate = 2130969316;
    public static final int mn_progressbar_color = 2130969317;
    public static final int mn_progressbar_width = 2130969318;
    public static final int mn_rimColor = 2130969319;
    public static final int mn_rimWidth = 2130969320;
    public static final int mn_spinSpeed = 2130969321;
    public static final int movingImageViewStyle = 2130969349;
    public static final int rect_background_color = 2130969434;
    public static final int rvp_flingFactor = 2130969450;
    public static final int rvp_singlePageFling = 2130969451;
    public static final int rvp_triggerOffset = 2130969452;
    public static final int second_data_line_color = 2130969466;
    public static final int select_text_size = 2130969468;
    public static final int slide_button = 2130969498;
    /**
     * themeColor and the three widgetBackground constants below appear in none of the R$styleable
     * arrays, so no index constant exists for them.
     */
    public static final int themeColor = 2130969612;
    public static final int tip_one_text = 2130969633;
    public static final int tip_two_text = 2130969634;
    public static final int un_select_text_size = 2130969678;
    public static final int unit_color = 2130969679;
    public static final int whorlview_circle_colors = 2130969717;
    public static final int whorlview_circle_speed = 2130969718;
    public static final int whorlview_parallax = 2130969719;
    public static final int whorlview_strokeWidth = 2130969720;
    public static final int whorlview_sweepAngle = 2130969721;
    public static final int widgetBackground = 2130969722;
    public static final int widgetBackgroundDark = 2130969723;
    public static final int widgetBackgroundTitle = 2130969724;
    /**
     * The x_, y1_, y2_ and label-size constants from here down all belong to
     * R$styleable.HistoryChartView, where they fill the final indexes 12 through 19.
     */
    public static final int x_first_point_offset = 2130969735;
    public static final int x_unit_text = 2130969736;
    public static final int x_unit_text_size = 2130969737;
    public static final int xlabel_text_size = 2130969738;
    public static final int y1_unit_text = 2130969739;
    public static final int y2_unit_text = 2130969740;
    public static final int y_unit_text_size = 2130969741;
    public static final int ylabel_text_size = 2130969745;
}
