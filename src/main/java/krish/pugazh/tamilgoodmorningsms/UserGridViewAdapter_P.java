package krish.pugazh.tamilgoodmorningsms;

import android.content.Context;

import java.util.ArrayList;

/**
 * The other-apps grid's adapter: the same tiles as GridViewAdapter.
 */
public class UserGridViewAdapter_P extends GridViewAdapter
{
    public UserGridViewAdapter_P(Context context, ArrayList<String> names, ArrayList<Integer> images)
    {
        super(context, names, images);
    }
}
