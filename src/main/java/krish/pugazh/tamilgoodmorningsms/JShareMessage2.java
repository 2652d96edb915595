/*
 * Shows one message handed in through the launching intent and gives the user several ways to pass
 * it on. onCreate fills the text view from the extras, loads a banner ad and starts loading an
 * interstitial that is shown as soon as its load succeeds. The per-app share handlers each read
 * the current text back from the view, confirm the target package is installed through the package
 * manager, and send it with an ACTION_SEND intent limited to that package, showing an alert dialog
 * when the lookup fails. Other handlers open the SMS composer, start a generic share or copy a
 * trimmed copy to the clipboard, and go1 to go14 forward the message with a numeric index to
 * another screen.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.content.ClipData;
import android.content.Context;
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

/**
 * None of the public methods taking a View reads that argument; each one acts only on the text in
 * messageView or the sms field.
 */
public class JShareMessage2 extends AppCompatActivity {
    /**
     * Holds the displayed message; every handler that sends or copies text reads it from here at
     * the moment it runs, not from the sms field.
     */
    TextView messageView;
    /**
     * Banner view from the layout; the lifecycle overrides forward pause, resume and destroy to it
     * so the ad follows the activity's visibility and is released when the activity ends.
     */
    AdView bannerAd;
    /**
     * Extras of the launching intent, kept in a field after onCreate has read its two strings.
     */
    Bundle extras;
    /**
     * sms keeps the received message as it arrived and is what go1 to go14 forward under the key
     * tamil, while the share handlers read the view instead.
     */
    String sms,category;
    /**
     * Full-screen ad built in adMob5_Ins; displayInterstitial dereferences it, so adMob5_Ins must
     * have run first.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout first; every findViewById below, including the ones inside adMob5
        // and adMob5_Ins, depends on this having run.
        setContentView(R.layout.sharemessage2);
        // Needs a theme that provides a support action bar, since getSupportActionBar returns null
        // otherwise and this call would throw. The HTML font tag makes the title render in white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'>காலைப்பொழுது</font>"));
        messageView=(TextView)findViewById(R.id.hdd);
        // These run in onCreate, so bannerAd is set before onPause, onResume and onDestroy
        // dereference it.
        adMob5();
        // Starts the interstitial load; the listener installed there shows it as soon as it loads,
        // so the ad can appear over this screen shortly after it opens.
        adMob5_Ins();
        // The caller must supply extras. With none, getExtras() returns null and the next line
        // throws. "umsg" is the text shown and shared; "cat" goes into category.
        extras=getIntent().getExtras();
        sms=extras.getString("umsg");
        category=extras.getString("cat");
        // A missing umsg key gives null here, and a TextView shows null as empty text;
        // whatsappstatus then finds an empty string and does nothing.
        messageView.setText(sms);
    }
    /**
     * Loads the banner with a default request and installs a listener whose callbacks all have
     * empty bodies, so load failures, opens and clicks change nothing on this screen.
     */
    public void adMob5(){
        bannerAd=(AdView)findViewById(R.id.ads33);
        AdRequest adRequest=new AdRequest.Builder().build();
        // loadAd returns at once; the ad is fetched in the background and appears in the view
        // later, and nothing here waits for it.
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
    public void onPause(){
        // The banner is paused before the activity's own onPause runs.
        bannerAd.pause();
        super.onPause();
    }
    /**
     * Runs on every return to the foreground, including the first start right after onCreate, so
     * the banner is resumed at least once.
     */
    @Override
    public void onResume() {
        bannerAd.resume();
        super.onResume();
    }
    @Override
    public void onDestroy(){
        // Releases the banner before the activity is destroyed; the view must not be used after
        // this.
        bannerAd.destroy();
        super.onDestroy();
    }
    /**
     * Builds the interstitial, sets its ad unit id, and passes the same AdRequest object to both
     * bannerAd.loadAd and interstitialAd.loadAd before installing the listener that shows the
     * interstitial.
     */
    public void adMob5_Ins(){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdView adView = (AdView) findViewById(R.id.ads33);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd.loadAd(adRequest);
        // Only onAdLoaded is overridden; the other callbacks keep the empty default behaviour of
        // AdListener, so a failed load simply leaves nothing shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The qualified this names the activity, since a bare this inside the anonymous
                // listener would be the listener itself.
                JShareMessage2.this.displayInterstitial();
            }
        });
    }
    public void displayInterstitial() {
        // The isLoaded check makes this a no-op when no ad is ready, so an early call or one after
        // a failed load shows nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Opens the next screen with the index "1" under the key sms and the received message under
     * the key tamil; go2 to go14 repeat these steps with indexes 2 to 14.
     */
    public void go1(View v){
        try{
            // Explicit intent naming the target class; starting it succeeds only if that activity
            // is declared in the app's manifest.
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            // The index travels as a String, so the receiving screen must read it with getString,
            // not getInt.
            b.putString("sms","1");
            b.putString("tamil",sms);
            // With CLEAR_TOP, if that activity is already in the task, the activities above it are
            // finished and it is brought forward instead of a second copy being stacked.
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            // A failure to start is only printed to the log; the user sees nothing.
            ex.printStackTrace();
        }
    }
    public void go2(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            // Index 2, sent with the same message and flag as go1.
            b.putString("sms","2");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go3(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","3");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go4(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","4");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go5(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","5");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go6(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            // Index 6; only the number under sms differs from the other go methods.
            b.putString("sms","6");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go7(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","7");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go8(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","8");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go9(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","9");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go10(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","10");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go11(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","11");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go12(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","12");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go13(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            b.putString("sms","13");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    public void go14(View v){
        try{
            Intent ii=new Intent(this,JTamilMessaage2.class);
            Bundle b=new Bundle();
            // Index 14 is the highest this activity sends, so the receiving screen gets values
            // from 1 to 14 with no gaps.
            b.putString("sms","14");
            b.putString("tamil",sms);
            ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.putExtras(b);
            startActivity(ii);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflating the menu resource and returning true makes the options menu show.
        getMenuInflater().inflate(R.menu.grome,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the item with id hm is acted on here, opening the home screen with CLEAR_TOP so
        // that, if it is already in the task, the screens above it, this one included, are
        // finished. Every item still goes on to the superclass and its result is returned.
        if(item.getItemId()==R.id.hm){
            try{
                Intent st=new Intent(this,JHome.class);
                st.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(st);
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Opens the SMS composer with the message prefilled through the sms_body extra. There is no
     * install check here; if no activity handles the intent, the exception is printed and the user
     * gets no message.
     */
    public void sms(View v){
        String nm=messageView.getText().toString();
        try{
            Intent sms=new Intent(Intent.ACTION_VIEW);
            // The MIME type is what directs this ACTION_VIEW intent to a messaging app; no data
            // URI is set.
            sms.setType("vnd.android-dir/mms-sms");
            sms.putExtra("sms_body", nm);
            startActivity(sms);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Sends the text to one app chosen by package name. getPackageInfo throws
     * NameNotFoundException for a package that is not installed, which skips the rest of the try
     * block and shows a dialog instead. The later per-app handlers follow this same pattern with
     * other package names.
     */
    public void whats(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            // The returned PackageInfo is not kept; the call matters only for whether it throws.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // setPackage limits the intent to that single package, so the chooser built below
            // offers only its activities that accept text/plain.
            ii.setPackage("com.whatsapp");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via whatsapp"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Whatsapp is not installed!\nplease install whatsapp in your mobile");
            ab.setTitle("No Whatsapp");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            // The OK button has a null listener and only dismisses; with cancelable false, back or
            // an outside tap cannot close the dialog.
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            // Any other exception, for example no activity accepting the intent, prints only its
            // message to standard output.
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same install check and send as whats for a different package; a missing package brings up
     * the dialog, while other failures are only printed.
     */
    public void waytsms(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("sun.way2sms.hyd.com", PackageManager.GET_META_DATA);
            ii.setPackage("sun.way2sms.hyd.com");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via Way2SMS"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Way2SMS is not installed!\nplease install Way2SMS in your mobile");
            ab.setTitle("No Way2SMS");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Strips one known closing phrase from the end of the message, copies what is left to the
     * clipboard and shows instructions. It is reached only through ymail, and with an empty view
     * nothing happens, not even the dialog.
     */
    public void whatsappstatus(){
        String nm=messageView.getText().toString();
        if(!nm.equals("")){
            // Only the first matching ending is handled. The longer form is tested before the
            // shorter one it ends with, so its leading word goes too. Only the final copy of the
            // phrase is cut; the same words earlier in the text stay.
            if(nm.endsWith("இனிய காலை வணக்கம் :-)")){
                // substring keeps everything before where the phrase starts; for 10 characters
                // followed by the phrase, lastIndexOf returns 10 and the first 10 characters are
                // kept, including any space that stood before the phrase.
                nm=nm.substring(0,nm.lastIndexOf("இனிய காலை வணக்கம் :-)"));
            }else if(nm.endsWith("இனிய காலை வணக்கம்.")){
                // This branch needs the full stop; the same words followed by another mark or by
                // trailing spaces match none of the branches, and the message is copied unchanged.
                nm=nm.substring(0,nm.lastIndexOf("இனிய காலை வணக்கம்."));
            }else if(nm.endsWith("இனிய காலைப்பொழுது :-)")){
                nm=nm.substring(0,nm.lastIndexOf("இனிய காலைப்பொழுது :-)"));
            }else if(nm.endsWith("அன்பான காலை வணக்கம் :-)")){
                nm=nm.substring(0,nm.lastIndexOf("அன்பான காலை வணக்கம் :-)"));
            }else if(nm.endsWith("காலை வணக்கம் :-)")){
                nm=nm.substring(0,nm.lastIndexOf("காலை வணக்கம் :-)"));
            }else if(nm.endsWith("இனிய காலை நல்வாழ்த்துகள் :-)")){
                nm=nm.substring(0,nm.lastIndexOf("இனிய காலை நல்வாழ்த்துகள் :-)"));
            }
            ClipboardManager clipboard;
            android.content.ClipboardManager clip2;
            // Below API 11 the older android.text ClipboardManager is used with setText; from API
            // 11 the android.content version takes a ClipData, which older releases lack. Both
            // come from the same system service, cast to the class that level provides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); clipboard.setText(nm);}
            else{clip2 = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Message is only the label of the clip; the copied content is the trimmed text
                // alone.
                ClipData clip1 = ClipData.newPlainText("Message", nm);clip2.setPrimaryClip(clip1);}
            // The dialog appears after the copy, so the text is already on the clipboard while the
            // user reads the instructions.
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("This message is ready for whatsapp status ...\nplease go to whatsapp settings then select \"status\" option and then long press your hand, then paste this message...");
            ab.setTitle("Whatsapp Status");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        }
    }
    /**
     * Button handler that only runs whatsappstatus; the View argument is not passed on.
     */
    public void ymail(View v){
        whatsappstatus();
    }

    /**
     * Same install check as whats for the mail app's package, and it also sets a subject line
     * using the same text as the action bar title.
     */
    public void gmail(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.gm", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.gm");
            ii.putExtra(Intent.EXTRA_SUBJECT, "காலைப்பொழுது");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Gmail is not installed!\nplease install Gmail in your mobile");
            ab.setTitle("No Gmail");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats for another package; here the package manager is fetched before the
     * text is read, and neither step depends on the other.
     */
    public void hike(View v){
        PackageManager pm= getPackageManager();
        String nm=messageView.getText().toString();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.bsb.hike", PackageManager.GET_META_DATA);
            ii.setPackage("com.bsb.hike");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via hike"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Hike is not installed!\nplease install Hike messenger in your mobile");
            ab.setTitle("No Hike");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same install check and explicit send as whats, with its own package name, dialog and chooser
     * title.
     */
    public void allomsg(View v){
        PackageManager pm= getPackageManager();
        String nm=messageView.getText().toString();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.apps.fireball", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.apps.fireball");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via allo"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Allo is not installed!\nplease install Allo messenger in your mobile");
            ab.setTitle("No Allo");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats; the chooser title is the generic Share instead of one naming the app.
     */
    public void tele(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_META_DATA);
            ii.setPackage("org.telegram.messenger");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Telegram is not installed!\nplease install Telegram messenger in your mobile");
            ab.setTitle("No Telegram");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats for yet another package name; only the package, dialog text and
     * chooser title differ.
     */
    public void fbm(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.facebook.orca", PackageManager.GET_META_DATA);
            ii.setPackage("com.facebook.orca");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via fb messenger"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Facebook messenger is not installed!\nplease install Facebook messenger in your mobile");
            ab.setTitle("No Facebook Messenger");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats; if the package is present but offers no activity for text/plain, the
     * failure is only printed.
     */
    public void twitt(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
            ii.setPackage("com.twitter.android");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via twitter"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Twitter app is not installed!\nplease install Twitter app in your mobile");
            ab.setTitle("No Twitter");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats with a different package name and dialog text.
     */
    public void googleps(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.apps.plus", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.apps.plus");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via GooglePlus"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, GooglePlus app is not installed!\nplease install GooglePlus app in your mobile");
            ab.setTitle("No GooglePlus");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Same pattern as whats, the last of the per-app handlers; like the others it reads the view's
     * text at call time.
     */
    public void hang(View v){
        String nm=messageView.getText().toString();
        PackageManager pm= getPackageManager();
        try {
            Intent ii=new Intent(Intent.ACTION_SEND);
            ii.setType("text/plain");
            pm.getPackageInfo("com.google.android.talk", PackageManager.GET_META_DATA);
            ii.setPackage("com.google.android.talk");
            ii.putExtra(Intent.EXTRA_TEXT, nm);
            startActivity(Intent.createChooser(ii, "Share via Hangouts"));
        } catch (PackageManager.NameNotFoundException e) {
            AlertDialog.Builder ab=new AlertDialog.Builder(this);
            ab.setMessage("Sorry, Hangouts is not installed!\nplease install Hangouts in your mobile");
            ab.setTitle("No Hangouts");
            ab.setIcon(R.mipmap.kvm);
            ab.setPositiveButton("OK", null);
            ab.setCancelable(false);
            ab.show();
        } catch (Exception ex){
            System.out.println(ex.getMessage());
        }
    }
    /**
     * Generic share with no package set, so the system picks among all apps that accept plain
     * text; startActivity is called on the intent itself rather than through createChooser, so a
     * default the user saved earlier may be used without asking.
     */
    public void shareall(View v){
        String nm=messageView.getText().toString();
        try{
            Intent isw=new Intent(Intent.ACTION_SEND);
            isw.setType("text/plain");
            // With CLEAR_WHEN_TASK_RESET, the activity started here is removed from this task the
            // next time the task is reset, as happens when the app is relaunched from the
            // launcher.
            isw.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            isw.putExtra(Intent.EXTRA_TEXT, nm);
            // As in the other handlers, a failure here is only printed and the user sees nothing.
            startActivity(isw);
        }catch(Exception ex){ex.printStackTrace();}
    }
}
