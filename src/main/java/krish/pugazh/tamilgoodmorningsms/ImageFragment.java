/*
 * Shows a grid of 24 numbered picture tiles and opens a detail screen for whichever tile is
 * tapped. onCreateView does its setup in a fixed order. It makes sure a TamilMorning folder exists
 * on external storage, starts a banner ad request, fills two parallel lists of labels and drawable
 * ids, and binds them to the grid through GridViewAdapter. A tap reads back the label at the
 * tapped position and, on an exact text match, starts JComImageSh with that tile's number as the
 * "img" extra. Pressing Back on the fragment's root view goes to JHome, and the banner's pause,
 * resume and destroy calls follow the fragment's own lifecycle.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.util.ArrayList;

/**
 * Fragment hosting the picture grid; most of its fields are filled in onCreateView, and the
 * lifecycle callbacks further down assume that method has already run.
 */
public class ImageFragment extends Fragment{

    private GridView gridView;
    /**
     * Adapter built in onCreateView; the click listener reads labels back through it, so the order
     * it was given decides which extras a given tap sends.
     */
    private GridViewAdapter mAdapter;
    /**
     * Tile labels such as "1. CM1"; each one must equal one of the strings compared in
     * onItemClick, otherwise tapping that tile does nothing.
     */
    private ArrayList<String> itemNames;
    /**
     * Drawable resource ids kept in the same order as itemNames, so index 0 pairs the label "1.
     * CM1" with R.mipmap.d1, and so on through index 23.
     */
    private ArrayList<Integer> itemImages;
    /**
     * Banner looked up in the inflated layout; onPause, onResume and onDestroy call it with no
     * null check, so they depend on adMob1 having set it first.
     */
    AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Absolute path of the TamilMorning folder, recomputed by mkNewDir_SDCard each time the view
     * is created.
     */
    String storageDirPath;
    String caption = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view to the container itself.
        View vw = inflater.inflate(R.layout.fragment_image, container, false);

        // Runs first, so the storage folder and storageDirPath are in place before the ad or the
        // grid is set up.
        mkNewDir_SDCard();

        // Needs the freshly inflated view, because the banner is found by id inside it rather than
        // in the activity.
        adMob1(vw);

        // Must come before the adapter is created on the lines below, since the adapter receives
        // the two lists this call builds.
        prepareList();

        gridView = vw.findViewById(R.id.gd1);
        // Labels and images are handed over as two separate lists; the adapter pairs them by
        // index, so both lists must stay the same length and order.
        mAdapter = new GridViewAdapter(getActivity(), itemNames, itemImages);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                    long l) {
                // The label comes from the adapter rather than from itemNames directly; if getItem
                // returns the label at position i, then tapping the fifth tile (i = 4) gives "5.
                // CM5" and the fifth branch runs.
                String item = mAdapter.getItem(i);

                // Each branch builds the same intent and differs only in the tile number put in
                // "img" and the lowercase "cmN" title; matching uses the full label text, so
                // renaming a label in prepareList without changing its branch leaves that tile
                // inert.
                if (item.equals("1. CM1")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        // setFlags replaces any flags already on the intent instead of adding to
                        // them, so this is the only flag the intent carries.
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        // For tile N, "img" carries N as a string, "title" carries "cmN", and
                        // "head" carries the same fixed heading text for every tile.
                        bb.putString("img", "1");
                        bb.putString("title", "cm1");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        // Hands the bundle to JComImageSh; which image is shown there depends on
                        // how that screen reads "img".
                        startActivity(ii);
                    } catch (Exception ex) {
                        // Any exception from building or starting the activity only prints its
                        // message to standard output, and the tap is otherwise ignored.
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("2. CM2")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "2");
                        bb.putString("title", "cm2");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("3. CM3")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "3");
                        bb.putString("title", "cm3");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("4. CM4")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "4");
                        bb.putString("title", "cm4");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("5. CM5")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "5");
                        bb.putString("title", "cm5");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("6. CM6")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "6");
                        bb.putString("title", "cm6");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("7. CM7")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "7");
                        bb.putString("title", "cm7");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("8. CM8")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "8");
                        bb.putString("title", "cm8");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("9. CM9")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "9");
                        bb.putString("title", "cm9");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("10. CM10")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "10");
                        bb.putString("title", "cm10");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                }  else if (item.equals("11. CM11")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "11");
                        bb.putString("title", "cm11");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("12. CM12")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "12");
                        bb.putString("title", "cm12");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("13. CM13")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "13");
                        bb.putString("title", "cm13");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("14. CM14")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "14");
                        bb.putString("title", "cm14");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("15. CM15")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "15");
                        bb.putString("title", "cm15");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("16. CM16")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "16");
                        bb.putString("title", "cm16");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("17. CM17")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "17");
                        bb.putString("title", "cm17");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("18. CM18")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "18");
                        bb.putString("title", "cm18");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("19. CM19")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "19");
                        bb.putString("title", "cm19");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("20. CM20")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "20");
                        bb.putString("title", "cm20");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("21. CM21")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "21");
                        bb.putString("title", "cm21");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("22. CM22")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "22");
                        bb.putString("title", "cm22");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("23. CM23")) {
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "23");
                        bb.putString("title", "cm23");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                } else if (item.equals("24. CM24")) {
                    // Last branch; a label that matches none of the 24 strings falls through every
                    // test and the tap has no effect.
                    try {
                        Intent ii = new Intent(getActivity(), JComImageSh.class);
                        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Bundle bb = new Bundle();
                        bb.putString("img", "24");
                        bb.putString("title", "cm24");
                        bb.putString("head", "காலைப்பொழுது");
                        ii.putExtras(bb);
                        startActivity(ii);
                    } catch (Exception ex) {
                        System.out.println(ex.getMessage());
                    }
                }
            }
        });

        // The root view must be focusable in touch mode and hold focus to receive key events;
        // without these two calls the key listener below would not get the Back key.
        vw.setFocusableInTouchMode(true);
        vw.requestFocus();
        vw.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean response = false;
                // Only the key press (ACTION_DOWN) is acted on, so a single Back press calls
                // goHome once instead of again on the key release.
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back key returns to the home screen
                        goHome();
                        // Returning true consumes the key so the hosting activity does not also
                        // handle Back; any other key returns false and is passed on.
                        response = true;
                    }
                }
                return response;
            }
        });

        return vw;
    }

    /**
     * Starts JHome with FLAG_ACTIVITY_CLEAR_TOP, which, when JHome is already in the task, clears
     * the activities above it instead of stacking a new copy on top.
     */
    public void goHome()
    {
        try {
            Intent st = new Intent(getActivity(), JHome.class);
            st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(st);
        }
        catch(Exception ex)
        {
            // A failure to start the home screen is only printed as a stack trace; the user stays
            // on the grid.
            ex.printStackTrace();
        }
    }

    /**
     * Finds the banner in the given view, sends a default ad request and attaches a listener whose
     * callbacks are all empty, so a successful or failed ad load changes nothing else in this
     * fragment.
     */
    public void adMob1(View view) {
        adView = view.findViewById(R.id.cd1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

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
        // Pauses the banner before the fragment's own pause; onResume below resumes the banner
        // first and then calls super.
        adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        adView.resume();
        super.onResume();
    }

    /**
     * Releases the banner's resources when the fragment is destroyed; adView should not be used
     * again after this call.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Rebuilds both lists from scratch on each call, 24 labels followed by 24 drawable ids; adding
     * a tile means adding a label here, an image at the same index and a matching branch in
     * onItemClick.
     */
    public void prepareList() {
        // A new list is created on each call rather than the old one being cleared, so a recreated
        // view never shows duplicate labels.
        itemNames = new ArrayList<String>();
        itemNames.add("1. CM1");
        itemNames.add("2. CM2");
        itemNames.add("3. CM3");
        itemNames.add("4. CM4");
        itemNames.add("5. CM5");
        itemNames.add("6. CM6");
        itemNames.add("7. CM7");
        itemNames.add("8. CM8");
        itemNames.add("9. CM9");
        itemNames.add("10. CM10");
        itemNames.add("11. CM11");
        itemNames.add("12. CM12");
        itemNames.add("13. CM13");
        itemNames.add("14. CM14");
        itemNames.add("15. CM15");
        itemNames.add("16. CM16");
        itemNames.add("17. CM17");
        itemNames.add("18. CM18");
        itemNames.add("19. CM19");
        itemNames.add("20. CM20");
        itemNames.add("21. CM21");
        itemNames.add("22. CM22");
        itemNames.add("23. CM23");
        itemNames.add("24. CM24");

        // Index k holds R.mipmap.d(k+1); for example, index 23 holds d24 and is shown with the
        // label "24. CM24".
        itemImages = new ArrayList<>();
        itemImages.add(R.mipmap.d1);
        itemImages.add(R.mipmap.d2);
        itemImages.add(R.mipmap.d3);
        itemImages.add(R.mipmap.d4);
        itemImages.add(R.mipmap.d5);
        itemImages.add(R.mipmap.d6);
        itemImages.add(R.mipmap.d7);
        itemImages.add(R.mipmap.d8);
        itemImages.add(R.mipmap.d9);
        itemImages.add(R.mipmap.d10);
        itemImages.add(R.mipmap.d11);
        itemImages.add(R.mipmap.d12);
        itemImages.add(R.mipmap.d13);
        itemImages.add(R.mipmap.d14);
        itemImages.add(R.mipmap.d15);
        itemImages.add(R.mipmap.d16);
        itemImages.add(R.mipmap.d17);
        itemImages.add(R.mipmap.d18);
        itemImages.add(R.mipmap.d19);
        itemImages.add(R.mipmap.d20);
        itemImages.add(R.mipmap.d21);
        itemImages.add(R.mipmap.d22);
        itemImages.add(R.mipmap.d23);
        itemImages.add(R.mipmap.d24);
    }

    /**
     * Builds the path from the external storage root plus "/TamilMorning" and creates that single
     * folder if it is missing; mkdir creates only the last path segment, which is enough here
     * because its parent is the storage root.
     */
    public void mkNewDir_SDCard() {
        storageDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TamilMorning";
        File dir = new File(storageDirPath);
        // The exists() check means repeated calls, one per onCreateView, do no file work once the
        // folder is there.
        if (!dir.exists()) {
            dir.mkdir();
        }
    }
}
