/*
 * Builds a dialog in code, without a layout file: a horizontal row, centered vertically, holding
 * an optional spinner and then one title text view. Callers create it, set the title through the
 * chainable setter, then show it.
 */
package app.tormeno.com.CustomDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's own dialog; the screens use its progress kind, a spinner beside a title such as
 * "Loading...".
 */
public class SweetAlertDialog extends Dialog {

    /**
     * Only this value adds a ProgressBar; any other alertType gives a dialog with just the title
     * text.
     */
    public static final int PROGRESS_TYPE = 5;

    private final TextView mTitleTextView;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Must come before setContentView, so the dialog window has no system title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        if (alertType == PROGRESS_TYPE) {
            layout.addView(new ProgressBar(context));
        }
        mTitleTextView = new TextView(context);
        // Left padding only, which keeps the text apart from the spinner when one is present.
        mTitleTextView.setPadding(32, 0, 0, 0);
        layout.addView(mTitleTextView);
        setContentView(layout);
    }

    /**
     * Returns this so that creating the dialog and setting its title fit in one expression.
     */
    public SweetAlertDialog setTitleText(String text) {
        mTitleTextView.setText(text);
        return this;
    }
}
