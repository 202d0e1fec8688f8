/*
 * Turns the keyboard's search key in the search field into a web search for the trimmed text. All
 * other editor actions go back to the default handling.
 */
package launcher.home.ui.components;

import android.app.SearchManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;

/**
 * Editor action listener for the search field: the keyboard's search key opens a web search for
 * the typed words.
 */
public class SearchActionListener implements TextView.OnEditorActionListener {
    public final New_iLauncher_MainActivity activity;

    public SearchActionListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves other actions, such as done or next, to the field's default
            // handling.
            return false;
        }
        // An empty field opens nothing.
        String words = view.getText().toString().trim();
        if (words.isEmpty()) {
            // True consumes the key even for a blank field, so the key does nothing else.
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // ACTION_WEB_SEARCH takes its terms from SearchManager.QUERY; the handling app is left to
        // the system.
        intent.putExtra(SearchManager.QUERY, words);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // No app handling web search makes the start throw; the trace is printed and the key
            // still counts as handled.
            e.printStackTrace();
        }
        return true;
    }
}
