/*
 * Shows a fixed list of rows, each with a name from fname and an image from fimage at the same
 * index. The row count comes from fname alone, so fimage must be at least as long as fname or
 * getView throws for the extra positions. Each row inflates the support layout once and keeps its
 * TextView and ImageView in a ViewHolder in the view's tag for reuse.
 */
package app.tormeno.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tormeno.com.myapplication.R;

public class ListAdapter extends BaseAdapter {
    Context context;
    String[] fname;
    /**
     * Drawable resource ids, matched by index to fname; each is passed to setImageResource.
     */
    int[] fimage;
    LayoutInflater inflater;

    public ListAdapter(Context context, String[] fname, int[] fimage) {
        this.context = context;
        this.fname = fname;
        this.fimage = fimage;
    }

    @Override
    public int getCount() {
        return fname.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private class ViewHolder {
        TextView txt_fname;
        ImageView img_fimage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;


        // The inflater is fetched from the context on every call, even when a recycled view means
        // it is not used.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.support_layout, null);
            holder = new ViewHolder();
            holder.txt_fname = (TextView) convertView.findViewById(R.id.support_name);
            holder.img_fimage = (ImageView) convertView.findViewById(R.id.support_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and image are set on every bind, so a recycled row shows the values at the new
        // position.
        holder.txt_fname.setText(fname[position]);
        holder.img_fimage.setImageResource(fimage[position]);

        return convertView;

    }
}
