/*
 * Shows live score rows, one for each Onlinescore in mArrayList. getView inflates the custom data
 * layout once per row, keeps its seven TextViews and two ImageViews in a ViewHolder in the tag,
 * and on every bind applies the Myriad font to the TextViews and writes the match fields as text.
 * getCount reports zero when the list is null, so getView is then never asked for a row.
 */
package app.tormeno.com.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.tormeno.com.ImageLoader.Imageloader;
import app.tormeno.com.Models.Onlinescore;
import app.tormeno.com.myapplication.R;

import java.util.ArrayList;

public class TopListAdapter extends BaseAdapter {

    LayoutInflater inflater;
    public Imageloader loader;
    /**
     * Read by position in getView; only its fields desc, batting_team, live_score, team1, team2
     * and status are shown.
     */
    ArrayList<Onlinescore> mArrayList;
    Context context;


    public TopListAdapter(Context context, ArrayList<Onlinescore> arrayList) {
        this.context = context;
        this.mArrayList = arrayList;
        loader = new Imageloader(context);

    }

    @Override
    public int getCount() {
        return mArrayList != null ? mArrayList.size() : 0;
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
        ImageView img_team1, img_team2;
        TextView title, pool, score, overs, result, team1, team2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;


        // The inflater is fetched on every call, even when a recycled view means it is not used.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_data_view, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.support_icc_title);
            holder.pool = (TextView) convertView.findViewById(R.id.support_match_pool);
            holder.score = (TextView) convertView.findViewById(R.id.support_score);
            holder.overs = (TextView) convertView.findViewById(R.id.support_overs);
            holder.result = (TextView) convertView.findViewById(R.id.support_result);
            holder.team1 = (TextView) convertView.findViewById(R.id.support_txt_team1);
            holder.team2 = (TextView) convertView.findViewById(R.id.support_txt_team2);
            holder.img_team1 = (ImageView) convertView.findViewById(R.id.support_india_img);
            holder.img_team2 = (ImageView) convertView.findViewById(R.id.support_aus_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The font is loaded from assets on each bind and applied to all seven TextViews, so new
        // and recycled rows look the same.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MYRIADPRO.OTF");
        holder.title.setTypeface(custom_font);
        holder.pool.setTypeface(custom_font);
        holder.score.setTypeface(custom_font);
        holder.overs.setTypeface(custom_font);
        holder.result.setTypeface(custom_font);
        holder.team1.setTypeface(custom_font);
        holder.team2.setTypeface(custom_font);


        // Appending an empty string turns each field into text, and a null field shows as the word
        // null rather than throwing; for example a status of null displays null.
        holder.title.setText(mArrayList.get(position).desc + "");
        holder.pool.setText(mArrayList.get(position).batting_team + "");
        holder.score.setText(mArrayList.get(position).live_score + "");
        holder.overs.setText(mArrayList.get(position).team1 + "");
        holder.result.setText(mArrayList.get(position).status + "");
        holder.team1.setText(mArrayList.get(position).team1 + "");
        holder.team2.setText(mArrayList.get(position).team2 + "");




        return convertView;

    }


}
