/*
 * Maps layout names to int identifiers in the same two-group form. Fields declared bare and set by
 * the static initializer are read at run time, while fields given values in their declaration are
 * compile-time constants inlined into callers. Values run from 2131492864 to 2131493029, and no
 * two fields share a value.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Each blank final here needs exactly one assignment in the static block below or compilation
     * fails, and none can be used as a switch case label.
     */
    public static final int abc_action_bar_title_item, abc_action_menu_item_layout,
            abc_action_menu_layout, abc_action_mode_close_item_material,
            abc_activity_chooser_view, abc_activity_chooser_view_list_item,
            abc_cascading_menu_item_layout, abc_dialog_title_material,
            abc_expanded_menu_layout, abc_list_menu_item_checkbox, abc_list_menu_item_icon,
            abc_list_menu_item_layout, abc_list_menu_item_radio, abc_popup_menu_header_item_layout,
            abc_popup_menu_item_layout, abc_screen_simple, abc_screen_simple_overlay_action_mode,
            abc_screen_toolbar, abc_search_dropdown_item_icons_2line, abc_search_view,
            abc_tooltip, support_simple_spinner_dropdown_item;

    /**
     * Inlined into callers at compile time, so a changed number reaches a caller only once that
     * caller is recompiled. These sit in the gaps of the other group, e.g. 2131492865 lies between
     * abc_action_bar_title_item and abc_action_menu_item_layout.
     */
    public static final int abc_action_bar_up_container = 2131492865, abc_action_mode_bar = 2131492868,
            abc_alert_dialog_button_bar_material = 2131492872, abc_alert_dialog_material = 2131492873,
            abc_alert_dialog_title_material = 2131492874, abc_screen_content_include = 2131492884,
            abc_select_dialog_material = 2131492890, custom_dialog = 2131492904,
            notification_action = 2131492990, notification_action_tombstone = 2131492991,
            notification_template_custom_big = 2131492998, notification_template_icon_group = 2131492999,
            notification_template_part_chronometer = 2131493003, notification_template_part_time = 2131493004,
            select_dialog_item_material = 2131493022, select_dialog_multichoice_material = 2131493023,
            select_dialog_singlechoice_material = 2131493024;

    static {
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_activity_chooser_view = 2131492870;
        abc_activity_chooser_view_list_item = 2131492871;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        // Stands apart from the rest of the block: 2131493029 lies above every inline value, the
        // highest of which is 2131493024.
        support_simple_spinner_dropdown_item = 2131493029;
    }

}
