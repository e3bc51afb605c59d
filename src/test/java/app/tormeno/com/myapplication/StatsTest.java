/*
 * Checks the third home tab, an expandable list with bowler and batsman groups filled from the
 * server. It also checks that only one group stays open at a time, and that paging away and back
 * rebuilds the list with the same groups.
 */
package app.tormeno.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StatsTest extends AppTestSupport {

    /**
     * Builds each child view straight from the adapter, so children can be read without expanding
     * their group on screen.
     */
    private static List<String> children(ExpandableListView list, int group) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(group); i++) {
            out.addAll(texts(adapter.getChildView(group, i, false, null, list)));
        }
        return out;
    }

    @Test
    public void statsTabShowsTheServersTopBowlersAndBatsmen() throws Exception {
        MainActivity app = startApp();
        ViewPager pager = (ViewPager) app.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        ExpandableListView stats = waitForRows(app, R.id.lvExp);

        assertEquals("[Top_Bowlers, Top_Batsman]", texts(stats).toString());
        assertEquals("[Pakistan, Zain Akhtar, Australia, Ethan Brooks, New Zealand, Blair Kingsley, India, Vikram Rao,"
                + " England, Alfie Dunmore]", children(stats, 0).toString());
        assertEquals("[India, Arjun Mehta, South Africa, Pieter van Wyk, Australia, Liam Carter, Pakistan, Bilal Qureshi,"
                + " India, Rohan Iyer]", children(stats, 1).toString());

        // Expanding group 1 right after group 0 leaves only group 1 open, so expanding one group
        // collapses the other.
        stats.expandGroup(0);
        stats.expandGroup(1);
        assertFalse(stats.isGroupExpanded(0));
        assertTrue(stats.isGroupExpanded(1));

        // Going back to the first tab drops this tab's view; coming back makes it again.
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        // Compares by identity, so the wait ends only when a new ExpandableListView has replaced
        // the old one.
        waitUntil("the stats again", () -> app.findViewById(R.id.lvExp) != stats);
        assertEquals("[Top_Bowlers, Top_Batsman]", texts(waitForRows(app, R.id.lvExp)).toString());
    }
}
