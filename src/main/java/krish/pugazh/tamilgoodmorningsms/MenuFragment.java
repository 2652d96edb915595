/*
 * Builds the app's main menu. Each time the view is created, it makes sure a TamilMorning folder
 * exists on external storage, starts a banner ad load, and fills two parallel lists of labels and
 * image ids. Those lists are bound to a grid, and taps on the grid are routed by label text: the
 * first and third labels swap the fragment in R.id.cf for TabSMS or ImageFragment, and the second
 * opens a store page through rateApp. The back key is caught on the root view and shows an exit
 * dialog. The adView field set in adMob is then used by onPause, onResume and onDestroy.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class MenuFragment extends Fragment
{
    /**
     * Set by mkNewDir_SDCard to the external storage root followed by "/TamilMorning".
     */
    String storageDirPath;
    ListView list;

    String[] web = {"எஸ்எம்எஸ்", "உருவங்கள்", "RATE THIS APP"};

    Integer[] imageId = {R.mipmap.ss1, R.mipmap.ss2, R.mipmap.ratethisapp};

    String caption = "";

    /**
     * Parallel to itemImageIds: the adapter pairs label i with image i, and the click handler
     * matches these exact strings.
     */
    private ArrayList<String> itemNames;
    private ArrayList<Integer> itemImageIds;

    AdView adView;
    private GridViewAdapter mAdapter;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View vw=inflater.inflate(R.layout.fragment_menu,container,false);
        // Runs on every view creation; the exists check keeps repeat runs from doing anything
        // more.
        mkNewDir_SDCard();
        adMob(vw);
        // Must come before the adapter is built, since it is what allocates itemNames and
        // itemImageIds.
        prepareList();

        gridView = vw.findViewById(R.id.gd1);
        mAdapter = new GridViewAdapter(getActivity(), itemNames, itemImageIds);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Dispatch is by exact label text, so renaming a label in prepareList means
                // changing the matching branch here; a label with no branch does nothing.
                String item = mAdapter.getItem(position);

                if(item.equals("1. CM1"))
                {
                    try
                    {
                        FragmentManager fm=getActivity().getSupportFragmentManager();
                        FragmentTransaction ft=fm.beginTransaction();
                        // Replaces whatever fragment currently occupies the R.id.cf container with
                        // a fresh TabSMS.
                        ft.replace(R.id.cf,new TabSMS()).commit();
                    }
                    catch (Exception ex)
                    {
                        // Failures are only printed to standard output, and the menu stays as it
                        // is.
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("2. CM2"))
                {
                    try
                    {
                        rateApp();
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
                else if(item.equals("3. CM3"))
                {
                    try
                    {
                        FragmentManager fm=getActivity().getSupportFragmentManager();
                        FragmentTransaction ft=fm.beginTransaction();
                        ft.replace(R.id.cf,new ImageFragment()).commit();
                    }
                    catch (Exception ex)
                    {
                        System.out.println(ex.getMessage());
                    }
                }
            }
        });

        // The root view must be focusable and hold focus to receive key events through its
        // OnKeyListener.
        vw.setFocusableInTouchMode(true);
        vw.requestFocus();
        vw.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down of BACK is handled; returning true consumes it, so the default
                // back handling does not run, while key-up and other keys return false.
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
        // Builds a three-button dialog: positive ends the app, neutral opens the store page, and
        // negative closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        String title =  "<font color=#17170e>காலைப்பொழுது</font>";
        final TextView titleHint = new TextView(getActivity());
        // The HTML title is converted to styled text through a TextView, and that text is passed
        // to setTitle.
        titleHint.setText(Html.fromHtml(title));
        alertDialog.setTitle(titleHint.getText());
        alertDialog.setIcon(R.mipmap.kvm );
        String message = "<small><font color=#0064d2>" +
                "இந்த காலைப்பொழுது செயலி உங்களுக்கு பிடித்திருந்தால், " +
                "உங்களது மதிப்பீட்டை (Rate App) பதிவு செய்க. நன்றி \uD83D\uDE0A" +
                "</font></small>";

        alertDialog.setMessage(Html.fromHtml(message));
        alertDialog.setPositiveButton("வெளியேற", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Pressing the positive button ends the process.
                System.exit(0);
                getActivity().finish();
            }
        });
        alertDialog.setNeutralButton("Rate App", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                rateApp();
            }
        });
        alertDialog.setNegativeButton("தொடர", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancelling only closes the dialog, leaving the menu on screen.
                dialog.cancel();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // getButton returns the button only once the dialog has been shown, so this styling has to
        // follow show().
        Button rateButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        rateButton.setBackgroundResource(R.drawable.round);
        rateButton.setTextColor(Color.WHITE);
    }
    public void rateApp()
    {
        // Opens the store details page for the fixed package id given as the id query parameter;
        // if no app can handle the view intent, the exception is caught and printed.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String packag = "com.example.tamilgoodmorningsms";
        Uri data = Uri.parse("https://play.google.com/store/apps/details?id="+packag);
        intent.setData(data);
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    public void adMob(View v)
    {
        // The ad view is looked up inside the passed root view, so this must be called with the
        // inflated layout.
        adView = v.findViewById(R.id.ad1);
        AdRequest rq = new AdRequest.Builder().build();
        adView.loadAd(rq);
        // All listener callbacks are empty, so ad events have no effect on the fragment.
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
        // These overrides forward lifecycle changes to the ad view and rely on adMob having set
        // adView during onCreateView.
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
        // Rebuilds both lists: position 0 is "1. CM1" with ss1, 1 is "2. CM2" with ratethisapp,
        // and 2 is "3. CM3" with ss2.
        itemNames=new ArrayList<>();
        itemNames.add("1. CM1");
        itemNames.add("2. CM2");
        itemNames.add("3. CM3");
        itemImageIds=new ArrayList<>();
        itemImageIds.add(R.mipmap.ss1);
        itemImageIds.add(R.mipmap.ratethisapp);
        itemImageIds.add(R.mipmap.ss2);
    }
    public void mkNewDir_SDCard() {
        storageDirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/TamilMorning";
        File myNewFolderOnSD = new File(storageDirPath);
        if(!myNewFolderOnSD.exists())
        {
            // mkdir creates only the last path segment, so the storage root must already exist.
            myNewFolderOnSD.mkdir();
        }
    }
}
