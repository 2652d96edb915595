/*
 * Shows the about dialog: a version header read from the package manager, then the app's about
 * text and the contact lines, with links made clickable. It inflates the about layout, or falls
 * back to a plain TextView when that fails, the same way the features dialog does.
 */
package krish.pugazh.tamilgoodmorningsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class JPugazH
{
    TextView textBox;

    /**
     * Reads this package's versionName through the package manager; any exception leaves the
     * default "Unknown".
     */
    static String VersionName(Context ctx) {
        String s = "Unknown";
        try { s = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName; } catch (Exception ex) { }
        return s;
    }

    public static void show(Activity ctx)
    {
        SpannableString sp = new SpannableString("\n"+ctx.getString(R.string.about)+"\nDeveloped by\n\t  Sample Developer\n\nEmail support at\n\t  support@developer.example");
        View abt;
        TextView box;
        try {
            LayoutInflater inf = ctx.getLayoutInflater();
            abt = inf.inflate(R.layout.aboutbox,ctx.findViewById(R.id.sc));
            box = abt.findViewById(R.id.abt);
        }
        catch (Exception ex) {
            box = new TextView(ctx);
            abt=box;
        }
        String hd = "<b><font color=#BFFF00>\t\t\t\t\t\t  Version "+VersionName(ctx)+"</font></b>";
        // setText replaces any text the layout held with the version header. append then adds the
        // body after it, and Linkify turns the support email into a tappable link.
        box.setText(Html.fromHtml(hd));
        box.append(sp);
        Linkify.addLinks(box,Linkify.ALL);

        AlertDialog.Builder ab=new AlertDialog.Builder(ctx);
        String st="<b><font color=#136ad5>"+ctx.getString(R.string.app_name)+"</font></b>";
        TextView hb =new TextView(ctx);
        hb.setText(Html.fromHtml(st));
        ab.setTitle(hb.getText());
        ab.setCancelable(true);
        ab.setIcon(R.mipmap.pu);
        ab.setPositiveButton("OK",null);
        ab.setView(abt);
        ab.show();
    }
}
