/*
 * Maps string names to int identifiers, again split between fields set by the static initializer
 * and read at run time, and compile-time constants inlined into callers. Values run from
 * 2131755010 to 2131757854, with none repeated.
 */
package app.resources;

public final class StringIds {
    /**
     * Blank finals: the static block must assign each exactly once, and none can serve as a switch
     * case label.
     */
    public static final int abc_action_bar_up_description,
            abc_activity_chooser_view_see_all, abc_activitychooserview_choose_application,
            abc_menu_alt_shortcut_label,
            abc_menu_ctrl_shortcut_label, abc_menu_delete_shortcut_label,
            abc_menu_enter_shortcut_label, abc_menu_function_shortcut_label,
            abc_menu_meta_shortcut_label, abc_menu_shift_shortcut_label,
            abc_menu_space_shortcut_label, abc_menu_sym_shortcut_label,
            abc_prepend_shortcut_label, abc_searchview_description_search,
            abc_shareactionprovider_share_with, abc_shareactionprovider_share_with_application;

    /**
     * Compile-time constants copied into callers. The last two lie far above the rest, at
     * 2131757835 and 2131757854, while all others stay within 2131755010 to 2131755036.
     */
    public static final int abc_action_bar_home_description = 2131755010,
            abc_action_menu_overflow_description = 2131755012, abc_action_mode_done = 2131755013,
            abc_capital_off = 2131755016, abc_capital_on = 2131755017,
            abc_search_hint = 2131755028, abc_searchview_description_clear = 2131755029,
            abc_searchview_description_query = 2131755030, abc_searchview_description_submit = 2131755032,
            abc_searchview_description_voice = 2131755033, abc_toolbar_collapse_description = 2131755036,
            search_menu_title = 2131757835, status_bar_notification_info_overflow = 2131757854;

    static {
        abc_action_bar_up_description = 2131755011;
        abc_activity_chooser_view_see_all = 2131755014;
        abc_activitychooserview_choose_application = 2131755015;
        abc_menu_alt_shortcut_label = 2131755018;
        abc_menu_ctrl_shortcut_label = 2131755019;
        abc_menu_delete_shortcut_label = 2131755020;
        abc_menu_enter_shortcut_label = 2131755021;
        abc_menu_function_shortcut_label = 2131755022;
        abc_menu_meta_shortcut_label = 2131755023;
        abc_menu_shift_shortcut_label = 2131755024;
        abc_menu_space_shortcut_label = 2131755025;
        abc_menu_sym_shortcut_label = 2131755026;
        abc_prepend_shortcut_label = 2131755027;
        abc_searchview_description_search = 2131755031;
        abc_shareactionprovider_share_with = 2131755034;
        // Last assignment, 2131755035; the next value, 2131755036, is
        // abc_toolbar_collapse_description in the inline list.
        abc_shareactionprovider_share_with_application = 2131755035;
    }

}
