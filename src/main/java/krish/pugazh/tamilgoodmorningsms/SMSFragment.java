/*
 * Shows a grid of twelve labelled categories, all with the same icon, and opens JTamilMessaage
 * with the tapped label under the "sms" extra. During view creation it also loads a banner ad into
 * the adgr view and an interstitial ad that is shown as soon as it finishes loading. The
 * fragment's pause, resume and destroy callbacks are passed on to the banner. While the root view
 * holds focus, the back key opens JHome instead of the default back behaviour. The remaining
 * methods each open a Play Store details page for a fixed package id.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class SMSFragment extends Fragment {
    private GridView gridView;
    /**
     * Kept as a field so the click listener can turn a grid position back into its label through
     * getItem.
     */
    private UserGridViewAdapter mAdapter;
    AdView bannerAd;
    /**
     * Parallel lists filled by prepareList: the entry at index i of itemNames is shown with the
     * icon at index i of itemImageIds.
     */
    private ArrayList<String> itemNames;
    private ArrayList<Integer> itemImageIds;
    /**
     * Created in adMob2_Ins and read by displayInterstitial, which runs from the ad's own load
     * listener.
     */
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View vw = inflater.inflate(R.layout.fragment_sms, container, false);
        adMob2(vw);
        adMob2_Ins(vw);

        // Must run before the adapter is built: it creates itemNames and itemImageIds, which the
        // adapter takes as parallel lists (one icon per label, 12 each).
        prepareList();
        gridView = vw.findViewById(R.id.gdd);
        mAdapter = new UserGridViewAdapter(getActivity(), itemNames, itemImageIds);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // The adapter's item at the tapped position is read back as the String label that
                // prepareList supplied.
                String category = mAdapter.getItem(position);

                // Case-insensitive match against the twelve labels from prepareList, and every
                // branch hands the same label to smsInfo. A label that is not in this chain does
                // nothing when tapped, so a label added in prepareList must also be added here.
                if (category.equalsIgnoreCase("1. தங்கச்சி")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("2. அண்ணா")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("3. தம்பி")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("4. அக்கா")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("5. நண்பா")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("6. தல")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("7. ஜி")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("8. சார்")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("9. தலைவரே")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("10. நண்பரே")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("11. தோழரே")) {
                    smsInfo(category);
                } else if (category.equalsIgnoreCase("12. மற்றவர்கள்")) {
                    smsInfo(category);
                }

            }
        });
        // The root view has to be focusable in touch mode and hold focus, or its key listener
        // never receives the back key.
        vw.setFocusableInTouchMode(true);
        vw.requestFocus();
        vw.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press calls goHome once rather than on both
                // down and up. Returning true consumes that event, so the default back handling
                // never sees it.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        goHome();
                        return true;
                    }
                }
                return false;
            }
        });
        return vw;
    }

    /**
     * Starts JHome with FLAG_ACTIVITY_CLEAR_TOP: if JHome is already in the task, the activities
     * above it are finished and it comes to the front. Any exception is only printed.
     */
    public void goHome() {
        try {
            Intent st = new Intent(getActivity(), JHome.class);
            st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(st);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the Play Store https details URL for a fixed package id and lets ACTION_VIEW find a
     * handler. If no app can open it, the ActivityNotFoundException is caught and printed.
     * nightsms, englishsms, tamilmorningsms, wish, hindisms, tamilnews, gmorning and soa repeat
     * this pattern with other ids.
     */
    public void goodmorning() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.goodmorningwishes";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets bannerAd, which onPause, onResume and onDestroy use without a null check, so this must
     * run during view creation.
     */
    public void adMob2(View v) {
        bannerAd = v.findViewById(R.id.adgr);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        // Every listener callback is empty, so a load failure is neither reported nor retried.
        bannerAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorcode) {
            }

            public void onAdOpened() {
            }

            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }
        });
    }

    public void onPause() {
        // The banner is paused before the superclass callback runs, and it is resumed the same way
        // in onResume.
        bannerAd.pause();
        super.onPause();
    }

    public void onResume() {
        bannerAd.resume();
        super.onResume();
    }

    public void onDestroy() {
        // onDestroy runs after the view is gone, but the field still holds the AdView, so it can
        // be destroyed here.
        bannerAd.destroy();
        super.onDestroy();
    }

    public void adMob2_Ins(View v) {
        // The interstitial is built with the host activity as its context, which getActivity
        // returns during onCreateView.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Looks up the same adgr view that adMob2 stored in bannerAd, and one AdRequest is used
        // for both it and the interstitial.
        AdView adView = v.findViewById(R.id.adgr);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        // Because the load listener shows the ad, an interstitial appears each time this
        // fragment's view is created and an ad loads.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // The isLoaded check keeps show from being called before an ad is available.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void nightsms() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.tamilgoodnight";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void englishsms() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.englishsms";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void tamilmorningsms() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.tamilgoodmorning";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void wish() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "org.example.wishapp";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void hindisms() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.hindisms";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void tamilnews() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.tamilnews";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the same URL as goodmorning.
     */
    public void gmorning() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.goodmorningwishes";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void soa() {
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "org.example.mit.soatuts";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates both lists anew on each call, so a second call replaces the entries instead of
     * adding to them. The two lists must stay the same length, twelve each here, because the
     * adapter pairs them by index.
     */
    public void prepareList() {

        itemNames = new ArrayList<>();
        itemNames.add("1. தங்கச்சி");
        itemNames.add("2. அண்ணா");
        itemNames.add("3. தம்பி");
        itemNames.add("4. அக்கா");
        itemNames.add("5. நண்பா");
        itemNames.add("6. தல");
        itemNames.add("7. ஜி");
        itemNames.add("8. சார்");
        itemNames.add("9. தலைவரே");
        itemNames.add("10. நண்பரே");
        itemNames.add("11. தோழரே");
        itemNames.add("12. மற்றவர்கள்");

        itemImageIds = new ArrayList<>();
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);
    }

    /**
     * Sends the tapped label to JTamilMessaage in a Bundle under the key "sms", which that
     * activity has to read with the same key. Any exception is reduced to its message on standard
     * output.
     */
    public void smsInfo(String category) {
        try {

            Intent ii = new Intent(getActivity(), JTamilMessaage.class);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bb = new Bundle();
            bb.putString("sms", category);
            ii.putExtras(bb);
            startActivity(ii);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
