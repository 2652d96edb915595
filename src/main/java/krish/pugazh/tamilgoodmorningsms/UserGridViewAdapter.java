package krish.pugazh.tamilgoodmorningsms;

import android.content.Context;

import java.util.ArrayList;

/**
 * The message category grids' adapter: the same tiles as GridViewAdapter.
 */
public class UserGridViewAdapter extends GridViewAdapter
{
    public UserGridViewAdapter(Context context, ArrayList<String> names, ArrayList<Integer> images)
    {
        super(context, names, images);
    }
}
