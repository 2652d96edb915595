/*
 * Launches JHome under Robolectric and checks that the toolbar title is set, that the grid holds
 * three entries beginning with "1. CM1", and that a TamilMorning directory exists on external
 * storage.
 */
package krish.pugazh.tamilgoodmorningsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void jhomeOpensOnTheStartMenuAndMakesTheAppFolder() {
        // setupActivity takes the activity through create, start and resume, so everything those
        // steps do has run before the checks.
        JHome home = Robolectric.setupActivity(JHome.class);

        assertEquals("காலைப்பொழுது", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        GridView tiles = (GridView) home.findViewById(R.id.gd1);
        assertEquals(3, tiles.getAdapter().getCount());
        assertEquals("1. CM1", tiles.getAdapter().getItem(0));
        // Robolectric resolves this path on its simulated external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "TamilMorning").isDirectory());
    }
}
