/*
 * Builds the side menu from two parallel arrays of names and icons and swaps the fragment in
 * content_frame when an entry is tapped. showScreen maps menu positions to fragments, so the order
 * of the arrays and its cases must stay in step.
 */
package app.tormeno.com.myapplication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.tormeno.com.adapter.ListAdapter;

/**
 * The app's start: the live matches and their tabs, with a side menu that opens the other screens.
 */
public class MainActivity extends FragmentActivity {
	DrawerLayout drawerLayout;
	ListView menuList;

	/**
	 * Index i here and in menu_image describe the same entry, and showScreen reads that same
	 * index.
	 */
	String menu_name[] = { "Home", "Today's Matches", "Results", "Groups", "Grounds" };
	int menu_image[] = { android.R.drawable.ic_menu_view, android.R.drawable.ic_menu_today,
			android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_sort_by_size,
			android.R.drawable.ic_menu_mapmode };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		menuList = (ListView) findViewById(R.id.menu_list);
		menuList.setAdapter(new ListAdapter(this, menu_name, menu_image));
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showScreen(position);
				drawerLayout.closeDrawers();
			}
		});

		// On a fresh start Home is shown. After a restore the fragment manager brings back the
		// fragment shown before, so it is not replaced.
		if (savedInstanceState == null) {
			showScreen(0);
		}
	}

	void showScreen(int position) {
		Fragment fragment;
		switch (position) {
			case 1:
				fragment = new TodayMatchList();
				break;
			case 2:
				fragment = new ResultList();
				break;
			case 3:
				fragment = new GroupList();
				break;
			case 4:
				fragment = new Ground_Fragment();
				break;
			// Position 0, Home, and any position outside 1 to 4 show AllMatches.
			default:
				fragment = new AllMatches();
		}
		// replace removes whatever content_frame held, so only one screen sits there at a time;
		// nothing is added to the back stack.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
	}
}
