/*
 * Sends an HTTP POST with an empty form body to a URL and stores the whole response text in
 * GlobalData.receivedData, returning a Constant status code. Both public methods run the same
 * steps: reset the shared result, build a client with 10-second timeouts, execute the request,
 * then read the body line by line. The result code is a static field, so each call overwrites the
 * code and the stored body left by the one before.
 */
package app.tormeno.com.Operations;

import android.util.Log;

import app.tormeno.com.Supports.Constant;
import app.tormeno.com.Supports.GlobalData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpConnections {

    // CONNECTION_SUCCESS once this call has read a response, CONNECTION_FAILED otherwise
    static int  RETURN_VALUE=Constant.CONNECTION_FAILED ;
    public static InputStream is = null;
    /**
     * Replaced by a new DefaultHttpClient on every call, so each request uses a client built with
     * that call's own timeouts.
     */
    static HttpClient httpClient;
    static String TAG = "HttpConnections";
    public static String data,line;

    /**
     * Returns CONNECTION_SUCCESS only once the full body is in GlobalData.receivedData; a protocol
     * error, an I/O error (timeouts included) or an illegal stream state yields CONNECTION_FAILED
     * and leaves the stored body as it was.
     */
    public static int establishConnection(String mUrl)
    {
        // Making HTTP request
        Log.e("normal url", "Yes");
        Log.e("normal url", mUrl);
        // RETURN_VALUE is static, so without this reset a call that fails after an earlier success
        // would still report CONNECTION_SUCCESS.
        RETURN_VALUE = Constant.CONNECTION_FAILED;

        try {

            // Milliseconds, so both limits below are 10 seconds: one for opening the connection,
            // one for the longest wait for data on the open socket.
            int TIME_OUT = 10000;

            // Setup timeout
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams,TIME_OUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT);

            httpClient = new DefaultHttpClient(httpParams);
            HttpPost httpPost = new HttpPost(mUrl);
            HttpResponse response = null;

            try
            {
                // The list stays empty, so the POST carries an empty url-encoded body and any
                // parameters can only travel in mUrl.
                ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                // Timeouts and network errors arrive here as IOException, which passes the inner
                // catch and reaches the outer one.
                response = httpClient.execute(httpPost);
                Log.e("namevaluepair", "" + nameValuePairs);
            }
            catch (ClientProtocolException e) {
                Log.e("CPError " + HttpConnections.TAG + " establishConnection", e.toString());
            }
            if (response == null) {
                return RETURN_VALUE;
            }
            // The HTTP status code is not checked: any response that arrives is read and counted
            // as a success.
            StringBuilder builder = new StringBuilder();
            HttpEntity entity = response.getEntity();
            InputStream is = entity.getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String data;
            // readLine drops line endings, so a body sent as three lines is stored as one string
            // with the lines joined end to end.
            while ((data = br.readLine()) != null)
            {
                builder.append(data);
            }

            Log.e("Data Received", "" + builder.toString());
            // Callers read the body from here after getting CONNECTION_SUCCESS.
            GlobalData.receivedData = builder.toString();

            // Set before the stream is closed, so an IOException from close() is logged but the
            // call still reports success with the body already stored.
            RETURN_VALUE = Constant.CONNECTION_SUCCESS;
            is.close();
        }
        catch (IOException e)
        {
            Log.e("IOError " + HttpConnections.TAG + " establishConnection", e.toString());
        }
        catch (IllegalStateException e)
        {
            Log.e("ILLError " + HttpConnections.TAG + " establishConnection", e.toString());
        }

        return RETURN_VALUE;
    }



    /**
     * Same request and read steps as establishConnection, writing to the same
     * GlobalData.receivedData slot, so whichever of the two ran last decides what a caller finds
     * there.
     */
    public static int getScoreBoard(String mUrl)
    {
        // Making HTTP request
        Log.e("normal url", "Yes");
        Log.e("normal url", mUrl);
        RETURN_VALUE = Constant.CONNECTION_FAILED;

        try {

            int TIME_OUT = 10000;

            // Setup timeout
            HttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams,TIME_OUT);
            HttpConnectionParams.setSoTimeout(httpParams, TIME_OUT);

            httpClient = new DefaultHttpClient(httpParams);
            HttpPost httpPost = new HttpPost(mUrl);
            HttpResponse response = null;

            try
            {
                ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
                response = httpClient.execute(httpPost);
                Log.e("namevaluepair", "" + nameValuePairs);
            }
            catch (ClientProtocolException e) {
                // Failures here are logged under the establishConnection tag, so a log search for
                // that tag covers both methods.
                Log.e("CPError " + HttpConnections.TAG + " establishConnection", e.toString());
            }
            if (response == null) {
                return RETURN_VALUE;
            }
            StringBuilder builder = new StringBuilder();
            HttpEntity entity = response.getEntity();
            InputStream is = entity.getContent();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String data;
            while ((data = br.readLine()) != null)
            {
                builder.append(data);
            }

            Log.e("Data Received", "" + builder.toString());
            GlobalData.receivedData = builder.toString();

            RETURN_VALUE = Constant.CONNECTION_SUCCESS;
            is.close();
        }
        catch (IOException e)
        {
            Log.e("IOError " + HttpConnections.TAG + " establishConnection", e.toString());
        }
        catch (IllegalStateException e)
        {
            Log.e("ILLError " + HttpConnections.TAG + " establishConnection", e.toString());
        }

        return RETURN_VALUE;
    }



}
