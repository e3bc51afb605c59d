package app.tormeno.com.myapplication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app's screens as the app does, against the stand-in server, and waits for their loads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Controllers in start order, torn down after each test.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closes the screens in reverse start order, so a screen closes before the one it was
        // opened from.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        // Runs what the teardown posted, before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, and makes it visible.
     */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the app as a launcher does, from the manifest's MAIN/LAUNCHER activity. */
    protected MainActivity startApp() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no MAIN/LAUNCHER activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", launch);
        // Fails with ClassCastException if the launcher activity isn't a MainActivity.
        return (MainActivity) start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
    }

    /** Starts the activity that from asked for last, with its intent. */
    @SuppressWarnings("unchecked")
    protected Activity follow(Activity from) throws ClassNotFoundException {
        // Consumes the intent, so each started activity is followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        // The unchecked cast only fails when the class is built, if it isn't an Activity.
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Runs the main looper, with its clock, until condition holds; background loads run meanwhile. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Gives up after 20 s of wall clock, and fail() throws an AssertionError.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            // Each round moves the looper clock 50 ms and sleeps 20 ms for background threads. So
            // 20 s of wall clock is at most about 1000 rounds, or about 50 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so waitUntil declares no checked exception.
                throw new RuntimeException(e);
            }
        }
    }

    /** The live strip's cards, once the first refresh has filled them. */
    protected static ViewGroup liveCards(MainActivity app) {
        final ViewGroup strip = (ViewGroup) app.findViewById(R.id.hlvCustomListWithDividerAndFadingEdge);
        // The cards sit in the strip's first child, which must exist before the first check.
        waitUntil("the live strip", () -> ((ViewGroup) strip.getChildAt(0)).getChildCount() > 0);
        return (ViewGroup) strip.getChildAt(0);
    }

    /** The list with that id, once it shows rows. */
    protected static <T extends AdapterView<?>> T waitForRows(final Activity screen, final int id) {
        waitUntil("the rows of " + screen.getResources().getResourceEntryName(id), () -> {
            // Looked up again each round, because the list may not exist yet or may be replaced.
            AdapterView<?> list = (AdapterView<?>) screen.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0;
        });
        @SuppressWarnings("unchecked")
        T list = (T) screen.findViewById(id);
        return list;
    }

    /** Taps a row of a list, as the row that its adapter draws. */
    protected static void clickRow(ListView list, int position) {
        // The row passed to the listener is freshly drawn and not attached to the list.
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    protected static View row(ListView list, int position) {
        // A null convertView makes the adapter draw a new row each call.
        return list.getAdapter().getView(position, null, list);
    }

    /** Picks a screen from the start's side menu, once the home screen's tabs have loaded. */
    protected static void openMenu(MainActivity app, int position) {
        // Both tabs must have loaded before the menu swaps the screen.
        waitForRows(app, R.id.list_match);
        waitForRows(app, R.id.list_items);
        clickRow((ListView) app.findViewById(R.id.menu_list), position);
        // Runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The texts in a view and its shown descendants, in view order; a list's texts are its
     * adapter's rows.
     */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Only pages given through loadDataWithBaseURL are read. Tags become spaces and whitespace
        // collapses, so "<td>52</td><td>58</td>" gives "52 58".
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (page != null) {
                out.add(page.data.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
            }
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                collect(list.getAdapter().getView(i, null, list), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Skips hidden and gone children. The view passed in is read whatever its own
                // visibility.
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                    collect(((ViewGroup) view).getChildAt(i), out);
                }
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
    }
}
