/*
 * Gives names to fixed int identifiers, sorted into nested holder classes by kind: strings,
 * styles, layouts, view ids, drawables, dimensions, colors and animations. There is no logic, no
 * mutable state and no required call order. Every member is a public static final int set from a
 * hex literal, so each is a compile-time constant that javac copies into any class that reads it,
 * and a changed value reaches a caller only once that caller is recompiled. Within one holder all
 * values share the same upper four hex digits, and no two holders share them, so a value from one
 * holder never equals a value from another.
 */
package com.veldania.resources;

/**
 * 资源 ID 常量
 */
public final class Resources {
	/**
	 * The name hides java.lang.String everywhere inside Resources, so any String written in this
	 * outer class means this holder, and code added here that needs text must write
	 * java.lang.String in full. Outside, callers write Resources.String.name. A file that imports
	 * Resources.String directly loses the plain String name for text in the same way, because a
	 * single-type import wins over the implicit java.lang import.
	 */
	public final static class String {
		/**
		 * Values here are not in numeric order: this entry sits at offset 0x33, the run below
		 * starts at 0x78, and app_name further down is 0x2f. Finding an unused value therefore
		 * means scanning the whole holder, not reading its last line. Java does not reject two
		 * constants with the same value. The clash shows up only where both are used together, for
		 * example as two case labels in one switch, which then fails to compile.
		 */
		public static final int com_facebook_loading = 0x7f060033;
		/**
		 * From here to the end of this block the offset rises by exactly one per line, from 0x78
		 * through 0xae, so these 55 entries leave no free value inside that span.
		 */
		public static final int umeng_example_home_btn_plus = 0x7f060078;
		public static final int umeng_socialize_back = 0x7f060079;
		public static final int umeng_socialize_cancel_btn_str = 0x7f06007a;
		public static final int umeng_socialize_comment = 0x7f06007b;
		public static final int umeng_socialize_comment_detail = 0x7f06007c;
		public static final int umeng_socialize_content_hint = 0x7f06007d;
		public static final int umeng_socialize_friends = 0x7f06007e;
		public static final int umeng_socialize_img_des = 0x7f06007f;
		public static final int umeng_socialize_login = 0x7f060080;
		public static final int umeng_socialize_login_qq = 0x7f060081;
		public static final int umeng_socialize_msg_hor = 0x7f060082;
		public static final int umeng_socialize_msg_min = 0x7f060083;
		public static final int umeng_socialize_msg_sec = 0x7f060084;
		public static final int umeng_socialize_near_At = 0x7f060085;
		public static final int umeng_socialize_network_break_alert = 0x7f060086;
		public static final int umeng_socialize_send = 0x7f060087;
		public static final int umeng_socialize_send_btn_str = 0x7f060088;
		public static final int umeng_socialize_share = 0x7f060089;
		public static final int umeng_socialize_share_content = 0x7f06008a;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f06008b;
		public static final int umeng_socialize_text_authorize = 0x7f06008c;
		public static final int umeng_socialize_text_choose_account = 0x7f06008d;
		public static final int umeng_socialize_text_comment_hint = 0x7f06008e;
		public static final int umeng_socialize_text_douban_key = 0x7f06008f;
		public static final int umeng_socialize_text_friend_list = 0x7f060090;
		public static final int umeng_socialize_text_loading_message = 0x7f060091;
		public static final int umeng_socialize_text_login_fail = 0x7f060092;
		public static final int umeng_socialize_text_qq_key = 0x7f060093;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f060094;
		public static final int umeng_socialize_text_renren_key = 0x7f060095;
		public static final int umeng_socialize_text_sina_key = 0x7f060096;
		public static final int umeng_socialize_text_tencent_key = 0x7f060097;
		public static final int umeng_socialize_text_tencent_no_connection = 0x7f060098;
		public static final int umeng_socialize_text_tencent_no_install = 0x7f060099;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f06009a;
		public static final int umeng_socialize_text_tencent_version_no_match = 0x7f06009b;
		public static final int umeng_socialize_text_ucenter = 0x7f06009c;
		public static final int umeng_socialize_text_unauthorize = 0x7f06009d;
		public static final int umeng_socialize_text_visitor = 0x7f06009e;
		public static final int umeng_socialize_text_waitting = 0x7f06009f;
		public static final int umeng_socialize_text_waitting_message = 0x7f0600a0;
		public static final int umeng_socialize_text_waitting_qq = 0x7f0600a1;
		public static final int umeng_socialize_text_waitting_qzone = 0x7f0600a2;
		public static final int umeng_socialize_text_waitting_redirect = 0x7f0600a3;
		public static final int umeng_socialize_text_waitting_share = 0x7f0600a4;
		public static final int umeng_socialize_text_waitting_weixin = 0x7f0600a5;
		public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0600a6;
		public static final int umeng_socialize_text_waitting_yixin = 0x7f0600a7;
		public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0600a8;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f0600a9;
		public static final int umeng_socialize_text_weixin_key = 0x7f0600aa;
		public static final int umeng_socialize_tip_blacklist = 0x7f0600ab;
		public static final int umeng_socialize_tip_loginfailed = 0x7f0600ac;
		public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0600ad;
		public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0600ae;

		/**
		 * Printed in decimal, as an int prints, 0x7f06002f is 2131099695: 0x7f000000 is
		 * 2130706432, 0x060000 adds 393216 and 0x2f adds 47. Every value in this file starts with
		 * 0x7f, which keeps it below 0x80000000, so none of them is negative as a Java int.
		 */
		public static final int app_name = 0x7f06002f;

		/**
		 * The four pull_to_refresh labels take consecutive offsets 0x5f to 0x62. The blank lines
		 * between them change nothing, because Java ignores layout.
		 */
		public static final int pull_to_refresh_pull_label = 0x7f06005f;

		public static final int pull_to_refresh_refreshing_label = 0x7f060060;

		public static final int pull_to_refresh_release_label = 0x7f060061;

		public static final int pull_to_refresh_tap_label = 0x7f060062;

		/**
		 * This block runs from 0x1a to 0x27 without gaps. Together with the UM entries below (0x0d
		 * to 0x14, then 0x15, then 0x16 to 0x19) and UMUpdateCheck at 0x28, every offset from 0x0d
		 * to 0x28 is used exactly once.
		 */
		public static final int umeng_common_action_cancel = 0x7f06001a;
		public static final int umeng_common_action_continue = 0x7f06001b;
		public static final int umeng_common_action_info_exist = 0x7f06001c;
		public static final int umeng_common_action_pause = 0x7f06001d;
		public static final int umeng_common_download_failed = 0x7f06001e;
		public static final int umeng_common_download_finish = 0x7f06001f;
		public static final int umeng_common_download_notification_prefix = 0x7f060020;
		public static final int umeng_common_info_interrupt = 0x7f060021;
		public static final int umeng_common_network_break_alert = 0x7f060022;
		public static final int umeng_common_patch_finish = 0x7f060023;
		public static final int umeng_common_pause_notification_prefix = 0x7f060024;
		public static final int umeng_common_silent_download_finish = 0x7f060025;
		public static final int umeng_common_start_download_notification = 0x7f060026;
		public static final int umeng_common_start_patch_notification = 0x7f060027;
		public static final int UMAppUpdate = 0x7f06000d;
		public static final int UMBreak_Network = 0x7f06000e;
		public static final int UMDialog_InstallAPK = 0x7f06000f;
		public static final int UMGprsCondition = 0x7f060010;
		public static final int UMIgnore = 0x7f060011;
		public static final int UMNewVersion = 0x7f060012;
		public static final int UMNotNow = 0x7f060013;
		public static final int UMTargetSize = 0x7f060014;
		/**
		 * At 0x77 this value directly precedes umeng_example_home_btn_plus (0x78) at the top,
		 * although the two are listed far apart.
		 */
		public static final int umeng_common_icon = 0x7f060077;
		/**
		 * 0x72 is the only value in this holder between the last pull_to_refresh label at 0x62 and
		 * 0x77.
		 */
		public static final int tb_munion_tip_download_prefix = 0x7f060072;
		/**
		 * 0x15 closes the gap between UMTargetSize at 0x14 and UMUpdateContent at 0x16.
		 */
		public static final int UMToast_IsUpdating = 0x7f060015;
		public static final int UMUpdateCheck = 0x7f060028;
		public static final int UMUpdateContent = 0x7f060016;
		public static final int UMUpdateNow = 0x7f060017;
		public static final int UMUpdateSize = 0x7f060018;
		public static final int UMUpdateTitle = 0x7f060019;

		/**
		 * This public constructor does nothing: instances can be made but carry no data, since
		 * every member is static and is read through the class name. The holder is a static nested
		 * class, so creating one needs no Resources instance. Each of the other holders below
		 * declares the same kind of constructor.
		 */
		public String(){}
	}

	/**
	 * Style values use the prefix 0x7f08. The two themes sit at 0xef and 0xee, with the higher one
	 * listed first, and the eleven entries below run from 0x13e to 0x148 with no gaps.
	 * umeng_socialize_divider also exists in Color2 with another value. The names do not clash,
	 * because each holder is its own scope, but a caller must name the right holder to get the
	 * right number.
	 */
	public final static class Style {
		public final static int Theme_UMDialog = 0x7f0800ef;
		public final static int Theme_UMDefault = 0x7f0800ee;

		public final static int umeng_socialize_action_bar_item_im = 0x7f08013e;
		public final static int umeng_socialize_action_bar_item_tv = 0x7f08013f;
		public final static int umeng_socialize_action_bar_itemlayout = 0x7f080140;
		public final static int umeng_socialize_dialog_anim_fade = 0x7f080141;
		public final static int umeng_socialize_dialog_animations = 0x7f080142;
		public final static int umeng_socialize_divider = 0x7f080143;
		public final static int umeng_socialize_edit_padding = 0x7f080144;
		public final static int umeng_socialize_list_item = 0x7f080145;
		public final static int umeng_socialize_popup_dialog = 0x7f080146;
		public final static int umeng_socialize_popup_dialog_anim = 0x7f080147;
		public final static int umeng_socialize_shareboard_animation = 0x7f080148;


		public Style(){}
	}

	/**
	 * Layout values use the prefix 0x7f03. The first five entries and the block after the blank
	 * line form one unbroken run from 0x7a to 0x8f, 22 entries in all.
	 */
	public final static class Layout {
		public final static int umeng_bak_at_list = 0x7f03007a;
		public final static int umeng_bak_at_list_item = 0x7f03007b;
		public final static int umeng_bak_platform_item_simple = 0x7f03007c;
		public final static int umeng_bak_platform_selector_dialog = 0x7f03007d;
		public final static int umeng_common_download_notification = 0x7f03007e;

		public final static int umeng_socialize_at_item = 0x7f03007f;
		public final static int umeng_socialize_at_overlay = 0x7f030080;
		public final static int umeng_socialize_at_view = 0x7f030081;
		public final static int umeng_socialize_base_alert_dialog = 0x7f030082;
		public final static int umeng_socialize_base_alert_dialog_button = 0x7f030083;
		public final static int umeng_socialize_bind_select_dialog = 0x7f030084;
		public final static int umeng_socialize_composer_header = 0x7f030085;
		public final static int umeng_socialize_failed_load_page = 0x7f030086;
		public final static int umeng_socialize_full_alert_dialog = 0x7f030087;
		public final static int umeng_socialize_full_alert_dialog_item = 0x7f030088;
		public final static int umeng_socialize_full_curtain = 0x7f030089;
		public final static int umeng_socialize_oauth_dialog = 0x7f03008a;
		public final static int umeng_socialize_post_share = 0x7f03008b;
		public final static int umeng_socialize_shareboard_item = 0x7f03008c;
		public final static int umeng_socialize_simple_spinner_item = 0x7f03008d;
		public final static int umeng_socialize_titile_bar = 0x7f03008e;
		public final static int umeng_update_dialog = 0x7f03008f;

		/**
		 * The two tb_munion layouts take 0x73 and 0x74, below the 0x7a run above, so position in
		 * this holder does not follow numeric order either.
		 */
		public final static int tb_munion_aditem = 0x7f030073;

		public final static int tb_munion_adview = 0x7f030074;
		public Layout(){}

	}

	/**
	 * Id values use the prefix 0x7f0d and, apart from title, lie between 0x189 and 0x1e8, though
	 * not every value in that span is used. Several names repeat names from other holders with
	 * different values. umeng_socialize_location_ic is 0x7f0d01cd here but 0x7f020114 in
	 * Drawable2, and umeng_socialize_follow_check likewise appears in both. A caller who names the
	 * wrong holder still compiles, since both are plain ints, and simply gets the other number.
	 */
	public final static class Id {
		public final static int listView = 0x7f0d01ae;
		public final static int progress_bar_parent = 0x7f0d01c7;
		public final static int search_text = 0x7f0d01ad;
		public final static int section = 0x7f0d01ab;
		public final static int slideBar = 0x7f0d01af;
		/**
		 * title, at 0x4f, is the only Id value outside the 0x189 to 0x1e8 span.
		 */
		public final static int title = 0x7f0d004f;
		/**
		 * The eight umeng_common ids fill 0x1a3 to 0x1aa, but they are listed by name rather than
		 * by value. The icon view is 0x1a3 and the progress bar is 0x1aa, while the notification
		 * entries in between are out of numeric order.
		 */
		public final static int umeng_common_icon_view = 0x7f0d01a3;
		public final static int umeng_common_notification = 0x7f0d01a7;
		public final static int umeng_common_notification_controller = 0x7f0d01a4;
		public final static int umeng_common_progress_bar = 0x7f0d01aa;
		public final static int umeng_common_progress_text = 0x7f0d01a9;
		public final static int umeng_common_rich_notification_cancel = 0x7f0d01a6;
		public final static int umeng_common_rich_notification_continue = 0x7f0d01a5;
		public final static int umeng_common_title = 0x7f0d01a8;
		/**
		 * The socialize ids are also sorted by name, so their values jump around. alert_body is
		 * 0x1b2, alert_button after it is 0x1b4, and alert_footer between them in value is 0x1b3.
		 */
		public final static int umeng_socialize_alert_body = 0x7f0d01b2;
		public final static int umeng_socialize_alert_button = 0x7f0d01b4;
		public final static int umeng_socialize_alert_footer = 0x7f0d01b3;
		public final static int umeng_socialize_avatar_imv = 0x7f0d019a;
		public final static int umeng_socialize_bind_cancel = 0x7f0d01bb;
		public final static int umeng_socialize_bind_douban = 0x7f0d01b9;
		public final static int umeng_socialize_bind_no_tip = 0x7f0d01ba;
		public final static int umeng_socialize_bind_qzone = 0x7f0d01b5;
		public final static int umeng_socialize_bind_renren = 0x7f0d01b8;
		public final static int umeng_socialize_bind_sina = 0x7f0d01b7;
		public final static int umeng_socialize_bind_tel = 0x7f0d01b6;
		public final static int umeng_socialize_first_area = 0x7f0d01bf;
		public final static int umeng_socialize_first_area_title = 0x7f0d01be;
		public final static int umeng_socialize_follow = 0x7f0d01c4;
		public final static int umeng_socialize_follow_check = 0x7f0d01c5;
		public final static int umeng_socialize_follow_layout = 0x7f0d01cb;
		public final static int umeng_socialize_full_alert_dialog_divider = 0x7f0d01c2;
		public final static int umeng_socialize_full_alert_dialog_item_icon = 0x7f0d019c;
		public final static int umeng_socialize_full_alert_dialog_item_status = 0x7f0d019e;
		public final static int umeng_socialize_full_alert_dialog_item_text = 0x7f0d019d;
		public final static int umeng_socialize_line_serach = 0x7f0d01ac;
		public final static int umeng_socialize_list_fds = 0x7f0d0197;
		public final static int umeng_socialize_list_fds_root = 0x7f0d0199;
		public final static int umeng_socialize_list_progress = 0x7f0d0198;
		public final static int umeng_socialize_list_recently_fds_root = 0x7f0d0196;
		public final static int umeng_socialize_location_ic = 0x7f0d01cd;
		public final static int umeng_socialize_location_progressbar = 0x7f0d01ce;
		public final static int umeng_socialize_platforms_lv = 0x7f0d01a1;
		public final static int umeng_socialize_platforms_lv_second = 0x7f0d01a2;
		public final static int umeng_socialize_post_fetch_image = 0x7f0d01d5;
		public final static int umeng_socialize_progress = 0x7f0d01b0;
		public final static int umeng_socialize_second_area = 0x7f0d01c1;
		public final static int umeng_socialize_second_area_title = 0x7f0d01c0;
		public final static int umeng_socialize_share_at = 0x7f0d01cf;
		public final static int umeng_socialize_share_bottom_area = 0x7f0d01ca;
		public final static int umeng_socialize_share_edittext = 0x7f0d01d3;
		public final static int umeng_socialize_share_info = 0x7f0d01a0;
		public final static int umeng_socialize_share_location = 0x7f0d01cc;
		public final static int umeng_socialize_share_previewImg = 0x7f0d01d0;
		public final static int umeng_socialize_share_previewImg_progressbar = 0x7f0d01d2;
		public final static int umeng_socialize_share_previewImg_remove = 0x7f0d01d1;
		public final static int umeng_socialize_share_root = 0x7f0d01c8;
		public final static int umeng_socialize_share_titlebar = 0x7f0d01c9;
		public final static int umeng_socialize_share_word_num = 0x7f0d01d4;
		public final static int umeng_socialize_shareboard_image = 0x7f0d01d6;
		public final static int umeng_socialize_shareboard_pltform_name = 0x7f0d01d7;
		public final static int umeng_socialize_spinner_img = 0x7f0d01d8;
		public final static int umeng_socialize_spinner_txt = 0x7f0d01d9;
		public final static int umeng_socialize_switcher = 0x7f0d0195;
		public final static int umeng_socialize_text_view = 0x7f0d019b;
		public final static int umeng_socialize_tipinfo = 0x7f0d01b1;
		public final static int umeng_socialize_title = 0x7f0d019f;
		public final static int umeng_socialize_title_bar_leftBt = 0x7f0d01da;
		public final static int umeng_socialize_title_bar_middleTv = 0x7f0d01db;
		public final static int umeng_socialize_title_bar_middle_tab = 0x7f0d01dc;
		public final static int umeng_socialize_title_bar_rightBt = 0x7f0d01df;
		public final static int umeng_socialize_title_bar_rightBt_progress = 0x7f0d01e0;
		public final static int umeng_socialize_title_middle_left = 0x7f0d01dd;
		public final static int umeng_socialize_title_middle_right = 0x7f0d01de;

		public final static int umeng_socialize_titlebar = 0x7f0d01c3;

		/**
		 * The eight umeng_update ids occupy 0x1e1 to 0x1e8, the top of this holder's range.
		 * umeng_update_id_ignore, at 0x1e8, is the largest Id value.
		 */
		public final static int umeng_update_content = 0x7f0d01e4;
		public final static int umeng_update_frame = 0x7f0d01e1;
		public final static int umeng_update_id_cancel = 0x7f0d01e7;
		public final static int umeng_update_id_check = 0x7f0d01e5;
		public final static int umeng_update_id_close = 0x7f0d01e3;
		public final static int umeng_update_id_ignore = 0x7f0d01e8;
		public final static int umeng_update_id_ok = 0x7f0d01e6;
		public final static int umeng_update_wifi_indicator = 0x7f0d01e2;
		public final static int umeng_xp_ScrollView = 0x7f0d01bd;

		/**
		 * header, at 0x1bc, sits numerically right after umeng_socialize_bind_cancel (0x1bb) and
		 * right before umeng_xp_ScrollView (0x1bd), which is listed above it.
		 */
		public final static int header = 0x7f0d01bc;

		/**
		 * status_msg, promoter_frame, progress_frame, loading and ad_image together fill 0x189 to
		 * 0x18d, the bottom of this holder's range. They are listed in the order 0x18c, 0x18a,
		 * 0x18b, 0x18d, 0x189.
		 */
		public final static int status_msg = 0x7f0d018c;

		public final static int promoter_frame = 0x7f0d018a;

		public final static int progress_frame = 0x7f0d018b;

		public final static int loading = 0x7f0d018d;

		/**
		 * webView, at 0x1c6, falls between umeng_socialize_follow_check (0x1c5) and
		 * progress_bar_parent (0x1c7).
		 */
		public final static int webView = 0x7f0d01c6;

		public final static int ad_image = 0x7f0d0189;

		public Id(){}
	}

	/**
	 * Drawable2 values use the prefix 0x7f02. After ic_launcher (0x6f), the entries run from 0xf5
	 * to 0x15e one per line with no gaps, 106 in all, so every value in that span is taken.
	 * tb_munion_icon and tb_munion_item_selector at the end take 0xea and 0xeb, below that run.
	 */
	public final static class Drawable2 {
		public final static int ic_launcher = 0x7f02006f;
		public final static int umeng_common_gradient_green = 0x7f0200f5;
		public final static int umeng_common_gradient_orange = 0x7f0200f6;
		public final static int umeng_common_gradient_red = 0x7f0200f7;
		public final static int umeng_socialize_action_back = 0x7f0200f8;
		public final static int umeng_socialize_action_back_normal = 0x7f0200f9;
		public final static int umeng_socialize_action_back_selected = 0x7f0200fa;
		public final static int umeng_socialize_at_button = 0x7f0200fb;
		public final static int umeng_socialize_at_normal = 0x7f0200fc;
		public final static int umeng_socialize_at_selected = 0x7f0200fd;
		public final static int umeng_socialize_bind_bg = 0x7f0200fe;
		public final static int umeng_socialize_button_blue = 0x7f0200ff;
		public final static int umeng_socialize_button_grey = 0x7f020100;
		public final static int umeng_socialize_button_grey_blue = 0x7f020101;
		public final static int umeng_socialize_button_login = 0x7f020102;
		public final static int umeng_socialize_button_login_normal = 0x7f020103;
		public final static int umeng_socialize_button_login_pressed = 0x7f020104;
		public final static int umeng_socialize_button_red = 0x7f020105;
		public final static int umeng_socialize_button_red_blue = 0x7f020106;
		public final static int umeng_socialize_button_white = 0x7f020107;
		public final static int umeng_socialize_button_white_blue = 0x7f020108;
		public final static int umeng_socialize_default_avatar = 0x7f020109;
		public final static int umeng_socialize_douban_off = 0x7f02010a;
		public final static int umeng_socialize_douban_on = 0x7f02010b;
		public final static int umeng_socialize_facebook = 0x7f02010c;
		public final static int umeng_socialize_fetch_image = 0x7f02010d;
		public final static int umeng_socialize_follow_check = 0x7f02010e;
		public final static int umeng_socialize_follow_off = 0x7f02010f;
		public final static int umeng_socialize_follow_on = 0x7f020110;
		public final static int umeng_socialize_google = 0x7f020111;
		public final static int umeng_socialize_light_bar_bg = 0x7f020112;
		public final static int umeng_socialize_light_bar_bg_pad = 0x7f020113;
		public final static int umeng_socialize_location_ic = 0x7f020114;
		public final static int umeng_socialize_location_off = 0x7f020115;
		public final static int umeng_socialize_location_on = 0x7f020116;
		public final static int umeng_socialize_nav_bar_bg = 0x7f020117;
		public final static int umeng_socialize_nav_bar_bg_pad = 0x7f020118;
		public final static int umeng_socialize_oauth_check = 0x7f020119;
		public final static int umeng_socialize_oauth_check_off = 0x7f02011a;
		public final static int umeng_socialize_oauth_check_on = 0x7f02011b;
		public final static int umeng_socialize_qq_off = 0x7f02011c;
		public final static int umeng_socialize_qq_on = 0x7f02011d;
		public final static int umeng_socialize_qzone_off = 0x7f02011e;
		public final static int umeng_socialize_qzone_on = 0x7f02011f;
		public final static int umeng_socialize_refersh = 0x7f020120;
		public final static int umeng_socialize_renren_off = 0x7f020121;
		public final static int umeng_socialize_renren_on = 0x7f020122;
		public final static int umeng_socialize_search_icon = 0x7f020123;
		public final static int umeng_socialize_shape_solid_black = 0x7f020124;
		public final static int umeng_socialize_shape_solid_grey = 0x7f020125;
		public final static int umeng_socialize_share_music = 0x7f020126;
		public final static int umeng_socialize_share_pic = 0x7f020127;
		public final static int umeng_socialize_share_to_button = 0x7f020128;
		public final static int umeng_socialize_share_transparent_corner = 0x7f020129;
		public final static int umeng_socialize_share_video = 0x7f02012a;
		public final static int umeng_socialize_shareboard_item_background = 0x7f02012b;
		public final static int umeng_socialize_sidebar_normal = 0x7f02012c;
		public final static int umeng_socialize_sidebar_selected = 0x7f02012d;
		public final static int umeng_socialize_sidebar_selector = 0x7f02012e;
		public final static int umeng_socialize_sina_off = 0x7f02012f;
		public final static int umeng_socialize_sina_on = 0x7f020130;
		public final static int umeng_socialize_title_back_bt = 0x7f020131;
		public final static int umeng_socialize_title_back_bt_normal = 0x7f020132;
		public final static int umeng_socialize_title_back_bt_selected = 0x7f020133;
		public final static int umeng_socialize_title_right_bt = 0x7f020134;
		public final static int umeng_socialize_title_right_bt_normal = 0x7f020135;
		public final static int umeng_socialize_title_right_bt_selected = 0x7f020136;
		public final static int umeng_socialize_title_tab_button_left = 0x7f020137;
		public final static int umeng_socialize_title_tab_button_right = 0x7f020138;
		public final static int umeng_socialize_title_tab_left_normal = 0x7f020139;
		public final static int umeng_socialize_title_tab_left_pressed = 0x7f02013a;
		public final static int umeng_socialize_title_tab_right_normal = 0x7f02013b;
		public final static int umeng_socialize_title_tab_right_pressed = 0x7f02013c;
		public final static int umeng_socialize_twitter = 0x7f02013d;
		public final static int umeng_socialize_tx_off = 0x7f02013e;
		public final static int umeng_socialize_tx_on = 0x7f02013f;
		public final static int umeng_socialize_wechat = 0x7f020140;
		public final static int umeng_socialize_wechat_gray = 0x7f020141;
		public final static int umeng_socialize_window_shadow_pad = 0x7f020142;
		public final static int umeng_socialize_wxcircle = 0x7f020143;
		public final static int umeng_socialize_wxcircle_gray = 0x7f020144;
		public final static int umeng_socialize_x_button = 0x7f020145;
		public final static int umeng_socialize_yixin = 0x7f020146;
		public final static int umeng_socialize_yixin_circle = 0x7f020147;
		public final static int umeng_socialize_yixin_circle_gray = 0x7f020148;
		public final static int umeng_socialize_yixin_gray = 0x7f020149;
		/**
		 * The umeng_update drawables close the run, from 0x14a to 0x15e.
		 * umeng_update_wifi_disable, at 0x15e, is the largest Drawable2 value.
		 */
		public final static int umeng_update_btn_check_off_focused_holo_light = 0x7f02014a;
		public final static int umeng_update_btn_check_off_holo_light = 0x7f02014b;
		public final static int umeng_update_btn_check_off_pressed_holo_light = 0x7f02014c;
		public final static int umeng_update_btn_check_on_focused_holo_light = 0x7f02014d;
		public final static int umeng_update_btn_check_on_holo_light = 0x7f02014e;
		public final static int umeng_update_btn_check_on_pressed_holo_light = 0x7f02014f;
		public final static int umeng_update_button_cancel_bg_focused = 0x7f020150;
		public final static int umeng_update_button_cancel_bg_normal = 0x7f020151;
		public final static int umeng_update_button_cancel_bg_selector = 0x7f020152;
		public final static int umeng_update_button_cancel_bg_tap = 0x7f020153;
		public final static int umeng_update_button_check_selector = 0x7f020154;
		public final static int umeng_update_button_close_bg_selector = 0x7f020155;
		public final static int umeng_update_button_ok_bg_focused = 0x7f020156;
		public final static int umeng_update_button_ok_bg_normal = 0x7f020157;
		public final static int umeng_update_button_ok_bg_selector = 0x7f020158;
		public final static int umeng_update_button_ok_bg_tap = 0x7f020159;
		public final static int umeng_update_close_bg_normal = 0x7f02015a;
		public final static int umeng_update_close_bg_tap = 0x7f02015b;
		public final static int umeng_update_dialog_bg = 0x7f02015c;
		public final static int umeng_update_title_bg = 0x7f02015d;
		public final static int umeng_update_wifi_disable = 0x7f02015e;

		public final static int tb_munion_icon = 0x7f0200ea;

		public final static int tb_munion_item_selector = 0x7f0200eb;

		public Drawable2(){}
	}

	/**
	 * Dimen values use the prefix 0x7f07: alphabet_size is at 0x43, and the pad window height and
	 * width are at 0x50 and 0x51.
	 */
	public final static class Dimen {
		public final static int alphabet_size = 0x7f070043;

	/**
	 * Although it is indented like a member of the outer class, this field is declared inside
	 * Dimen's braces. It is therefore reached as
	 * Resources.Dimen.umeng_socialize_pad_window_height, like its neighbours.
	 */
	public final static int umeng_socialize_pad_window_height = 0x7f070050;

		public final static int umeng_socialize_pad_window_width = 0x7f070051;
		public Dimen(){}
	}

	/**
	 * Color2 values use the prefix 0x7f0c. tb_munion_item_force takes 0x51, and the thirteen
	 * entries after it run from 0x53 to 0x5f with no gaps, so no entry here uses 0x52.
	 */
	public final static class Color2 {

		public final static int tb_munion_item_force = 0x7f0c0051;

		public final static int umeng_socialize_color_group = 0x7f0c0053;
		public final static int umeng_socialize_comments_bg = 0x7f0c0054;
		/**
		 * umeng_socialize_divider here is 0x7f0c0055, while the Style entry with the same name is
		 * 0x7f080143. Which of the two a caller gets depends only on the holder it names.
		 */
		public final static int umeng_socialize_divider = 0x7f0c0055;
		public final static int umeng_socialize_edit_bg = 0x7f0c0056;
		public final static int umeng_socialize_grid_divider_line = 0x7f0c0057;
		public final static int umeng_socialize_list_item_bgcolor = 0x7f0c0058;
		public final static int umeng_socialize_list_item_textcolor = 0x7f0c0059;
		public final static int umeng_socialize_text_friends_list = 0x7f0c005a;
		public final static int umeng_socialize_text_share_content = 0x7f0c005b;
		public final static int umeng_socialize_text_time = 0x7f0c005c;
		public final static int umeng_socialize_text_title = 0x7f0c005d;
		public final static int umeng_socialize_text_ucenter = 0x7f0c005e;
		public final static int umeng_socialize_ucenter_bg = 0x7f0c005f;
		public Color2(){}
	}

	/**
	 * Anim values use the prefix 0x7f04 and run from 0x0f to 0x14, one per line. Each name ending
	 * in _in is followed by its _out partner at the next offset, for example fade_in at 0x0f and
	 * fade_out at 0x10.
	 */
	public final static class Anim {
		public final static int umeng_socialize_fade_in = 0x7f04000f;
		public final static int umeng_socialize_fade_out = 0x7f040010;
		public final static int umeng_socialize_shareboard_animation_in = 0x7f040011;
		public final static int umeng_socialize_shareboard_animation_out = 0x7f040012;
		public final static int umeng_socialize_slide_in_from_bottom = 0x7f040013;
		public final static int umeng_socialize_slide_out_from_bottom = 0x7f040014;

		public Anim(){}

	}
}
