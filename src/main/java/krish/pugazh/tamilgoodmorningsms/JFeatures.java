/*
 * Builds and shows a closable dialog with a version header and twelve feature lines. It inflates
 * the features layout to get its text view, or falls back to a plain TextView. It then appends a
 * yellow header and a white body, makes any recognisable links clickable, and hands the view to an
 * AlertDialog with an HTML-styled title. Each call builds a fresh dialog and keeps no state.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class JFeatures
{
    public void show(Activity ctx)
    {
        String ft1="",ft2="",ft3="",ft4="",ft5="",ft6="",ft7="",ft8="",ft9="",ft10="",ft11="",ft12="";
        View abt;
        TextView box;
        try {
            LayoutInflater inf = ctx.getLayoutInflater();
            // If the activity has no view with id scf, the root is null, so inflate returns the
            // new layout itself, and the text view hd is then looked up inside it.
            abt = inf.inflate(R.layout.features,ctx.findViewById(R.id.scf));
            box = abt.findViewById(R.id.hd);
        }
        catch (Exception ex) {
            // Any failure while inflating or finding the view falls back to a bare TextView, which
            // serves as both the dialog content and the text target.
            box = new TextView(ctx);
            abt=box;
        }
        SpannableString sp2 = new SpannableString("\t\t\t\t\t\t\t    VERSION 2.0");
        sp2.setSpan(new ForegroundColorSpan(Color.YELLOW),0,sp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These setters act on the whole TextView, not on the appended header. The later calls for
        // size 15, normal style and left gravity are therefore the values the dialog finally
        // shows.
        box.setTextSize(20);
        box.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
        box.setGravity(Gravity.CENTER);
        box.append(sp2);
        box.append("\n\n");

        ft1="Features:\n\n\t1. The \"easy share\" feature is the one with which on a \"single tap\" you could forward the Tamil Morning sms & images, Tamil Pongal Wishes to your friends within seconds through What’s App.";
        ft2="\n\n\t2. Set a Tamil Morning wish as a What’s app status in a second.";
        ft3="\n\n\t3. Very easy to share across multiple platforms ( Social-Whats App, Hike, Facebook, Twitter, Google Plus, Allo, etc, ... ) with a single click.";
        ft4="\n\n\t4. Option to set them as your wallpaper personalising your needs with one single touch.";
        ft5="\n\n\t5. Readymade Templates in different cadres.";
        ft6="\n\n\t6. Excess your emotions in your mother tongue genuinely.";
        ft7="\n\n\t7. Save the images in your phone to send it later to someone.";
        ft8="\n\n\t8. Saves time of typing in Tamil.";
        ft9="\n\n\t9. Instant share with great UI navigability.";
        ft10="\n\n\t10. Saves your precious time by not searching for images or wishes in internet.";
        ft11="\n\n\t11. No more internet hazels. All the access is available for offline reading.";
        ft12="\n\n\t12. Updated for android version 4.0 & above.\n";
        SpannableString sp = new SpannableString(ft1+ft2+ft3+ft4+ft5+ft6+ft7+ft8+ft9+ft10+ft11+ft12);
        // One white span covers the body from index 0 to its full length, so it stays separate
        // from the header's yellow span.
        sp.setSpan(new ForegroundColorSpan(Color.WHITE), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        box.setTextSize(15);
        box.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
        box.setGravity(Gravity.LEFT);
        box.append(sp);
        // Linkify.ALL scans the whole text, header included, and makes every web address, email,
        // phone number or map address it matches clickable.
        Linkify.addLinks(box,Linkify.ALL);

        AlertDialog.Builder ab=new AlertDialog.Builder(ctx);
        String su1="<b><font color=#0063dc>காலைப்பொழுது</font></b>";
        // This TextView is never shown; it only turns the HTML title into styled text for the
        // builder.
        TextView hb =new TextView(ctx);
        hb.setText(Html.fromHtml(su1));
        ab.setTitle(hb.getText());
        ab.setCancelable(true);
        ab.setIcon(R.mipmap.kvm);
        // With a null listener, OK just dismisses the dialog.
        ab.setPositiveButton("OK",null);
        ab.setView(abt);
        ab.show();
    }
}
