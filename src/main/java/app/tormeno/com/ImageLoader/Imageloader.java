/*
 * Keeps, for each view, the address it asked for most recently. DisplayImage serves a cached
 * bitmap at once; otherwise it clears the view and runs the download on one of three pool threads.
 * The result is cached and posted back to the main thread, where it is set only if the view still
 * wants that address. All four fields are static, so every loader sees the same cache, view map
 * and threads.
 */
package app.tormeno.com.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images by address off the main thread, keeps them in memory, and sets each one on the view
 * that last asked for it. The memory and the loading threads are shared by every loader.
 */
public class Imageloader {

    private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * With weak keys, a view that nothing else refers to can drop out of the map. The value is the
     * last address that view asked for.
     */
    private static final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private static final ExecutorService executorService = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper, so views are only touched on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public Imageloader(Context context) {
    }

    public void DisplayImage(final String url, final ImageView imageView) {
        // Recorded before any load, so a later call for the same view overwrites it and an older
        // download sees a mismatch when it finishes.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        // A recycled row must not keep showing the picture of the row it held before.
        imageView.setImageDrawable(null);
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = getBitmap(url);
                // A failed download or an undecodable image caches nothing, so the next
                // DisplayImage for that address tries again.
                if (loaded == null) {
                    return;
                }
                memoryCache.put(url, loaded);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a row asks for a.png, is recycled and asks for b.png. When
                        // a.png arrives the map holds b.png for that view, so a.png is cached but
                        // not shown.
                        if (url.equals(imageViews.get(imageView))) {
                            imageView.setImageBitmap(loaded);
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the address with 10-second connect and read timeouts and decodes the stream. Any
     * exception, including the one getInputStream throws on an error status, is logged and gives
     * null.
     */
    private static Bitmap getBitmap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.e("Imageloader", url + ": " + e);
            return null;
        }
    }
}
