/*
 * Shows a ViewPager of child tabs over a horizontal strip of current matches that refreshes every
 * three seconds. A background thread sleeps and posts to a Handler, and each post runs getcontent,
 * which starts an AsyncTask. That task fetches data with HttpConnections, parses
 * GlobalData.receivedData into the static GlobalData.sMainAry with SplitJson, and rebuilds the
 * strip's adapter. State shared between the fetch, the parse and the display lives in static
 * GlobalData fields. Tapping a strip item reads its entry from sMainAry and passes the fields to
 * ScoreBoard as intent extras.
 */
package app.tormeno.com.myapplication;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import app.tormeno.com.Models.HorizontalListView;
import app.tormeno.com.Operations.HttpConnections;
import app.tormeno.com.Operations.SplitJson;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.GlobalData;
import app.tormeno.com.adapter.TabsPagerAdapter;
import app.tormeno.com.adapter.TopListAdapter;

import java.lang.reflect.Field;

public class AllMatches extends Fragment {

	private TabsPagerAdapter mAdapter;
	private HorizontalListView mHlvCustomListWithDividerAndFadingEdge;
	private ViewPager viewPager;
	TopListAdapter adapter;

	/**
	 * A Handler made with no arguments is bound to the looper of the thread that constructs the
	 * fragment, so posted runnables run on that thread.
	 */
	Handler handler = new Handler();

	String title[], pool[], score[], overs[], result[];
	int team1[], team2[];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.all_matches, container, false);

		//Initilization
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		mHlvCustomListWithDividerAndFadingEdge = (HorizontalListView) rootView.findViewById(R.id.hlvCustomListWithDividerAndFadingEdge);

		//Set All Match Flag Details
		 team1 = new int[]{
				R.drawable.india_logo,
				R.drawable.india_logo};

		 team2 = new int[]{
				R.drawable.aus_logo,
				R.drawable.aus_logo};

		 title = new String[]{
				"ICC World Cup Warm-up Matches, Scotland v West Indies at Sydney, Feb 12, 2015",
				"ICC World Cup Warm-up Matches, Bangladesh v Ireland at Sydney, Feb 12, 2015",
				"ICC CRICKET WORLD CUP 2015"};

		 pool = new String[]{"1st Match Pool A", "1st Match Pool B", "1st Match Pool B"};
		 score = new String[]{"WIND", "SCO", "IND 250/5"};
		 overs = new String[]{"Overs 38.5", "Overs 28.5", "Overs 28.5"};
		 result = new String[]{"Aus has won", "India has won", "India has won"};

		// Refresh the current matches every 3 seconds on the UI thread
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The outer loop restarts the inner one after any exception, including an
				// interrupt; both end once the fragment is gone.
				while (isAdded()) {
					try {
						while (isAdded()) {
							// The sleep comes before the post, so the first refresh happens three
							// seconds after the view is created, not at once.
							Thread.sleep(3000);
							// Posting moves getcontent onto the handler's thread, where the
							// AsyncTask is created and started.
							handler.post(new Runnable() {

								@Override
								public void run() {
									// Checked again because the fragment can detach between
									// posting and running.
									if (isAdded()) getcontent();
								}
							});
						}
					} catch (Exception ex) {
					}
				}
			}
		});
		thread.start();

		// The pages are nested fragments, so they use this fragment's child manager.
		viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));
		return rootView;
	}


	private void getcontent() {
		new AsyncTask<Void, Void, Integer>() {
			int resultConn = 0;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Integer doInBackground(Void... params) {
				Log.e("normal url","http://scores.example/apinew.php?curr_matches");
				// The status code is kept in the task's field, and onPostExecute reads it there.
				resultConn = HttpConnections.establishConnection("http://scores.example/apinew.php?curr_matches");
				// CONNECTION_SUCCESS means the data was received, CONNECTION_FAILED a network error
				if (resultConn == Constant.CONNECTION_SUCCESS) {
					// Parsing also runs in the background. It fills the static sMainAry, which
					// onPostExecute later reads on the main thread.
					SplitJson.SplitCurrentMatches(GlobalData.receivedData);
				}
				return resultConn;
			}

			@Override
			protected void onPostExecute(Integer result) {

				super.onPostExecute(result);
				// The fragment may have left its activity while the refresh ran.
				if (getActivity() == null) return;

				if (resultConn == Constant.CONNECTION_SUCCESS) {
					// On an empty result the previous adapter, if any, stays on the strip.
					if (GlobalData.sMainAry.size() == 0) {
						Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
					} else {
						// A new adapter and click listener are set on every successful refresh,
						// about every three seconds.
						adapter = new TopListAdapter(getActivity(), GlobalData.sMainAry);
						mHlvCustomListWithDividerAndFadingEdge.setAdapter(adapter);
						mHlvCustomListWithDividerAndFadingEdge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
								// sMainAry is read at tap time, so a refresh between drawing and
								// tapping can make a position point at different data.
								String mid = GlobalData.sMainAry.get(position).getMid();
								String date = GlobalData.sMainAry.get(position).getDate();
								String team1 = GlobalData.sMainAry.get(position).getTeam1();
								String team2 = GlobalData.sMainAry.get(position).getTeam2();
								String livescore = GlobalData.sMainAry.get(position).getLive_score();
								String current_runrate = GlobalData.sMainAry.get(position).getCurrent_runrate();
								String firstTeam_runrate = GlobalData.sMainAry.get(position).getFirstTeam_runrate();
								String first_team_score = GlobalData.sMainAry.get(position).getFirst_team_score();
								String result = GlobalData.sMainAry.get(position).getStatus();
								Toast.makeText(getActivity(), mid, Toast.LENGTH_LONG).show();
								Intent i = new Intent(getActivity(), ScoreBoard.class);
								i.putExtra("mid",mid);
								i.putExtra("date",date);
								i.putExtra("team1",team1);
								i.putExtra("team2",team2);
								i.putExtra("livescore",livescore);
								i.putExtra("result",result);
								i.putExtra("current_runrate",current_runrate);
								i.putExtra("firstTeam_runrate",firstTeam_runrate);
								i.putExtra("first_team_score",first_team_score);
								startActivity(i);
							}
						});
					}
				} else if (resultConn == Constant.CONNECTION_FAILED) {
					Toast.makeText(getActivity(), "Network error. Please try again later", Toast.LENGTH_SHORT).show();
				}
			}
		}.execute(null, null, null);
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Reset the child fragment manager so a reattached fragment gets a fresh one
		try {
			// Clears the support Fragment's private child manager field by reflection. If the
			// field is missing or not accessible, the RuntimeException below is thrown out of
			// onDetach.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
