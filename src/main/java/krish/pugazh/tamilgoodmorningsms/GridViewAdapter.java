package krish.pugazh.tamilgoodmorningsms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid tile adapter over two parallel lists: tile i shows images[i] above the label names[i], and
 * getItem(i) returns that label, which the grids' click handlers dispatch on.
 */
public class GridViewAdapter extends ArrayAdapter<String>
{
    private ArrayList<Integer> images;

    public GridViewAdapter(Context context, ArrayList<String> names, ArrayList<Integer> images)
    {
        super(context, R.layout.grid_item, R.id.tile_label, names);
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View tile = super.getView(position, convertView, parent);
        ((ImageView) tile.findViewById(R.id.tile_image)).setImageResource(images.get(position));
        return tile;
    }
}
