/*
 * Shows a grid of fourteen numbered category labels, each paired with an image, and opens
 * JTamilMessaage2 for the tapped label, passing that label along. onCreateView loads a banner ad,
 * builds two parallel lists in prepareList, binds them through UserGridViewAdapter, and installs a
 * back-key handler that returns to JHome. The banner is paused, resumed and destroyed in step with
 * the fragment's own lifecycle callbacks. Several other methods each open a Play Store listing for
 * a fixed package id through an ACTION_VIEW intent, and print the stack trace when no activity can
 * handle it.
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

import java.util.ArrayList;

public class WishFragment extends Fragment
{

    /**
     * Package-private and assigned only in adMob2; onPause, onResume and onDestroy dereference it
     * without a null check.
     */
    AdView bannerAd;

    private ArrayList<Integer> itemImageIds;
    private GridView gridView;
    private ArrayList<String> itemNames;
    /**
     * Kept as a field rather than a local so the grid's click listener can read labels back from
     * it by position.
     */
    private UserGridViewAdapter mAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching here as well would add it twice.
        View vw = inflater.inflate(R.layout.fragment_sms, container, false);
        // This assigns bannerAd, which onPause, onResume and onDestroy dereference, so it must run
        // during onCreateView before those lifecycle calls.
        adMob2(vw);
        // This must run before the adapter is built on the next lines, because itemNames and
        // itemImageIds stay null until prepareList assigns them.
        prepareList();

        gridView = vw.findViewById(R.id.gdd);

        mAdapter = new UserGridViewAdapter(getActivity(), itemNames, itemImageIds);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The adapter hands back the label at that position, so position 9 yields the
                // label numbered "10." from prepareList.
                String category = mAdapter.getItem(position);

                // Each case matches one label from prepareList character for character and
                // forwards it unchanged to smsInfo. A label with no matching case does nothing on
                // tap, so editing or adding a label in prepareList needs the same change here.
                switch (category)
                {
                    case "1. அன்பு காலை":
                        smsInfo(category);
                        break;

                    case "2. நட்பு காலை":
                        smsInfo(category);
                        break;

                    case "3. மேற்கோள்":
                        smsInfo(category);
                        break;

                    case "4. நம்பிக்கை":
                        smsInfo(category);
                        break;

                    case "5. வாழ்க்கை":
                        smsInfo(category);
                        break;

                    case "6. சிந்தனை":
                        smsInfo(category);
                        break;

                    case "7. பொன்மொழி":
                        smsInfo(category);
                        break;

                    case "8. பழமொழி":
                        smsInfo(category);
                        break;

                    case "9. தத்துவ காலை":
                        smsInfo(category);
                        break;

                    case "10. வெற்றி காலை":
                        smsInfo(category);
                        break;

                    case "11. சூப்பர் காலை":
                        smsInfo(category);
                        break;

                    case "12. இனிய காலை":
                        smsInfo(category);
                        break;

                    case "13. சூரிய காலை":
                        smsInfo(category);
                        break;

                    case "14. மேதை காலை":
                        smsInfo(category);
                        break;
                }

            }
        });

        // A view only receives key events through its OnKeyListener while it holds focus, and in
        // touch mode it can only take focus if it is focusable in touch mode.
        vw.setFocusableInTouchMode(true);
        vw.requestFocus();
        vw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                boolean flag = false;

                // Only the down event of the back key is consumed, so goHome runs once per press
                // rather than again on key-up. Every other key returns false and falls through to
                // default handling.
                if(event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if(keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        flag = true;
                        goHome();
                    }
                }
                return flag;
            }
        });

        return vw;
    }

    public void goHome() {
        try {

            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing JHome in the task
            // and brings that instance forward, instead of stacking a new copy.
            Intent st = new Intent(getActivity(), JHome.class);
            st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(st);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void goodmorning()
    {
        // An ACTION_VIEW intent on an https store URL resolves to whichever installed app handles
        // such links. ActivityNotFoundException is thrown only when none does.
        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.goodmorningwishes";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try
        {
            startActivity(ii);
        } catch (ActivityNotFoundException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * The layout passed in must contain R.id.adgr. A missing view leaves bannerAd null, and loadAd
     * then throws.
     */
    public void adMob2(View v) {
        bannerAd = v.findViewById(R.id.adgr);
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Only onAdLoaded delegates to the superclass; the other callbacks are empty, so a failed
        // load leaves the banner area blank with no retry.
        bannerAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorcode)
            {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

        @Override
        public void onPause() {
            // The ad is paused before the fragment itself pauses and resumed before it resumes,
            // following the fragment's lifecycle.
            bannerAd.pause();
            super.onPause();
        }

        @Override
        public void onResume() {
            bannerAd.resume();
            super.onResume();
        }

        @Override
        public void onDestroy() {
            // Releases the ad view's resources. After this, bannerAd must not be used again until
            // a new view is created.
            bannerAd.destroy();
            super.onDestroy();
        }

        /**
         * Follows the same listing-launch pattern as goodmorning, with a different package id.
         */
        public void nightsms() {

            Intent ii = new Intent(Intent.ACTION_VIEW);
            String pack_id = "com.example.apps.tamilgoodnight";
            Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
            ii.setData(pid2);
            try {
                startActivity(ii);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }

        }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void englishsms() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.englishsms";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void tamilmorningsms() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.tamilgoodmorning";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void wish() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.other.wishapp";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void hindisms() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.hindisms";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void tamilnews() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.tamilnews";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Uses the same package id as goodmorning, so both open the same listing.
     */
    public void gmorning() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.apps.goodmorningwishes";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);
        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same listing-launch pattern, for its own package id.
     */
    public void soa() {

        Intent ii = new Intent(Intent.ACTION_VIEW);
        String pack_id = "com.example.other.mit.soatuts";
        Uri pid2 = Uri.parse("https://play.google.com/store/apps/details?id=" + pack_id);
        ii.setData(pid2);

        try {
            startActivity(ii);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Each call replaces both fields with fresh lists rather than appending, so calling it twice
     * still yields fourteen entries each. The numeric prefix of each label only affects display
     * text; grid order comes from insertion order.
     */
    public void prepareList()
    {
        itemNames = new ArrayList<>();
        itemNames.add("1. அன்பு காலை");
        itemNames.add("2. நட்பு காலை");
        itemNames.add("3. மேற்கோள்");
        itemNames.add("4. நம்பிக்கை");
        itemNames.add("5. வாழ்க்கை");
        itemNames.add("6. சிந்தனை");
        itemNames.add("7. பொன்மொழி");
        itemNames.add("8. பழமொழி");
        itemNames.add("9. தத்துவ காலை");
        itemNames.add("10. வெற்றி காலை");
        itemNames.add("11. சூப்பர் காலை");
        itemNames.add("12. இனிய காலை");
        itemNames.add("13. சூரிய காலை");
        itemNames.add("14. மேதை காலை");


        // This list is index-aligned with itemNames: fourteen labels need fourteen images, and
        // position n in the grid uses both itemNames[n] and itemImageIds[n].
        itemImageIds =  new ArrayList<>();
        // All fourteen entries use the same mipmap resource, so every cell shows the same image
        // and only the labels differ.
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
        itemImageIds.add(R.mipmap.kvm);
        itemImageIds.add(R.mipmap.kvm);


    }

    public void smsInfo(String category)
    {
        try
        {
            // getActivity() supplies the context, so this must run while the fragment is attached;
            // the surrounding catch absorbs any failure.
            Intent ii = new Intent(getActivity(), JTamilMessaage2.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle bb = new Bundle();
            // The tapped label travels under the key "sms", and putExtras copies the bundle's
            // entries into the intent's extras.
            bb.putString("sms", category);
            ii.putExtras(bb);
            startActivity(ii);
        }
        catch (Exception ex)
        {
            // Failures go only to standard output, and the grid stays on screen unchanged.
            System.out.println(ex.getMessage());
        }
    }
}
