/*
 * Shows a grid of eight promotion tiles with a banner ad, where each tile opens a store page.
 * onCreateView loads the ad, fills parallel label and image lists, binds them to the grid through
 * UserGridViewAdapter_P, and dispatches taps by exact label text. Seven labels open a store
 * details page for a fixed package id, and the eighth opens a store search page. The back key
 * replaces this fragment with a new MenuFragment in R.id.cf, so the menu is rebuilt from scratch.
 * adView, set in adMob1, is shared with the lifecycle overrides.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class PromotionFragment extends Fragment
{
    AdView adView;
    private GridView gridView;
    private UserGridViewAdapter_P mAdapter;
    /**
     * Parallel to itemImageIds: label i is drawn with image i, and the click handler compares
     * these exact strings.
     */
    private ArrayList<String> itemNames;
    private ArrayList<Integer> itemImageIds;
    String caption = "";
    String storageDirPath;
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates fragment_promotion; its ad view has the id cd1, not the menu's ad1.
        View vw = inflater.inflate(R.layout.fragment_promotion, container, false);
        adMob1(vw);
        // Must run before the adapter is built, because the adapter receives the lists it
        // allocates.
        prepareList();
        gridView = vw.findViewById(R.id.gd1);
        mAdapter = new UserGridViewAdapter_P(getActivity(), itemNames, itemImageIds);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Each branch matches exactly one label from prepareList; a label with no branch
                // is ignored, since there is no final else.
                String item = mAdapter.getItem(position);

                if(item.equals("1. Tamil SMS"))
                {
                    try
                    {
                        // The package id is appended to the store details address as the id
                        // parameter, and the result becomes the intent's data.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.alt.tamilsms";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        // The inner catch handles the case where no app can open the page; the
                        // outer catch logs any other exception from building the intent.
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    } catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("2. Tamil Status"))
                {
                    // Same steps as the first tile; only the package id differs.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.tamilstatus";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("3. Tamil Morning SMS"))
                {
                    // Same steps again, with a different fixed package id.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.tamilgoodmorning";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("4. Good Morning SMS"))
                {
                    // Same details-page pattern for the fourth tile.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.goodmorningwishes";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("5. Tamil News"))
                {
                    // Same details-page pattern for the fifth tile.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.tamilnews";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("6. Tamil Night SMS"))
                {
                    // Same details-page pattern for the sixth tile.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.tamilgoodnight";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("7. Hindi SMS"))
                {
                    // Same details-page pattern for the seventh tile.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String packag = "com.example.hindisms";
                        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
                        intent.setData(data);
                        try {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("8. More Apps"))
                {
                    // Unlike the other tiles, this opens a store search address rather than a
                    // details page, and a single catch covers every failure, including the case
                    // where no app can handle it.
                    String url = "http://play.google.com/store/search?q=pub:Example Developer";
                    try
                    {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Focus on the root view is needed for the OnKeyListener below to see the back key.
        vw.setFocusableInTouchMode(true);
        vw.requestFocus();
        vw.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Consumes only the key-down of BACK by returning true; key-up and other keys fall
                // through as false.
                if(event.getAction()==KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_BACK:
                            backCode();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        return vw;
    }

    public void backCode()
    {
        // Replaces this fragment with a new MenuFragment instance, so the menu's onCreateView runs
        // again: folder check, ad load and list rebuild.
        FragmentManager fm=getActivity().getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        ft.replace(R.id.cf,new MenuFragment()).commit();
    }
    public void rateApp()
    {
        // Opens a store details page for yet another fixed package id; a missing handler is caught
        // and printed.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String packag = "com.example.tamilfestivalsms";
        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
        intent.setData(data);
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    public void adMob1(View v)
    {
        // Looked up inside the passed root view, so this needs the inflated promotion layout.
        adView = v.findViewById(R.id.cd1);
        AdRequest rq = new AdRequest.Builder().build();
        adView.loadAd(rq);
        // Every callback is empty, so ad load results and clicks leave the fragment unchanged.
        adView.setAdListener(new AdListener()
        {
            public void onAdLoaded()
            {

            }
            public void onAdFailedToLoad(int errorcode)
            {

            }
            public void onAdOpened()
            {

            }
            public void onAdClosed()
            {

            }
            public void onAdLeftApplication()
            {

            }
        });
    }

    @Override
    public void onPause()
    {
        // These lifecycle overrides assume adMob1 has already set adView in onCreateView.
        adView.pause();
        super.onPause();
    }
    @Override
    public void onResume()
    {
        adView.resume();
        super.onResume();
    }
    @Override
    public void onDestroy()
    {
        adView.destroy();
        super.onDestroy();
    }

    public void prepareList()
    {
        // Order matters: the adapter pairs positions 0 to 7 in both lists, so for example position
        // 7 is "8. More Apps" with the more image.
        itemNames=new ArrayList<>();
        itemNames.add("1. Tamil SMS");
        itemNames.add("2. Tamil Status");
        itemNames.add("3. Tamil Morning SMS");
        itemNames.add("4. Good Morning SMS");
        itemNames.add("5. Tamil News");
        itemNames.add("6. Tamil Night SMS");
        itemNames.add("7. Hindi SMS");
        itemNames.add("8. More Apps");
        itemImageIds=new ArrayList<>();
        itemImageIds.add(R.mipmap.tms);
        itemImageIds.add(R.mipmap.ts);
        itemImageIds.add(R.mipmap.lc);
        itemImageIds.add(R.mipmap.gmg);
        itemImageIds.add(R.mipmap.tn);
        itemImageIds.add(R.mipmap.tgn);
        itemImageIds.add(R.mipmap.hds);
        itemImageIds.add(R.mipmap.more);
    }
}
