/*
 * Robolectric tests for the message flow. The category grids in JHome's tab screen open
 * JTamilMessaage or JTamilMessaage2, and a tapped message opens JShareMessage or JShareMessage2.
 * Those screens pass the message on to SMS, messaging apps, the share sheet, the clipboard, and
 * back to a category list. Helpers find a tab fragment, check an intent's target before building
 * the activity from it, and read the clipboard. An app counts as installed only after install()
 * registers its package, so each send path is tested first with the app absent, then present.
 */
package krish.pugazh.tamilgoodmorningsms;

import static krish.pugazh.tamilgoodmorningsms.Screen.dialogMessage;
import static krish.pugazh.tamilgoodmorningsms.Screen.idle;
import static krish.pugazh.tamilgoodmorningsms.Screen.install;
import static krish.pugazh.tamilgoodmorningsms.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * A two-line message whose last line is the closing greeting that the WhatsApp Status button
     * strips.
     */
    static final String MESSAGE = "உன் நினைவில் விடிந்த இந்த காலை\nஇனிய காலை வணக்கம் :-)";

    /** Opens the tabs from JHome's first start-menu tile and returns the tab of this class. */
    static <T extends Fragment> T tab(JHome home, Class<T> type) {
        // Idling before the tap attaches the start menu; idling after it lets TabSMS replace the
        // menu in cf.
        idle();
        ((GridView) home.findViewById(R.id.gd1)).performItemClick(null, 0, 0);
        idle();
        TabSMS tabs = (TabSMS) home.getSupportFragmentManager().findFragmentById(R.id.cf);
        // The tabs are child fragments of TabSMS. The first one of the requested class is
        // returned, and a missing tab fails the test with its class named.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the component first makes an intent aimed at the wrong screen fail here, rather
        // than in some later lookup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T share(Class<T> type, String message) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("krish.pugazh.tamilgoodmorningsms", type.getName());
        // Skips the lists and builds the share screen's intent directly. It carries the message
        // under umsg and category 1 under cat, the keys JTamilMessaage fills.
        return open(type, intent.putExtra("umsg", message).putExtra("cat", "1"));
    }

    static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was copied, so an empty clipboard fails an equality check
        // instead of throwing.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Taps a message category tile and then its first message; returns the share screen's intent. */
    static Intent pickFirstMessage(JHome home, Fragment grid, int tile, Class<? extends Activity> list) {
        ((GridView) grid.getView().findViewById(R.id.gdd)).performItemClick(null, tile, tile);
        Activity messages = open(list, shadowOf(home).getNextStartedActivity());
        ((ListView) messages.findViewById(R.id.lv)).performItemClick(null, 0, 0);
        return shadowOf(messages).getNextStartedActivity();
    }

    @Test
    public void morningWishTileListsItsMessagesAndAMessageOpensTheShareScreen() {
        JHome home = Robolectric.buildActivity(JHome.class).setup().get();
        Intent intent = pickFirstMessage(home, tab(home, SMSFragment.class), 2, JTamilMessaage.class);
        // Tile 2 is labelled "3. தம்பி". JTamilMessaage.category splits it at the dot into 3,
        // which picks item 2 of R.array.wishes, and the label comes back unchanged as cat.
        assertEquals("3. தம்பி", intent.getStringExtra("cat"));
        assertTrue(intent.getStringExtra("umsg").startsWith("தம்பி, "));
        JShareMessage screen = open(JShareMessage.class, intent);
        assertEquals(intent.getStringExtra("umsg"), ((TextView) screen.findViewById(R.id.hd)).getText().toString());
    }

    @Test
    public void smsTileListsItsMessagesAndAMessageOpensTheSecondShareScreen() {
        JHome home = Robolectric.buildActivity(JHome.class).setup().get();
        // Tile 7 of WishFragment is "8. பழமொழி", which gives category 8, item 7 of R.array.sms,
        // listed by JTamilMessaage2.
        Intent intent = pickFirstMessage(home, tab(home, WishFragment.class), 7, JTamilMessaage2.class);
        assertEquals("8. பழமொழி", intent.getStringExtra("cat"));
        assertEquals("சிறு துளி பெரு வெள்ளம்.\nஇனிய காலை வணக்கம் :-)", intent.getStringExtra("umsg"));
        JShareMessage2 screen = open(JShareMessage2.class, intent);
        assertEquals(intent.getStringExtra("umsg"), ((TextView) screen.findViewById(R.id.hdd)).getText().toString());
    }

    @Test
    public void categoryNumberComesFromALabelOrABareNumber() {
        Intent label = new Intent().setClassName("krish.pugazh.tamilgoodmorningsms", JTamilMessaage2.class.getName());
        // "14. மேதை காலை" gives 14, item 13 of R.array.sms. "12" has no dot, so split returns it
        // whole and it picks item 11 of R.array.wishes.
        ListView byLabel = (ListView) open(JTamilMessaage2.class, label.putExtra("sms", "14. மேதை காலை")).findViewById(R.id.lv);
        assertEquals("அறிவு பகிர்ந்தால் பெருகும்.\nஇனிய காலை வணக்கம் :-)", byLabel.getAdapter().getItem(0));
        Intent number = new Intent().setClassName("krish.pugazh.tamilgoodmorningsms", JTamilMessaage.class.getName());
        ListView byNumber = (ListView) open(JTamilMessaage.class, number.putExtra("sms", "12")).findViewById(R.id.lv);
        assertTrue(((String) byNumber.getAdapter().getItem(0)).startsWith("அனைவருக்கும் அமைதியும்"));
    }

    @Test
    public void backOnTheMessageTabsReturnsToJHome() {
        JHome home = Robolectric.buildActivity(JHome.class).setup().get();
        tab(home, SMSFragment.class);
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(JHome.class.getName(), intent.getComponent().getClassName());
        // assertEquals compares the whole flag set, so CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void shareScreenSendsTheMessageOn() {
        JShareMessage screen = share(JShareMessage.class, MESSAGE);
        tap(screen, "SMS");
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // SMS starts an intent of the SMS MIME type with the text under sms_body.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(MESSAGE, sms.getStringExtra("sms_body"));

        // Each row holds the button text, the package, and the app name shown in the not-installed
        // dialog; the name can differ from the button text, as for Messenger and Twitter.
        String[][] apps = {{"WhatsApp", "com.whatsapp", "Whatsapp"}, {"Way2SMS", "sun.way2sms.hyd.com", "Way2SMS"},
                {"Gmail", "com.google.android.gm", "Gmail"}, {"Hike", "com.bsb.hike", "Hike"},
                {"Allo", "com.google.android.apps.fireball", "Allo"}, {"Telegram", "org.telegram.messenger", "Telegram"},
                {"Messenger", "com.facebook.orca", "Facebook messenger"}, {"Twitter", "com.twitter.android", "Twitter app"},
                {"Google+", "com.google.android.apps.plus", "GooglePlus app"}, {"Hangouts", "com.google.android.talk", "Hangouts"}};
        for (String[] app : apps) {
            tap(screen, app[0]);
            // The button text is the assertion message, so a failure names the app.
            assertTrue(app[0], dialogMessage().startsWith("Sorry, " + app[2] + " is not installed!"));
            assertNull(shadowOf(screen).getNextStartedActivity());
            install(screen, app[1]);
            ShadowDialog.getLatestDialog().dismiss();
            tap(screen, app[0]);
            // The started intent wraps the send under EXTRA_INTENT. The inner intent carries the
            // target package and the message text.
            Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(app[1], send.getPackage());
            assertEquals(MESSAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        }

        tap(screen, "Share");
        Intent any = shadowOf(screen).getNextStartedActivity();
        // Unlike the per-app buttons, Share starts a plain ACTION_SEND that is not wrapped.
        assertEquals(Intent.ACTION_SEND, any.getAction());
        assertEquals(MESSAGE, any.getStringExtra(Intent.EXTRA_TEXT));

        tap(screen, "WhatsApp Status");
        // Only the closing greeting line is removed; the trailing newline after the first line
        // stays.
        assertEquals("உன் நினைவில் விடிந்த இந்த காலை\n", clipboard(screen));
        assertTrue(dialogMessage().startsWith("This message is ready for whatsapp status"));

        // The go button sends the bare number "10", which category() parses with no dot to split
        // on. The current message rides along under "tamil".
        tap(screen, "10. நண்பரே");
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(JTamilMessaage.class.getName(), list.getComponent().getClassName());
        assertEquals("10", list.getStringExtra("sms"));
        assertEquals(MESSAGE, list.getStringExtra("tamil"));

        shadowOf(screen).clickMenuItem(R.id.hm);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(JHome.class.getName(), home.getComponent().getClassName());
        // Home also uses CLEAR_TOP as its only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    @Test
    public void secondShareScreenSendsTheMessageOn() {
        // The second share screen has the same actions, and its go button opens JTamilMessaage2
        // instead.
        JShareMessage2 screen = share(JShareMessage2.class, MESSAGE);
        tap(screen, "SMS");
        assertEquals(MESSAGE, shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
        tap(screen, "Telegram");
        assertTrue(dialogMessage().startsWith("Sorry, Telegram is not installed!"));
        install(screen, "org.telegram.messenger");
        tap(screen, "Telegram");
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.telegram.messenger", send.getPackage());
        tap(screen, "Share");
        assertEquals(MESSAGE, shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        tap(screen, "WhatsApp Status");
        assertEquals("உன் நினைவில் விடிந்த இந்த காலை\n", clipboard(screen));
        tap(screen, "14. மேதை காலை");
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(JTamilMessaage2.class.getName(), list.getComponent().getClassName());
        assertEquals("14", list.getStringExtra("sms"));
        shadowOf(screen).clickMenuItem(R.id.hm);
        assertEquals(JHome.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusStripsTheLongerClosingGreetingWholeAndCopiesNothingWhenEmpty() {
        // This greeting line is "அன்பான காலை வணக்கம் :-)". Both screens remove that whole line,
        // not just its shorter ending "காலை வணக்கம் :-)".
        String kind = "நண்பரே, ஒரு புன்னகை போதும்\nஅன்பான காலை வணக்கம் :-)";
        JShareMessage first = share(JShareMessage.class, kind);
        tap(first, "WhatsApp Status");
        assertEquals("நண்பரே, ஒரு புன்னகை போதும்\n", clipboard(first));
        JShareMessage2 second = share(JShareMessage2.class, kind);
        tap(second, "WhatsApp Status");
        assertEquals("நண்பரே, ஒரு புன்னகை போதும்\n", clipboard(second));

        JShareMessage empty = share(JShareMessage.class, "");
        // Clears the dialogs that the earlier status taps showed, so a null result proves that the
        // empty message showed none.
        ShadowDialog.reset();
        tap(empty, "WhatsApp Status");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
