/*
 * Robolectric tests that drive JHome through its start-menu tiles, navigation drawer, toolbar
 * options menu, floating button and back key. Each test checks either which fragment ends up in
 * the R.id.cf container or which intent was started. A fresh JHome is built before each test. The
 * helpers run the main looper before reading the shown fragment, so queued fragment transactions
 * have committed by then. Started intents are popped one at a time from the shadow's queue, so
 * each started() call consumes the next one in order.
 */
package krish.pugazh.tamilgoodmorningsms;

import static krish.pugazh.tamilgoodmorningsms.Screen.dialogMessage;
import static krish.pugazh.tamilgoodmorningsms.Screen.idle;
import static krish.pugazh.tamilgoodmorningsms.Screen.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Play Store details-page prefix; a package name is appended to it to form each expected store
     * URL.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    JHome home;

    @Before
    public void startJHome() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first fragment exist before any test step.
        home = Robolectric.buildActivity(JHome.class).setup().get();
    }

    /**
     * Idling first lets pending transactions commit; without it a tap or drawer item would still
     * show the previous fragment here.
     */
    Fragment shown() {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.cf);
    }

    /**
     * Taps a tile in the gd1 grid of whichever fragment is shown. The position doubles as the item
     * id, and because it goes through shown() it also idles first.
     */
    void tapTile(int position) {
        GridView grid = (GridView) shown().getView().findViewById(R.id.gd1);
        grid.performItemClick(null, position, position);
    }

    /**
     * Returns null when no activity was started, which is how the tests assert that nothing was
     * launched.
     */
    Intent started() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fires the drawer item as if it were selected, without needing the drawer to be open.
     */
    void drawer(int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Idles first so the toolbar's options menu has been built before one of its items is
     * triggered.
     */
    void menu(int id) {
        idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Sends a complete key press, down then up, to the activity.
     */
    void back() {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void startMenuTilesOpenTabsStorePageAndGallery() {
        tapTile(1);
        // Tile 1 opens another package's store page. Tile 0 replaces the start menu with a
        // three-tab screen whose last tab is the other-apps tab.
        assertEquals(STORE + "com.example.tamilgoodmorningsms", started().getDataString());
        tapTile(0);
        TabLayout tabs = (TabLayout) shown().getView().findViewById(R.id.tl);
        assertEquals(3, tabs.getTabCount());
        assertEquals("மற்ற செயலிகள்", tabs.getTabAt(2).getText().toString());

        // Rebuilds JHome so the start menu is shown again before tile 2 is tapped.
        startJHome();
        tapTile(2);
        assertTrue(shown() instanceof ImageFragment);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // ids and screens are parallel: selecting ids[i] must show screens[i]. ps and pp both lead
        // to PongalPoemFragment.
        int[] ids = {R.id.ps, R.id.pp, R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.mm, R.id.hp};
        Class<?>[] screens = {PongalPoemFragment.class, PongalPoemFragment.class, SMSFragment.class,
                WishFragment.class, ImageFragment.class, PromotionFragment.class, MenuFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // The drawer is opened before each item, so the closed check shows that the selection
            // itself closed it.
            drawerLayout.openDrawer(Gravity.START);
            drawer(ids[i]);
            assertEquals(screens[i], shown().getClass());
            assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        }
        // The last two drawer items start intents instead of showing fragments. Share sends the
        // app's own store URL as plain text.
        drawer(R.id.nav_share);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + "krish.pugazh.tamilgoodmorningsms", share.getStringExtra(Intent.EXTRA_TEXT));
        drawer(R.id.nav_send);
        assertEquals(STORE + "krish.pugazh.tamilgoodmorningsms", started().getDataString());
    }

    @Test
    public void festivalMessagesListAllTwentyNineAndBackAsksBeforeLeaving() {
        drawer(R.id.ps);
        ListView list = (ListView) shown().getView().findViewById(R.id.lv);
        assertEquals(29, list.getAdapter().getCount());
        // Index 28 is the last of the 29 festival messages.
        assertTrue(((String) list.getAdapter().getItem(28)).startsWith("வருடத்தின் ஒரு நாள்,"));
        // Back on this screen brings up the same exit dialog as the start menu.
        back();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("வெளியேற", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void optionsMenuShowsFeaturesAboutAndNoGmailDialogs() {
        menu(R.id.h0);
        AlertDialog features = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) features.findViewById(R.id.hd)).getText().toString().contains("Features:"));
        menu(R.id.h4);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        String aboutText = ((TextView) about.findViewById(R.id.abt)).getText().toString();
        assertTrue(aboutText.contains("Version 2.0"));
        assertTrue(aboutText.contains(home.getString(R.string.about)));
        menu(R.id.h3f);
        // With no mail package installed, h3f shows a dialog and starts nothing.
        assertEquals("Sorry, Gmail is not installed!\nplease install Gmail in your mobile", dialogMessage());
        assertNull(started());
    }

    @Test
    public void optionsMenuStartsRateShareSearchAndFeedbackAndOpensOtherApps() {
        menu(R.id.h1);
        assertEquals(STORE + "krish.pugazh.tamilgoodmorningsms", started().getDataString());
        menu(R.id.h7);
        assertEquals(Intent.ACTION_SEND, started().getAction());
        menu(R.id.h3);
        assertEquals("http://play.google.com/store/search?q=pub:Sample Developer", started().getDataString());
        // Registering the package with the shadow package manager makes h3f send a mail intent
        // aimed at that package, instead of showing the dialog.
        install(home, "com.google.android.gm");
        menu(R.id.h3f);
        Intent mail = started();
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        menu(R.id.h8);
        assertTrue(shown() instanceof PromotionFragment);
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        home.findViewById(R.id.fab).performClick();
        assertEquals(STORE + "krish.pugazh.tamilgoodmorningsms", started().getDataString());
    }

    @Test
    public void backOnStartMenuAsksBeforeLeavingAndOnOtherAppsReturnsToIt() {
        back();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("வெளியேற", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("தொடர", exit.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // The neutral button of the exit dialog is styled with a gradient background and white
        // text, and it opens a store page.
        Button rate = exit.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(rate.getBackground() instanceof GradientDrawable);
        assertEquals(Color.WHITE, rate.getCurrentTextColor());
        rate.performClick();
        // Called only for its idle, so anything the click posted runs before the queue is read.
        shown();
        assertEquals(STORE + "com.example.tamilgoodmorningsms", started().getDataString());

        drawer(R.id.mm);
        shown();
        // From the other-apps screen, back returns to the MenuFragment rather than showing the
        // exit dialog.
        back();
        assertTrue(shown() instanceof MenuFragment);
    }

    @Test
    public void otherAppsTilesOpenTheirStorePages() {
        drawer(R.id.mm);
        // pages[i] is the URL tile i must open. The eighth tile opens a publisher search instead
        // of a details page.
        String[] pages = {STORE + "com.example.alt.tamilsms", STORE + "com.example.tamilstatus",
                STORE + "com.example.tamilgoodmorning", STORE + "com.example.goodmorningwishes",
                STORE + "com.example.tamilnews", STORE + "com.example.tamilgoodnight",
                STORE + "com.example.hindisms", "http://play.google.com/store/search?q=pub:Example Developer"};
        for (int i = 0; i < pages.length; i++) {
            tapTile(i);
            Intent intent = started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(pages[i], intent.getDataString());
        }
    }
}
