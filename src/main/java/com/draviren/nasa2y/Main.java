package com.draviren.nasa2y;

import android.app.Activity;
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

import b.b.k.m;
import b.k.a.t;

import drawer.resources.j;
import drawer.items.g;
import drawer.items.h;
import drawer.items.i;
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
import app.chapters.ChapterListFragment3;
import app.chapters.DifferenceListFragment;
import app.chapters.MosqueChaptersFragment;
import app.chapters.MiscChaptersFragment;
import app.chapters.PrayerChapters;
import app.chapters.OathChapters;
import app.chapters.ChapterListFragment4;
import app.chapters.ChapterListOneFragment;
import app.chapters.ChapterListFragment5;
import app.chapters.ChapterListTwoFragment;
import app.chapters.ChapterListFragment6;
import app.chapters.ChapterListThreeFragment;
import app.chapters.PrayerChapterFragment;
import app.chapters.ChapterListFourFragment;
import app.chapters.ChapterListFragment7;
import app.chapters.ChapterListFragmentA;
import app.chapters.ChapterListFragmentB;
import app.chapters.ChapterListFragmentC;
import app.chapters.SolarEclipseFragment;
import app.chapters.ButcheringChaptersFragment;
import app.chapters.RainPrayerFragment;
import app.chapters.ChapterListFragment8;
import app.chapters.FearPrayerFragment;
import app.chapters.ChapterListFragment9;
import app.chapters.EidChaptersFragment;
import app.chapters.TradeChaptersFragment;
import app.chapters.NightPrayerFragment;
import app.chapters.ChapterListFragment10;
import app.chapters.ChapterListFragment11;
import app.chapters.ChaptersListFragment;
import app.chapters.ChapterListFragment12;
import app.chapters.FaithChaptersFragment;
import app.chapters.ChaptersFragment;
import app.chapters.ChapterListFragment13;
import app.chapters.ChapterListFragment14;
import app.chapters.ChapterListFragment15;
import app.chapters.ChapterListFragment16;
import app.chapters.RefugeListFragment;
import app.chapters.ChapterListFragment17;
import app.chapters.ChapterListFragment18;

import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draviren.nasa2y.notes.NotesActivity;

import java.util.Locale;

/**
 * Main activity: a navigation drawer lists 52 books, and each book's chapter list goes into
 * fragment_container. It implements SheetLayout.a_2 so the search sheet can call f() when its FAB
 * animation ends.
 */
public class Main extends m implements SheetLayout.a_2 {
	/**
	 * Static and set at the start of onCreate. showTextDialog and the drawer listeners read it, so
	 * they must not run before an instance has been created.
	 */
	public static SharedPreferences preferences;
	public static boolean isArabic;
	public static Typeface typeface;
	public Locale locale;
	public c.e.c.a_2 drawerController = null;
	public FloatingActionButton fabSearch;
	public SheetLayout bottomSheet;
	public Toolbar toolbar;
	public Menu menu;
	/**
	 * Read and reset by the drawer listener's a(). The click listener sets it to false to skip one
	 * title animation.
	 */
	public boolean showTitleOnClose = true;
	/**
	 * Starts false, so the first call to the listener's b() never animates the app name. b() then
	 * sets it to true for every later call.
	 */
	public boolean showTitleOnOpen = false;

	/**
	 * Fades out the first TextView child of the toolbar over 350 ms. The new text and the view go
	 * to TitleFadeListener.
	 */
	public static void animateToolbarTitle(final Main c, final String t) {
		View dummy;
		// Placeholder that is never a TextView. If the toolbar has no TextView child, the check
		// below fails and nothing animates.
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
		if (drawerController != null && !drawerController.b()) {
			j drawerBuilder = drawerController.a;
			DrawerLayout drawerLayout = drawerBuilder.q_2;
			if (drawerLayout != null && drawerBuilder.r_2 != null) {
				drawerLayout.g(drawerBuilder.x.intValue());
			}
		} else {
			g.a();
		}
	}

	/**
	 * Order matters here. Preferences, theme and locale are all settled before super.onCreate and
	 * setContentView, because the layout is inflated with whatever is in effect at that point.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// FIRST_LAUNCH is absent on a fresh install, so the default is true. It is written false
		// in the same edit, so these defaults are stored once and later changes made in settings
		// are kept.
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
			// The tutorial is started on top of this activity, and onCreate carries on building
			// the main screen underneath it.
			Intent i = new Intent(this, Tutorial.class);
			startActivity(i);
		}

		// getting the selected theme from settings
		switch (preferences.getString("THEME_PREF", "DeepPurple")) {
		// There is no default case, so an unrecognised THEME_PREF value leaves the activity's
		// current theme unchanged.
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
		// Takes the first two characters of the system locale string, for example "en_US" gives
		// "en" and "ar_EG" gives "ar".
		String sysLang = Resources.getSystem().getConfiguration().locale.toString().substring(0, 2);
		// If APP_LANGUAGE was never stored, the system language code is used in its place.
		importedLang = preferences.getString("APP_LANGUAGE", sysLang);
		// English is used when the stored value is "en", or when it is "default" and the system
		// language is "en". Every other value, including "fr", gives Arabic.
		if (importedLang.equals("default") && (sysLang.equals("en")) || (importedLang.equals("en"))) {
			// Setting the app language English
			locale = new Locale("en");
			isArabic = false;
		} else {
			// Setting the app language Arabic
			locale = new Locale("ar");
			isArabic = true;
		}
		// Both the process-wide default and the base context's resources are switched, so
		// getString calls and inflated layouts use the chosen language.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

		// Closing the app when asked to exit
		if (getIntent().getBooleanExtra("EXIT", false))
			finish();

		// set the contentView
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Create the toolbar from the layout and set it as the ActionBar
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		a(toolbar);

		// init FAB and bottomSheetRect
		bottomSheet = (SheetLayout) findViewById(R.id.bottom_sheet);
		fabSearch = (FloatingActionButton) findViewById(R.id.fab_search);
		fabSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				bottomSheet.c();
			}
		});

		bottomSheet.setFab(fabSearch);
		// When the sheet's FAB animation ends, it calls f() on this activity, which opens Search.
		bottomSheet.setFabAnimationEndListener(this);

		// Set up custom typeface
		try {
			// If the asset fails to load, the static typeface keeps its previous value, which is
			// null on a first run. The drawer items below are given that value either way.
			typeface = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Build the navigation drawer
		j builder = new j(this);
		Activity activity = builder.d;
		// The drawer_container lookup on the next line needs the activity, so building stops here
		// if it is missing.
		if (activity == null) {
			throw new RuntimeException("please pass an activity first to use this call");
		}
		builder.f_3 = (ViewGroup) activity.findViewById(R.id.drawer_container);
		builder.h = false;
		builder.k = toolbar;
		builder.i = false;
		builder.z = true;
		builder.b(260);

		// Index 0 holds the extras group and indexes 1 to 52 hold the books. A book's identifier
		// equals its index, so book12 sits at drawerItems[12] with id 12.
		c.e.c.w.j.b_2[] drawerItems = new c.e.c.w.j.b_2[53];
		g extrasItem = new g();
		extrasItem.b(R.string.extras_short_ar);
		extrasItem.a(R.drawable.ic_import_contacts_black_24dp);
		extrasItem.m_2 = true;
		extrasItem.n_2 = typeface;
		// 2000 is above every book id, so the id < 2000 block in the click listener never runs for
		// this group. The switch has no case for it either.
		extrasItem.a = 2000L;
		extrasItem.d = false;
		c.e.c.w.j.b_2[] introItems = new c.e.c.w.j.b_2[3];
		i intro1 = new i();
		intro1.b(R.string.ns_intro1_ttl);
		intro1.p_3 = 2;
		intro1.n_2 = typeface;
		// The intro items use ids 2001 to 2003, and the click listener maps each one to a dialog
		// showing the matching ns_intro string.
		intro1.a = 2001L;
		intro1.d = false;
		introItems[0] = intro1;
		i intro2 = new i();
		intro2.b(R.string.ns_intro2_ttl);
		intro2.p_3 = 2;
		intro2.n_2 = typeface;
		intro2.a = 2002L;
		intro2.d = false;
		introItems[1] = intro2;
		i intro3 = new i();
		intro3.b(R.string.ns_intro3_ttl);
		intro3.p_3 = 2;
		intro3.n_2 = typeface;
		intro3.a = 2003L;
		intro3.d = false;
		introItems[2] = intro3;
		extrasItem.a(introItems);
		drawerItems[0] = extrasItem;

		h book1 = new h();
		book1.b(R.string.book_1);
		book1.a(R.drawable.ic_num_1);
		// Book ids 1 to 52 are used three ways: as switch cases in the click listener, as the N in
		// the book_N string name, and as the LASTB value read on an "UP" launch.
		book1.a = 1L;
		book1.n_2 = typeface;
		book1.m_2 = true;
		drawerItems[1] = book1;
		h book2 = new h();
		book2.b(R.string.book_2);
		book2.a(R.drawable.ic_num_2);
		book2.a = 2L;
		book2.n_2 = typeface;
		book2.m_2 = true;
		drawerItems[2] = book2;
		h book3 = new h();
		book3.b(R.string.book_3);
		book3.a(R.drawable.ic_num_3);
		book3.a = 3L;
		book3.n_2 = typeface;
		book3.m_2 = true;
		drawerItems[3] = book3;
		h book4 = new h();
		book4.b(R.string.book_4);
		book4.a(R.drawable.ic_num_4);
		book4.a = 4L;
		book4.n_2 = typeface;
		book4.m_2 = true;
		drawerItems[4] = book4;
		h book5 = new h();
		book5.b(R.string.book_5);
		book5.a(R.drawable.ic_num_5);
		book5.a = 5L;
		book5.n_2 = typeface;
		book5.m_2 = true;
		drawerItems[5] = book5;
		h book6 = new h();
		book6.b(R.string.book_6);
		book6.a(R.drawable.ic_num_6);
		book6.a = 6L;
		book6.n_2 = typeface;
		book6.m_2 = true;
		drawerItems[6] = book6;
		h book7 = new h();
		book7.b(R.string.book_7);
		book7.a(R.drawable.ic_num_7);
		book7.a = 7L;
		book7.n_2 = typeface;
		book7.m_2 = true;
		drawerItems[7] = book7;
		h book8 = new h();
		book8.b(R.string.book_8);
		book8.a(R.drawable.ic_num_8);
		book8.a = 8L;
		book8.n_2 = typeface;
		book8.m_2 = true;
		drawerItems[8] = book8;
		h book9 = new h();
		book9.b(R.string.book_9);
		book9.a(R.drawable.ic_num_9);
		book9.a = 9L;
		book9.n_2 = typeface;
		book9.m_2 = true;
		drawerItems[9] = book9;
		h book10 = new h();
		book10.b(R.string.book_10);
		book10.a(R.drawable.ic_num_10);
		book10.a = 10L;
		book10.n_2 = typeface;
		book10.m_2 = true;
		drawerItems[10] = book10;
		h book11 = new h();
		book11.b(R.string.book_11);
		book11.a(R.drawable.ic_num_11);
		book11.a = 11L;
		book11.n_2 = typeface;
		book11.m_2 = true;
		drawerItems[11] = book11;
		h book12 = new h();
		book12.b(R.string.book_12);
		book12.a(R.drawable.ic_num_12);
		book12.a = 12L;
		book12.n_2 = typeface;
		book12.m_2 = true;
		drawerItems[12] = book12;
		h book13 = new h();
		book13.b(R.string.book_13);
		book13.a(R.drawable.ic_num_13);
		book13.a = 13L;
		book13.n_2 = typeface;
		book13.m_2 = true;
		drawerItems[13] = book13;
		h book14 = new h();
		book14.b(R.string.book_14);
		book14.a(R.drawable.ic_num_14);
		book14.a = 14L;
		book14.n_2 = typeface;
		book14.m_2 = true;
		drawerItems[14] = book14;
		h book15 = new h();
		book15.b(R.string.book_15);
		book15.a(R.drawable.ic_num_15);
		book15.a = 15L;
		book15.n_2 = typeface;
		book15.m_2 = true;
		drawerItems[15] = book15;
		h book16 = new h();
		book16.b(R.string.book_16);
		book16.a(R.drawable.ic_num_16);
		book16.a = 16L;
		book16.n_2 = typeface;
		book16.m_2 = true;
		drawerItems[16] = book16;
		h book17 = new h();
		book17.b(R.string.book_17);
		book17.a(R.drawable.ic_num_17);
		book17.a = 17L;
		book17.n_2 = typeface;
		book17.m_2 = true;
		drawerItems[17] = book17;
		h book18 = new h();
		book18.b(R.string.book_18);
		book18.a(R.drawable.ic_num_18);
		book18.a = 18L;
		book18.n_2 = typeface;
		book18.m_2 = true;
		drawerItems[18] = book18;
		h book19 = new h();
		book19.b(R.string.book_19);
		book19.a(R.drawable.ic_num_19);
		book19.a = 19L;
		book19.n_2 = typeface;
		book19.m_2 = true;
		drawerItems[19] = book19;
		h book20 = new h();
		book20.b(R.string.book_20);
		book20.a(R.drawable.ic_num_20);
		book20.a = 20L;
		book20.n_2 = typeface;
		book20.m_2 = true;
		drawerItems[20] = book20;
		h book21 = new h();
		book21.b(R.string.book_21);
		book21.a(R.drawable.ic_num_21);
		book21.a = 21L;
		book21.n_2 = typeface;
		book21.m_2 = true;
		drawerItems[21] = book21;
		h book22 = new h();
		book22.b(R.string.book_22);
		book22.a(R.drawable.ic_num_22);
		book22.a = 22L;
		book22.n_2 = typeface;
		book22.m_2 = true;
		drawerItems[22] = book22;
		h book23 = new h();
		book23.b(R.string.book_23);
		book23.a(R.drawable.ic_num_23);
		book23.a = 23L;
		book23.n_2 = typeface;
		book23.m_2 = true;
		drawerItems[23] = book23;
		h book24 = new h();
		book24.b(R.string.book_24);
		book24.a(R.drawable.ic_num_24);
		book24.a = 24L;
		book24.n_2 = typeface;
		book24.m_2 = true;
		drawerItems[24] = book24;
		h book25 = new h();
		book25.b(R.string.book_25);
		book25.a(R.drawable.ic_num_25);
		book25.a = 25L;
		book25.n_2 = typeface;
		book25.m_2 = true;
		drawerItems[25] = book25;
		h book26 = new h();
		book26.b(R.string.book_26);
		book26.a(R.drawable.ic_num_26);
		book26.a = 26L;
		book26.n_2 = typeface;
		book26.m_2 = true;
		drawerItems[26] = book26;
		h book27 = new h();
		book27.b(R.string.book_27);
		book27.a(R.drawable.ic_num_27);
		book27.a = 27L;
		book27.n_2 = typeface;
		book27.m_2 = true;
		drawerItems[27] = book27;
		h book28 = new h();
		book28.b(R.string.book_28);
		book28.a(R.drawable.ic_num_28);
		book28.a = 28L;
		book28.n_2 = typeface;
		book28.m_2 = true;
		drawerItems[28] = book28;
		h book29 = new h();
		book29.b(R.string.book_29);
		book29.a(R.drawable.ic_num_29);
		book29.a = 29L;
		book29.n_2 = typeface;
		book29.m_2 = true;
		drawerItems[29] = book29;
		h book30 = new h();
		book30.b(R.string.book_30);
		book30.a(R.drawable.ic_num_30);
		book30.a = 30L;
		book30.n_2 = typeface;
		book30.m_2 = true;
		drawerItems[30] = book30;
		h book31 = new h();
		book31.b(R.string.book_31);
		book31.a(R.drawable.ic_num_31);
		book31.a = 31L;
		book31.n_2 = typeface;
		book31.m_2 = true;
		drawerItems[31] = book31;
		h book32 = new h();
		book32.b(R.string.book_32);
		book32.a(R.drawable.ic_num_32);
		book32.a = 32L;
		book32.n_2 = typeface;
		book32.m_2 = true;
		drawerItems[32] = book32;
		h book33 = new h();
		book33.b(R.string.book_33);
		book33.a(R.drawable.ic_num_33);
		book33.a = 33L;
		book33.n_2 = typeface;
		book33.m_2 = true;
		drawerItems[33] = book33;
		h book34 = new h();
		book34.b(R.string.book_34);
		book34.a(R.drawable.ic_num_34);
		book34.a = 34L;
		book34.n_2 = typeface;
		book34.m_2 = true;
		drawerItems[34] = book34;
		h book35 = new h();
		book35.b(R.string.book_35);
		book35.a(R.drawable.ic_num_35);
		book35.a = 35L;
		book35.n_2 = typeface;
		book35.m_2 = true;
		drawerItems[35] = book35;
		h book36 = new h();
		book36.b(R.string.book_36);
		book36.a(R.drawable.ic_num_36);
		book36.a = 36L;
		book36.n_2 = typeface;
		book36.m_2 = true;
		drawerItems[36] = book36;
		h book37 = new h();
		book37.b(R.string.book_37);
		book37.a(R.drawable.ic_num_37);
		book37.a = 37L;
		book37.a(typeface);
		book37.c(true);
		drawerItems[37] = book37;
		h book38 = new h();
		book38.b(R.string.book_38);
		book38.a(R.drawable.ic_num_38);
		book38.a(38L);
		book38.a(typeface);
		book38.c(true);
		drawerItems[38] = book38;
		h book39 = new h();
		book39.b(R.string.book_39);
		book39.a(R.drawable.ic_num_39);
		book39.a(39L);
		book39.a(typeface);
		book39.c(true);
		drawerItems[39] = book39;
		h book40 = new h();
		book40.b(R.string.book_40);
		book40.a(R.drawable.ic_num_40);
		book40.a(40L);
		book40.a(typeface);
		book40.c(true);
		drawerItems[40] = book40;
		h book41 = new h();
		book41.b(R.string.book_41);
		book41.a(R.drawable.ic_num_41);
		book41.a(41L);
		book41.a(typeface);
		book41.c(true);
		drawerItems[41] = book41;
		h book42 = new h();
		book42.b(R.string.book_42);
		book42.a(R.drawable.ic_num_42);
		book42.a(42L);
		book42.a(typeface);
		book42.c(true);
		drawerItems[42] = book42;
		h book43 = new h();
		book43.b(R.string.book_43);
		book43.a(R.drawable.ic_num_43);
		book43.a(43L);
		book43.a(typeface);
		book43.c(true);
		drawerItems[43] = book43;
		h book44 = new h();
		book44.b(R.string.book_44);
		book44.a(R.drawable.ic_num_44);
		book44.a(44L);
		book44.a(typeface);
		book44.c(true);
		drawerItems[44] = book44;
		h book45 = new h();
		book45.b(R.string.book_45);
		book45.a(R.drawable.ic_num_45);
		book45.a(45L);
		book45.a(typeface);
		book45.c(true);
		drawerItems[45] = book45;
		h book46 = new h();
		book46.b(R.string.book_46);
		book46.a(R.drawable.ic_num_46);
		book46.a(46L);
		book46.a(typeface);
		book46.c(true);
		drawerItems[46] = book46;
		h book47 = new h();
		book47.b(R.string.book_47);
		book47.a(R.drawable.ic_num_47);
		book47.a(47L);
		book47.a(typeface);
		book47.c(true);
		drawerItems[47] = book47;
		h book48 = new h();
		book48.b(R.string.book_48);
		book48.a(R.drawable.ic_num_48);
		book48.a(48L);
		book48.a(typeface);
		book48.c(true);
		drawerItems[48] = book48;
		h book49 = new h();
		book49.b(R.string.book_49);
		book49.a(R.drawable.ic_num_49);
		book49.a(49L);
		book49.a(typeface);
		book49.c(true);
		drawerItems[49] = book49;
		h book50 = new h();
		book50.b(R.string.book_50);
		book50.a(R.drawable.ic_num_50);
		book50.a(50L);
		book50.a(typeface);
		book50.c(true);
		drawerItems[50] = book50;
		h book51 = new h();
		book51.b(R.string.book_51);
		book51.a(R.drawable.ic_num_51);
		book51.a(51L);
		book51.a(typeface);
		book51.c(true);
		drawerItems[51] = book51;
		h book52 = new h();
		book52.b(R.string.book_52);
		book52.a(R.drawable.ic_num_52);
		book52.a(52L);
		book52.a(typeface);
		book52.c(true);
		drawerItems[52] = book52;
		builder.a(drawerItems);

		// These ids, 3002, 3005 and 3003, must match the cases in the click listener that start
		// Bookmarks, NotesActivity and SettingsActivity.
		c.e.c.w.j.b_2[] bottomItems = new c.e.c.w.j.b_2[3];
		i favoritesItem = new i();
		favoritesItem.b(R.string.fav_ar);
		favoritesItem.a(R.drawable.ic_favorite_black_24dp);
		favoritesItem.a(3002L);
		favoritesItem.a(typeface);
		favoritesItem.c(true);
		favoritesItem.b(false);
		bottomItems[0] = favoritesItem;
		i notesItem = new i();
		notesItem.b(R.string.my_notes_ar);
		notesItem.a(R.drawable.ic_description_black_24dp);
		notesItem.a(3005L);
		notesItem.a(typeface);
		notesItem.c(true);
		notesItem.b(false);
		bottomItems[1] = notesItem;
		i settingsItem = new i();
		settingsItem.b(R.string.settings_ar);
		settingsItem.a(R.drawable.ic_settings_black_24dp);
		settingsItem.a(3003L);
		settingsItem.a(typeface);
		settingsItem.c(true);
		settingsItem.b(false);
		bottomItems[2] = settingsItem;
		builder.b(bottomItems);

		// Every path returns true. The intro and navigation ids return early. Book ids replace the
		// fragment and then run the id < 2000 block below.
		builder.a(new c.e.c.a_2.a_3() {
			@Override
			public boolean a(View view, int position, c.e.c.w.j.b_2 item) {

				// The long id is narrowed to an int for the switch. All ids assigned in this file
				// fit in an int.
				int id = (int) ((c.e.c.w.b_2) item).a;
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
					frag = new ChapterListFragment3();
					break;
				case 8:
					frag = new MosqueChaptersFragment();
					break;
				case 9:
					frag = new PrayerChapters();
					break;
				case 10:
					frag = new ChapterListFragment4();
					break;
				case 11:
					frag = new ChapterListFragment5();
					break;
				case 12:
					frag = new ChapterListFragment6();
					break;
				case 13:
					frag = new PrayerChapterFragment();
					break;
				case 14:
					frag = new ChapterListFragment7();
					break;
				case 15:
					frag = new ChapterListFragmentB();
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
					frag = new ChapterListFragment11();
					break;
				case 22:
					frag = new ChapterListFragment12();
					break;
				case 23:
					frag = new ChaptersFragment();
					break;
				case 24:
					frag = new ChapterListFragment14();
					break;
				case 25:
					frag = new ChapterListFragment16();
					break;
				case 26:
					frag = new ChapterListFragment17();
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
					frag = new ChapterListFragmentA();
					break;
				case 41:
					frag = new ChapterListFragmentC();
					break;
				case 42:
					frag = new ButcheringChaptersFragment();
					break;
				case 43:
					frag = new ChapterListFragment8();
					break;
				case 44:
					frag = new ChapterListFragment9();
					break;
				case 45:
					frag = new TradeChaptersFragment();
					break;
				case 46:
					frag = new ChapterListFragment10();
					break;
				case 47:
					frag = new ChaptersListFragment();
					break;
				case 48:
					frag = new FaithChaptersFragment();
					break;
				case 49:
					frag = new ChapterListFragment13();
					break;
				case 50:
					frag = new ChapterListFragment15();
					break;
				case 51:
					frag = new RefugeListFragment();
					break;
				case 52:
					frag = new ChapterListFragment18();
					break;

				// Intro items only open a dialog. They return before the fragment and title code,
				// so the shown book and the drawer stay as they were.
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
				// frag stays null for ids with no case, such as 2000. In that case
				// fragment_container keeps what it had.
				if (frag != null) {
					t ft = Main.this.i().a();
					ft.a(R.id.fragment_container, frag);
					ft.a();
				}
				// A book was picked: reset the last chapter, show its title and close the drawer
				if (id < 2000) {
					SharedPreferences.Editor editor = preferences.edit();
					// Picking a book resets the stored last chapter to "0".
					editor.putString("LASTC", "0");
					editor.apply();
					// The title is looked up by name: "book_" plus drawerController.a(). For
					// example, 7 resolves to R.string.book_7. If no such string exists,
					// getIdentifier returns 0 and getString throws.
					Main.animateToolbarTitle(Main.this, getString(getResources().getIdentifier("book_" + drawerController.a(),
							"string", getPackageName())));
					// The title was just animated here, so the listener's a() is told to skip its
					// own animation once.
					showTitleOnClose = false;
					j drawerBuilder = drawerController.a;
					DrawerLayout drawerLayout = drawerBuilder.q_2;
					if (drawerLayout != null) {
						drawerLayout.a(drawerBuilder.x.intValue());
					}
				}
				return true;
			}
		});
		builder.a(new c.e.c.a_2.c_2() {
			// Book titles are animated here only when drawerController.a() is below 25 and
			// showTitleOnClose is set.
			public void a(View drawerView) {
				long lastBook = drawerController.a();
				if (lastBook < 25L && showTitleOnClose)
					Main.animateToolbarTitle(Main.this, getString(getResources().getIdentifier("book_" + drawerController.a(),
							"string", getPackageName())));
				// menu stays null until onCreateOptionsMenu runs. A listener call before that
				// throws here and is only logged; showTitleOnClose is still reset below.
				try{
					fabSearch.b();
					menu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
				} catch (NullPointerException e){
					Log.e("Main.DrawerListner", e.toString());
				}
				showTitleOnClose = true;
			}

			// The app name is animated only when drawerController.a() is below 2000 and this is
			// not the first call.
			public void b(View drawerView) {
				long lastBook = drawerController.a();
				if (lastBook < 2000L && showTitleOnOpen)
					Main.animateToolbarTitle(Main.this, getString(R.string.app_name));
				try{
					fabSearch.f();
					AlphaAnimation rotate = new AlphaAnimation(1.0f, 0.0f);
					rotate.setDuration(150);
					menu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
				} catch (NullPointerException e){
					Log.e("Main.DrawerListner", e.toString());
				}
				showTitleOnOpen = true;
			}
		});
		// The saved-state bundle is passed to the builder before build, the same kind of bundle
		// that onSaveInstanceState fills through drawerController.
		builder.a(savedInstanceState);

		// build the drawer
		drawerController = builder.a();

		// Opening the last book or the default one
		if (getIntent().getBooleanExtra("UP", false)) {
			// LASTB is stored as a string holding a book id. The same number is passed to
			// drawerController.a and used as the list scroll position, which relies on the
			// drawerItems layout where index N is book N.
			int b = Integer.parseInt(preferences.getString("LASTB", ""));
			drawerController.a(b, true);
			RecyclerView listView = (RecyclerView)findViewById(R.id.material_drawer_recycler_view);
			listView.scrollToPosition(b);
		} else {
			t ft = i().a();
			FilterableFragment frag;
			// The default start shows ChapterListFragment, the same fragment the click listener
			// uses for id 1.
			frag = new ChapterListFragment();
			ft.a(R.id.fragment_container, frag);
			ft.a();

			// 1 is book1's id, matching the fragment added just above.
			drawerController.a(1, false);
			LaunchHelper.onLaunch(this);
			Handler handler = new Handler();
			// Runs 500 ms after onCreate. The drawer layout and r_2 are checked for null before
			// use.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					j drawerBuilder = drawerController.a;
					DrawerLayout drawerLayout = drawerBuilder.q_2;
					if (drawerLayout != null && drawerBuilder.r_2 != null) {
						drawerLayout.g(drawerBuilder.x.intValue());
					}
				}
			}, 500);
		}
	}

	/**
	 * Shows message in a one-button dialog using the user's font size and typeface. The text can
	 * be selected, and its links are drawn without underline.
	 */
	public final void showTextDialog(Spanned message) {
		LayoutInflater inflater = LayoutInflater.from(this);
		final View dialogLayout = inflater.inflate(R.layout.dialog_text_1btn, null);
		b.b.k.l.a_2 builder = new b.b.k.l.a_2(new b.b.p.c_2(this, R.style.DialogTheme));
		builder.a.r = true;
		builder.a(dialogLayout);

		TextView dialogMessage = (TextView) dialogLayout.findViewById(R.id.textviewCh);
		dialogMessage.setText(message);
		// FONT_SIZE is read in sp and defaults to 20.
		dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, preferences.getInt("FONT_SIZE", 20));
		dialogMessage.setLinksClickable(false);
		dialogMessage.setTextIsSelectable(true);

		// The font is loaded from assets on every call. An unrecognised TYPE_FACE value, or a
		// failed load, leaves the layout's own typeface in place.
		switch (preferences.getString("TYPE_FACE", "Droid Naskh")) {
		case ("Droid Naskh"): {
			try {
				Typeface typefaceNaskh = Typeface.createFromAsset(getAssets(), "DroidNaskh-Regular.ttf");
				dialogMessage.setTypeface(typefaceNaskh);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Droid Kufi"): {
			try {
				Typeface typefaceKufi = Typeface.createFromAsset(getAssets(), "DroidKufi-Regular.ttf");
				dialogMessage.setTypeface(typefaceKufi);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Samsung"): {
			try {
				Typeface typefaceSamsung = Typeface.createFromAsset(getAssets(), "GS45_Arab_AndroidOS.ttf");
				dialogMessage.setTypeface(typefaceSamsung);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Lotus Linotype"): {
			try {
				Typeface typefaceNaskh = Typeface.createFromAsset(getAssets(), "LOTUS.otf");
				dialogMessage.setTypeface(typefaceNaskh);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("DecoType Naskh"): {
			try {
				Typeface typefaceDeco = Typeface.createFromAsset(getAssets(), "DECOTYPENASKHSPECIAL.ttf");
				dialogMessage.setTypeface(typefaceDeco);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case ("Default"):
			dialogMessage.setTypeface(Typeface.DEFAULT);
			break;
		}
		// Copied into a SpannableString so spans can be removed and added. getSpans returns an
		// array, so changing spans inside the loop does not disturb the iteration.
		Spannable spannedMsg = new SpannableString(dialogMessage.getText());
		// replace all URL spans with ones drawn without an underline
		for (URLSpan span : spannedMsg.getSpans(0, spannedMsg.length(), URLSpan.class)) {
			int start = spannedMsg.getSpanStart(span);
			int end = spannedMsg.getSpanEnd(span);
			spannedMsg.removeSpan(span);
			// The replacement keeps the same URL and the same start and end, so only the drawing
			// changes.
			span = new NoUnderlineUrlSpan(span.getURL());
			spannedMsg.setSpan(span, start, end, 0);
		}
		dialogMessage.setText(spannedMsg);
		final b.b.k.l alertDialog = builder.a();

		final Button button2 = (Button) dialogLayout.findViewById(R.id.buttonDis);

		button2.setOnClickListener(new View.OnClickListener() {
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
			// super is called first so the normal link colour still applies. The underline is
			// cleared afterwards; reversing the order would bring the underline back.
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}
	}

	/**
	 * Show the provided {@link Spanned} in a dialog.
	 */
	public static void showSpannedDialog(Main c, Spanned spanned) {
		c.showTextDialog(spanned);
	}

	/**
	 * Called by the SheetLayout once the FAB animation ends. Request code 1 must stay the same as
	 * the check in onActivityResult.
	 */
	@Override
	public void f() {
		Intent intent = new Intent(this, Search.class);
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code from Search triggers bottomSheet.b(), including a cancel.
		if (requestCode == 1) {
			// When user hit back from search activity
			bottomSheet.b();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.menu = menu;
		// The menu is kept in a field so the drawer listeners can change the filter item's
		// visibility later.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		menu.findItem(R.id.menu_filter).setVisible(!drawerController.b());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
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
		// Checked on every resume, so a FULLSCREEN change made in settings takes effect when the
		// user returns.
		if (preferences.getBoolean("FULLSCREEN", false))
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onResume();
	}

	/**
	 * drawerController writes its values into outState before super saves the rest. This bundle is
	 * what builder.a(savedInstanceState) receives on recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		//add the values which need to be saved from the drawerController to the bundle
		drawerController.a(outState);
		super.onSaveInstanceState(outState);
	}
}
