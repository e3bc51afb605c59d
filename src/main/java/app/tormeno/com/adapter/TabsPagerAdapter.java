/*
 * Supplies the three tabs of a pager: index 0 is the schedule page (AllMatchFragement), 1 the team
 * list and 2 the stats page, with titles taken from tabs at the same index. getCount always
 * reports three, so the pager asks only for indices 0 to 2.
 */
package app.tormeno.com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.tormeno.com.myapplication.AllMatchFragement;
import app.tormeno.com.myapplication.Stats;
import app.tormeno.com.myapplication.TeamList;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 3;

    //Tab Titles
    private String tabs[] = { "Schedule", "Teams", "Stat" };

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {

        switch (index) {
            case 0:
                return new AllMatchFragement();
            case 1:
                return new TeamList();

            case 2:

                return new Stats();
        }
        // Reached only for an index outside 0 to 2, which the pager does not request while
        // getCount stays at three.
        return null;
    }

    @Override
    public int getCount() {


        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

}
