package app.tormeno.com.Models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling row of an adapter's views. A tap on one reaches the item click listener
 * with its position; there is no AdapterView behind it, so the listener's parent is null.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout mRow;
    private AdapterView.OnItemClickListener mOnItemClicked;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        addView(mRow);
    }

    /**
     * Every child is built at once, with no view recycling. A new adapter replaces all the old
     * children. Each click handler keeps its own position.
     */
    public void setAdapter(final ListAdapter adapter) {
        mRow.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No view is passed in for reuse, so the adapter must create each child itself.
            View child = adapter.getView(position, null, mRow);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setting it after setAdapter still takes
                    // effect.
                    if (mOnItemClicked != null) {
                        mOnItemClicked.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
            mRow.addView(child);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClicked = listener;
    }
}
