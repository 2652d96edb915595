package krish.pugazh.tamilgoodmorningsms;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the messages of one morning-wish category. The "sms" extra names it, either as a grid
 * label such as "3. தம்பி" or as the bare number "3" from JShareMessage's go buttons. A tapped
 * message opens JShareMessage with the message under "umsg" and the "sms" value under "cat".
 */
public class JTamilMessaage extends AppCompatActivity {
    ListView lv;
    String sms;
    String[] messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages);
        sms = getIntent().getExtras().getString("sms");
        // Item N-1 of the categories array is the string-array of category N.
        TypedArray categories = getResources().obtainTypedArray(categories());
        messages = getResources().getStringArray(categories.getResourceId(category(sms) - 1, 0));
        categories.recycle();

        lv = (ListView) findViewById(R.id.lv);
        lv.setAdapter(new CustomSingleMessage(this, messages));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent ii = new Intent(JTamilMessaage.this, shareScreen());
                    Bundle b = new Bundle();
                    b.putString("umsg", messages[position]);
                    b.putString("cat", sms);
                    ii.putExtras(b);
                    startActivity(ii);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The category number: the part of "sms" before the dot, or all of it when there is none.
     */
    static int category(String sms) {
        return Integer.parseInt(sms.split("\\.")[0].trim());
    }

    int categories() {
        return R.array.wishes;
    }

    Class<?> shareScreen() {
        return JShareMessage.class;
    }
}
