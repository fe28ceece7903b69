package com.gallafen.gpl;

public final class R$styleable {
    /**
     * Attributes for LoopView
     * <p>
     * <ul>
     * <li>{@link #LoopView_awv_centerTextColor com.gallafen.gpl:awv_centerTextColor}</li>
     * <li>{@link #LoopView_awv_dividerTextColor com.gallafen.gpl:awv_dividerTextColor}</li>
     * <li>{@link #LoopView_awv_initialPosition com.gallafen.gpl:awv_initialPosition}</li>
     * <li>{@link #LoopView_awv_isCurve com.gallafen.gpl:awv_isCurve}</li>
     * <li>{@link #LoopView_awv_isLoop com.gallafen.gpl:awv_isLoop}</li>
     * <li>{@link #LoopView_awv_itemsVisibleCount com.gallafen.gpl:awv_itemsVisibleCount}</li>
     * <li>{@link #LoopView_awv_lineSpace com.gallafen.gpl:awv_lineSpace}</li>
     * <li>{@link #LoopView_awv_outerTextColor com.gallafen.gpl:awv_outerTextColor}</li>
     * <li>{@link #LoopView_awv_scaleX com.gallafen.gpl:awv_scaleX}</li>
     * <li>{@link #LoopView_awv_textsize com.gallafen.gpl:awv_textsize}</li>
     * </ul>
     *
     * @see #LoopView_awv_centerTextColor
     * @see #LoopView_awv_dividerTextColor
     * @see #LoopView_awv_initialPosition
     * @see #LoopView_awv_isCurve
     * @see #LoopView_awv_isLoop
     * @see #LoopView_awv_itemsVisibleCount
     * @see #LoopView_awv_lineSpace
     * @see #LoopView_awv_outerTextColor
     * @see #LoopView_awv_scaleX
     * @see #LoopView_awv_textsize
     */
    public static final int[] LoopView = {2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651};
    /**
     * <p>This symbol is the offset where the awv_centerTextColor
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_centerTextColor
     */
    public static final int LoopView_awv_centerTextColor = 0;
    /**
     * <p>This symbol is the offset where the awv_dividerTextColor
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_dividerTextColor
     */
    public static final int LoopView_awv_dividerTextColor = 1;
    /**
     * <p>This symbol is the offset where the awv_initialPosition
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_initialPosition
     */
    public static final int LoopView_awv_initialPosition = 2;
    /**
     * <p>This symbol is the offset where the awv_isCurve
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_isCurve
     */
    public static final int LoopView_awv_isCurve = 3;
    /**
     * <p>This symbol is the offset where the awv_isLoop
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_isLoop
     */
    public static final int LoopView_awv_isLoop = 4;
    /**
     * <p>This symbol is the offset where the awv_itemsVisibleCount
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_itemsVisibleCount
     */
    public static final int LoopView_awv_itemsVisibleCount = 5;
    /**
     * <p>This symbol is the offset where the awv_lineSpace
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_lineSpace
     */
    public static final int LoopView_awv_lineSpace = 6;
    /**
     * <p>This symbol is the offset where the awv_outerTextColor
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_outerTextColor
     */
    public static final int LoopView_awv_outerTextColor = 7;
    /**
     * <p>This symbol is the offset where the awv_scaleX
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_scaleX
     */
    public static final int LoopView_awv_scaleX = 8;
    /**
     * <p>This symbol is the offset where the awv_textsize
     * attribute's value can be found in the {@link #LoopView} array.
     *
     * @attr name com.gallafen.gpl:awv_textsize
     */
    public static final int LoopView_awv_textsize = 9;
    /**
     * Attributes for RulerView
     * <p>
     * <ul>
     * <li>{@link #RulerView_begin com.gallafen.gpl:begin}</li>
     * <li>{@link #RulerView_end com.gallafen.gpl:end}</li>
     * <li>{@link #RulerView_indicateColor com.gallafen.gpl:indicateColor}</li>
     * <li>{@link #RulerView_indicatePadding com.gallafen.gpl:indicatePadding}</li>
     * <li>{@link #RulerView_indicateWidth com.gallafen.gpl:indicateWidth}</li>
     * <li>{@link #RulerView_selectedColor com.gallafen.gpl:selectedColor}</li>
     * <li>{@link #RulerView_textColor com.gallafen.gpl:textColor}</li>
     * <li>{@link #RulerView_textSize com.gallafen.gpl:textSize}</li>
     * </ul>
     *
     * @see #RulerView_begin
     * @see #RulerView_end
     * @see #RulerView_indicateColor
     * @see #RulerView_indicatePadding
     * @see #RulerView_indicateWidth
     * @see #RulerView_selectedColor
     * @see #RulerView_textColor
     * @see #RulerView_textSize
     */
    public static final int[] RulerView = {2130968689, 2130968963, 2130969084, 2130969085, 2130969086, 2130969471, 2130969602, 2130969609};
    /**
     * <p>This symbol is the offset where the begin
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:begin
     */
    public static final int RulerView_begin = 0;
    /**
     * <p>This symbol is the offset where the end
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:end
     */
    public static final int RulerView_end = 1;
    /**
     * <p>This symbol is the offset where the indicateColor
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:indicateColor
     */
    public static final int RulerView_indicateColor = 2;
    /**
     * <p>This symbol is the offset where the indicatePadding
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:indicatePadding
     */
    public static final int RulerView_indicatePadding = 3;
    /**
     * <p>This symbol is the offset where the indicateWidth
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:indicateWidth
     */
    public static final int RulerView_indicateWidth = 4;
    /**
     * <p>This symbol is the offset where the selectedColor
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:selectedColor
     */
    public static final int RulerView_selectedColor = 5;
    /**
     * <p>This symbol is the offset where the textColor
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:textColor
     */
    public static final int RulerView_textColor = 6;
    /**
     * <p>This symbol is the offset where the textSize
     * attribute's value can be found in the {@link #RulerView} array.
     *
     * @attr name com.gallafen.gpl:textSize
     */
    public static final int RulerView_textSize = 7;
}
