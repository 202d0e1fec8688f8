/*
 * Builds a dialog with no title bar that shows the given line of text in the loading_dialog
 * layout.
 */
package launcher.home.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * A plain dialog that shows one line of text while the launcher loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String text) {
        super(context);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        ((TextView) findViewById(R.id.loading_text)).setText(text);
    }
}
