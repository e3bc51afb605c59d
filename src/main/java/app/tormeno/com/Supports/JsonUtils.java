package app.tormeno.com.Supports;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The network check and the plain GET that the list screens use.
 */
public class JsonUtils {

    public static boolean isNetworkAvailable(Context context) {
        // A null active network means there is no default network, and this returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The body that the server answers to a GET on url, or null when the call fails or the server
     * answers with an error.
     */
    public static String getJSONString(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and each read wait up to 10000 ms, about 10 s. A stalled server ends in
            // the catch and gives null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // getInputStream throws for an HTTP error status. That exception lands in the catch,
            // which is how an error reply becomes null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            try {
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line body comes back joined on one
                    // line. Line breaks between JSON tokens are only whitespace.
                    builder.append(line);
                }
                return builder.toString();
            } finally {
                reader.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e("JsonUtils", url + ": " + e);
            return null;
        }
    }
}
