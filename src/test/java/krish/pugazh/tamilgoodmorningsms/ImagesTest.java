/*
 * Robolectric tests for the image gallery, reached from JHome's third start-menu tile, and for the
 * JComImageSh screen that each gallery tile starts. The helpers open the gallery, tap a tile and
 * build JComImageSh from the exact intent that tile started. The shown image is identified by the
 * resource id its ImageView background was created from. The tests cover stepping with the arrows,
 * setting the wallpaper, sharing, saving to external storage, and what happens when the copy
 * fails.
 */
package krish.pugazh.tamilgoodmorningsms;

import static krish.pugazh.tamilgoodmorningsms.Screen.idle;
import static krish.pugazh.tamilgoodmorningsms.Screen.install;
import static krish.pugazh.tamilgoodmorningsms.Screen.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.GridView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /** Opens the gallery from JHome's third start-menu tile. */
    static JHome gallery() {
        JHome home = Robolectric.buildActivity(JHome.class).setup().get();
        // This idle attaches the start menu; the one after the click lets the gallery replace it,
        // so the later gd1 lookup finds the gallery's own grid.
        idle();
        ((GridView) home.findViewById(R.id.gd1)).performItemClick(null, 2, 2);
        idle();
        return home;
    }

    /** Taps gallery tile N (1..24) and opens the image screen it starts. */
    static JComImageSh image(int n) {
        // Callers count tiles from 1, so image(7) taps grid position 6.
        JHome home = gallery();
        ((GridView) home.findViewById(R.id.gd1)).performItemClick(null, n - 1, n - 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(JComImageSh.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the tile started, so it receives exactly the extras
        // the app sends.
        return Robolectric.buildActivity(JComImageSh.class, intent).setup().get();
    }

    static int shown(JComImageSh screen) {
        // The shadow records which resource a drawable was inflated from, so this comparison works
        // without reading pixels.
        return shadowOf(screen.findViewById(R.id.iw).getBackground()).getCreatedFromResId();
    }

    static File saved(int n) {
        // Where the screen writes image N; for example, n = 5 gives TamilMorning/Morning5.jpg
        // under external storage.
        return new File(Environment.getExternalStorageDirectory(), "TamilMorning/Morning" + n + ".jpg");
    }

    @Test
    public void galleryTileOpensThatImage() {
        assertEquals(24, ((GridView) gallery().findViewById(R.id.gd1)).getAdapter().getCount());
        // Tile 7 shows mipmap d7, so tile N maps to dN.
        assertEquals(R.mipmap.d7, shown(image(7)));
    }

    @Test
    public void arrowsStepThroughTheImagesAndStopAtBothEnds() {
        JComImageSh screen = image(2);
        // Starting at image 2, the first Back reaches d1. The second Back only shows a toast and
        // leaves d1 in place.
        tap(screen, "Back");
        assertEquals(R.mipmap.d1, shown(screen));
        tap(screen, "Back");
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.d1, shown(screen));
        tap(screen, "Next");
        assertEquals(R.mipmap.d2, shown(screen));

        screen = image(23);
        tap(screen, "Next");
        assertEquals(R.mipmap.d24, shown(screen));
        // Clears the earlier "Image Unavailable" toast, so only the next tap can satisfy the
        // assertion.
        ShadowToast.reset();
        tap(screen, "Next");
        assertEquals("Image Unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.d24, shown(screen));
    }

    @Test
    public void imageActionsSetWallpaperShareAndGoHome() {
        JComImageSh screen = image(5);
        tap(screen, "Wallpaper");
        assertEquals("Wallpaper is set successfully", ShadowToast.getTextOfLatestToast());
        // The shadow keeps the wallpaper's resource id, for the home screen, in this field.
        assertEquals(R.mipmap.d5, (int) ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId"));

        tap(screen, "WhatsApp");
        // Without the package installed, the WhatsApp button only shows a dialog.
        AlertDialog noWhatsapp = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry, Whatsapp is not installed!\nplease install whatsapp in your mobile",
                shadowOf(noWhatsapp).getMessage().toString());
        install(screen, "com.whatsapp");
        tap(screen, "WhatsApp");
        // The started intent wraps the targeted send under EXTRA_INTENT. Its stream is the saved
        // file, so sharing writes saved(5) first.
        Intent whatsapp = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Uri.fromFile(saved(5)), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved(5).isFile());

        tap(screen, "Share");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent any = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share goes through a chooser with type image/jpg and the same saved file.
        assertEquals("image/jpg", any.getType());
        assertEquals(Uri.fromFile(saved(5)), any.getParcelableExtra(Intent.EXTRA_STREAM));

        shadowOf(screen).clickMenuItem(R.id.m1);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(JHome.class.getName(), home.getComponent().getClassName());
        // Menu item m1 starts JHome and finishes this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveWritesTheImageBytesAndShowsWhere() throws Exception {
        JComImageSh screen = image(18);
        shadowOf(screen).clickMenuItem(R.id.m2);
        // Save copies image 18 byte for byte from the app's own d18.png resource, then reports the
        // full path in a dialog.
        assertArrayEquals(Files.readAllBytes(new File("src/main/res/mipmap/d18.png").toPath()),
                Files.readAllBytes(saved(18).toPath()));
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Congrats :-)Image is saved at : " + saved(18).getAbsolutePath(),
                shadowOf(success).getMessage().toString());
    }

    @Test
    public void aFailedCopyIsReportedAndNeitherSavedNorShared() {
        JComImageSh screen = image(18);
        // assertTrue requires the TamilMorning directory to exist and be removable. Removing it
        // makes the copy fail, so Save shows a toast instead of a dialog, and Share then starts
        // nothing.
        assertTrue(saved(18).getParentFile().delete());
        shadowOf(screen).clickMenuItem(R.id.m2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        tap(screen, "Share");
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backOnTheGalleryReturnsToJHome() {
        JHome home = gallery();
        // A key-down event alone is enough for the gallery to start JHome.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(JHome.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
