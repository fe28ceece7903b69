package com.gallafen.gpl;

/**
 * Attribute IDs that custom views read from layout XML. Each value here also appears in the
 * R$styleable arrays, in ascending order. Change them only by regenerating the resources, or
 * lookups through those arrays stop matching.
 */
public final class R$attr {
    /**
     * Center Item Text Color
     */
    public static final int awv_centerTextColor = 2130968642;
    /**
     * Divider Line Text Color
     */
    public static final int awv_dividerTextColor = 2130968643;
    /**
     * Its LoopView index is 2, between the two text colours, which follows the numeric order of
     * the IDs.
     */
    public static final int awv_initialPosition = 2130968644;
    /**
     * Whether to curve
     */
    public static final int awv_isCurve = 2130968645;
    /**
     * Read through R$styleable.LoopView_awv_isLoop, index 4, not through this raw ID.
     */
    public static final int awv_isLoop = 2130968646;
    /**
     * Index 5 in R$styleable.LoopView.
     */
    public static final int awv_itemsVisibleCount = 2130968647;
    /**
     * Index 6 in R$styleable.LoopView.
     */
    public static final int awv_lineSpace = 2130968648;
    /**
     * (Non-middle) project text color
     */
    public static final int awv_outerTextColor = 2130968649;
    /**
     * Index 8 in R$styleable.LoopView, one step past awv_outerTextColor.
     */
    public static final int awv_scaleX = 2130968650;
    /**
     * The lowercase "size" here differs from the textSize attribute below. They are two separate
     * IDs, so neither name can stand in for the other.
     */
    public static final int awv_textsize = 2130968651;
    /**
     * Scale start value
     */
    public static final int begin = 2130968689;
    /**
     * Scale end value
     */
    public static final int end = 2130968963;
    /**
     * Scale line color
     */
    public static final int indicateColor = 2130969084;
    /**
     * Index 3 in R$styleable.RulerView, between indicateColor and indicateWidth.
     */
    public static final int indicatePadding = 2130969085;
    /**
     * Scale width
     */
    public static final int indicateWidth = 2130969086;
    /**
     * Index 5 in R$styleable.RulerView. Its ID is well above indicateWidth, so the IDs leave gaps
     * and are not a contiguous sequence.
     */
    public static final int selectedColor = 2130969471;
    /**
     * Scaled text color
     */
    public static final int textColor = 2130969602;
    /**
     * Text size for scaling
     */
    public static final int textSize = 2130969609;
}
