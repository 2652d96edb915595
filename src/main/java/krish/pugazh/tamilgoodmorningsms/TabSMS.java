/*
 * Hosts three swipeable pages under a TabLayout: SMSFragment, WishFragment and PromotionFragment,
 * created by the inner MyAdapter through the child fragment manager. Before inflating its layout,
 * it makes sure a TamilMorning folder exists at the external storage root and stores that path in
 * storageDirPath. As in SMSFragment, the back key on the focused root view opens JHome. backCode
 * builds an exit dialog whose Rate App button calls rateApp, which opens the app's own Play Store
 * page.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

public class TabSMS extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Absolute path of the TamilMorning folder, set again on each onCreateView by mkNewDir_SDCard.
     */
    String storageDirPath;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        mkNewDir_SDCard();
        View x = inflater.inflate(R.layout.thome, null);
        viewPager = x.findViewById(R.id.vp);
        tabLayout = x.findViewById(R.id.tl);
        // setupWithViewPager below removes these tabs and rebuilds them from
        // MyAdapter.getPageTitle, so the titles shown come from the adapter.
        tabLayout.addTab(tabLayout.newTab().setText("காலை வாழ்த்து"));
        tabLayout.addTab(tabLayout.newTab().setText("எஸ்எம்எஸ்"));
        tabLayout.addTab(tabLayout.newTab().setText("மற்ற செயலிகள்"));
        // The child fragment manager is used because the pages are nested inside this fragment and
        // should follow its lifecycle.
        MyAdapter apc = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(apc);
        tabLayout.setupWithViewPager(viewPager);

        // Same focus and back-key handling as in SMSFragment: the root view needs focus to receive
        // the key, and ACTION_DOWN of back is consumed.
        x.setFocusableInTouchMode(true);
        x.requestFocus();
        x.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goHome();
                        return true;
                    }
                }
                return false;
            }
        });
        return x;
    }

    public void goHome() {
        try {
            Intent st = new Intent(getActivity(), JHome.class);
            st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(st);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void backCode() {
        AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
        // The title and message carry font colour tags, which Html.fromHtml turns into styled
        // text.
        String hd = "<font color=#17170e>காலைப்பொழுது</font>";
        TextView lb = new TextView(getActivity());
        lb.setText(Html.fromHtml(hd));
        ab.setTitle(lb.getText());
        ab.setIcon(R.mipmap.kvm);
        String msg = "<small><font color=#0064d2>இந்த காலைப்பொழுது செயலி உங்களுக்கு பிடித்திருந்தால், உங்களது விகித்தை (Rate App) பதிவு செய்க. நன்றி 😊</font></small>";
        ab.setMessage(Html.fromHtml(msg));
        // The positive button ends the process with System.exit(0), the neutral button opens the
        // rating page, and the negative button only cancels the dialog.
        ab.setPositiveButton("வெளியேற", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
                getActivity().finish();
            }
        });
        ab.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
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
        AlertDialog dg = ab.create();
        dg.show();
        // getButton returns the neutral button only once the dialog has been shown, so its styling
        // has to come after dg.show().
        Button nt = dg.getButton(DialogInterface.BUTTON_NEUTRAL);
        nt.setBackgroundResource(R.drawable.round);
        nt.setTextColor(Color.WHITE);
    }

    public void rateApp() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.tamilgoodmorningsms";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);

        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void mkNewDir_SDCard() {
        // The path sits at the shared external storage root. mkdir creates only the last folder
        // and returns false, without throwing, if it cannot.
        storageDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TamilMorning";
        File f = new File(storageDirPath);
        if (!f.exists()) f.mkdir();
    }

    /**
     * FragmentPagerAdapter keeps the page fragments it creates, so getItem runs only the first
     * time a page is needed. getCount returns 3, which has to match the cases in getItem and
     * getPageTitle because any other position yields null.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new SMSFragment();
                    break;
                case 1:
                    fragment = new WishFragment();
                    break;
                case 2:
                    fragment = new PromotionFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Index 0 gets the first title, so page 0 (SMSFragment) is labelled with the first
            // tab's text.
            String s = null;
            switch (position) {
                case 0:
                    s = "காலை வாழ்த்து";
                    break;
                case 1:
                    s = "எஸ்எம்எஸ்";
                    break;
                case 2:
                    s = "மற்ற செயலிகள்";
                    break;
            }
            return s;
        }
    }
}
