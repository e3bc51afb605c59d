/*
 * Backs an expandable stats list: each group row shows the title of a Stats_Parent, and the child
 * rows under it show team and player names from the matching inner list of Stats_Child. ListParent
 * and ListChildX are parallel by group position, so ListChildX.get(g) holds the children of
 * ListParent.get(g). Each row kind inflates its own layout once, keeps its TextViews in a
 * ViewHolder stored as the view's tag, and on every bind applies the asset font and sets the text.
 * Group and child ids are simply their positions.
 */
package app.tormeno.com.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.tormeno.com.Models.Stats_Child;
import app.tormeno.com.Models.Stats_Parent;
import app.tormeno.com.myapplication.R;

import java.util.ArrayList;

/**
 * An adapter to control an expandable listview.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    Context context = null;
    ArrayList<Stats_Parent> ListParent;
    /**
     * One inner list per group, in group order; it must hold at least as many lists as ListParent
     * has entries, or getChildrenCount and getChild throw for the missing groups.
     */
    ArrayList<ArrayList<Stats_Child>> ListChildX;
    int count ;
    public ExpandableListAdapter(Context context, ArrayList<Stats_Parent> ListParent, ArrayList<ArrayList<Stats_Child>> ListChildX)
    {
            this.context     = context;
            this.ListParent  = ListParent;
            this.ListChildX    = ListChildX;


    }

    @Override
    public boolean areAllItemsEnabled()
    {
        return true;
    }

    public Stats_Child getChild(int groupPosition, int childPosition)
    {
        // Two-level lookup: for example (1, 2) returns the third child of the second group's inner
        // list.
        return ListChildX.get(groupPosition).get(childPosition) ;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    /**
     * Shared by both row kinds, but group rows fill only header_title and child rows only the two
     * stats fields, so a holder works only in the kind of row that created it.
     */
    static class ViewHolder {
        TextView header_title;
        public TextView stats_teamname,stats_playername;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)
    {
        Stats_Child child = getChild(groupPosition,childPosition);
        ViewHolder viewHolder;

        // A recycled view already carries its holder in the tag; that holder's stats fields must
        // have been set by this branch, or the setTypeface and setText calls below get null views.
        if( view == null)
        {




            LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.stats_teamname=(TextView)view.findViewById(R.id.exp_team);
            viewHolder.stats_playername=(TextView)view.findViewById(R.id.exp_name);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }



        // The font is read from assets and applied on every bind, new or recycled, before the team
        // and player names are written.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/customfont.ttf");
        viewHolder.stats_teamname.setTypeface(custom_font);
        viewHolder.stats_playername.setTypeface(custom_font);
        viewHolder.stats_teamname.setText(child.getTeam_name());
        viewHolder.stats_playername.setText(child.getPlayer_name());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
            // Child count comes from the inner list at the same index as the group, e.g. a second
            // inner list of three items gives group 1 three child rows.
            return ListChildX.get(groupPosition).size();
    }

    @Override
    public Stats_Parent getGroup(int groupPosition) {
        return ListParent.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
            // make sure the list contains something
            return ListParent != null ? ListParent.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
            return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        Stats_Parent screenData = getGroup(groupPosition);
        ViewHolder viewHolder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Group rows use their own layout, and only the header TextView is looked up and
            // cached.
            convertView = inflater.inflate(R.layout.list_group, null);
            viewHolder = new ViewHolder();

            viewHolder.header_title = (TextView) convertView.findViewById(R.id.lblListHeader);
            convertView.setTag(viewHolder);


        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/customfont.ttf");
        viewHolder.header_title.setTypeface(custom_font);

            // The header text is the parent's title; the font is applied first so recycled headers
            // match new ones.
            viewHolder.header_title.setText(screenData.getTitle());

        return convertView;
    }

    @Override
    public boolean hasStableIds()
    {
            return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
            return true;
    }

}
