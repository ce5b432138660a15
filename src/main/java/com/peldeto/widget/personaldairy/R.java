package com.peldeto.widget.personaldairy;

public final class R {
    public static final class attr {
        /** <p>The type of ad to add to the fragment.
<p>Must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   <b>ads:adSize="SMART_BANNER"</b>
/&gt;</pre>
<p>Specifying an ad size is required, either here or by calling {@link AdView#setAdSize}.
         */
        public static final int adSize = 0x7f010000;
        /** <p>A comma-separated list of ad sizes.
<p>Each must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER,LARGE_BANNER"
   <b>ads:adSizes="FULL_WIDTH,MEDIUM_RECTANGLE"</b>
   ads:adUnitId="my-ad-unit-id"
/&gt;</pre>
<p>If ad sizes are set in both XML and in the constructor, the XML ad sizes
                        will take precedence.
         */
        public static final int adSizes = 0x7f010001;
        /** <p>A AdMob ad unit ID specific to your application.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER"
   <b>ads:adUnitId="ca-app-pub-0123456789012345/1234567890"</b>
/&gt;</pre>
<p>Specifying an ad unit ID is required when using an AdView.
         */
        public static final int adUnitId = 0x7f010002;
        /** Type of map content. Normal: usual street layout. Satellite: Satellite
 images. Hybrid: Normal layout on top of transparent satellite layout. */
        public static final int mapType = 0x7f010003;
        /** Camera bearing. Direction that the camera is pointing in, in degrees
 clockwise from north. */
        public static final int cameraBearing = 0x7f010004;
        /** Latitude of the target of the camera. */
        public static final int cameraTargetLat = 0x7f010005;
        /** Longitude of the target of the camera. */
        public static final int cameraTargetLng = 0x7f010006;
        /** Camera tilt. The angle, in degrees, of the camera angle from the nadir (directly facing the
 Earth). See tilt(float) for details of restrictions on the range of values. */
        public static final int cameraTilt = 0x7f010007;
        /** Camera zoom. Zoom level near the center of the screen. See zoom(float) for the
 definition of the camera's zoom level. */
        public static final int cameraZoom = 0x7f010008;
        /** Enables the compass. The compass is an icon on the map that indicates the
 direction of north on the map. If enabled, it is only shown when the
 camera is tilted or rotated from its default orientation. */
        public static final int uiCompass = 0x7f010009;
        /** Enables rotate gestures. */
        public static final int uiRotateGestures = 0x7f01000a;
        /** Enables scroll gestures. */
        public static final int uiScrollGestures = 0x7f01000b;
        /** Enables tilt gestures. */
        public static final int uiTiltGestures = 0x7f01000c;
        /** Enables zoom controls. */
        public static final int uiZoomControls = 0x7f01000d;
        /** Enables zoom gestures. */
        public static final int uiZoomGestures = 0x7f01000e;
        /** Use view lifecycle when binding to fragment. (ie. when displayed in ListView or ViewPager) */
        public static final int useViewLifecycle = 0x7f01000f;
        /** When true the map will be forced to appear on top of other views in this
 activity. This is most useful when using many MapFragments in a Listview. */
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        public static final int black = 0x7f040010;
        public static final int blacklight = 0x7f04001c;
        public static final int blue = 0x7f040012;
        public static final int common_action_bar_splitter = 0x7f040009;
        public static final int common_signin_btn_dark_text_default = 0x7f040000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
        public static final int common_signin_btn_dark_text_focused = 0x7f040003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
        public static final int common_signin_btn_default_background = 0x7f040008;
        public static final int common_signin_btn_light_text_default = 0x7f040004;
        public static final int common_signin_btn_light_text_disabled = 0x7f040006;
        public static final int common_signin_btn_light_text_focused = 0x7f040007;
        public static final int common_signin_btn_light_text_pressed = 0x7f040005;
        public static final int common_signin_btn_text_dark = 0x7f04001f;
        public static final int common_signin_btn_text_light = 0x7f040020;
        public static final int counter_text_bg = 0x7f04000e;
        public static final int counter_text_color = 0x7f04000f;
        public static final int darkblue = 0x7f040015;
        public static final int darkpink = 0x7f040017;
        public static final int default_screen_bg = 0x7f040018;
        public static final int dullgreen = 0x7f040016;
        public static final int gray = 0x7f04001e;
        public static final int green = 0x7f040013;
        public static final int light_gray_header_color = 0x7f04001b;
        public static final int lightblack = 0x7f04001d;
        public static final int list_background = 0x7f04000b;
        public static final int list_background_pressed = 0x7f04000c;
        public static final int list_divider = 0x7f04000d;
        public static final int list_item_title = 0x7f04000a;
        public static final int rounded_container_bg = 0x7f040019;
        public static final int rounded_container_border = 0x7f04001a;
        public static final int violet = 0x7f040014;
        public static final int white = 0x7f040011;
    }
    public static final class dimen {
        /** Default screen margins. */
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
    }
    public static final class drawable {
        public static final int add_image_btn = 0x7f020000;
        public static final int add_image_symbol = 0x7f020001;
        public static final int add_location_btn = 0x7f020002;
        public static final int add_location_symbol_1 = 0x7f020003;
        public static final int add_location_symbol_2 = 0x7f020004;
        public static final int back_button = 0x7f020005;
        public static final int bg_03 = 0x7f020006;
        public static final int bg_3 = 0x7f020007;
        public static final int calendar_icon = 0x7f020008;
        public static final int common_signin_btn_icon_dark = 0x7f020009;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02000a;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02000b;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02000c;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02000d;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02000e;
        public static final int common_signin_btn_icon_focus_light = 0x7f02000f;
        public static final int common_signin_btn_icon_light = 0x7f020010;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020011;
        public static final int common_signin_btn_icon_normal_light = 0x7f020012;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020013;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020014;
        public static final int common_signin_btn_text_dark = 0x7f020015;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020016;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020017;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020018;
        public static final int common_signin_btn_text_disabled_light = 0x7f020019;
        public static final int common_signin_btn_text_focus_dark = 0x7f02001a;
        public static final int common_signin_btn_text_focus_light = 0x7f02001b;
        public static final int common_signin_btn_text_light = 0x7f02001c;
        public static final int common_signin_btn_text_normal_dark = 0x7f02001d;
        public static final int common_signin_btn_text_normal_light = 0x7f02001e;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02001f;
        public static final int common_signin_btn_text_pressed_light = 0x7f020020;
        public static final int counter_bg = 0x7f020021;
        public static final int dairy_symbol = 0x7f020022;
        public static final int design_ur_diary_symbol = 0x7f020023;
        public static final int diary_bg_1 = 0x7f020024;
        public static final int diary_bg_2 = 0x7f020025;
        public static final int diary_bg_3 = 0x7f020026;
        public static final int diary_bg_4 = 0x7f020027;
        public static final int diary_bg_5 = 0x7f020028;
        public static final int diary_bg_6 = 0x7f020029;
        public static final int diary_bg_7 = 0x7f02002a;
        public static final int diary_single = 0x7f02002b;
        public static final int diary_symbol = 0x7f02002c;
        public static final int edit_btn = 0x7f02002d;
        public static final int first_page_new = 0x7f02002e;
        public static final int ic_launcher = 0x7f02002f;
        public static final int ic_plusone_medium_off_client = 0x7f020030;
        public static final int ic_plusone_small_off_client = 0x7f020031;
        public static final int ic_plusone_standard_off_client = 0x7f020032;
        public static final int ic_plusone_tall_off_client = 0x7f020033;
        public static final int list_item_bg_normal = 0x7f020034;
        public static final int list_item_bg_pressed = 0x7f020035;
        public static final int list_selector = 0x7f020036;
        public static final int more_apps_symbol = 0x7f020037;
        public static final int moreapp_icon = 0x7f020038;
        public static final int no_image_2 = 0x7f020039;
        public static final int personal_diary_114 = 0x7f02003a;
        public static final int plus_button = 0x7f02003b;
        public static final int progressbar = 0x7f02003c;
        public static final int rate_us_symbol = 0x7f02003d;
        public static final int reset_passwords_grey1 = 0x7f02003e;
        public static final int round_rect_white = 0x7f02003f;
        public static final int rounded_rect = 0x7f020040;
        public static final int save_btn = 0x7f020041;
        public static final int save_data_symbol = 0x7f020042;
        public static final int search_button = 0x7f020043;
        public static final int send_btn = 0x7f020044;
        public static final int set_password_symbol = 0x7f020045;
        public static final int settings_symbol = 0x7f020046;
        public static final int share_icon = 0x7f020047;
        public static final int smily_1 = 0x7f020048;
        public static final int smily_10 = 0x7f020049;
        public static final int smily_11 = 0x7f02004a;
        public static final int smily_12 = 0x7f02004b;
        public static final int smily_13 = 0x7f02004c;
        public static final int smily_14 = 0x7f02004d;
        public static final int smily_15 = 0x7f02004e;
        public static final int smily_16 = 0x7f02004f;
        public static final int smily_17 = 0x7f020050;
        public static final int smily_18 = 0x7f020051;
        public static final int smily_19 = 0x7f020052;
        public static final int smily_2 = 0x7f020053;
        public static final int smily_20 = 0x7f020054;
        public static final int smily_21 = 0x7f020055;
        public static final int smily_22 = 0x7f020056;
        public static final int smily_3 = 0x7f020057;
        public static final int smily_4 = 0x7f020058;
        public static final int smily_5 = 0x7f020059;
        public static final int smily_6 = 0x7f02005a;
        public static final int smily_7 = 0x7f02005b;
        public static final int smily_8 = 0x7f02005c;
        public static final int smily_9 = 0x7f02005d;
        public static final int threecon_button = 0x7f02005e;
        public static final int tick = 0x7f02005f;
        public static final int tick_icon = 0x7f020060;
    }
    public static final class id {
        public static final int AdMobAd = 0x7f05000b;
        public static final int MessageItem = 0x7f05004e;
        public static final int action_add = 0x7f05005e;
        public static final int action_delete = 0x7f05005b;
        public static final int action_edit = 0x7f05005a;
        public static final int action_save = 0x7f05005c;
        public static final int action_settings = 0x7f05005d;
        public static final int bgblue = 0x7f05000e;
        public static final int bgdarkblue = 0x7f050011;
        public static final int bgdarkgreen = 0x7f050012;
        public static final int bgdarkpink = 0x7f050013;
        public static final int bggreen = 0x7f05000f;
        public static final int bgviolet = 0x7f050010;
        public static final int button_ = 0x7f05002a;
        public static final int button_Add = 0x7f05001a;
        public static final int button_back = 0x7f05001d;
        public static final int button_calendar = 0x7f050022;
        public static final int button_delete = 0x7f05003f;
        public static final int button_edit = 0x7f05003e;
        public static final int button_image = 0x7f05002d;
        public static final int button_image_image = 0x7f05002c;
        public static final int button_location = 0x7f05002b;
        public static final int button_location_location = 0x7f050028;
        public static final int button_save = 0x7f05000d;
        public static final int button_send = 0x7f05000a;
        public static final int button_set = 0x7f05003d;
        public static final int button_settings = 0x7f050019;
        public static final int button_smily = 0x7f05001f;
        public static final int change_editText_newpassword = 0x7f050049;
        public static final int change_editText_newpassword_confrm = 0x7f05004a;
        public static final int e1 = 0x7f05003a;
        public static final int editText_ans = 0x7f05003c;
        public static final int editText_confornpassword = 0x7f05003b;
        public static final int editText_emailid = 0x7f050009;
        public static final int editText_example = 0x7f050015;
        public static final int editText_message = 0x7f050026;
        public static final int editText_password = 0x7f050033;
        public static final int editText_title = 0x7f050020;
        public static final int eeeeee = 0x7f050007;
        public static final int gridView_smily = 0x7f050058;
        public static final int hybrid = 0x7f050004;
        public static final int iconc = 0x7f050018;
        public static final int imageView_image = 0x7f05004c;
        public static final int l = 0x7f05001b;
        public static final int linearLayout1 = 0x7f050032;
        public static final int listView1 = 0x7f05004d;
        public static final int listview_read = 0x7f050036;
        public static final int ll1 = 0x7f05001e;
        public static final int ll1_1 = 0x7f050006;
        public static final int ll2 = 0x7f050021;
        public static final int ll3 = 0x7f050024;
        public static final int ll4 = 0x7f050029;
        public static final int llfbfd3 = 0x7f050025;
        public static final int llll = 0x7f05000c;
        public static final int login_button = 0x7f050034;
        public static final int mainbg = 0x7f050005;
        public static final int none = 0x7f050000;
        public static final int normal = 0x7f050001;
        public static final int pas2 = 0x7f050059;
        public static final int psw_submit = 0x7f05004b;
        public static final int qnqn = 0x7f05002e;
        public static final int rel_backup = 0x7f050054;
        public static final int rel_design = 0x7f050053;
        public static final int rel_rate = 0x7f050055;
        public static final int rel_setpassword = 0x7f050051;
        public static final int rel_shareapp = 0x7f050057;
        public static final int rel_topapps = 0x7f050056;
        public static final int rl1 = 0x7f050040;
        public static final int rl2 = 0x7f050044;
        public static final int satellite = 0x7f050002;
        public static final int scrollView1 = 0x7f050037;
        public static final int seq_ans = 0x7f05002f;
        public static final int seq_submit = 0x7f050030;
        public static final int sp = 0x7f050039;
        public static final int spi = 0x7f050038;
        public static final int spinner_qn_main = 0x7f050016;
        public static final int spinnertext = 0x7f050017;
        public static final int startApp3DBanner = 0x7f050027;
        public static final int terrain = 0x7f050003;
        public static final int text = 0x7f05004f;
        public static final int textView1 = 0x7f050008;
        public static final int textView2 = 0x7f050031;
        public static final int textView_1 = 0x7f050052;
        public static final int textView_Add = 0x7f05001c;
        public static final int textView_headline = 0x7f050045;
        public static final int textView_mainnnn = 0x7f050050;
        public static final int textView_message = 0x7f050046;
        public static final int textView_savedimage = 0x7f050048;
        public static final int textView_savedlocation = 0x7f050047;
        public static final int text_totaldate = 0x7f050023;
        public static final int textview_forgetpassword = 0x7f050035;
        public static final int textview_month = 0x7f050042;
        public static final int textview_smily = 0x7f050041;
        public static final int textview_time = 0x7f050043;
        public static final int volume_bar = 0x7f050014;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f070000;
    }
    public static final class layout {
        public static final int activity_backup = 0x7f030000;
        public static final int activity_design = 0x7f030001;
        public static final int activity_empty_page = 0x7f030002;
        public static final int activity_entry_page = 0x7f030003;
        public static final int activity_forget_password = 0x7f030004;
        public static final int activity_fulledit_page = 0x7f030005;
        public static final int activity_login_page = 0x7f030006;
        public static final int activity_main = 0x7f030007;
        public static final int activity_read_page = 0x7f030008;
        public static final int activity_signup = 0x7f030009;
        public static final int activity_view_page = 0x7f03000a;
        public static final int change_password = 0x7f03000b;
        public static final int grid_single_item = 0x7f03000c;
        public static final int list_read_items = 0x7f03000d;
        public static final int list_signup = 0x7f03000e;
        public static final int msglist = 0x7f03000f;
        public static final int newpassword = 0x7f030010;
        public static final int seqans = 0x7f030011;
        public static final int settings = 0x7f030012;
        public static final int smilies = 0x7f030013;
        public static final int sowpass = 0x7f030014;
        public static final int spinner_text = 0x7f030015;
    }
    public static final class menu {
        public static final int edit_menu = 0x7f0a0000;
        public static final int entry_menu = 0x7f0a0001;
        public static final int read_menu = 0x7f0a0002;
    }
    public static final class string {
        public static final int Others = 0x7f060033;
        public static final int abset = 0x7f06002c;
        public static final int action_settings = 0x7f06001b;
        public static final int addtitle = 0x7f06001d;
        public static final int addyournote = 0x7f06001e;
        public static final int app_name = 0x7f06001a;
        public static final int auth_client_needs_enabling_title = 0x7f060015;
        public static final int auth_client_needs_installation_title = 0x7f060016;
        public static final int auth_client_needs_update_title = 0x7f060017;
        public static final int auth_client_play_services_err_notification_msg = 0x7f060018;
        public static final int auth_client_requested_by_msg = 0x7f060019;
        public static final int auth_client_using_bad_version_title = 0x7f060014;
        public static final int backupentries = 0x7f060031;
        public static final int backupentries_change = 0x7f060032;
        public static final int backupmail = 0x7f06003b;
        public static final int common_google_play_services_enable_button = 0x7f060006;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_title = 0x7f060004;
        public static final int common_google_play_services_install_button = 0x7f060003;
        public static final int common_google_play_services_install_text_phone = 0x7f060001;
        public static final int common_google_play_services_install_text_tablet = 0x7f060002;
        public static final int common_google_play_services_install_title = 0x7f060000;
        public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
        public static final int common_google_play_services_network_error_text = 0x7f06000a;
        public static final int common_google_play_services_network_error_title = 0x7f060009;
        public static final int common_google_play_services_unknown_issue = 0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text = 0x7f060010;
        public static final int common_google_play_services_unsupported_text = 0x7f06000f;
        public static final int common_google_play_services_unsupported_title = 0x7f06000e;
        public static final int common_google_play_services_update_button = 0x7f060011;
        public static final int common_google_play_services_update_text = 0x7f060008;
        public static final int common_google_play_services_update_title = 0x7f060007;
        public static final int common_signin_button_text = 0x7f060012;
        public static final int common_signin_button_text_long = 0x7f060013;
        public static final int design = 0x7f06002f;
        public static final int design_change = 0x7f060030;
        public static final int emailhint = 0x7f06003a;
        public static final int empty = 0x7f06002b;
        public static final int example = 0x7f06003e;
        public static final int firstnote = 0x7f06002a;
        public static final int forget = 0x7f060029;
        public static final int hello_world = 0x7f06001c;
        public static final int iloveu = 0x7f06003f;
        public static final int password = 0x7f06001f;
        public static final int rateus = 0x7f060034;
        public static final int rateus_change = 0x7f060035;
        public static final int repassword = 0x7f060020;
        public static final int save = 0x7f060026;
        public static final int selectans = 0x7f060025;
        public static final int selectbg = 0x7f06003c;
        public static final int selectfontsize = 0x7f06003d;
        public static final int selecthintans = 0x7f060024;
        public static final int selecthintqu = 0x7f060023;
        public static final int setmetter = 0x7f060022;
        public static final int setpassword = 0x7f06002d;
        public static final int setpassword_change = 0x7f06002e;
        public static final int setqn = 0x7f060021;
        public static final int shareapp = 0x7f060038;
        public static final int shareapp_change = 0x7f060039;
        public static final int signup = 0x7f060028;
        public static final int submit = 0x7f060027;
        public static final int topapps = 0x7f060036;
        public static final int topapps_change = 0x7f060037;
    }
    public static final class style {
        /** Base application theme. */
        public static final int AppBaseTheme = 0x7f090000;
        /** Application theme. */
        public static final int AppTheme = 0x7f090001;
        public static final int Theme_Dialog = 0x7f090002;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.peldeto.widget.personaldairy:adSize}</code></td><td><p>The type of ad to add to the fragment.
<p>Must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   <b>ads:adSize="SMART_BANNER"</b>
/&gt;</pre>
<p>Specifying an ad size is required, either here or by calling {@link AdView#setAdSize}.
</td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.peldeto.widget.personaldairy:adSizes}</code></td><td><p>A comma-separated list of ad sizes.
<p>Each must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER,LARGE_BANNER"
   <b>ads:adSizes="FULL_WIDTH,MEDIUM_RECTANGLE"</b>
   ads:adUnitId="my-ad-unit-id"
/&gt;</pre>
<p>If ad sizes are set in both XML and in the constructor, the XML ad sizes
                        will take precedence.
</td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.peldeto.widget.personaldairy:adUnitId}</code></td><td><p>A AdMob ad unit ID specific to your application.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER"
   <b>ads:adUnitId="ca-app-pub-0123456789012345/1234567890"</b>
/&gt;</pre>
<p>Specifying an ad unit ID is required when using an AdView.
</td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>The type of ad to add to the fragment.
<p>Must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   <b>ads:adSize="SMART_BANNER"</b>
/&gt;</pre>
<p>Specifying an ad size is required, either here or by calling {@link AdView#setAdSize}.
          @attr name com.peldeto.widget.personaldairy:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>A comma-separated list of ad sizes.
<p>Each must be a string from the <code>AdSize</code> class.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER,LARGE_BANNER"
   <b>ads:adSizes="FULL_WIDTH,MEDIUM_RECTANGLE"</b>
   ads:adUnitId="my-ad-unit-id"
/&gt;</pre>
<p>If ad sizes are set in both XML and in the constructor, the XML ad sizes
                        will take precedence.
          @attr name com.peldeto.widget.personaldairy:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>A AdMob ad unit ID specific to your application.
<p>Example:
<pre>
&lt;com.google.android.gms.ads.AdView
   android:layout_height="wrap_content"
   android:layout_width="match_parent"
   ads:adSize="BANNER"
   <b>ads:adUnitId="ca-app-pub-0123456789012345/1234567890"</b>
/&gt;</pre>
<p>Specifying an ad unit ID is required when using an AdView.
          @attr name com.peldeto.widget.personaldairy:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapFragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.peldeto.widget.personaldairy:cameraBearing}</code></td><td>Camera bearing.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.peldeto.widget.personaldairy:cameraTargetLat}</code></td><td>Latitude of the target of the camera.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.peldeto.widget.personaldairy:cameraTargetLng}</code></td><td>Longitude of the target of the camera.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.peldeto.widget.personaldairy:cameraTilt}</code></td><td>Camera tilt.</td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.peldeto.widget.personaldairy:cameraZoom}</code></td><td>Camera zoom.</td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.peldeto.widget.personaldairy:mapType}</code></td><td>Type of map content.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.peldeto.widget.personaldairy:uiCompass}</code></td><td>Enables the compass.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.peldeto.widget.personaldairy:uiRotateGestures}</code></td><td>Enables rotate gestures.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.peldeto.widget.personaldairy:uiScrollGestures}</code></td><td>Enables scroll gestures.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.peldeto.widget.personaldairy:uiTiltGestures}</code></td><td>Enables tilt gestures.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.peldeto.widget.personaldairy:uiZoomControls}</code></td><td>Enables zoom controls.</td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.peldeto.widget.personaldairy:uiZoomGestures}</code></td><td>Enables zoom gestures.</td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.peldeto.widget.personaldairy:useViewLifecycle}</code></td><td>Use view lifecycle when binding to fragment.</td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.peldeto.widget.personaldairy:zOrderOnTop}</code></td><td>When true the map will be forced to appear on top of other views in this
 activity.</td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Camera bearing. Direction that the camera is pointing in, in degrees
 clockwise from north.
          @attr name com.peldeto.widget.personaldairy:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Latitude of the target of the camera.
          @attr name com.peldeto.widget.personaldairy:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Longitude of the target of the camera.
          @attr name com.peldeto.widget.personaldairy:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Camera tilt. The angle, in degrees, of the camera angle from the nadir (directly facing the
 Earth). See tilt(float) for details of restrictions on the range of values.
          @attr name com.peldeto.widget.personaldairy:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Camera zoom. Zoom level near the center of the screen. See zoom(float) for the
 definition of the camera's zoom level.
          @attr name com.peldeto.widget.personaldairy:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Type of map content. Normal: usual street layout. Satellite: Satellite
 images. Hybrid: Normal layout on top of transparent satellite layout.
          @attr name com.peldeto.widget.personaldairy:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables the compass. The compass is an icon on the map that indicates the
 direction of north on the map. If enabled, it is only shown when the
 camera is tilted or rotated from its default orientation.
          @attr name com.peldeto.widget.personaldairy:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables rotate gestures.
          @attr name com.peldeto.widget.personaldairy:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables scroll gestures.
          @attr name com.peldeto.widget.personaldairy:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables tilt gestures.
          @attr name com.peldeto.widget.personaldairy:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables zoom controls.
          @attr name com.peldeto.widget.personaldairy:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Enables zoom gestures.
          @attr name com.peldeto.widget.personaldairy:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Use view lifecycle when binding to fragment. (ie. when displayed in ListView or ViewPager)
          @attr name com.peldeto.widget.personaldairy:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.peldeto.widget.personaldairy.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>When true the map will be forced to appear on top of other views in this
 activity. This is most useful when using many MapFragments in a Listview.
          @attr name com.peldeto.widget.personaldairy:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
