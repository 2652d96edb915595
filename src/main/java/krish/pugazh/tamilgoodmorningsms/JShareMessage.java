/*
 * Displays one text message passed in by the launching intent and offers several ways to forward
 * it. onCreate reads the text from the intent extras into a TextView. Each share handler later
 * reads the text back from that view, while the go methods pass on the stored field instead.
 * Handlers that take a View either open one named package after checking it is installed, hand the
 * text to the system share or SMS screens, copy a trimmed copy to the clipboard, or reopen
 * JTamilMessaage with a numeric selector. A banner and an interstitial ad are loaded in onCreate,
 * and the banner follows the activity lifecycle afterwards.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class JShareMessage extends AppCompatActivity {
/**
 * Assigned in adMob4 during onCreate; onPause, onResume and onDestroy call it with no null check,
 * so that assignment must happen before any lifecycle callback after creation.
 */
AdView bannerAd;
    /**
     * Replaced by every adMob4_Ins call; displayInterstitial always acts on whichever instance
     * this field holds when it runs.
     */
    private InterstitialAd interstitialAd;
    TextView messageView;
    /**
     * Value of the "umsg" extra; the go methods forward this field as "tamil", not the current
     * TextView text.
     */
    String sms;
    /**
     * Read from the "cat" extra and only stored; no method shown here reads it afterwards.
     */
    String category;
   /**
    * Kept from getIntent().getExtras(); the next lines read keys from it directly, so the
    * launching intent is expected to carry an extras bundle.
    */
   Bundle extras;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharemessage);
        // The action bar title is set from an HTML fragment so that Html.fromHtml can apply the
        // font colour to the title text.
        android.support.v7.app.ActionBar ac=getSupportActionBar();
        ac.setTitle(Html.fromHtml("<font color='#FFFFFF'>காலைப்பொழுது</font>"));
        // Builds and requests an interstitial before the TextView is looked up; this call is made
        // again two lines below, and each call replaces the interstitialAd field.
        adMob4_Ins();
        messageView=(TextView)findViewById(R.id.hd);
        // Assigns bannerAd, which the lifecycle overrides depend on, and starts its first ad
        // request.
        adMob4();
        adMob4_Ins();

        extras = getIntent().getExtras();
        sms=extras.getString("umsg");
        category=extras.getString("cat");
        // The view, not the sms field, is what every share handler reads, so changing the shown
        // text changes what gets shared.
        messageView.setText(sms);

    }
    /**
     * Finds the banner view, loads a fresh AdRequest into it and attaches a listener whose
     * callbacks are all empty, so ad events have no effect on this screen.
     */
    public void adMob4(){
        bannerAd = (AdView)findViewById(R.id.ads3);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        bannerAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

        });
    } @Override

    public void onPause() {

        // The banner is paused before the activity's own onPause runs.
        bannerAd.pause();

        super.onPause();

    }

    @Override

    public void onResume() {

        // The banner resumes before super.onResume runs.
        bannerAd.resume();

        super.onResume();

    }

    @Override

    public void onDestroy() {

        // Frees the banner's resources before the activity itself is torn down.
        bannerAd.destroy();

        super.onDestroy();

    }
    /**
     * Creates a new interstitial for this activity, also loads the same banner view found in
     * adMob4, and shares one AdRequest between both loads.
     */
    public void adMob4_Ins() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView adView = (AdView)findViewById(R.id.ads3);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        // When this interstitial finishes loading, it is shown at once through displayInterstitial
        // without waiting for any user action.
        interstitialAd.setAdListener(new AdListener() {

            @Override

            public void onAdLoaded() {

                displayInterstitial();
            }
        });
    }
    public void displayInterstitial() {

        // isLoaded guards show(), so a call made while the ad is still loading or after it failed
        // does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Reopens JTamilMessaage with selector "1" under "sms" and this screen's original text under
     * "tamil"; go2 to go12 are identical except that they send "2" to "12".
     */
    public void go1(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","1");
            b.putString("tamil",sms);
            // FLAG_ACTIVITY_CLEAR_TOP means that if JTamilMessaage is already in the task, the
            // activities above it, including this one, are finished and that instance receives the
            // intent.
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            // Any exception from building or starting the intent is only printed, so a failed
            // launch leaves the user on this screen.
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go2(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","2");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go3(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","3");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go4(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","4");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go5(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","5");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go6(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","6");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go7(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","7");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go8(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","8");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go9(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","9");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as go1; the selector is the two-character string "10" rather than a number.
     */
    public void go10(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","10");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void go11(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","11");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The last of the twelve selectors; a new selector needs a new method of this shape plus a
     * view that calls it.
     */
    public void go12(View v)
    {
        try
        {
            Intent ii=new Intent(this, JTamilMessaage.class);
            Bundle b=new Bundle();
            b.putString("sms","12");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the grome menu resource; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.grome, menu);
        return true;
    }
    @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // respond to menu item selection
            switch (item.getItemId()) {
                // The home item clears back to JHome with FLAG_ACTIVITY_CLEAR_TOP, finishing
                // activities stacked above an existing JHome in the task.
                case R.id.hm:
                    try
                    {
                        Intent st=new Intent(this, JHome.class);
                        st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(st);

                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }

                    break;



                default:
                    break;
            }

            // Every item, including hm after its break, ends here, so the superclass also sees
            // each selection.
            return super.onOptionsItemSelected(item);
    }
    /**
     * Opens the SMS composer with the shown text prefilled through the "sms_body" extra, selected
     * by the "vnd.android-dir/mms-sms" MIME type on an ACTION_VIEW intent.
     */
    public void sms(View v)
    {
        String nm=messageView.getText().toString();
        try{

            Intent sms = new Intent(Intent.ACTION_VIEW);
            sms.setType("vnd.android-dir/mms-sms");
            sms.putExtra("sms_body", nm);
            startActivity(sms);

        }
        catch(Exception ex)
        {
            // If no activity handles that intent, startActivity throws; the exception is printed
            // and nothing else happens.
            ex.printStackTrace();
        }
    }
    /**
     * Sends the shown text as plain text to the single package "com.whatsapp", or explains with a
     * dialog that it is missing.
     */
    public void whats(View v)
    {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            // getPackageInfo serves only as an installation check: it throws NameNotFoundException
            // when the package is absent, which jumps to the dialog below before any activity is
            // started.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            ii.setPackage("com.whatsapp");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            // setPackage limits the chooser to that one package, so the chooser only confirms the
            // target instead of listing every share app.
            startActivity(Intent.createChooser(ii, "Share via whatsapp"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Whatsapp is not installed!\nplease install whatsapp in your mobile");
            ab.setTitle("No Whatsapp");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            // The dialog cannot be dismissed by back or outside touch; only the OK button, whose
            // listener is null, closes it.
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            // Other failures print only the exception message to standard output and show nothing
            // to the user.
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats, aimed at package "sun.way2sms.hyd.com" with its own chooser title and
     * dialog text.
     */
    public void waytsms(View v)
    {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("sun.way2sms.hyd.com", PackageManager.GET_META_DATA);
            ii.setPackage("sun.way2sms.hyd.com");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via Way2SMS"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Way2SMS is not installed!\nplease install Way2SMS in your mobile");
            ab.setTitle("No Way2SMS");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Copies the shown text, minus one known trailing phrase, to the clipboard and tells the user
     * how to paste it; for empty text nothing is copied and no dialog appears.
     */
    public void whatsappstatus() {
        String nm=messageView.getText().toString();
        if(!nm.equals("")) {
            // Only the first matching ending is removed, and the order matters: the shorter phrase
            // checked fourth from last is a suffix of two longer ones. For text ending in the
            // first phrase, the first branch strips the whole phrase; if the shorter check ran
            // first, the leading word of the longer phrase would stay behind.
            if (nm.endsWith("இனிய காலை வணக்கம் :-)")) {
                // Since endsWith matched, lastIndexOf finds the occurrence at the end, and
                // substring keeps everything before it, including any space that preceded the
                // phrase.
                nm = nm.substring(0, nm.lastIndexOf("இனிய காலை வணக்கம் :-)"));
            } else if (nm.endsWith("இனிய காலை வணக்கம்.")) {
                nm = nm.substring(0, nm.lastIndexOf("இனிய காலை வணக்கம்."));
            } else if (nm.endsWith("இனிய காலைப்பொழுது :-)")) {
                nm = nm.substring(0, nm.lastIndexOf("இனிய காலைப்பொழுது :-)"));
            } else if (nm.endsWith("அன்பான காலை வணக்கம் :-)")) {
                nm = nm.substring(0, nm.lastIndexOf("அன்பான காலை வணக்கம் :-)"));
            } else if (nm.endsWith("காலை வணக்கம் :-)")) {
                nm = nm.substring(0, nm.lastIndexOf("காலை வணக்கம் :-)"));
            } else if (nm.endsWith("இனிய காலை நல்வாழ்த்துக்கள் :-)")) {
                nm = nm.substring(0, nm.lastIndexOf("இனிய காலை நல்வாழ்த்துக்கள் :-)"));
            }
            // The platform clipboard API changed at API level 11, so the version check picks the
            // matching class for the running device.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                // This method is deprecated but must use for below API level 11
                ClipboardManager clipboard =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(nm);
            } else {
                // New clipboard manager for API level 11 and above
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // "Message" is only the clip's label; the clipboard content is nm.
                ClipData clip = ClipData.newPlainText("Message", nm);
                // Set the clip to the clipboard
                clipboard.setPrimaryClip(clip);
            }

            // The dialog is shown only after the copy succeeds, and like the other dialogs here it
            // closes only through OK.
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setMessage("This message is ready for whatsapp status ...\nplease go to whatsapp settings then select \"status\" option and then long press your hand, then paste this message...");
            ab.setTitle("Whatsapp Status");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
    }
    /**
     * The handler name does not match its action: it only runs whatsappstatus, which is not itself
     * callable with a View.
     */
    public void ymail(View v) {
     whatsappstatus();
    }
   /**
    * Same installed-check pattern for package "com.google.android.gm", and it also sets
    * EXTRA_SUBJECT to the same text used as the action bar title.
    */
   public void gmail(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.gm", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.gm");
            ii.putExtra(Intent.EXTRA_SUBJECT, "காலைப்பொழுது");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Gmail is not installed!\nplease install Gmail in your mobile");
            ab.setTitle("No Gmail");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
   /**
    * Same pattern for "com.bsb.hike"; here the PackageManager is fetched before the text is read,
    * which has no effect on the result.
    */
   public void hike(View v) {
        PackageManager pm=getPackageManager();
        String nm=messageView.getText().toString();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.bsb.hike", PackageManager.GET_META_DATA);
            ii.setPackage("com.bsb.hike");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via hike"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Hike is not installed!\nplease install Hike messenger in your mobile");
            ab.setTitle("No Hike");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
   /**
    * Same pattern for "com.google.android.apps.fireball".
    */
   public void allomsg(View v) {
       PackageManager pm=getPackageManager();
        String nm=messageView.getText().toString();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.apps.fireball", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.apps.fireball");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via allo"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Allo is not installed!\nplease install Allo messenger in your mobile");
            ab.setTitle("No Allo");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern for "org.telegram.messenger", using the generic chooser title "Share".
     */
    public void tele(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_META_DATA);
            ii.setPackage("org.telegram.messenger");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Telegram is not installed!\nplease install Telegram messenger in your mobile");
            ab.setTitle("No Telegram");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern for "com.facebook.orca".
     */
    public void fbm(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.facebook.orca", PackageManager.GET_META_DATA);
            ii.setPackage("com.facebook.orca");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via fb messenger"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Facebook messenger is not installed!\nplease install Facebook messenger in your mobile");
            ab.setTitle("No Facebook Messenger");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern for "com.twitter.android".
     */
    public void twitt(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
            ii.setPackage("com.twitter.android");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via twitter"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Twitter app is not installed!\nplease install Twitter app in your mobile");
            ab.setTitle("No Twitter");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
   /**
    * Same pattern for "com.google.android.apps.plus".
    */
   public void googleps(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.apps.plus", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.apps.plus");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via GooglePlus"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, GooglePlus app is not installed!\nplease install GooglePlus app in your mobile");
            ab.setTitle("No GooglePlus");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
   /**
    * Same pattern for "com.google.android.talk".
    */
   public void hang(View v) {
        String nm=messageView.getText().toString();
        PackageManager pm=getPackageManager();
        try{
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.talk", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.talk");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via Hangouts"));

        }
        catch(PackageManager.NameNotFoundException e)
        {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Hangouts is not installed!\nplease install Hangouts in your mobile");
            ab.setTitle("No Hangouts");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
        catch(Exception ex)
        {
            System.out.println(ex.getMessage());
        }
    }
   /**
    * Hands the shown text to any app that accepts plain text; with no package set and no chooser
    * wrapper, the system decides how to present the targets.
    */
   public void shareall(View v) {
        String nm=messageView.getText().toString();
        try
        {
            Intent isw = new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the started share activity to be cleared
            // from this task when the task is reset, so returning to the app comes back here.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            isw.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(isw);
        }
        catch (Exception ex)
        {
            // Only printed, so when no app can receive plain text the tap does nothing visible.
            ex.printStackTrace();
        }
    }

}
