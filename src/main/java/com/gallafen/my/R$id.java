/*
 * Maps view identifier names to int constants that all begin 0x7f09, declared in character order
 * with strictly rising values. Several names, such as contact, explain, ota, privacy, version and
 * cancel, also appear in R$mipmap or R$string with different values, so the class qualifier
 * decides which constant a reference gets.
 */
package com.gallafen.my;

public final class R$id {
    public static final int app_version = 0x7f09005e;
    public static final int back = 0x7f090068;
    public static final int cancel = 0x7f0900a8;
    public static final int check_version = 0x7f0900b5;
    public static final int circle = 0x7f0900bf;
    public static final int confirm = 0x7f0900ca;
    public static final int contact = 0x7f0900cd;
    public static final int content = 0x7f0900cf;
    public static final int delete = 0x7f0900e1;
    public static final int email = 0x7f090108;
    public static final int email_us = 0x7f090109;
    public static final int explain = 0x7f090139;
    public static final int heads = 0x7f090177;
    public static final int iv_faq_back = 0x7f090198;
    public static final int new_verison = 0x7f090227;
    public static final int ota = 0x7f09023e;
    public static final int privacy = 0x7f09025b;
    public static final int progress = 0x7f09025c;
    public static final int save = 0x7f090290;
    public static final int share = 0x7f0902ac;
    public static final int tips = 0x7f09032a;
    public static final int title = 0x7f09032b;
    /**
     * Character order puts tv11 (0x7f090340) directly after tv1 and before tv2. It also puts
     * tv_version after tv81, because '_' sorts above every digit, so the numbers in these names do
     * not predict their values.
     */
    public static final int tv1 = 0x7f09033f;
    public static final int tv11 = 0x7f090340;
    public static final int tv2 = 0x7f090341;
    public static final int tv21 = 0x7f090342;
    public static final int tv3 = 0x7f090343;
    public static final int tv31 = 0x7f090344;
    public static final int tv4 = 0x7f090345;
    public static final int tv41 = 0x7f090346;
    public static final int tv5 = 0x7f090347;
    public static final int tv51 = 0x7f090348;
    public static final int tv6 = 0x7f090349;
    public static final int tv61 = 0x7f09034a;
    public static final int tv7 = 0x7f09034b;
    public static final int tv71 = 0x7f09034c;
    public static final int tv8 = 0x7f09034d;
    public static final int tv81 = 0x7f09034e;
    public static final int tv_version = 0x7f090376;
    public static final int update = 0x7f09037f;
    public static final int verisons = 0x7f090393;
    public static final int version = 0x7f090394;
    public static final int version_name = 0x7f090395;
    /**
     * waitUpdate sorts before wv_faq because 'a' precedes 'v'. The capital U plays no part, since
     * the two names already differ at the second character.
     */
    public static final int waitUpdate = 0x7f0903a3;
    public static final int wv_faq = 0x7f0903b0;
}
