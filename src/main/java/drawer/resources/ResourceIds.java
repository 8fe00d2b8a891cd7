/*
 * Holds int constants, one per name, grouped by prefix and listed in ascending numeric order. All
 * members are static, so code reads ResourceIds.name directly and needs no instance. Most values
 * are written inline; two are assigned in a static initializer at the end.
 */
package drawer.resources;

public final class ResourceIds {

  /**
   * The abc_ entries run without gaps, each value one more than the line above, from
   * abc_action_bar_home_description through abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131755010;
  public static final int abc_action_bar_up_description = 2131755011;
  public static final int abc_action_menu_overflow_description = 2131755012;
  public static final int abc_action_mode_done = 2131755013;
  public static final int abc_activity_chooser_view_see_all = 2131755014;
  public static final int abc_activitychooserview_choose_application = 2131755015;
  public static final int abc_capital_off = 2131755016;
  public static final int abc_capital_on = 2131755017;
  public static final int abc_menu_alt_shortcut_label = 2131755018;
  public static final int abc_menu_ctrl_shortcut_label = 2131755019;
  public static final int abc_menu_delete_shortcut_label = 2131755020;
  public static final int abc_menu_enter_shortcut_label = 2131755021;
  public static final int abc_menu_function_shortcut_label = 2131755022;
  public static final int abc_menu_meta_shortcut_label = 2131755023;
  public static final int abc_menu_shift_shortcut_label = 2131755024;
  public static final int abc_menu_space_shortcut_label = 2131755025;
  public static final int abc_menu_sym_shortcut_label = 2131755026;
  public static final int abc_prepend_shortcut_label = 2131755027;
  public static final int abc_search_hint = 2131755028;
  public static final int abc_searchview_description_clear = 2131755029;
  public static final int abc_searchview_description_query = 2131755030;
  public static final int abc_searchview_description_search = 2131755031;
  public static final int abc_searchview_description_submit = 2131755032;
  public static final int abc_searchview_description_voice = 2131755033;
  public static final int abc_shareactionprovider_share_with = 2131755034;
  public static final int abc_shareactionprovider_share_with_application = 2131755035;
  public static final int abc_toolbar_collapse_description = 2131755036;
  /**
   * From here the values keep rising but skip numbers between neighbours; every value in the class
   * is distinct, and keeping them ascending makes a duplicate easy to spot.
   */
  public static final int appbar_scrolling_view_behavior = 2131755046;
  public static final int bottom_sheet_behavior = 2131755099;
  public static final int character_counter_content_description = 2131755105;
  public static final int character_counter_pattern = 2131755107;
  /**
   * The four define_ entries are consecutive and name the same four groups as the library_ blocks
   * below: AndroidIconics, fastadapter, materialdrawer and materialize.
   */
  public static final int define_AndroidIconics = 2131755123;
  public static final int define_fastadapter = 2131755124;
  public static final int define_materialdrawer = 2131755125;
  public static final int define_materialize = 2131755126;
  public static final int fab_transformation_scrim_behavior = 2131755142;
  public static final int fab_transformation_sheet_behavior = 2131755143;
  /**
   * fastadapter_lib_version and iconics_lib_version sit here by value, apart from
   * materialdrawer_lib_version and materialize_lib_version near the end.
   */
  public static final int fastadapter_lib_version = 2131755144;
  public static final int hide_bottom_view_on_scroll_behavior = 2131755156;
  public static final int iconics_lib_version = 2131755160;
  /**
   * Each library_ block has the same eleven suffixes in the same alphabetical order, author
   * through year, and each value is one above the one before it.
   */
  public static final int library_AndroidIconics_author = 2131757704;
  public static final int library_AndroidIconics_authorWebsite = 2131757705;
  public static final int library_AndroidIconics_isOpenSource = 2131757706;
  public static final int library_AndroidIconics_libraryDescription = 2131757707;
  public static final int library_AndroidIconics_libraryName = 2131757708;
  public static final int library_AndroidIconics_libraryVersion = 2131757709;
  public static final int library_AndroidIconics_libraryWebsite = 2131757710;
  public static final int library_AndroidIconics_licenseId = 2131757711;
  public static final int library_AndroidIconics_owner = 2131757712;
  public static final int library_AndroidIconics_repositoryLink = 2131757713;
  public static final int library_AndroidIconics_year = 2131757714;
  /**
   * The blocks follow one another with no gap, so a block's author value is one above the previous
   * block's year.
   */
  public static final int library_fastadapter_author = 2131757715;
  public static final int library_fastadapter_authorWebsite = 2131757716;
  public static final int library_fastadapter_isOpenSource = 2131757717;
  public static final int library_fastadapter_libraryDescription = 2131757718;
  public static final int library_fastadapter_libraryName = 2131757719;
  public static final int library_fastadapter_libraryVersion = 2131757720;
  public static final int library_fastadapter_libraryWebsite = 2131757721;
  public static final int library_fastadapter_licenseId = 2131757722;
  public static final int library_fastadapter_owner = 2131757723;
  public static final int library_fastadapter_repositoryLink = 2131757724;
  public static final int library_fastadapter_year = 2131757725;
  public static final int library_materialdrawer_author = 2131757726;
  public static final int library_materialdrawer_authorWebsite = 2131757727;
  public static final int library_materialdrawer_isOpenSource = 2131757728;
  public static final int library_materialdrawer_libraryDescription = 2131757729;
  public static final int library_materialdrawer_libraryName = 2131757730;
  public static final int library_materialdrawer_libraryVersion = 2131757731;
  public static final int library_materialdrawer_libraryWebsite = 2131757732;
  public static final int library_materialdrawer_licenseId = 2131757733;
  public static final int library_materialdrawer_owner = 2131757734;
  public static final int library_materialdrawer_repositoryLink = 2131757735;
  public static final int library_materialdrawer_year = 2131757736;
  /**
   * The materialize block is the last of the four; after its year value one number is skipped
   * before the two statically assigned entries.
   */
  public static final int library_materialize_author = 2131757737;
  public static final int library_materialize_authorWebsite = 2131757738;
  public static final int library_materialize_isOpenSource = 2131757739;
  public static final int library_materialize_libraryDescription = 2131757740;
  public static final int library_materialize_libraryName = 2131757741;
  public static final int library_materialize_libraryVersion = 2131757742;
  public static final int library_materialize_libraryWebsite = 2131757743;
  public static final int library_materialize_licenseId = 2131757744;
  public static final int library_materialize_owner = 2131757745;
  public static final int library_materialize_repositoryLink = 2131757746;
  public static final int library_materialize_year = 2131757747;
  /**
   * These two are blank finals, so the static block below must assign each exactly once or the
   * class does not compile. Because their initial values are not constant expressions, they are
   * read at run time instead of being copied into the code that uses them, and they cannot be used
   * as switch case labels.
   */
  public static final int material_drawer_close;
  public static final int material_drawer_open;
  /**
   * Continues one above material_drawer_open's value, so the ascending order holds across the two
   * statically assigned entries.
   */
  public static final int materialdrawer_lib_version = 2131757751;
  public static final int materialize_lib_version = 2131757752;
  /**
   * The last group has gaps again; status_bar_notification_info_overflow holds the largest value
   * in the class.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131757759;
  public static final int password_toggle_content_description = 2131757815;
  public static final int path_password_eye = 2131757816;
  public static final int path_password_eye_mask_strike_through = 2131757817;
  public static final int path_password_eye_mask_visible = 2131757818;
  public static final int path_password_strike_through = 2131757819;
  public static final int search_menu_title = 2131757835;
  public static final int status_bar_notification_info_overflow = 2131757854;

  static {
    // Both values fall between library_materialize_year and materialdrawer_lib_version, so
    // declaration order and numeric order stay the same; close takes the lower of the two.
    material_drawer_close = 2131757749;
    material_drawer_open = 2131757750;
  }
}
