/*
 * Holds a fixed table of 428 named int constants, each equal to 0x7f0d0000 plus the field's
 * position when all the names are sorted character by character, running from aa_1 at 0x7f0d0000
 * to vbv_ic_camera_xt at 0x7f0d01ab. Nothing is computed at run time and nothing changes after
 * class initialization; callers only read the static fields by name.
 */
package com.ixrotra.camera30;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; static field access is its only use.
 */
public final class R$mipmap {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * Java compiler copies the value into every class that reads it, so changing a number here
     * does not reach already compiled callers until they are rebuilt. The same property lets these
     * names be used as switch case labels. The high 16 bits are 0x7f0d in every field, and the low
     * 16 bits count up by exactly one per field.
     */
    public static final int aa_1 = 0x7f0d0000;

    /**
     * Order follows characters, not numbers: aa_1 is a prefix of aa_11 and sorts first at index 0,
     * and aa_11 beats aa_2 because '1' precedes '2', giving 0x0001 and 0x0002.
     */
    public static final int aa_11 = 0x7f0d0001;

    public static final int aa_2 = 0x7f0d0002;

    public static final int aa_22 = 0x7f0d0003;

    public static final int aa_3 = 0x7f0d0004;

    public static final int aa_33 = 0x7f0d0005;

    public static final int aa_4 = 0x7f0d0006;

    public static final int aa_44 = 0x7f0d0007;

    /**
     * The same rule puts aa_cj_ic10 through aa_cj_ic13 at indexes 0x08 to 0x0b, ahead of aa_cj_ic2
     * at 0x0c. A suffix number therefore says nothing about the value.
     */
    public static final int aa_cj_ic10 = 0x7f0d0008;

    public static final int aa_cj_ic11 = 0x7f0d0009;

    public static final int aa_cj_ic12 = 0x7f0d000a;

    public static final int aa_cj_ic13 = 0x7f0d000b;

    public static final int aa_cj_ic2 = 0x7f0d000c;

    public static final int aa_cj_ic3 = 0x7f0d000d;

    public static final int aa_cj_ic4 = 0x7f0d000e;

    public static final int aa_cj_ic5 = 0x7f0d000f;

    public static final int aa_cj_ic6 = 0x7f0d0010;

    public static final int aa_cj_ic7 = 0x7f0d0011;

    public static final int aa_cj_ic8 = 0x7f0d0012;

    public static final int aa_cj_ic9 = 0x7f0d0013;

    /**
     * A single-member name between two families still takes the next index, 0x14 = 20, so the
     * sequence has no holes.
     */
    public static final int aa_cz_tcq_fh = 0x7f0d0014;

    public static final int aa_fdj_ic2 = 0x7f0d0015;

    public static final int aa_fdj_ic3 = 0x7f0d0016;

    public static final int aa_fdj_ic4 = 0x7f0d0017;

    public static final int aa_fdj_ic5 = 0x7f0d0018;

    public static final int aa_fdj_ic6 = 0x7f0d0019;

    public static final int aa_fdj_ic7 = 0x7f0d001a;

    public static final int aa_fx_ic1 = 0x7f0d001b;

    public static final int aa_fx_ic2 = 0x7f0d001c;

    /**
     * aa_launch_round comes right after aa_launch, 0x1d then 0x1e, because a name that is a prefix
     * of another sorts before it.
     */
    public static final int aa_launch = 0x7f0d001d;

    public static final int aa_launch_round = 0x7f0d001e;

    public static final int aa_sy_icon_01 = 0x7f0d001f;

    public static final int aa_sy_icon_02 = 0x7f0d0020;

    public static final int aa_sy_icon_03 = 0x7f0d0021;

    public static final int aa_sy_icon_04 = 0x7f0d0022;

    public static final int aa_sy_icon_05 = 0x7f0d0023;

    public static final int aa_sy_icon_06 = 0x7f0d0024;

    public static final int aa_sy_icon_07 = 0x7f0d0025;

    public static final int aa_sy_icon_08 = 0x7f0d0026;

    public static final int aa_sy_icon_bg = 0x7f0d0027;

    public static final int aa_tpbj_xztp_wxz = 0x7f0d0028;

    public static final int aa_tpbj_xztp_xz = 0x7f0d0029;

    public static final int aa_tz_ic1 = 0x7f0d002a;

    public static final int aa_tz_ic10 = 0x7f0d002b;

    public static final int aa_tz_ic11 = 0x7f0d002c;

    public static final int aa_tz_ic12 = 0x7f0d002d;

    public static final int aa_tz_ic13 = 0x7f0d002e;

    public static final int aa_tz_ic14 = 0x7f0d002f;

    public static final int aa_tz_ic15 = 0x7f0d0030;

    public static final int aa_tz_ic2 = 0x7f0d0031;

    public static final int aa_tz_ic3 = 0x7f0d0032;

    public static final int aa_tz_ic4 = 0x7f0d0033;

    public static final int aa_tz_ic5 = 0x7f0d0034;

    public static final int aa_tz_ic6 = 0x7f0d0035;

    public static final int aa_tz_ic7 = 0x7f0d0036;

    public static final int aa_tz_ic8 = 0x7f0d0037;

    public static final int aa_tz_ic9 = 0x7f0d0038;

    public static final int aa_wd_1b = 0x7f0d0039;

    public static final int aa_wd_1c = 0x7f0d003a;

    public static final int aa_wd_1m = 0x7f0d003b;

    public static final int aa_wd_1n = 0x7f0d003c;

    public static final int aa_wd_1v = 0x7f0d003d;

    public static final int aa_wd_1x = 0x7f0d003e;

    public static final int aa_wd_1z = 0x7f0d003f;

    public static final int aa_wd_icon_01 = 0x7f0d0040;

    public static final int aa_xc_01 = 0x7f0d0041;

    public static final int aa_xc_02 = 0x7f0d0042;

    public static final int aa_xc_03 = 0x7f0d0043;

    public static final int aa_xc_04 = 0x7f0d0044;

    /**
     * The bb_ entries take 0x45 to 0x49, five values for suffixes 22 to 26.
     */
    public static final int bb_ic22 = 0x7f0d0045;

    public static final int bb_ic23 = 0x7f0d0046;

    public static final int bb_ic24 = 0x7f0d0047;

    public static final int bb_ic25 = 0x7f0d0048;

    public static final int bb_ic26 = 0x7f0d0049;

    /**
     * The low half is a zero-based index: 0x004a is 74, so bg_base_transparent is the 75th field.
     */
    public static final int bg_base_transparent = 0x7f0d004a;

    /**
     * The dbl_01 family runs from 0x004b (75) to 0x00fa (250), which is 250 − 75 + 1 = 176
     * consecutive values.
     */
    public static final int dbl_01_bg_card = 0x7f0d004b;

    public static final int dbl_01_bg_white = 0x7f0d004c;

    public static final int dbl_01_brush_01 = 0x7f0d004d;

    public static final int dbl_01_ic_back_two = 0x7f0d004e;

    public static final int dbl_01_icon_add_canvas = 0x7f0d004f;

    public static final int dbl_01_icon_add_layer = 0x7f0d0050;

    public static final int dbl_01_icon_add_layer_03 = 0x7f0d0051;

    public static final int dbl_01_icon_board_clear = 0x7f0d0052;

    public static final int dbl_01_icon_board_edit = 0x7f0d0053;

    public static final int dbl_01_icon_board_full = 0x7f0d0054;

    public static final int dbl_01_icon_board_full_exit = 0x7f0d0055;

    public static final int dbl_01_icon_board_image = 0x7f0d0056;

    public static final int dbl_01_icon_board_layer = 0x7f0d0057;

    public static final int dbl_01_icon_board_layer_1 = 0x7f0d0058;

    public static final int dbl_01_icon_board_layer_flag = 0x7f0d0059;

    public static final int dbl_01_icon_board_ok = 0x7f0d005a;

    public static final int dbl_01_icon_board_redo = 0x7f0d005b;

    public static final int dbl_01_icon_board_save = 0x7f0d005c;

    public static final int dbl_01_icon_board_shape_bg = 0x7f0d005d;

    public static final int dbl_01_icon_board_share = 0x7f0d005e;

    public static final int dbl_01_icon_board_text = 0x7f0d005f;

    public static final int dbl_01_icon_board_undo = 0x7f0d0060;

    public static final int dbl_01_icon_canvas_blank = 0x7f0d0061;

    public static final int dbl_01_icon_canvas_blank_1 = 0x7f0d0062;

    public static final int dbl_01_icon_canvas_photo = 0x7f0d0063;

    public static final int dbl_01_icon_canvas_photo_1 = 0x7f0d0064;

    public static final int dbl_01_icon_canvas_texture = 0x7f0d0065;

    public static final int dbl_01_icon_canvas_texture_1 = 0x7f0d0066;

    public static final int dbl_01_icon_check_normal = 0x7f0d0067;

    public static final int dbl_01_icon_checked = 0x7f0d0068;

    public static final int dbl_01_icon_circle_default = 0x7f0d0069;

    public static final int dbl_01_icon_clear_bg = 0x7f0d006a;

    public static final int dbl_01_icon_color_picker = 0x7f0d006b;

    public static final int dbl_01_icon_confirm = 0x7f0d006c;

    public static final int dbl_01_icon_group = 0x7f0d006d;

    public static final int dbl_01_icon_group_gray = 0x7f0d006e;

    public static final int dbl_01_icon_highlighter_01 = 0x7f0d006f;

    public static final int dbl_01_icon_highlighter_02 = 0x7f0d0070;

    public static final int dbl_01_icon_highlighter_03 = 0x7f0d0071;

    public static final int dbl_01_icon_highlighter_04 = 0x7f0d0072;

    public static final int dbl_01_icon_highlighter_05 = 0x7f0d0073;

    public static final int dbl_01_icon_layer_bg = 0x7f0d0074;

    public static final int dbl_01_icon_layer_bg_04 = 0x7f0d0075;

    public static final int dbl_01_icon_layer_bg_05 = 0x7f0d0076;

    public static final int dbl_01_icon_layer_bg_06 = 0x7f0d0077;

    public static final int dbl_01_icon_layer_bg_07 = 0x7f0d0078;

    public static final int dbl_01_icon_layer_bg_08 = 0x7f0d0079;

    public static final int dbl_01_icon_layer_bg_09 = 0x7f0d007a;

    public static final int dbl_01_icon_layer_bg_preview_01 = 0x7f0d007b;

    public static final int dbl_01_icon_layer_bg_preview_02 = 0x7f0d007c;

    public static final int dbl_01_icon_layer_bg_preview_03 = 0x7f0d007d;

    public static final int dbl_01_icon_layer_bg_preview_04 = 0x7f0d007e;

    public static final int dbl_01_icon_layer_bg_selected = 0x7f0d007f;

    public static final int dbl_01_icon_layer_bg_small = 0x7f0d0080;

    public static final int dbl_01_icon_layer_invisible = 0x7f0d0081;

    public static final int dbl_01_icon_layer_invisible_03 = 0x7f0d0082;

    public static final int dbl_01_icon_layer_preview_bg_05 = 0x7f0d0083;

    public static final int dbl_01_icon_layer_preview_bg_06 = 0x7f0d0084;

    public static final int dbl_01_icon_layer_preview_bg_07 = 0x7f0d0085;

    public static final int dbl_01_icon_layer_preview_bg_08 = 0x7f0d0086;

    public static final int dbl_01_icon_layer_preview_bg_09 = 0x7f0d0087;

    public static final int dbl_01_icon_layer_visible = 0x7f0d0088;

    public static final int dbl_01_icon_layer_visible_03 = 0x7f0d0089;

    public static final int dbl_01_icon_operate = 0x7f0d008a;

    public static final int dbl_01_icon_paint = 0x7f0d008b;

    public static final int dbl_01_icon_paint_02 = 0x7f0d008c;

    public static final int dbl_01_icon_paint_1 = 0x7f0d008d;

    public static final int dbl_01_icon_paint_color = 0x7f0d008e;

    public static final int dbl_01_icon_paint_color_1 = 0x7f0d008f;

    public static final int dbl_01_icon_paint_curve = 0x7f0d0090;

    public static final int dbl_01_icon_paint_dot = 0x7f0d0091;

    public static final int dbl_01_icon_paint_eraser = 0x7f0d0092;

    public static final int dbl_01_icon_paint_eraser_1 = 0x7f0d0093;

    public static final int dbl_01_icon_paint_eraser_style_01 = 0x7f0d0094;

    /**
     * A name with an extra _1 sorts right after its shorter base, so style_01 is 0x94 and
     * style_01_1 is 0x95. Pairs like these always sit next to each other.
     */
    public static final int dbl_01_icon_paint_eraser_style_01_1 = 0x7f0d0095;

    public static final int dbl_01_icon_paint_eraser_style_02 = 0x7f0d0096;

    public static final int dbl_01_icon_paint_eraser_style_02_1 = 0x7f0d0097;

    public static final int dbl_01_icon_paint_eraser_style_03 = 0x7f0d0098;

    public static final int dbl_01_icon_paint_eraser_style_03_1 = 0x7f0d0099;

    public static final int dbl_01_icon_paint_line = 0x7f0d009a;

    public static final int dbl_01_icon_paint_pencil = 0x7f0d009b;

    public static final int dbl_01_icon_paint_pencil_1 = 0x7f0d009c;

    public static final int dbl_01_icon_paint_polygon = 0x7f0d009d;

    public static final int dbl_01_icon_paint_preview = 0x7f0d009e;

    public static final int dbl_01_icon_paint_preview_bg = 0x7f0d009f;

    public static final int dbl_01_icon_paint_rect = 0x7f0d00a0;

    public static final int dbl_01_icon_paint_round = 0x7f0d00a1;

    public static final int dbl_01_icon_paint_selected = 0x7f0d00a2;

    public static final int dbl_01_icon_paint_setting = 0x7f0d00a3;

    public static final int dbl_01_icon_paint_shape = 0x7f0d00a4;

    public static final int dbl_01_icon_paint_shape_02 = 0x7f0d00a5;

    public static final int dbl_01_icon_paint_shape_02_1 = 0x7f0d00a6;

    public static final int dbl_01_icon_paint_shape_1 = 0x7f0d00a7;

    public static final int dbl_01_icon_paint_style_01 = 0x7f0d00a8;

    public static final int dbl_01_icon_paint_style_01_01 = 0x7f0d00a9;

    public static final int dbl_01_icon_paint_style_02 = 0x7f0d00aa;

    public static final int dbl_01_icon_paint_style_02_01 = 0x7f0d00ab;

    public static final int dbl_01_icon_paint_style_03 = 0x7f0d00ac;

    public static final int dbl_01_icon_paint_style_03_01 = 0x7f0d00ad;

    public static final int dbl_01_icon_paint_style_04 = 0x7f0d00ae;

    public static final int dbl_01_icon_paint_style_04_01 = 0x7f0d00af;

    public static final int dbl_01_icon_paint_style_05 = 0x7f0d00b0;

    public static final int dbl_01_icon_paint_style_05_01 = 0x7f0d00b1;

    public static final int dbl_01_icon_paint_style_06 = 0x7f0d00b2;

    public static final int dbl_01_icon_paint_style_06_01 = 0x7f0d00b3;

    public static final int dbl_01_icon_paint_tools = 0x7f0d00b4;

    public static final int dbl_01_icon_paint_triangle = 0x7f0d00b5;

    public static final int dbl_01_icon_paint_type_01 = 0x7f0d00b6;

    public static final int dbl_01_icon_paint_type_01_1 = 0x7f0d00b7;

    public static final int dbl_01_icon_paint_type_02 = 0x7f0d00b8;

    public static final int dbl_01_icon_paint_type_02_1 = 0x7f0d00b9;

    public static final int dbl_01_icon_paint_type_03 = 0x7f0d00ba;

    public static final int dbl_01_icon_paint_type_03_1 = 0x7f0d00bb;

    public static final int dbl_01_icon_paint_type_04 = 0x7f0d00bc;

    public static final int dbl_01_icon_paint_type_04_1 = 0x7f0d00bd;

    public static final int dbl_01_icon_paint_type_05 = 0x7f0d00be;

    public static final int dbl_01_icon_paint_type_05_1 = 0x7f0d00bf;

    public static final int dbl_01_icon_paint_type_06 = 0x7f0d00c0;

    public static final int dbl_01_icon_paint_type_06_1 = 0x7f0d00c1;

    public static final int dbl_01_icon_photo_canvas = 0x7f0d00c2;

    public static final int dbl_01_icon_px_canvas = 0x7f0d00c3;

    public static final int dbl_01_icon_seek_paint_alpha = 0x7f0d00c4;

    public static final int dbl_01_icon_seek_paint_size = 0x7f0d00c5;

    public static final int dbl_01_icon_size_01 = 0x7f0d00c6;

    public static final int dbl_01_icon_size_02 = 0x7f0d00c7;

    public static final int dbl_01_icon_size_02_01 = 0x7f0d00c8;

    public static final int dbl_01_icon_size_02_02 = 0x7f0d00c9;

    public static final int dbl_01_icon_size_02_03 = 0x7f0d00ca;

    public static final int dbl_01_icon_size_02_04 = 0x7f0d00cb;

    public static final int dbl_01_icon_size_02_05 = 0x7f0d00cc;

    public static final int dbl_01_icon_size_02_06 = 0x7f0d00cd;

    public static final int dbl_01_icon_size_02_07 = 0x7f0d00ce;

    public static final int dbl_01_icon_size_03 = 0x7f0d00cf;

    public static final int dbl_01_icon_size_04 = 0x7f0d00d0;

    public static final int dbl_01_icon_size_05 = 0x7f0d00d1;

    public static final int dbl_01_icon_size_06 = 0x7f0d00d2;

    public static final int dbl_01_icon_size_07 = 0x7f0d00d3;

    public static final int dbl_01_icon_size_add = 0x7f0d00d4;

    public static final int dbl_01_icon_size_reduce = 0x7f0d00d5;

    public static final int dbl_01_icon_template_01 = 0x7f0d00d6;

    public static final int dbl_01_icon_template_02 = 0x7f0d00d7;

    public static final int dbl_01_icon_template_03 = 0x7f0d00d8;

    public static final int dbl_01_icon_template_04 = 0x7f0d00d9;

    public static final int dbl_01_icon_template_05 = 0x7f0d00da;

    public static final int dbl_01_icon_template_06 = 0x7f0d00db;

    public static final int dbl_01_icon_template_07 = 0x7f0d00dc;

    public static final int dbl_01_icon_template_08 = 0x7f0d00dd;

    public static final int dbl_01_icon_x = 0x7f0d00de;

    public static final int dbl_01_paint_01 = 0x7f0d00df;

    public static final int dbl_01_paint_02 = 0x7f0d00e0;

    public static final int dbl_01_paint_03 = 0x7f0d00e1;

    /**
     * The names skip paint_04, but the values do not: paint_03 is 0x00e1 and paint_05 is 0x00e2.
     * The value of a name here cannot be worked out from its suffix.
     */
    public static final int dbl_01_paint_05 = 0x7f0d00e2;

    public static final int dbl_01_paint_06 = 0x7f0d00e3;

    public static final int dbl_01_paint_07 = 0x7f0d00e4;

    public static final int dbl_01_paint_08 = 0x7f0d00e5;

    public static final int dbl_01_paint_09 = 0x7f0d00e6;

    public static final int dbl_01_paint_10 = 0x7f0d00e7;

    public static final int dbl_01_paint_11 = 0x7f0d00e8;

    public static final int dbl_01_paint_12 = 0x7f0d00e9;

    public static final int dbl_01_paint_13 = 0x7f0d00ea;

    public static final int dbl_01_paint_14 = 0x7f0d00eb;

    public static final int dbl_01_paint_15 = 0x7f0d00ec;

    public static final int dbl_01_paint_16 = 0x7f0d00ed;

    public static final int dbl_01_paint_17 = 0x7f0d00ee;

    public static final int dbl_01_paint_18 = 0x7f0d00ef;

    public static final int dbl_01_paint_19 = 0x7f0d00f0;

    public static final int dbl_01_paint_20 = 0x7f0d00f1;

    public static final int dbl_01_paint_21 = 0x7f0d00f2;

    public static final int dbl_01_paint_22 = 0x7f0d00f3;

    public static final int dbl_01_paint_23 = 0x7f0d00f4;

    /**
     * The names skip paint_24 in the same way, while 0x00f4 is followed directly by 0x00f5.
     */
    public static final int dbl_01_paint_25 = 0x7f0d00f5;

    public static final int dbl_01_paint_26 = 0x7f0d00f6;

    public static final int dbl_01_paint_27 = 0x7f0d00f7;

    public static final int dbl_01_paint_28 = 0x7f0d00f8;

    public static final int dbl_01_paint_29 = 0x7f0d00f9;

    public static final int dbl_01_paint_30 = 0x7f0d00fa;

    /**
     * The ic_ names start at 0x00fb = 251, directly after the last dbl_01 value, 0x00fa.
     */
    public static final int ic_back = 0x7f0d00fb;

    public static final int ic_base_title_back = 0x7f0d00fc;

    public static final int ic_controller_easy_photos = 0x7f0d00fd;

    public static final int ic_delete_easy_photos = 0x7f0d00fe;

    public static final int ic_editor_easy_photos = 0x7f0d00ff;

    public static final int ic_like = 0x7f0d0100;

    public static final int ic_logo_element_it_keji_1 = 0x7f0d0101;

    public static final int ic_main_01 = 0x7f0d0102;

    public static final int ic_main_02 = 0x7f0d0103;

    public static final int ic_main_03 = 0x7f0d0104;

    public static final int ic_main_04 = 0x7f0d0105;

    public static final int ic_main_my_01 = 0x7f0d0106;

    public static final int ic_main_my_02 = 0x7f0d0107;

    public static final int ic_mirror_easy_photos = 0x7f0d0108;

    public static final int ic_more = 0x7f0d0109;

    public static final int ic_ok = 0x7f0d010a;

    public static final int ic_qst = 0x7f0d010b;

    public static final int ic_rotate_easy_photos = 0x7f0d010c;

    public static final int ic_unlike = 0x7f0d010d;

    /**
     * icon_more (0x10e) follows ic_unlike (0x10d) because, at the third character, '_' (0x5F)
     * sorts before 'o' (0x6F). That is why every ic_ name comes before every icon_ name.
     */
    public static final int icon_more = 0x7f0d010e;

    public static final int icon_tp_icon_01 = 0x7f0d010f;

    public static final int icon_tp_icon_02 = 0x7f0d0110;

    public static final int icon_tp_icon_03 = 0x7f0d0111;

    public static final int icon_tp_icon_04 = 0x7f0d0112;

    public static final int icon_tp_icon_05 = 0x7f0d0113;

    public static final int icon_tp_icon_06 = 0x7f0d0114;

    public static final int icon_tp_icon_07 = 0x7f0d0115;

    public static final int icon_tp_icon_08 = 0x7f0d0116;

    public static final int icon_tp_icon_09 = 0x7f0d0117;

    public static final int icon_tx = 0x7f0d0118;

    public static final int icon_xz_01 = 0x7f0d0119;

    public static final int icon_xz_02 = 0x7f0d011a;

    public static final int icon_xz_03 = 0x7f0d011b;

    public static final int icon_xz_04 = 0x7f0d011c;

    /**
     * The iv_ names take 0x11d and 0x11e; 'v' after 'c' puts them after all the icon_ entries.
     */
    public static final int iv_add = 0x7f0d011d;

    public static final int iv_nothing = 0x7f0d011e;

    public static final int live_loading = 0x7f0d011f;

    public static final int live_loading_cancel = 0x7f0d0120;

    /**
     * The s_ family starts at 0x0121 = 289 and ends with s_ic_yes at 0x0189 = 393, which is 105
     * values.
     */
    public static final int s_bg_next = 0x7f0d0121;

    public static final int s_bg_next_02 = 0x7f0d0122;

    public static final int s_bg_share = 0x7f0d0123;

    public static final int s_bg_title_01 = 0x7f0d0124;

    public static final int s_bg_title_02 = 0x7f0d0125;

    public static final int s_bg_title_03 = 0x7f0d0126;

    public static final int s_bg_title_04 = 0x7f0d0127;

    public static final int s_bg_title_05 = 0x7f0d0128;

    public static final int s_bg_title_06 = 0x7f0d0129;

    public static final int s_bg_title_07 = 0x7f0d012a;

    public static final int s_bg_title_08 = 0x7f0d012b;

    public static final int s_bg_transparent = 0x7f0d012c;

    public static final int s_ic_01 = 0x7f0d012d;

    public static final int s_ic_02 = 0x7f0d012e;

    public static final int s_ic_03 = 0x7f0d012f;

    public static final int s_ic_04 = 0x7f0d0130;

    public static final int s_ic_05 = 0x7f0d0131;

    public static final int s_ic_06 = 0x7f0d0132;

    public static final int s_ic_07 = 0x7f0d0133;

    public static final int s_ic_08 = 0x7f0d0134;

    public static final int s_ic_09 = 0x7f0d0135;

    public static final int s_ic_10 = 0x7f0d0136;

    public static final int s_ic_11 = 0x7f0d0137;

    public static final int s_ic_12 = 0x7f0d0138;

    public static final int s_ic_13 = 0x7f0d0139;

    /**
     * Each _un variant sits directly after its base name, for example s_ic_13 at 0x139 and
     * s_ic_13_un at 0x13a. This shifts every later numbered s_ic value by one.
     */
    public static final int s_ic_13_un = 0x7f0d013a;

    public static final int s_ic_14 = 0x7f0d013b;

    public static final int s_ic_14_un = 0x7f0d013c;

    public static final int s_ic_15 = 0x7f0d013d;

    public static final int s_ic_15_un = 0x7f0d013e;

    public static final int s_ic_16 = 0x7f0d013f;

    public static final int s_ic_16_un = 0x7f0d0140;

    public static final int s_ic_17 = 0x7f0d0141;

    public static final int s_ic_18 = 0x7f0d0142;

    public static final int s_ic_19 = 0x7f0d0143;

    public static final int s_ic_20 = 0x7f0d0144;

    public static final int s_ic_21 = 0x7f0d0145;

    public static final int s_ic_22 = 0x7f0d0146;

    public static final int s_ic_23 = 0x7f0d0147;

    public static final int s_ic_24 = 0x7f0d0148;

    public static final int s_ic_25 = 0x7f0d0149;

    public static final int s_ic_26 = 0x7f0d014a;

    public static final int s_ic_27 = 0x7f0d014b;

    public static final int s_ic_28 = 0x7f0d014c;

    public static final int s_ic_29 = 0x7f0d014d;

    public static final int s_ic_30 = 0x7f0d014e;

    public static final int s_ic_31 = 0x7f0d014f;

    public static final int s_ic_32 = 0x7f0d0150;

    public static final int s_ic_33 = 0x7f0d0151;

    public static final int s_ic_34 = 0x7f0d0152;

    public static final int s_ic_35 = 0x7f0d0153;

    public static final int s_ic_36 = 0x7f0d0154;

    public static final int s_ic_37 = 0x7f0d0155;

    public static final int s_ic_38 = 0x7f0d0156;

    public static final int s_ic_39 = 0x7f0d0157;

    /**
     * The names jump from s_ic_39 to s_ic_41, but the values go 0x157 to 0x158 without a gap.
     */
    public static final int s_ic_41 = 0x7f0d0158;

    public static final int s_ic_42 = 0x7f0d0159;

    public static final int s_ic_43 = 0x7f0d015a;

    public static final int s_ic_44 = 0x7f0d015b;

    public static final int s_ic_45 = 0x7f0d015c;

    public static final int s_ic_46 = 0x7f0d015d;

    public static final int s_ic_47 = 0x7f0d015e;

    public static final int s_ic_48 = 0x7f0d015f;

    public static final int s_ic_49 = 0x7f0d0160;

    public static final int s_ic_50 = 0x7f0d0161;

    public static final int s_ic_51 = 0x7f0d0162;

    public static final int s_ic_52 = 0x7f0d0163;

    public static final int s_ic_53 = 0x7f0d0164;

    public static final int s_ic_54 = 0x7f0d0165;

    public static final int s_ic_55 = 0x7f0d0166;

    public static final int s_ic_56 = 0x7f0d0167;

    public static final int s_ic_57 = 0x7f0d0168;

    public static final int s_ic_58 = 0x7f0d0169;

    public static final int s_ic_59 = 0x7f0d016a;

    public static final int s_ic_60 = 0x7f0d016b;

    public static final int s_ic_61 = 0x7f0d016c;

    public static final int s_ic_62 = 0x7f0d016d;

    public static final int s_ic_63 = 0x7f0d016e;

    public static final int s_ic_64 = 0x7f0d016f;

    /**
     * s_ic_back_01 (0x170) follows s_ic_64 (0x16f) because digits sort before lowercase letters.
     */
    public static final int s_ic_back_01 = 0x7f0d0170;

    public static final int s_ic_banner_01 = 0x7f0d0171;

    public static final int s_ic_banner_02 = 0x7f0d0172;

    public static final int s_ic_checked = 0x7f0d0173;

    public static final int s_ic_checked_un = 0x7f0d0174;

    public static final int s_ic_delete = 0x7f0d0175;

    public static final int s_ic_delete_01 = 0x7f0d0176;

    public static final int s_ic_delete_02 = 0x7f0d0177;

    public static final int s_ic_delete_03 = 0x7f0d0178;

    public static final int s_ic_drop_down = 0x7f0d0179;

    public static final int s_ic_eye_hide = 0x7f0d017a;

    public static final int s_ic_eye_show = 0x7f0d017b;

    public static final int s_ic_left = 0x7f0d017c;

    public static final int s_ic_left_un = 0x7f0d017d;

    public static final int s_ic_main_bottom_01 = 0x7f0d017e;

    public static final int s_ic_menu = 0x7f0d017f;

    public static final int s_ic_more = 0x7f0d0180;

    public static final int s_ic_more_02 = 0x7f0d0181;

    public static final int s_ic_right = 0x7f0d0182;

    public static final int s_ic_right_un = 0x7f0d0183;

    public static final int s_ic_save = 0x7f0d0184;

    public static final int s_ic_se = 0x7f0d0185;

    public static final int s_ic_set = 0x7f0d0186;

    public static final int s_ic_typeface_se = 0x7f0d0187;

    public static final int s_ic_warn = 0x7f0d0188;

    public static final int s_ic_yes = 0x7f0d0189;

    /**
     * The vbp_ names take 0x18a to 0x18c; 'p' before 'v' puts them ahead of the vbv_ names.
     */
    public static final int vbp_aa_sy_bhd = 0x7f0d018a;

    public static final int vbp_aa_sy_dbd = 0x7f0d018b;

    public static final int vbp_aa_sy_ld = 0x7f0d018c;

    /**
     * The vbv_aa_filter names run from 0x18d (397) to 0x1a2 (418), which is 418 − 397 + 1 = 22
     * values for suffixes 01 to 22.
     */
    public static final int vbv_aa_filter_01 = 0x7f0d018d;

    public static final int vbv_aa_filter_02 = 0x7f0d018e;

    public static final int vbv_aa_filter_03 = 0x7f0d018f;

    public static final int vbv_aa_filter_04 = 0x7f0d0190;

    public static final int vbv_aa_filter_05 = 0x7f0d0191;

    public static final int vbv_aa_filter_06 = 0x7f0d0192;

    public static final int vbv_aa_filter_07 = 0x7f0d0193;

    public static final int vbv_aa_filter_08 = 0x7f0d0194;

    public static final int vbv_aa_filter_09 = 0x7f0d0195;

    public static final int vbv_aa_filter_10 = 0x7f0d0196;

    public static final int vbv_aa_filter_11 = 0x7f0d0197;

    public static final int vbv_aa_filter_12 = 0x7f0d0198;

    public static final int vbv_aa_filter_13 = 0x7f0d0199;

    public static final int vbv_aa_filter_14 = 0x7f0d019a;

    public static final int vbv_aa_filter_15 = 0x7f0d019b;

    public static final int vbv_aa_filter_16 = 0x7f0d019c;

    public static final int vbv_aa_filter_17 = 0x7f0d019d;

    public static final int vbv_aa_filter_18 = 0x7f0d019e;

    public static final int vbv_aa_filter_19 = 0x7f0d019f;

    public static final int vbv_aa_filter_20 = 0x7f0d01a0;

    public static final int vbv_aa_filter_21 = 0x7f0d01a1;

    public static final int vbv_aa_filter_22 = 0x7f0d01a2;

    /**
     * vbv_aa sorts before vbv_ic because 'a' precedes 'i', so the vbv_ic names continue at 0x1a3.
     */
    public static final int vbv_ic_camera_delete = 0x7f0d01a3;

    public static final int vbv_ic_camera_filter = 0x7f0d01a4;

    public static final int vbv_ic_camera_light_off = 0x7f0d01a5;

    public static final int vbv_ic_camera_light_on = 0x7f0d01a6;

    public static final int vbv_ic_camera_resize = 0x7f0d01a7;

    public static final int vbv_ic_camera_reversal = 0x7f0d01a8;

    public static final int vbv_ic_camera_take = 0x7f0d01a9;

    public static final int vbv_ic_camera_top_enable = 0x7f0d01aa;

    /**
     * Last entry: 0x01ab = 427 as a zero-based index, so there are 428 fields in total.
     */
    public static final int vbv_ic_camera_xt = 0x7f0d01ab;

    /**
     * The empty private constructor replaces the default public one, so no other class can write
     * new R$mipmap().
     */
    private R$mipmap() {
    }
}
