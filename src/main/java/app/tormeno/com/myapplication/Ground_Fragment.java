/*
 * Shows a list of cricket grounds inside a fragment. onCreateView inflates the layout and wires
 * the row click handler, then starts MyTask on the ground list URL if the network check passes.
 * MyTask shows a progress dialog, fetches the reply off the main thread, parses its "CricketAPI"
 * array into ItemAllGround entries in arrayOfList, and binds them through setAdapterToListview.
 * Tapping a row picks a bundled drawable and a map link by row position, turns the image into PNG
 * bytes and starts Venue_Details with the image, the link and the row's visible name. pDialog is
 * shared by the task and onDestroy, and either may close it.
 */
package app.tormeno.com.myapplication;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.tormeno.com.CustomDialog.SweetAlertDialog;
import app.tormeno.com.Models.ItemAllGround;
import app.tormeno.com.Supports.AlertDialogManager;
import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.JsonUtils;
import app.tormeno.com.adapter.GroundListAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ground_Fragment extends Fragment {
	
	/**
	 * Used only when the network check in onCreateView fails, to show the connection error dialog.
	 */
	AlertDialogManager alert = new AlertDialogManager();
	ImageView imageView;
    ListView listView;
    /**
     * Created in MyTask.onPreExecute and null until the first fetch starts, which is why
     * onPostExecute and onDestroy both check it for null before dismissing.
     */
    SweetAlertDialog pDialog;
    /**
     * Filled by MyTask.onPostExecute and handed to the adapter. Row positions in this list are
     * what the click handler's switch keys on.
     */
    List<ItemAllGround> arrayOfList;
    
    /**
     * Replaced by a new adapter each time setAdapterToListview runs.
     */
    GroundListAdapter objAdapter;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.ground_fragment, container, false);
          
        // Get ListView object from xml
        listView = (ListView) rootView.findViewById(R.id.list_ground);
        imageView=(ImageView)rootView.findViewById(R.id.venue_img);
 
        // Created before the fetch starts so onPostExecute always has a list to append to. Each
        // new view creation begins with an empty list.
        arrayOfList=new ArrayList<ItemAllGround>();

        // ListView Item Click Listener: each position opens the venue details with its image and map link
        listView.setOnItemClickListener(new OnItemClickListener() {

                // The image and map link come from the row position alone, not from the item data,
                // so case n assumes the server lists grounds in this fixed order. Positions above
                // 14 match no case, and nothing happens on tap.
                public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                	
                	// The name is read from the tapped row's own view, so it is whatever text the
                	// adapter put in that row.
                	TextView clickedview=(TextView)v.findViewById(R.id.txt_ground_name);
                	
                	
                	switch (pos) 
                   {
                    case 0:
                    	
                    	// Every case repeats the same steps. It decodes a bundled drawable,
                    	// compresses it to PNG (lossless, so the quality value 100 has no effect),
                    	// and passes the bytes as extra "b". The intent always carries the keys
                    	// "b", "goto_ground" and "ground_name"; the cases differ only in the
                    	// drawable and the link.
                    	Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_adelaide_oval);
                		ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                		bitmap1.compress(Bitmap.CompressFormat.PNG, 100, baos1);
                		byte [] b1=baos1.toByteArray();
                		
                		Intent i1 = new Intent(getActivity(), Venue_Details.class);
                		i1.putExtra("b",b1);
                		String groundName0=clickedview.getText().toString();
                		String adelaida_oval="https://www.google.co.in/maps/place/Adelaide+Oval/@-34.915516,138.596115,15z/data=!4m2!3m1!1s0x0:0xfa2382af4af8e237";
                		// The map link is passed as a plain string under "goto_ground", one fixed
                		// URL per case.
                		i1.putExtra("goto_ground",adelaida_oval);
                		i1.putExtra("ground_name", groundName0);
                		startActivity(i1);
                     break;
                     
                    case 1:
                    	// Same steps as case 0, with this ground's drawable and link.
                    	Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_hagley_oval);
                		ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                		bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos2);
                		byte [] b2=baos2.toByteArray();
                		String groundName1=clickedview.getText().toString();
                		Intent i2 = new Intent(getActivity(), Venue_Details.class);
                		i2.putExtra("b", b2);
                		i2.putExtra("ground_name", groundName1);
                		String hangly_oval_stdm="https://www.google.co.in/maps/place/Hagley+Oval/@-43.534353,172.61871,15z/data=!4m2!3m1!1s0x0:0x57043cfa2587ad04";
                		i2.putExtra("goto_ground",hangly_oval_stdm);
                		startActivity(i2);
                     
                        break;
                    case 2:
                    	// Same steps as case 0, with this ground's drawable and link.
                    	Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_manuka_oval);
                		ByteArrayOutputStream baos3 = new ByteArrayOutputStream();
                		bitmap3.compress(Bitmap.CompressFormat.PNG, 100, baos3);
                		byte [] b3=baos3.toByteArray();
                		String groundName2=clickedview.getText().toString();
                		Intent i3 = new Intent(getActivity(), Venue_Details.class);
                		i3.putExtra("b", b3);
                		String manuka_oval="https://www.google.co.in/maps/place/Manuka+Oval/@-35.318131,149.134592,15z/data=!4m2!3m1!1s0x0:0xf00ea6f8b575590";
                		i3.putExtra("goto_ground",manuka_oval);
                		i3.putExtra("ground_name", groundName2);
                		startActivity(i3);
                     break;
                    case 3:
                    	Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_university_oval);
                		ByteArrayOutputStream baos4 = new ByteArrayOutputStream();
                		bitmap4.compress(Bitmap.CompressFormat.PNG, 100, baos4);
                		byte [] b4=baos4.toByteArray();
                		String groundName3=clickedview.getText().toString();
                		Intent i4 = new Intent(getActivity(), Venue_Details.class);
                		i4.putExtra("b", b4);
                		String univercity_oval="https://www.google.co.in/maps/place/University+Cricket+Ground/@-37.794398,144.961706,17z/data=!3m1!4b1!4m2!3m1!1s0x6ad642d53176d98b:0xf4edd36e8f30807";
                		i4.putExtra("goto_ground",univercity_oval);
                		i4.putExtra("ground_name", groundName3);
                		startActivity(i4);
                     break;
                    case 4:
                    	Bitmap bitmap5 = BitmapFactory.decodeResource(getResources(),R.drawable.w_a_c_a);
                		ByteArrayOutputStream baos5 = new ByteArrayOutputStream();
                		bitmap5.compress(Bitmap.CompressFormat.PNG, 100, baos5);
                		byte [] b5=baos5.toByteArray();
                		String groundName4=clickedview.getText().toString();
                		Intent i5 = new Intent(getActivity(), Venue_Details.class);
                		i5.putExtra("b", b5);
                		String waca_ground="https://www.google.co.in/maps/place/WACA+Ground/@-31.95819,115.878312,17z/data=!4m7!1m4!3m3!1s0x2a32bb18e714114f:0x45b037839201c44f!2sWaca+Oval+Carpark!3b1!3m1!1s0x0000000000000000:0x346342c58b997093";
                		i5.putExtra("goto_ground",waca_ground);
                		i5.putExtra("ground_name", groundName4);
                		startActivity(i5);
                     break;
                    case 5:
                    	// Same steps as case 0, with this ground's drawable and link. The order of
                    	// the putExtra calls does not matter.
                    	Bitmap bitmap6 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_melbourne_ground);
                		ByteArrayOutputStream baos6 = new ByteArrayOutputStream();
                		bitmap6.compress(Bitmap.CompressFormat.PNG, 100, baos6);
                		byte [] b6=baos6.toByteArray();
                		String groundName5=clickedview.getText().toString();
                		Intent i6 = new Intent(getActivity(), Venue_Details.class);
                		i6.putExtra("b", b6);
                		String melbourn_cricket_grnd="https://www.google.co.in/maps/place/Melbourne+Cricket+Ground/@-37.819967,144.983449,17z/data=!3m2!4b1!5s0x6ad6429557771e3f:0xc642908b98443b60!4m2!3m1!1s0x6ad64295571a6281:0x63575fd647a0b2f9";
                		
                		i6.putExtra("goto_ground",melbourn_cricket_grnd);
                		i6.putExtra("ground_name", groundName5);
                		startActivity(i6);
                     break;
                    case 6:
                    	Bitmap bitmap7 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_seddon_park);
                		ByteArrayOutputStream baos7 = new ByteArrayOutputStream();
                		bitmap7.compress(Bitmap.CompressFormat.PNG, 100, baos7);
                		byte [] b7=baos7.toByteArray();
                		String groundName6=clickedview.getText().toString();
                		Intent i7 = new Intent(getActivity(), Venue_Details.class);
                		i7.putExtra("b", b7);
                		String seddon_paRK="https://www.google.co.in/maps/place/Seddon+Park/@-37.7867,175.274276,17z/data=!3m1!4b1!4m2!3m1!1s0x6d6d18a7bba18423:0xf00ef62249d27e0";
                		i7.putExtra("goto_ground",seddon_paRK);
                		i7.putExtra("ground_name", groundName6);
                		startActivity(i7);
                     break;
                    case 7:
                    	Bitmap bitmap8 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_saxton_oval);
                		ByteArrayOutputStream baos8 = new ByteArrayOutputStream();
                		bitmap8.compress(Bitmap.CompressFormat.PNG, 100, baos8);
                		byte [] b8=baos8.toByteArray();
                		String groundName7=clickedview.getText().toString();
                		String saxton_oval="https://www.google.co.in/maps/place/Saxton+Oval,+Main+Rd,+Stoke,+Nelson+7011,+New+Zealand/@-41.3308962,173.2128131,17z/data=!3m1!4b1!4m2!3m1!1s0x6d3b9486042a4811:0x9abb350a764d5bd4";
                		Intent i8 = new Intent(getActivity(), Venue_Details.class);
                		i8.putExtra("b", b8);
                		i8.putExtra("goto_ground",saxton_oval);
                		i8.putExtra("ground_name", groundName7);
                		startActivity(i8);
                     break;
                    case 8:
                    	Bitmap bitmap9 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_university_oval);
                		ByteArrayOutputStream baos9 = new ByteArrayOutputStream();
                		bitmap9.compress(Bitmap.CompressFormat.PNG, 100, baos9);
                		byte [] b9=baos9.toByteArray();
                		String groundName8=clickedview.getText().toString();
                		Intent i9 = new Intent(getActivity(), Venue_Details.class);
                		i9.putExtra("b", b9);
                		String univercity_ovalq="https://www.google.co.in/maps/place/University+Cricket+Ground/@-37.794398,144.961706,17z/data=!3m1!4b1!4m2!3m1!1s0x6ad642d53176d98b:0xf4edd36e8f30807";
                		i9.putExtra("goto_ground",univercity_ovalq);
                		i9.putExtra("ground_name", groundName8);
                		startActivity(i9);
                     break;
                    case 9:
                    	// Same steps as case 0, with this ground's drawable and link.
                    	Bitmap bitmap11 = BitmapFactory.decodeResource(getResources(),R.drawable.westpac_stadium);
                		ByteArrayOutputStream baos11 = new ByteArrayOutputStream();
                		bitmap11.compress(Bitmap.CompressFormat.PNG, 100, baos11);
                		byte [] b11=baos11.toByteArray();
                		String groundName9=clickedview.getText().toString();
                		String wellington_oval="https://www.google.co.in/maps/place/Westpac+Stadium/@-41.272922,174.785915,17z/data=!3m1!4b1!4m2!3m1!1s0x6d38ae3a8497b247:0x2d13a88dd0bd40b8";
                		Intent i11 = new Intent(getActivity(), Venue_Details.class);
                		i11.putExtra("b",b11);
                		i11.putExtra("goto_ground",wellington_oval);
                		i11.putExtra("ground_name", groundName9);
                		startActivity(i11);
                     break;
                    case 10:
                    	Bitmap bitmap12 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_the_gabba);
                		ByteArrayOutputStream baos12 = new ByteArrayOutputStream();
                		bitmap12.compress(Bitmap.CompressFormat.PNG, 100, baos12);
                		byte [] b12=baos12.toByteArray();
                		String groundName10=clickedview.getText().toString();
                		Intent i12 = new Intent(getActivity(), Venue_Details.class);
                		i12.putExtra("b", b12);
                		String the_gabba_stadium="https://www.google.co.in/maps/place/The+Gabba/@-27.485838,153.038085,17z/data=!3m1!4b1!4m2!3m1!1s0x6b915a159e4be2a9:0x290ed842c4330245";
                		i12.putExtra("goto_ground",the_gabba_stadium);
                		i12.putExtra("ground_name", groundName10);
                		startActivity(i12);
                     break;
                    case 11:
                    	Bitmap bitmap13 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_sydney_cricket_ground);
                		ByteArrayOutputStream baos13 = new ByteArrayOutputStream();
                		bitmap13.compress(Bitmap.CompressFormat.PNG, 100, baos13);
                		byte [] b13=baos13.toByteArray();
                		String groundName11=clickedview.getText().toString();
                		Intent i13 = new Intent(getActivity(), Venue_Details.class);
                		i13.putExtra("b", b13);
                		String sydny="https://www.google.co.in/maps/place/Sydney+Cricket+Ground/@-33.891468,151.223484,17z/data=!3m1!4b1!4m2!3m1!1s0x6b12ae025f60d515:0x6220f3dabc77a3fb";
                		i13.putExtra("goto_ground",sydny);
                		i13.putExtra("ground_name", groundName11);
                		startActivity(i13);
                     break;
                    case 12:
                    	Bitmap bitmap14 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_eden_park);
                		ByteArrayOutputStream baos14 = new ByteArrayOutputStream();
                		bitmap14.compress(Bitmap.CompressFormat.PNG, 100, baos14);
                		byte [] b14=baos14.toByteArray();
                		String groundName12=clickedview.getText().toString();
                		Intent i14 = new Intent(getActivity(), Venue_Details.class);
                		i14.putExtra("b", b14);
                		String eddon_park="https://www.google.co.in/maps/place/Eden+Park/@-36.874954,174.744756,17z/data=!3m1!4b1!4m2!3m1!1s0x6d0d47b202c99e09:0xbe779b6cc9459b76";
                		i14.putExtra("goto_ground",eddon_park);
                		i14.putExtra("ground_name", groundName12);
                		startActivity(i14);
                     break;
                     
                    case 13:
                    	Bitmap bitmap15 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_mclean_park);
                		ByteArrayOutputStream baos15 = new ByteArrayOutputStream();
                		bitmap15.compress(Bitmap.CompressFormat.PNG, 100, baos15);
                		byte [] b15=baos15.toByteArray();
                		String groundName13=clickedview.getText().toString();
                		String mec="https://www.google.co.in/maps/place/McLean+Park/@-39.502163,176.912635,17z/data=!3m1!4b1!4m2!3m1!1s0x6d684cc5fa66e039:0xf00ef62249d6040";
                		Intent i15 = new Intent(getActivity(), Venue_Details.class);
                		i15.putExtra("b", b15);
                		i15.putExtra("goto_ground",mec);
                		i15.putExtra("ground_name", groundName13);
                		startActivity(i15);
                     break;
                     
                    case 14:
                    	// Same steps as case 0. This is the highest position the switch handles.
                    	Bitmap bitmap16 = BitmapFactory.decodeResource(getResources(),R.drawable.venue_bellerive_oval);
                		ByteArrayOutputStream baos16 = new ByteArrayOutputStream();
                		bitmap16.compress(Bitmap.CompressFormat.PNG, 100, baos16);
                		byte [] b16=baos16.toByteArray();
                		String groundName14=clickedview.getText().toString();
                		Intent i16 = new Intent(getActivity(), Venue_Details.class);
                		i16.putExtra("b", b16);
                		String bell="https://www.google.co.in/maps/place/Bellerive+Oval/@-42.877361,147.373739,17z/data=!3m1!4b1!4m2!3m1!1s0xaa6ddf90d41938a9:0xefb2311b927f980";
                		i16.putExtra("goto_ground",bell);
                		i16.putExtra("ground_name", groundName14);
                		startActivity(i16);
                     
                        break;
                   }
                }
            });
 
        
     	 // The fetch only starts when JsonUtils reports a network. Otherwise arrayOfList stays
     	 // empty and no adapter is ever set, because only onPostExecute calls
     	 // setAdapterToListview.
     	 if (JsonUtils.isNetworkAvailable(getActivity())) {
             // A new MyTask is created for each fetch, because an AsyncTask instance can be
             // executed only once.
             new MyTask().execute(Constant.GROUND_LIST_URL);
     		
         } else {
             showToast("No Network Connection!!!");
             alert.showAlertDialog(getActivity(), "Internet Connection Error",
                     "Please connect to working Internet connection", false);
         }
        
         // Returned right away. The list fills later, when onPostExecute runs on the main thread.
         return rootView;
    }
    
    /**
     * Called only after parsing, so the adapter gets the complete list at once. It builds a new
     * adapter rather than notifying an existing one.
     */
    public void setAdapterToListview() {
    	
		
		objAdapter = new GroundListAdapter(getActivity(), R.layout.allground_list_item,arrayOfList);
		listView.setAdapter(objAdapter);
	}
    
    /**
     * Uses the fragment's activity as context, so it needs the fragment to be attached.
     * onPostExecute checks getActivity() before reaching it.
     */
    public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

    // The loading dialog lives in the activity's window, so it closes with this screen.
    @Override
    public void onDestroy() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }
    
    /**
     * An inner, non-static task, so it reads this fragment's fields and getActivity() directly.
     * The callbacks run in order onPreExecute, doInBackground, onPostExecute, and only
     * doInBackground runs off the main thread.
     */
    class MyTask extends AsyncTask<String, Void, String> {
    	
        @Override
        protected void onPreExecute() {
        	
	            super.onPreExecute();
	            // Assigned to the shared field so that onPostExecute and onDestroy can dismiss it.
	            pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE)
				.setTitleText("Loading...");
				pDialog.show();
				// Being cancelable lets the user close the dialog, but the request keeps running
				// and still fills the list.
				pDialog.setCancelable(true);
	            
        }
    	@Override
        protected String doInBackground(String... params) {

            // Only the first URL is used. A null or empty string returned here sends onPostExecute
            // to its else branch.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
        	
            super.onPostExecute(result);
            
            // Dismissed before any other check, so the dialog closes even when the fragment is
            // gone or the reply is empty.
            if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
            // The user may have left this screen while the request ran.
            if (getActivity() == null) return;

            // A null or empty reply closes the whole host activity, not just this fragment.
            if (result != null && result.length() != 0) {
            	try {
            		// Expects a JSON object whose "CricketAPI" key holds an array. A non-object
            		// reply or a missing key throws JSONException and jumps to the catch.
            		JSONObject objData = new JSONObject(result);
            		
            		JSONArray jArray=objData.getJSONArray("CricketAPI");
            		
					for(int i=0;i<jArray.length();i++)
					{
						// Each element must have Ground_Country, Ground_Name and an integer
						// Ground_Id. A missing field throws, the loop stops, and elements already
						// added stay in the list; for example, with 5 elements where the third
						// lacks Ground_Id, the list keeps 2 items.
						JSONObject objJson = jArray.getJSONObject(i);
	                	
	                	ItemAllGround objItem = new ItemAllGround();
	                	
	                	objItem.setCategoryCountry(objJson.getString("Ground_Country"));
	                    objItem.setCategoryName(objJson.getString("Ground_Name"));
	                	objItem.setCategoryId(objJson.getInt("Ground_Id"));
	                	arrayOfList.add(objItem);
					}
					
				} catch (JSONException e) {
					// The error is only logged, and no message is shown to the user.
					e.printStackTrace();
				}
              
            	
            	// Runs even after a JSONException, so a parse failure shows a partial or empty
            	// list instead of closing the screen.
            	setAdapterToListview();
            	
            }
           
            else {
                    showToast("No data found from web!!!");
                    getActivity().finish();
            }
        }
    }
    	 
  }
