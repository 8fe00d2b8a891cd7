/*
 * Runs the app's main screen. onCreate reads preferences, applies the chosen theme and language,
 * then builds a navigation drawer: an Extras group, 52 book entries and three sticky entries at
 * the bottom. The drawer's click listener routes by item identifier: books 1 to 52 swap a
 * chapter-list fragment into fragment_container, 2001 to 2003 open intro text dialogs, and 3001 to
 * 3005 start other activities. The click listener and the drawer listener share the
 * showTitleOnClose and showTitleOnOpen flags to decide which of them animates the toolbar title.
 * The drawer listener also uses the menu field, which stays null until onCreateOptionsMenu runs.
 * The search FAB, the bottom sheet, onFabAnimationEnd and onActivityResult form one loop: expand,
 * open Search, then contract on return.
 */
package com.draviren.nasa2y;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentTransaction;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import app.main.TitleFadeListener;
import app.main.core.util.LaunchHelper;
import app.chapters.DivorceChaptersFragment;
import app.chapters.FilterableFragment;
import app.chapters.ChapterListFragment;
import app.chapters.ChapterListFragment28;
import app.chapters.ChapterListFragment2;
import app.chapters.WaqfFragment;
import app.chapters.HaydFragment;
import app.chapters.WasiyyaFragment;
import app.chapters.PurificationFragment;
import app.chapters.NarrationDifferencesFragment;
import app.chapters.PrayerFragment;
import app.chapters.PrayerChaptersFragment;
import app.chapters.BookChaptersFragment;
import app.chapters.AdhanFragment;
import app.chapters.DifferenceListFragment;
import app.chapters.MosqueChaptersFragment;
import app.chapters.MiscChaptersFragment;
import app.chapters.PrayerChapters;
import app.chapters.OathChapters;
import app.chapters.ImamateFragment;
import app.chapters.ChapterListOneFragment;
import app.chapters.PrayerOpeningFragment;
import app.chapters.ChapterListTwoFragment;
import app.chapters.TatbiqFragment;
import app.chapters.ChapterListThreeFragment;
import app.chapters.PrayerChapterFragment;
import app.chapters.ChapterListFourFragment;
import app.chapters.FridayPrayerFragment;
import app.chapters.PledgeFragment;
import app.chapters.TravelPrayerFragment;
import app.chapters.AqiqaFragment;
import app.chapters.SolarEclipseFragment;
import app.chapters.ButcheringChaptersFragment;
import app.chapters.RainPrayerFragment;
import app.chapters.HuntingFragment;
import app.chapters.FearPrayerFragment;
import app.chapters.SacrificesFragment;
import app.chapters.EidChaptersFragment;
import app.chapters.TradeChaptersFragment;
import app.chapters.NightPrayerFragment;
import app.chapters.QasamaFragment;
import app.chapters.FuneralsFragment;
import app.chapters.ChaptersListFragment;
import app.chapters.FastingFragment;
import app.chapters.FaithChaptersFragment;
import app.chapters.ChaptersFragment;
import app.chapters.AdornmentFragment;
import app.chapters.HajjFragment;
import app.chapters.JudgesFragment;
import app.chapters.JihadFragment;
import app.chapters.RefugeListFragment;
import app.chapters.MarriageFragment;
import app.chapters.DrinksFragment;

import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draviren.nasa2y.notes.NotesActivity;

import java.util.Locale;

/**
 * Main activity: a navigation drawer lists 52 books, and each book's chapter list goes into
 * fragment_container. It implements SheetLayout.OnFabAnimationEndListener so the search sheet can call onFabAnimationEnd() when its FAB
 * animation ends.
 */
public class Main extends AppCompatActivity implements SheetLayout.OnFabAnimationEndListener {
	/**
	 * Assigned at the start of onCreate; onResume and showTextDialog read it without a null check,
	 * so both rely on onCreate having run first in this process.
	 */
	public static SharedPreferences preferences;
	/**
	 * Recomputed on every onCreate. It is false only when the language resolves to English and
	 * true for every other setting.
	 */
	public static boolean isArabic;
	/**
	 * Loaded once in onCreate and passed to every drawer item. If the asset load throws, it keeps
	 * its earlier value, which is null on the first run.
	 */
	public static Typeface typeface;
	public Locale locale;
	/**
	 * Stays null until builder.build() in onCreate, which is why onBackPressed checks it before
	 * use.
	 */
	public Drawer drawerController = null;
	/**
	 * Tied to bottomSheet through setFab. A click expands the sheet, the end of that animation
	 * opens Search, and the result from Search contracts it again.
	 */
	public FloatingActionButton fabSearch;
	public SheetLayout bottomSheet;
	/**
	 * animateToolbarTitle searches this toolbar's children for the title TextView to fade.
	 */
	public Toolbar toolbar;
	/**
	 * Stays null until onCreateOptionsMenu runs. The drawer listener catches the
	 * NullPointerException this causes when the drawer opens or closes before the menu exists.
	 */
	public Menu menu;
	/**
	 * Read and reset by the drawer listener's onDrawerClosed(). The click listener sets it to false to skip one
	 * title animation.
	 */
	public boolean showTitleOnClose = true;
	/**
	 * Starts false, so the first call to the listener's onDrawerOpened() never animates the app name. It then
	 * sets it to true for every later call.
	 */
	public boolean showTitleOnOpen = false;

	/**
	 * Fades the toolbar title out over 350 ms and passes the activity, the new text and the title
	 * view to TitleFadeListener. The first TextView child of the toolbar is taken as the title. If
	 * the toolbar has none, no animation starts.
	 */
	public static void animateToolbarTitle(final Main c, final String t) {
		View dummy;
		// A placeholder that keeps title non-null. If the loop finds no TextView, the instanceof
		// check below fails and the method does nothing.
		View title = new View(c);

		for (int i = 0; i < c.toolbar.getChildCount(); i++) {
			dummy = c.toolbar.getChildAt(i);
			if (dummy instanceof TextView) {
				title = dummy;
				break;
			}
		}

		if (title instanceof TextView) {
			AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
			fadeOut.setDuration(350);
			fadeOut.setAnimationListener(new TitleFadeListener(c, t, title));
			title.startAnimation(fadeOut);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first opens a closed drawer. Only when the drawer is already open, or not yet
		// built, does the default back behaviour run.
		if (drawerController != null && !drawerController.isDrawerOpen()) {
			drawerController.openDrawer();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must come first, because the first-launch check, the theme, the language and the
		// drawer's saved state all read these preferences.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key defaults to true, so a fresh install counts as a first launch. The same
		// apply() writes FIRST_LAUNCH as false, so this block runs only once.
		if (preferences.getBoolean("FIRST_LAUNCH", true)) {

			// Default preferences, set on first launch only
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("THEME_PREF", "DeepPurple");
			editor.putString("TYPE_FACE", "Droid Naskh");
			editor.putString("TEXT_COLOR", "Black");
			editor.putString("FAB_SHOW", "Default");
			editor.putBoolean("TASHKEL", true);
			editor.putBoolean("FIRST_LAUNCH", false);
			editor.apply();
			// The tutorial is started on top. Main still finishes its own onCreate underneath it.
			Intent i = new Intent(this, Tutorial.class);
			startActivity(i);
		}

		// getting the selected theme from settings
		switch (preferences.getString("THEME_PREF", "DeepPurple")) {
		case "Red":
			setTheme(R.style.RedaToolbarThemeAccentRed);
			break;
		case "Pink":
			setTheme(R.style.RedaToolbarThemeAccentPink);
			break;
		case "Purple":
			setTheme(R.style.RedaToolbarThemeAccentPurple);
			break;
		case "DeepPurple":
			setTheme(R.style.RedaToolbarThemeAccentDeepPurple);
			break;
		case "Indigo":
			setTheme(R.style.RedaToolbarThemeAccentIndigo);
			break;
		case "Blue":
			setTheme(R.style.RedaToolbarThemeAccentBlue);
			break;
		case "Teal":
			setTheme(R.style.RedaToolbarThemeAccentTeal);
			break;
		case "Green":
			setTheme(R.style.RedaToolbarThemeAccentGreen);
			break;
		case "Brown":
			setTheme(R.style.RedaToolbarThemeAccentBrown);
			break;
		case "Orange":
			setTheme(R.style.RedaToolbarThemeAccentOrange);
			break;
		case "Grey":
			setTheme(R.style.RedaToolbarThemeAccentGrey);
			break;
		case "BlueGrey":
			setTheme(R.style.RedaToolbarThemeAccentBlueGrey);
			break;
		case "Lime":
			setTheme(R.style.RedaToolbarThemeAccentLime);
			break;
		case "Violet":
			setTheme(R.style.RedaToolbarThemeAccentViolet);
			break;
		case "Dawn":
			setTheme(R.style.RedaToolbarThemeAccentDawn);
			break;
		}

		// Getting system language
		String importedLang;
		// Takes the first two characters of the system locale string. For example, "en_US" becomes
		// "en" and "ar_EG" becomes "ar".
		String sysLang = Resources.getSystem().getConfiguration().locale.toString().substring(0, 2);
		// With no stored APP_LANGUAGE, the system code itself is used. A device in English with no
		// setting therefore gets "en".
		importedLang = preferences.getString("APP_LANGUAGE", sysLang);
		// && binds tighter than ||, so English is chosen when the setting is "default" and the
		// system is "en", or when the setting is "en". Example: setting "default" on a French
		// device gives Arabic. Any other stored value also gives Arabic.
		if (importedLang.equals("default") && (sysLang.equals("en")) || (importedLang.equals("en"))) {
			// Setting the app language English
			locale = new Locale("en");
			isArabic = false;
		} else {
			// Setting the app language Arabic
			locale = new Locale("ar");
			isArabic = true;
		}
		// The default locale and the base resources are updated before setContentView, so the
		// layout and every getString below resolve in the chosen language.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		// Closing the app when asked to exit
		if (getIntent().getBooleanExtra("EXIT", false))
			finish();

		// set the contentView
		super.onCreate(savedInstanceState);
		// The layout is inflated after the theme and locale are set, and super.onCreate is called
		// after them for the same reason.
		setContentView(R.layout.main);

		// Create the toolbar from the layout and set it as the ActionBar
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// init FAB and bottomSheetRect
		bottomSheet = (SheetLayout) findViewById(R.id.bottom_sheet);
		fabSearch = (FloatingActionButton) findViewById(R.id.fab_search);
		// A click only starts the expand animation. Search is opened later, in onFabAnimationEnd.
		fabSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomSheet.expandFab();
			}
		});

		bottomSheet.setFab(fabSearch);
		// When the sheet's FAB animation ends, it calls onFabAnimationEnd() on this activity, which opens Search.
		bottomSheet.setFabAnimationEndListener(this);

		// Set up custom typeface
		try {
			// The drawer items below take this value. A failed load is only printed, and the
			// typeface keeps its previous value.
			typeface = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Build the navigation drawer
		DrawerBuilder builder = new DrawerBuilder(this);
		builder.withRootView(R.id.drawer_container);
		builder.withTranslucentStatusBar(false);
		builder.withToolbar(toolbar);
		builder.withDisplayBelowStatusBar(false);
		builder.withDrawerWidthDp(260);

		// Index 0 holds the Extras group and index N holds book N for N from 1 to 52. The UP
		// branch below relies on this when it scrolls the list to position N.
		IDrawerItem[] drawerItems = new IDrawerItem[53];
		// Extras uses identifier 2000 and is not selectable. A tap on it matches no case in the
		// click listener, leaves frag null and fails the id < 2000 test, so nothing happens beyond
		// the expand and collapse.
		ExpandableDrawerItem extrasItem = new ExpandableDrawerItem();
		extrasItem.withName(R.string.extras_short_ar);
		extrasItem.withIcon(R.drawable.ic_import_contacts_black_24dp);
		extrasItem.withIconTintingEnabled(true);
		extrasItem.withTypeface(typeface);
		extrasItem.withIdentifier(2000L);
		extrasItem.withSelectable(false);
		// Each intro child is a level-2, non-selectable item with identifier 2001, 2002 or 2003.
		// The click listener turns these into the ns_intro1 to ns_intro3 dialogs.
		IDrawerItem[] introItems = new IDrawerItem[3];
		SecondaryDrawerItem intro1 = new SecondaryDrawerItem();
		intro1.withName(R.string.ns_intro1_ttl);
		intro1.withLevel(2);
		intro1.withTypeface(typeface);
		intro1.withIdentifier(2001L);
		intro1.withSelectable(false);
		introItems[0] = intro1;
		SecondaryDrawerItem intro2 = new SecondaryDrawerItem();
		intro2.withName(R.string.ns_intro2_ttl);
		intro2.withLevel(2);
		intro2.withTypeface(typeface);
		intro2.withIdentifier(2002L);
		intro2.withSelectable(false);
		introItems[1] = intro2;
		SecondaryDrawerItem intro3 = new SecondaryDrawerItem();
		intro3.withName(R.string.ns_intro3_ttl);
		intro3.withLevel(2);
		intro3.withTypeface(typeface);
		intro3.withIdentifier(2003L);
		intro3.withSelectable(false);
		introItems[2] = intro3;
		extrasItem.withSubItems(introItems);
		drawerItems[0] = extrasItem;

		// Book N uses identifier N, name book_N and icon ic_num_N. The title lookups build "book_"
		// plus the selected identifier, so each identifier must match its string name.
		PrimaryDrawerItem book1 = new PrimaryDrawerItem();
		book1.withName(R.string.book_1);
		book1.withIcon(R.drawable.ic_num_1);
		book1.withIdentifier(1L);
		book1.withTypeface(typeface);
		book1.withIconTintingEnabled(true);
		drawerItems[1] = book1;
		PrimaryDrawerItem book2 = new PrimaryDrawerItem();
		book2.withName(R.string.book_2);
		book2.withIcon(R.drawable.ic_num_2);
		book2.withIdentifier(2L);
		book2.withTypeface(typeface);
		book2.withIconTintingEnabled(true);
		drawerItems[2] = book2;
		PrimaryDrawerItem book3 = new PrimaryDrawerItem();
		book3.withName(R.string.book_3);
		book3.withIcon(R.drawable.ic_num_3);
		book3.withIdentifier(3L);
		book3.withTypeface(typeface);
		book3.withIconTintingEnabled(true);
		drawerItems[3] = book3;
		PrimaryDrawerItem book4 = new PrimaryDrawerItem();
		book4.withName(R.string.book_4);
		book4.withIcon(R.drawable.ic_num_4);
		book4.withIdentifier(4L);
		book4.withTypeface(typeface);
		book4.withIconTintingEnabled(true);
		drawerItems[4] = book4;
		PrimaryDrawerItem book5 = new PrimaryDrawerItem();
		book5.withName(R.string.book_5);
		book5.withIcon(R.drawable.ic_num_5);
		book5.withIdentifier(5L);
		book5.withTypeface(typeface);
		book5.withIconTintingEnabled(true);
		drawerItems[5] = book5;
		PrimaryDrawerItem book6 = new PrimaryDrawerItem();
		book6.withName(R.string.book_6);
		book6.withIcon(R.drawable.ic_num_6);
		book6.withIdentifier(6L);
		book6.withTypeface(typeface);
		book6.withIconTintingEnabled(true);
		drawerItems[6] = book6;
		PrimaryDrawerItem book7 = new PrimaryDrawerItem();
		book7.withName(R.string.book_7);
		book7.withIcon(R.drawable.ic_num_7);
		book7.withIdentifier(7L);
		book7.withTypeface(typeface);
		book7.withIconTintingEnabled(true);
		drawerItems[7] = book7;
		PrimaryDrawerItem book8 = new PrimaryDrawerItem();
		book8.withName(R.string.book_8);
		book8.withIcon(R.drawable.ic_num_8);
		book8.withIdentifier(8L);
		book8.withTypeface(typeface);
		book8.withIconTintingEnabled(true);
		drawerItems[8] = book8;
		PrimaryDrawerItem book9 = new PrimaryDrawerItem();
		book9.withName(R.string.book_9);
		book9.withIcon(R.drawable.ic_num_9);
		book9.withIdentifier(9L);
		book9.withTypeface(typeface);
		book9.withIconTintingEnabled(true);
		drawerItems[9] = book9;
		PrimaryDrawerItem book10 = new PrimaryDrawerItem();
		book10.withName(R.string.book_10);
		book10.withIcon(R.drawable.ic_num_10);
		book10.withIdentifier(10L);
		book10.withTypeface(typeface);
		book10.withIconTintingEnabled(true);
		drawerItems[10] = book10;
		PrimaryDrawerItem book11 = new PrimaryDrawerItem();
		book11.withName(R.string.book_11);
		book11.withIcon(R.drawable.ic_num_11);
		book11.withIdentifier(11L);
		book11.withTypeface(typeface);
		book11.withIconTintingEnabled(true);
		drawerItems[11] = book11;
		PrimaryDrawerItem book12 = new PrimaryDrawerItem();
		book12.withName(R.string.book_12);
		book12.withIcon(R.drawable.ic_num_12);
		book12.withIdentifier(12L);
		book12.withTypeface(typeface);
		book12.withIconTintingEnabled(true);
		drawerItems[12] = book12;
		PrimaryDrawerItem book13 = new PrimaryDrawerItem();
		book13.withName(R.string.book_13);
		book13.withIcon(R.drawable.ic_num_13);
		book13.withIdentifier(13L);
		book13.withTypeface(typeface);
		book13.withIconTintingEnabled(true);
		drawerItems[13] = book13;
		PrimaryDrawerItem book14 = new PrimaryDrawerItem();
		book14.withName(R.string.book_14);
		book14.withIcon(R.drawable.ic_num_14);
		book14.withIdentifier(14L);
		book14.withTypeface(typeface);
		book14.withIconTintingEnabled(true);
		drawerItems[14] = book14;
		PrimaryDrawerItem book15 = new PrimaryDrawerItem();
		book15.withName(R.string.book_15);
		book15.withIcon(R.drawable.ic_num_15);
		book15.withIdentifier(15L);
		book15.withTypeface(typeface);
		book15.withIconTintingEnabled(true);
		drawerItems[15] = book15;
		PrimaryDrawerItem book16 = new PrimaryDrawerItem();
		book16.withName(R.string.book_16);
		book16.withIcon(R.drawable.ic_num_16);
		book16.withIdentifier(16L);
		book16.withTypeface(typeface);
		book16.withIconTintingEnabled(true);
		drawerItems[16] = book16;
		PrimaryDrawerItem book17 = new PrimaryDrawerItem();
		book17.withName(R.string.book_17);
		book17.withIcon(R.drawable.ic_num_17);
		book17.withIdentifier(17L);
		book17.withTypeface(typeface);
		book17.withIconTintingEnabled(true);
		drawerItems[17] = book17;
		PrimaryDrawerItem book18 = new PrimaryDrawerItem();
		book18.withName(R.string.book_18);
		book18.withIcon(R.drawable.ic_num_18);
		book18.withIdentifier(18L);
		book18.withTypeface(typeface);
		book18.withIconTintingEnabled(true);
		drawerItems[18] = book18;
		PrimaryDrawerItem book19 = new PrimaryDrawerItem();
		book19.withName(R.string.book_19);
		book19.withIcon(R.drawable.ic_num_19);
		book19.withIdentifier(19L);
		book19.withTypeface(typeface);
		book19.withIconTintingEnabled(true);
		drawerItems[19] = book19;
		PrimaryDrawerItem book20 = new PrimaryDrawerItem();
		book20.withName(R.string.book_20);
		book20.withIcon(R.drawable.ic_num_20);
		book20.withIdentifier(20L);
		book20.withTypeface(typeface);
		book20.withIconTintingEnabled(true);
		drawerItems[20] = book20;
		PrimaryDrawerItem book21 = new PrimaryDrawerItem();
		book21.withName(R.string.book_21);
		book21.withIcon(R.drawable.ic_num_21);
		book21.withIdentifier(21L);
		book21.withTypeface(typeface);
		book21.withIconTintingEnabled(true);
		drawerItems[21] = book21;
		PrimaryDrawerItem book22 = new PrimaryDrawerItem();
		book22.withName(R.string.book_22);
		book22.withIcon(R.drawable.ic_num_22);
		book22.withIdentifier(22L);
		book22.withTypeface(typeface);
		book22.withIconTintingEnabled(true);
		drawerItems[22] = book22;
		PrimaryDrawerItem book23 = new PrimaryDrawerItem();
		book23.withName(R.string.book_23);
		book23.withIcon(R.drawable.ic_num_23);
		book23.withIdentifier(23L);
		book23.withTypeface(typeface);
		book23.withIconTintingEnabled(true);
		drawerItems[23] = book23;
		PrimaryDrawerItem book24 = new PrimaryDrawerItem();
		book24.withName(R.string.book_24);
		book24.withIcon(R.drawable.ic_num_24);
		book24.withIdentifier(24L);
		book24.withTypeface(typeface);
		book24.withIconTintingEnabled(true);
		drawerItems[24] = book24;
		PrimaryDrawerItem book25 = new PrimaryDrawerItem();
		book25.withName(R.string.book_25);
		book25.withIcon(R.drawable.ic_num_25);
		book25.withIdentifier(25L);
		book25.withTypeface(typeface);
		book25.withIconTintingEnabled(true);
		drawerItems[25] = book25;
		PrimaryDrawerItem book26 = new PrimaryDrawerItem();
		book26.withName(R.string.book_26);
		book26.withIcon(R.drawable.ic_num_26);
		book26.withIdentifier(26L);
		book26.withTypeface(typeface);
		book26.withIconTintingEnabled(true);
		drawerItems[26] = book26;
		PrimaryDrawerItem book27 = new PrimaryDrawerItem();
		book27.withName(R.string.book_27);
		book27.withIcon(R.drawable.ic_num_27);
		book27.withIdentifier(27L);
		book27.withTypeface(typeface);
		book27.withIconTintingEnabled(true);
		drawerItems[27] = book27;
		PrimaryDrawerItem book28 = new PrimaryDrawerItem();
		book28.withName(R.string.book_28);
		book28.withIcon(R.drawable.ic_num_28);
		book28.withIdentifier(28L);
		book28.withTypeface(typeface);
		book28.withIconTintingEnabled(true);
		drawerItems[28] = book28;
		PrimaryDrawerItem book29 = new PrimaryDrawerItem();
		book29.withName(R.string.book_29);
		book29.withIcon(R.drawable.ic_num_29);
		book29.withIdentifier(29L);
		book29.withTypeface(typeface);
		book29.withIconTintingEnabled(true);
		drawerItems[29] = book29;
		PrimaryDrawerItem book30 = new PrimaryDrawerItem();
		book30.withName(R.string.book_30);
		book30.withIcon(R.drawable.ic_num_30);
		book30.withIdentifier(30L);
		book30.withTypeface(typeface);
		book30.withIconTintingEnabled(true);
		drawerItems[30] = book30;
		PrimaryDrawerItem book31 = new PrimaryDrawerItem();
		book31.withName(R.string.book_31);
		book31.withIcon(R.drawable.ic_num_31);
		book31.withIdentifier(31L);
		book31.withTypeface(typeface);
		book31.withIconTintingEnabled(true);
		drawerItems[31] = book31;
		PrimaryDrawerItem book32 = new PrimaryDrawerItem();
		book32.withName(R.string.book_32);
		book32.withIcon(R.drawable.ic_num_32);
		book32.withIdentifier(32L);
		book32.withTypeface(typeface);
		book32.withIconTintingEnabled(true);
		drawerItems[32] = book32;
		PrimaryDrawerItem book33 = new PrimaryDrawerItem();
		book33.withName(R.string.book_33);
		book33.withIcon(R.drawable.ic_num_33);
		book33.withIdentifier(33L);
		book33.withTypeface(typeface);
		book33.withIconTintingEnabled(true);
		drawerItems[33] = book33;
		PrimaryDrawerItem book34 = new PrimaryDrawerItem();
		book34.withName(R.string.book_34);
		book34.withIcon(R.drawable.ic_num_34);
		book34.withIdentifier(34L);
		book34.withTypeface(typeface);
		book34.withIconTintingEnabled(true);
		drawerItems[34] = book34;
		PrimaryDrawerItem book35 = new PrimaryDrawerItem();
		book35.withName(R.string.book_35);
		book35.withIcon(R.drawable.ic_num_35);
		book35.withIdentifier(35L);
		book35.withTypeface(typeface);
		book35.withIconTintingEnabled(true);
		drawerItems[35] = book35;
		PrimaryDrawerItem book36 = new PrimaryDrawerItem();
		book36.withName(R.string.book_36);
		book36.withIcon(R.drawable.ic_num_36);
		book36.withIdentifier(36L);
		book36.withTypeface(typeface);
		book36.withIconTintingEnabled(true);
		drawerItems[36] = book36;
		PrimaryDrawerItem book37 = new PrimaryDrawerItem();
		book37.withName(R.string.book_37);
		book37.withIcon(R.drawable.ic_num_37);
		book37.withIdentifier(37L);
		book37.withTypeface(typeface);
		book37.withIconTintingEnabled(true);
		drawerItems[37] = book37;
		PrimaryDrawerItem book38 = new PrimaryDrawerItem();
		book38.withName(R.string.book_38);
		book38.withIcon(R.drawable.ic_num_38);
		book38.withIdentifier(38L);
		book38.withTypeface(typeface);
		book38.withIconTintingEnabled(true);
		drawerItems[38] = book38;
		PrimaryDrawerItem book39 = new PrimaryDrawerItem();
		book39.withName(R.string.book_39);
		book39.withIcon(R.drawable.ic_num_39);
		book39.withIdentifier(39L);
		book39.withTypeface(typeface);
		book39.withIconTintingEnabled(true);
		drawerItems[39] = book39;
		PrimaryDrawerItem book40 = new PrimaryDrawerItem();
		book40.withName(R.string.book_40);
		book40.withIcon(R.drawable.ic_num_40);
		book40.withIdentifier(40L);
		book40.withTypeface(typeface);
		book40.withIconTintingEnabled(true);
		drawerItems[40] = book40;
		PrimaryDrawerItem book41 = new PrimaryDrawerItem();
		book41.withName(R.string.book_41);
		book41.withIcon(R.drawable.ic_num_41);
		book41.withIdentifier(41L);
		book41.withTypeface(typeface);
		book41.withIconTintingEnabled(true);
		drawerItems[41] = book41;
		PrimaryDrawerItem book42 = new PrimaryDrawerItem();
		book42.withName(R.string.book_42);
		book42.withIcon(R.drawable.ic_num_42);
		book42.withIdentifier(42L);
		book42.withTypeface(typeface);
		book42.withIconTintingEnabled(true);
		drawerItems[42] = book42;
		PrimaryDrawerItem book43 = new PrimaryDrawerItem();
		book43.withName(R.string.book_43);
		book43.withIcon(R.drawable.ic_num_43);
		book43.withIdentifier(43L);
		book43.withTypeface(typeface);
		book43.withIconTintingEnabled(true);
		drawerItems[43] = book43;
		PrimaryDrawerItem book44 = new PrimaryDrawerItem();
		book44.withName(R.string.book_44);
		book44.withIcon(R.drawable.ic_num_44);
		book44.withIdentifier(44L);
		book44.withTypeface(typeface);
		book44.withIconTintingEnabled(true);
		drawerItems[44] = book44;
		PrimaryDrawerItem book45 = new PrimaryDrawerItem();
		book45.withName(R.string.book_45);
		book45.withIcon(R.drawable.ic_num_45);
		book45.withIdentifier(45L);
		book45.withTypeface(typeface);
		book45.withIconTintingEnabled(true);
		drawerItems[45] = book45;
		PrimaryDrawerItem book46 = new PrimaryDrawerItem();
		book46.withName(R.string.book_46);
		book46.withIcon(R.drawable.ic_num_46);
		book46.withIdentifier(46L);
		book46.withTypeface(typeface);
		book46.withIconTintingEnabled(true);
		drawerItems[46] = book46;
		PrimaryDrawerItem book47 = new PrimaryDrawerItem();
		book47.withName(R.string.book_47);
		book47.withIcon(R.drawable.ic_num_47);
		book47.withIdentifier(47L);
		book47.withTypeface(typeface);
		book47.withIconTintingEnabled(true);
		drawerItems[47] = book47;
		PrimaryDrawerItem book48 = new PrimaryDrawerItem();
		book48.withName(R.string.book_48);
		book48.withIcon(R.drawable.ic_num_48);
		book48.withIdentifier(48L);
		book48.withTypeface(typeface);
		book48.withIconTintingEnabled(true);
		drawerItems[48] = book48;
		PrimaryDrawerItem book49 = new PrimaryDrawerItem();
		book49.withName(R.string.book_49);
		book49.withIcon(R.drawable.ic_num_49);
		book49.withIdentifier(49L);
		book49.withTypeface(typeface);
		book49.withIconTintingEnabled(true);
		drawerItems[49] = book49;
		PrimaryDrawerItem book50 = new PrimaryDrawerItem();
		book50.withName(R.string.book_50);
		book50.withIcon(R.drawable.ic_num_50);
		book50.withIdentifier(50L);
		book50.withTypeface(typeface);
		book50.withIconTintingEnabled(true);
		drawerItems[50] = book50;
		PrimaryDrawerItem book51 = new PrimaryDrawerItem();
		book51.withName(R.string.book_51);
		book51.withIcon(R.drawable.ic_num_51);
		book51.withIdentifier(51L);
		book51.withTypeface(typeface);
		book51.withIconTintingEnabled(true);
		drawerItems[51] = book51;
		PrimaryDrawerItem book52 = new PrimaryDrawerItem();
		book52.withName(R.string.book_52);
		book52.withIcon(R.drawable.ic_num_52);
		book52.withIdentifier(52L);
		book52.withTypeface(typeface);
		book52.withIconTintingEnabled(true);
		drawerItems[52] = book52;
		builder.addDrawerItems(drawerItems);

		// Sticky items stay pinned below the scrolling list. They are Favorites (3002), Notes
		// (3005) and Settings (3003), and none of them is selectable, so the selected book stays
		// selected.
		IDrawerItem[] bottomItems = new IDrawerItem[3];
		SecondaryDrawerItem favoritesItem = new SecondaryDrawerItem();
		favoritesItem.withName(R.string.fav_ar);
		favoritesItem.withIcon(R.drawable.ic_favorite_black_24dp);
		favoritesItem.withIdentifier(3002L);
		favoritesItem.withTypeface(typeface);
		favoritesItem.withIconTintingEnabled(true);
		favoritesItem.withSelectable(false);
		bottomItems[0] = favoritesItem;
		SecondaryDrawerItem notesItem = new SecondaryDrawerItem();
		notesItem.withName(R.string.my_notes_ar);
		notesItem.withIcon(R.drawable.ic_description_black_24dp);
		notesItem.withIdentifier(3005L);
		notesItem.withTypeface(typeface);
		notesItem.withIconTintingEnabled(true);
		notesItem.withSelectable(false);
		bottomItems[1] = notesItem;
		SecondaryDrawerItem settingsItem = new SecondaryDrawerItem();
		settingsItem.withName(R.string.settings_ar);
		settingsItem.withIcon(R.drawable.ic_settings_black_24dp);
		settingsItem.withIdentifier(3003L);
		settingsItem.withTypeface(typeface);
		settingsItem.withIconTintingEnabled(true);
		settingsItem.withSelectable(false);
		bottomItems[2] = settingsItem;
		builder.addStickyDrawerItems(bottomItems);

		// Handles a tap on a drawer item in three steps. It picks a fragment for a book id,
		// handles dialog and activity ids by returning early, and for books it also resets LASTC,
		// animates the title and closes the drawer.
		builder.withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
			@Override
			public boolean onItemClick(View view, int position, IDrawerItem item) {

				// Identifiers are longs. Every identifier used here fits in an int, so the cast
				// keeps the value.
				int id = (int) item.getIdentifier();
				// Stays null for every non-book id, so the fragment replace below is skipped for
				// those.
				FilterableFragment frag = null;
				Intent i;

				switch (id) {
				case 1:
					frag = new ChapterListFragment();
					break;
				case 2:
					frag = new ChapterListFragment2();
					break;
				case 3:
					frag = new HaydFragment();
					break;
				case 4:
					frag = new PurificationFragment();
					break;
				case 5:
					frag = new PrayerFragment();
					break;
				case 6:
					frag = new PrayerChaptersFragment();
					break;
				case 7:
					frag = new AdhanFragment();
					break;
				case 8:
					frag = new MosqueChaptersFragment();
					break;
				case 9:
					frag = new PrayerChapters();
					break;
				case 10:
					frag = new ImamateFragment();
					break;
				case 11:
					frag = new PrayerOpeningFragment();
					break;
				case 12:
					frag = new TatbiqFragment();
					break;
				case 13:
					frag = new PrayerChapterFragment();
					break;
				case 14:
					frag = new FridayPrayerFragment();
					break;
				case 15:
					frag = new TravelPrayerFragment();
					break;
				case 16:
					frag = new SolarEclipseFragment();
					break;
				case 17:
					frag = new RainPrayerFragment();
					break;
				case 18:
					frag = new FearPrayerFragment();
					break;
				case 19:
					frag = new EidChaptersFragment();
					break;
				case 20:
					frag = new NightPrayerFragment();
					break;
				case 21:
					frag = new FuneralsFragment();
					break;
				case 22:
					frag = new FastingFragment();
					break;
				case 23:
					frag = new ChaptersFragment();
					break;
				case 24:
					frag = new HajjFragment();
					break;
				case 25:
					frag = new JihadFragment();
					break;
				case 26:
					frag = new MarriageFragment();
					break;
				case 27:
					frag = new DivorceChaptersFragment();
					break;
				case 28:
					frag = new ChapterListFragment28();
					break;
				case 29:
					frag = new WaqfFragment();
					break;
				case 30:
					frag = new WasiyyaFragment();
					break;
				case 31:
					frag = new NarrationDifferencesFragment();
					break;
				case 32:
					frag = new BookChaptersFragment();
					break;
				case 33:
					frag = new DifferenceListFragment();
					break;
				case 34:
					frag = new MiscChaptersFragment();
					break;
				case 35:
					frag = new OathChapters();
					break;
				case 36:
					frag = new ChapterListOneFragment();
					break;
				case 37:
					frag = new ChapterListTwoFragment();
					break;
				case 38:
					frag = new ChapterListThreeFragment();
					break;
				case 39:
					frag = new ChapterListFourFragment();
					break;
				case 40:
					frag = new PledgeFragment();
					break;
				case 41:
					frag = new AqiqaFragment();
					break;
				case 42:
					frag = new ButcheringChaptersFragment();
					break;
				case 43:
					frag = new HuntingFragment();
					break;
				case 44:
					frag = new SacrificesFragment();
					break;
				case 45:
					frag = new TradeChaptersFragment();
					break;
				case 46:
					frag = new QasamaFragment();
					break;
				case 47:
					frag = new ChaptersListFragment();
					break;
				case 48:
					frag = new FaithChaptersFragment();
					break;
				case 49:
					frag = new AdornmentFragment();
					break;
				case 50:
					frag = new JudgesFragment();
					break;
				case 51:
					frag = new RefugeListFragment();
					break;
				case 52:
					frag = new DrinksFragment();
					break;

				// The intro strings are parsed as HTML and shown in the text dialog. Returning
				// here skips the LASTC reset and the title change below.
				case 2001:
					showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro1)));
					return true;
				case 2002:
					showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro2)));
					return true;
				case 2003:
					showSpannedDialog(Main.this, Html.fromHtml(getString(R.string.ns_intro3)));
					return true;

				// Nav Items
				case 3001:
					// Each activity entry returns at once, so the book handling below never sees
					// these ids.
					i = new Intent(Main.this, Search.class);
					startActivity(i);
					return true;
				case 3002:
					i = new Intent(Main.this, Bookmarks.class);
					startActivity(i);
					return true;
				case 3003:
					i = new Intent(Main.this, SettingsActivity.class);
					startActivity(i);
					return true;
				case 3004:
					i = new Intent(Main.this, About.class);
					startActivity(i);
					return true;
				case 3005:
					i = new Intent(Main.this, NotesActivity.class);
					startActivity(i);
					return true;

				default:
					break;
				}
				// replace removes the fragment currently in the container, so only one chapter
				// list is shown at a time.
				if (frag != null) {
					FragmentTransaction ft = Main.this.getSupportFragmentManager().beginTransaction();
					ft.replace(R.id.fragment_container, frag);
					ft.commit();
				}
				// A book was picked: reset the last chapter, show its title and close the drawer
				if (id < 2000) {
					SharedPreferences.Editor editor = preferences.edit();
					// LASTC is cleared to "0" because the newly picked book has no saved chapter
					// yet.
					editor.putString("LASTC", "0");
					editor.apply();
					// The title is looked up by name: "book_" plus drawerController.getCurrentSelection(). For
					// example, 7 resolves to R.string.book_7. If no such string exists,
					// getIdentifier returns 0 and getString throws.
					Main.animateToolbarTitle(Main.this, getString(getResources().getIdentifier("book_" + drawerController.getCurrentSelection(),
							"string", getPackageName())));
					// The title was just animated here, so the listener's onDrawerClosed() is told to skip its
					// own animation once.
					showTitleOnClose = false;
					// Closing fires onDrawerClosed. That method sees showTitleOnClose as false,
					// skips its own animation and then sets the flag back to true.
					drawerController.closeDrawer();
				}
				return true;
			}
		});
		// Keeps the toolbar title, the search FAB and the filter menu item in step with the drawer
		// state.
		builder.withOnDrawerListener(new Drawer.OnDrawerListener() {
			// Book titles are animated here only when drawerController.getCurrentSelection() is
			// below 2000, that is a book, and showTitleOnClose is set.
			public void onDrawerClosed(View drawerView) {
				long lastBook = drawerController.getCurrentSelection();
				if (lastBook < 2000L && showTitleOnClose)
					Main.animateToolbarTitle(Main.this, getString(getResources().getIdentifier("book_" + drawerController.getCurrentSelection(),
							"string", getPackageName())));
				// The FAB reappears when the drawer closes. The filter item is shown only while
				// the drawer is closed.
				try{
					fabSearch.show();
					menu.findItem(R.id.menu_filter).setVisible(!drawerController.isDrawerOpen());
				} catch (NullPointerException e){
					Log.e("Main.DrawerListner", e.toString());
				}
				// Resets the flag so that a close not caused by picking a book animates the title
				// again.
				showTitleOnClose = true;
			}

			// The app name is animated only when drawerController.getCurrentSelection() is below
			// 2000 and this is not the first call.
			public void onDrawerOpened(View drawerView) {
				long lastBook = drawerController.getCurrentSelection();
				if (lastBook < 2000L && showTitleOnOpen)
					Main.animateToolbarTitle(Main.this, getString(R.string.app_name));
				try{
					// The FAB is hidden while the drawer covers the content, and the filter item
					// is hidden with it.
					fabSearch.hide();
					menu.findItem(R.id.menu_filter).setVisible(!drawerController.isDrawerOpen());
				} catch (NullPointerException e){
					Log.e("Main.DrawerListner", e.toString());
				}
				// Set after the first open, so the automatic open 500 ms after launch never fades
				// the title.
				showTitleOnOpen = true;
			}

			public void onDrawerSlide(View drawerView, float slideOffset) {
			}
		});
		// Restores the drawer's selection from the bundle that onSaveInstanceState filled, when
		// the activity is recreated.
		builder.withSavedInstance(savedInstanceState);

		// build the drawer
		drawerController = builder.build();

		// Opening the last book or the default one
		if (getIntent().getBooleanExtra("UP", false)) {
			// LASTB is stored as a string holding a book id. The same number is passed to
			// drawerController.setSelection and used as the list scroll position, which relies on the
			// drawerItems layout where index N is book N.
			int book = Integer.parseInt(preferences.getString("LASTB", ""));
			// Selecting the book resets LASTC, so it is kept and put back for the book's list.
			String lastChapter = preferences.getString("LASTC", "0");
			// Passing true fires the click listener as if the user had tapped the book. It
			// replaces the fragment, resets LASTC, animates the title and closes the drawer.
			drawerController.setSelection(book, true);
			preferences.edit().putString("LASTC", lastChapter).apply();
			// Scrolls the drawer list so that the restored book is visible.
			RecyclerView drawerList = findViewById(R.id.material_drawer_recycler_view);
			drawerList.scrollToPosition(book);
		} else {
			// The default start shows book 1's fragment directly. setSelection(1, false) only
			// highlights it, without firing the click listener, so LASTC and the title stay as
			// they are.
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			FilterableFragment frag;
			frag = new ChapterListFragment();
			ft.replace(R.id.fragment_container, frag);
			ft.commit();

			drawerController.setSelection(1, false);
			LaunchHelper.onLaunch(this);
			// Created on the main thread, so the delayed runnable also runs on the main thread,
			// where touching the drawer is allowed.
			Handler handler = new Handler();
			// Runs 500 ms after onCreate and opens the drawer.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					drawerController.openDrawer();
				}
			}, 500);
		}
	}

	/**
	 * Inflates the one-button dialog layout and fills its text view with the message. The text
	 * size comes from FONT_SIZE, 20 sp when unset. Links are not followed on tap, and the text can
	 * be selected. After setting the typeface, it hands off to the private overload, which strips
	 * the link underlines and shows the dialog.
	 */
	public final void showTextDialog(Spanned message) {
		LayoutInflater inflater = LayoutInflater.from(this);
		final View dialogLayout = inflater.inflate(R.layout.dialog_text_1btn, null);
		// The wrapper applies DialogTheme to the dialog without changing the activity's own theme.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.DialogTheme));
		builder.setCancelable(true);
		builder.setView(dialogLayout);

		TextView dialogMessage = (TextView) dialogLayout.findViewById(R.id.textviewCh);
		dialogMessage.setText(message);
		dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));
		dialogMessage.setLinksClickable(false);
		dialogMessage.setTextIsSelectable(true);
		applyTypeface(this, dialogMessage);
		showTextDialog(builder, dialogLayout, dialogMessage);
	}

	/**
	 * Sets the user's TYPE_FACE on a TextView. The text dialog and Chapters both use it.
	 */
	public static void applyTypeface(Context context, TextView dialogMessage) {
		// Reads the preferences from the given context rather than the static field, so callers
		// other than Main work even if Main.onCreate never ran.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// A stored name that matches no case leaves the view's typeface as it was. So does any
		// failed asset load, which is only printed.
		switch (preferences.getString("TYPE_FACE", "Droid Naskh")) {
		case ("Droid Naskh"): {
			try {
				Typeface typefaceNaskh = Typeface.createFromAsset(context.getAssets(), "DroidNaskh-Regular.ttf");
				dialogMessage.setTypeface(typefaceNaskh);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Droid Kufi"): {
			try {
				Typeface typefaceKufi = Typeface.createFromAsset(context.getAssets(), "DroidKufi-Regular.ttf");
				dialogMessage.setTypeface(typefaceKufi);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Samsung"): {
			try {
				Typeface typefaceSamsung = Typeface.createFromAsset(context.getAssets(), "GS45_Arab_AndroidOS.ttf");
				dialogMessage.setTypeface(typefaceSamsung);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Lotus Linotype"): {
			try {
				Typeface typefaceNaskh = Typeface.createFromAsset(context.getAssets(), "LOTUS.otf");
				dialogMessage.setTypeface(typefaceNaskh);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("DecoType Naskh"): {
			try {
				Typeface typefaceDeco = Typeface.createFromAsset(context.getAssets(), "DECOTYPENASKHSPECIAL.ttf");
				dialogMessage.setTypeface(typefaceDeco);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		// Uses the system default typeface, with no asset file needed.
		case ("Default"):
			dialogMessage.setTypeface(Typeface.DEFAULT);
			break;
		}
	}

	/**
	 * Copies the text view's text into a new SpannableString and swaps every URLSpan for a
	 * NoUnderlineUrlSpan over the same range. It then builds the dialog, wires the dismiss button
	 * and shows it.
	 */
	private void showTextDialog(AlertDialog.Builder builder, View dialogLayout, TextView dialogMessage) {
		Spannable spannedMsg = new SpannableString(dialogMessage.getText());
		// replace all URL spans with ones drawn without an underline
		for (URLSpan span : spannedMsg.getSpans(0, spannedMsg.length(), URLSpan.class)) {
			// Start and end are read before removeSpan because a detached span no longer reports a
			// position.
			int start = spannedMsg.getSpanStart(span);
			int end = spannedMsg.getSpanEnd(span);
			spannedMsg.removeSpan(span);
			span = new NoUnderlineUrlSpan(span.getURL());
			spannedMsg.setSpan(span, start, end, 0);
		}
		// The rewritten copy is set back on the view. Without this step the links would keep their
		// underlines.
		dialogMessage.setText(spannedMsg);
		// The dialog is cancelable through its builder, so back and outside taps close it as well
		// as the dismiss button.
		final AlertDialog alertDialog = builder.create();

		final Button dismissButton = dialogLayout.findViewById(R.id.buttonDis);

		dismissButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {alertDialog.dismiss();}
		});
		alertDialog.show();

	}

	// URL span drawn without an underline
	public class NoUnderlineUrlSpan extends URLSpan {
		public NoUnderlineUrlSpan(String url) {
			super(url);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// super applies the standard link colour and underline, and the underline is then
			// switched off, so the link keeps its colour.
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}
	}

	/**
	 * Show the provided {@link Spanned} in a dialog.
	 */
	public static void showSpannedDialog(Main c, Spanned spanned) {
		// A static entry point over the instance method. The drawer's click listener calls it with
		// Main.this for the intro dialogs.
		c.showTextDialog(spanned);
	}

	@Override
	public void onFabAnimationEnd() {
		// Request code 1 here must match the check in onActivityResult, or the sheet would stay
		// expanded after Search closes.
		Intent intent = new Intent(this, Search.class);
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code from Search triggers bottomSheet.contractFab(), including a cancel.
		if (requestCode == 1) {
			// When user hit back from search activity
			bottomSheet.contractFab();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.menu = menu;
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// The filter item starts visible only when the drawer is closed, matching what the drawer
		// listener sets afterwards.
		menu.findItem(R.id.menu_filter).setVisible(!drawerController.isDrawerOpen());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		// Settings, About and Help each start an activity on top of Main. Exit finishes only this
		// activity.
		switch (item.getItemId()) {
		case R.id.menu_settings:
			i = new Intent(this, SettingsActivity.class);
			startActivity(i);
			return true;
		case R.id.menu_about:
			i = new Intent(this, About.class);
			startActivity(i);
			return true;
		case R.id.menu_help:
			i = new Intent(this, Tutorial.class);
			startActivity(i);
			return true;
		case R.id.menu_exit:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		// The FULLSCREEN flag is read on every resume, so a change made in Settings takes effect
		// as soon as the user returns to Main.
		if (preferences.getBoolean("FULLSCREEN", false))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onResume();
	}

	/**
	 * drawerController writes its values into outState before super saves the rest. This bundle is
	 * what builder.withSavedInstance(savedInstanceState) receives on recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		//add the values which need to be saved from the drawerController to the bundle
		drawerController.saveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}
}
