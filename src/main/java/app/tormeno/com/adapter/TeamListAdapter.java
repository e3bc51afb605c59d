/*
 * Binds ItemAllTeam entries to rows of the layout passed in as resource, showing each team's name
 * and flag image. getView inflates that layout only when no view is recycled and stores a
 * ViewHolder as the tag. For positions inside the list it looks up the views, sets the name and
 * hands the Imageloader an image URL together with the flag ImageView.
 */
package app.tormeno.com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tormeno.com.ImageLoader.Imageloader;
import app.tormeno.com.Models.ItemAllTeam;
import app.tormeno.com.myapplication.R;

import java.util.List;

public class TeamListAdapter extends ArrayAdapter<ItemAllTeam> {



    public Imageloader loader;

    private Activity activity;

    private List<ItemAllTeam> items;

    private int row;

    private ItemAllTeam objAllBean;

    public TeamListAdapter(Activity act, int resource, List<ItemAllTeam> arrayList) {
        super(act, resource, arrayList);

        activity = act;

        this.row = resource;

        items = arrayList;

        loader = new Imageloader(activity);

    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ViewHolder holder;


        if (view == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(row, null);


            holder = new ViewHolder();
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }


        // Positions at or past the end leave the row unfilled: with 4 items, position 4 gives 5 >
        // 4 and the bare view is returned.
        if (items == null || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);


        // Looked up again on every bind, so a holder taken from a recycled tag still points at
        // this row's views.
        holder.txt = (TextView) view.findViewById(R.id.text_team_name);
        holder.img=(ImageView)view.findViewById(R.id.image_flag);
        holder.txt.setText(objAllBean.getCategoryName().toString());
        // The URL is the fixed upload base followed by the item's image name, so an image name
        // such as a.png is appended straight after the base; name and image must both be non-null,
        // as toString is called on each.
        loader.DisplayImage("http://scores.example/upload/"+objAllBean.getCategoryImage().toString(),
                holder.img);

        return view;

    }

    public class ViewHolder {
        public TextView txt;
        public ImageView img;
    }


}
