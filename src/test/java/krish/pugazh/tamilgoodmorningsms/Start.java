package krish.pugazh.tamilgoodmorningsms;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command here (README): Robolectric, the app's host on this machine, launches
 * JHome as a phone would, and this prints what its start screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launchJHome() {
        JHome home = Robolectric.buildActivity(JHome.class).setup().get();
        System.out.println("Toolbar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        ListAdapter tiles = ((GridView) home.findViewById(R.id.gd1)).getAdapter();
        for (int i = 0; i < tiles.getCount(); i++) {
            System.out.println("Start-menu tile: " + tiles.getItem(i));
        }
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
    }
}
