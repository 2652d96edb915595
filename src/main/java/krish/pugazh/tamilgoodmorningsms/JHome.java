/*
 * Main screen of the app: a toolbar with an options menu, a navigation drawer and a floating
 * button around one fragment container, cf. Drawer and menu items swap the container's content by
 * replacing the current fragment. The rating and share actions are reached from the floating
 * button, the menu, the drawer and the exit dialog. Both work by starting implicit intents and
 * only print launch failures. onCreate also makes sure an app folder exists in external storage
 * and records its path. The back key closes the drawer first and otherwise asks before leaving.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

public class JHome extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Absolute path of the app folder in external storage; set by mkNewDir_SDCard during onCreate
     * and null before that.
     */
    String storageDirPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        FragmentManager mg = getSupportFragmentManager();
        FragmentTransaction ft = mg.beginTransaction();
        // After rotation the fragment manager restores the screen that was shown, so the
        // MenuFragment is only put in on the first create.
        if (savedInstanceState == null)
            ft.replace(R.id.cf, new MenuFragment()).commit();


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button goes straight to the store rating page.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateApp();
            }
        });

        mkNewDir_SDCard();// call to create the app folder in external storage

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's menu icon to the drawer. syncState runs after the toggle
        // is registered so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected in this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is closed first; otherwise the exit dialog appears. The superclass is
        // never called, so the back key alone never finishes the activity or pops a fragment. None
        // of the fragment replacements here add to the back stack either.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            backCode();
        }
    }

    /**
     * Shows the leaving dialog: the positive button ends the app, the neutral one opens the rating
     * page and the negative one only closes the dialog.
     */
    public void backCode()
    {
        AlertDialog.Builder ab = new AlertDialog.Builder(JHome.this);
        String hd = "<font color=#17170e>காலைப்பொழுது</font>";
        TextView lb = new TextView(JHome.this);
        lb.setText(Html.fromHtml(hd));
        ab.setTitle(lb.getText());
        ab.setIcon(R.mipmap.kvm);
        String msg="<small><font color=#0064d2>"+"இந்த காலைப்பொழுது செயலி உங்களுக்கு பிடித்திருந்தால், உங்களது விகித்தை (Rate App) பதிவு செய்க. நன்றி \uD83D\uDE0A"+"</font></small>";
        ab.setMessage(Html.fromHtml(msg));
        ab.setPositiveButton("வெளியேற", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // System.exit ends the whole process, not just this activity, so every other
                // screen and its state go with it.
                System.exit(0);
                JHome.this.finish();
            }
        });
        ab.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                rateApp();
            }
        });
        ab.setNegativeButton("தொடர", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dg=ab.create();
        dg.show();

        // getButton only returns the button once the dialog has been shown, because the dialog
        // builds its views on show. This styling therefore has to come after dg.show().
        Button nt= dg.getButton(AlertDialog.BUTTON_NEUTRAL);
        nt.setBackgroundResource(R.drawable.round);
        nt.setTextColor(Color.WHITE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.grmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Menu ids come from grmenu. h1 and h6 both rate, and h2 and h7 both share, so two menu
        // entries can lead to the same action.
        if(id==R.id.h0)
        {
            JFeatures jf=new JFeatures();
            jf.show(this);
        }
        else if(id==R.id.h1 || id==R.id.h6)
        {
            rateApp();
        }
        else if(id==R.id.h2 || id==R.id.h7)
        {
            shareApp();
        }
        else if(id==R.id.h3)
        {
            // Opens the store's search for this publisher's apps; if no app can handle the view
            // intent, the error is only printed.
            String durl="http://play.google.com/store/search?q=pub:Sample Developer";
            try
            {
                Intent st=new Intent(Intent.ACTION_VIEW);
                st.setData(Uri.parse(durl));
                startActivity(st);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else if(id==R.id.h3f)
        {
            PackageManager pm=getPackageManager();
            try
            {
                Intent ii=new Intent(Intent.ACTION_SEND);
                ii.setType("text/plain");
                // getPackageInfo works as an installed check: it throws NameNotFoundException when
                // the Gmail package is absent. That sends control to the notice dialog before
                // anything is started.
                pm.getPackageInfo("com.google.android.gm", PackageManager.GET_META_DATA);
                // Setting the package sends the mail intent straight to Gmail, with the support
                // address and subject filled in and no app chooser.
                ii.setPackage("com.google.android.gm");
                ii.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@developer.example"});
                ii.putExtra(Intent.EXTRA_SUBJECT,"காலைப்பொழுதுFeedback");
                startActivity(ii);
            }
            catch (PackageManager.NameNotFoundException e) {
                /*Gmail is not installed*/
                android.support.v7.app.AlertDialog.Builder ab=new android.support.v7.app.AlertDialog.Builder(this);
                ab.setMessage("Sorry, Gmail is not installed!\nplease install Gmail in your mobile");
                ab.setTitle("No Gmail");
                ab.setIcon(R.mipmap.kvm);
                ab.setPositiveButton("OK",null);
                // Not cancelable, so only OK closes this notice.
                ab.setCancelable(false);
                ab.show();
            }
            catch(Exception ex)
            {
                // Any other failure is only written to standard output.
                System.out.println(ex.getMessage());
            }
        }
        else if(id==R.id.h4) {
            try {
                // The about dialog is a static method, so no JPugazH object is needed.
                JPugazH.show(this);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else if(id==R.id.h8)
        {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            // Same swap as the drawer's mm item: the promotion screen replaces the container's
            // content.
            ft.replace(R.id.cf, new PromotionFragment()).commit();
        }
        else if(id==R.id.h5)
        {
            System.exit(0);
            finish();
        }

        // Every branch falls through to the superclass result instead of returning true.
        return super.onOptionsItemSelected(item);
    }

    public void rateApp()  // open the app's store page for rating
    {
        Intent ii=new Intent(Intent.ACTION_VIEW);
        String pack_id="krish.pugazh.tamilgoodmorningsms";
        // The store URL is built from the fixed package id. If no app can open it, the
        // ActivityNotFoundException is only printed.
        Uri pid2=Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        }
        catch (ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }

    public void shareApp()  // to share the application
    {
        String link="https://play.google.com/store/apps/details?id=krish.pugazh.tamilgoodmorningsms";
        try
        {
            Intent isw = new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // This flag clears the launched share activity from the task when the task is reset,
            // so reopening the app from the launcher returns to this screen.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            isw.putExtra(Intent.EXTRA_SUBJECT, "காலைப்பொழுது");
            isw.putExtra(Intent.EXTRA_TEXT, link); // add the URL to the intent
            // Started without a chooser, so the system shows its own resolver or uses a default
            // handler for plain text.
            startActivity(isw);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Each screen item replaces whatever fragment is in cf; ps and pp both open
        // PongalPoemFragment.
        if (id == R.id.hp)
        {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new MenuFragment()).commit();
        }
        else if (id == R.id.ps)
        {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new PongalPoemFragment()).commit();
        }
        else if (id == R.id.pp)
        {
			FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new PongalPoemFragment()).commit();
        }
        else if (id == R.id.nav_camera) {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new SMSFragment()).commit();
        } else if (id == R.id.nav_gallery) {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new WishFragment()).commit();
        } else if (id == R.id.nav_slideshow) {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new ImageFragment()).commit();
        } else if (id == R.id.mm) {
            FragmentManager mg = getSupportFragmentManager();
            FragmentTransaction ft = mg.beginTransaction();
            ft.replace(R.id.cf, new PromotionFragment()).commit();
        }
        else if (id == R.id.nav_share) {
            // Share and rate items start other apps and leave the current fragment in place.
            shareApp();
        } else if (id == R.id.nav_send) {
            rateApp();
        } else if (id == R.id.ex) {
            System.exit(0);
            finish();
        }

        // The drawer closes after every item, known or not, and returning true marks the tapped
        // item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public void mkNewDir_SDCard() {

        File f;
        // The folder sits directly under the external storage root. mkdir makes only this last
        // level and is skipped when the path already exists, so later creates, such as after
        // rotation, do nothing.
        storageDirPath=Environment.getExternalStorageDirectory().getAbsolutePath()+ "/TamilMorning";
        f = new File(storageDirPath);

        if (!f.exists())
            f.mkdir();
    }
}
