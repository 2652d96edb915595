package krish.pugazh.tamilgoodmorningsms;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * ListView adapter with one row, a single_message TextView, for each message.
 */
public class CustomSingleMessage extends ArrayAdapter<String>
{
    public CustomSingleMessage(Context context, String[] messages)
    {
        super(context, R.layout.single_message, messages);
    }
}
