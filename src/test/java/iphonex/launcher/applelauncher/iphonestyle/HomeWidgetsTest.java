/*
 * Drives the launcher home and checks its widgets through the intents it starts and the views it
 * updates. Each test starts a fresh home with HomeTestSupport.start(), taps a view or sends a
 * system event, idles the main looper, then reads the result. The news test serves its feed from a
 * temp file named by a system property. The battery and signal helpers read the static views of
 * New_iLauncher_MainActivity.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static iphonex.launcher.applelauncher.iphonestyle.HomeTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.*;
import android.os.*;
import android.provider.*;
import android.telephony.*;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News feed, search, dock, status bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {

    @Test
    public void newsFeedShowsHeaderAndTitlesAndATapOpensTheLink() throws IOException {
        StringBuilder xml = new StringBuilder("<urlset>");
        // the image is optional: the first story has none
        for (int i = 1; i <= 3; i++) {
            xml.append("<url><loc>https://news.example/" + i + "</loc>" + (i == 1 ? "" : "<image:loc>https://news.example/" + i
                    + ".jpg</image:loc>") + "<news:title>Story " + i + "</news:title></url>");
        }
        File feed = File.createTempFile("news", ".xml");
        Files.write(feed.toPath(), xml.append("</urlset>").toString().getBytes());
        // Set before start(), so the feed file is named when the home loads its feed.
        System.setProperty("home.feed.file", feed.getPath());
        news.NewsSite.install();

        New_iLauncher_MainActivity home = start();
        List<String> titles = Arrays.asList("APP SUGGESTIONS", "Story 1", "Story 2", "Story 3");
        // The header row shares the news_title id, so the matches are the header and then Story 1
        // to 3. Index 2 is therefore Story 2, and its parent row is what takes the click.
        waitFor(() -> texts(home.widgetRecyclerView, R.id.news_title).equals(titles));
        ((View) find(home.widgetRecyclerView, R.id.news_title, new ArrayList<>()).get(2).getParent()).performClick();
        Intent open = next(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://news.example/2", open.getDataString());
    }

    @Test
    public void searchOpensAWebSearchForTheWordsAndNothingWhenEmpty() {
        New_iLauncher_MainActivity home = start();
        home.searchField.setText("cheap flights");
        // Sends the keyboard's search action the same way the IME would.
        home.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = next(home);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("cheap flights", search.getStringExtra(SearchManager.QUERY));
        home.searchField.setText("");
        home.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With empty text, the search action starts nothing, so the queue is empty.
        assertNull(next(home));
    }

    @Test
    public void dockButtonsOpenTheirScreens() {
        New_iLauncher_MainActivity home = start();
        home.callButton.performClick();
        assertEquals(Intent.ACTION_DIAL, next(home).getAction());
        home.contactButton.performClick();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, next(home).getData());
        home.messageButton.performClick();
        // Messaging is reached through a selector intent, so the category is checked on
        // getSelector(), not on the intent itself.
        assertTrue(next(home).getSelector().hasCategory(Intent.CATEGORY_APP_MESSAGING));
        home.settingsButton.performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, next(home).getAction());
    }

    @Test
    public void batteryBroadcastsShowLevelBarColourAndChargingIcon() {
        New_iLauncher_MainActivity home = start();
        // A 15 percent, discharging report must give the bar colour 0xFFFDD835, the text "15% "
        // with its trailing space, and a hidden charge icon. A 60 percent, charging report must
        // give 0xFF43A047 and show the icon.
        assertEquals(0xFFFDD835, battery(home, 15, BatteryManager.BATTERY_STATUS_DISCHARGING));
        assertEquals("15% ", home.batteryText.getText().toString());
        assertEquals(View.GONE, New_iLauncher_MainActivity.chargeStatusIcon.getVisibility());
        assertEquals(0xFF43A047, battery(home, 60, BatteryManager.BATTERY_STATUS_CHARGING));
        assertEquals(View.VISIBLE, New_iLauncher_MainActivity.chargeStatusIcon.getVisibility());
    }

    @Test
    public void signalIconShowsMoreBarsForAStrongerSignalUntilTheHomeIsDestroyed() {
        New_iLauncher_MainActivity home = start();
        // An RSRP of -110 dBm maps to antenna1 and -45 dBm maps to antenna5.
        assertEquals(R.drawable.antenna1, signal(home, -110));
        assertEquals(R.drawable.antenna5, signal(home, -45));
        controller.pause().stop().destroy();
        // After the home is destroyed, a weak reading must leave the icon at antenna5, so the
        // signal listener must no longer update it.
        assertEquals(R.drawable.antenna5, signal(home, -110));
    }

    /** Reports an LTE reading of rsrp dBm; gives the icon shown. */
    private static int signal(New_iLauncher_MainActivity home, int rsrp) {
        // Only getLteRsrp is overridden, so the reading reaches the home solely as an LTE RSRP
        // value. The shadow hands it to the listeners that are registered.
        shadowOf(home.getSystemService(TelephonyManager.class)).setSignalStrength(new SignalStrength() {
            @Override
            public int getLteRsrp() {
                return rsrp;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // getCreatedFromResId gives the resource id the current drawable was loaded from, which is
        // compared with the antenna drawables.
        return shadowOf(New_iLauncher_MainActivity.antennaIcon.getDrawable()).getCreatedFromResId();
    }

    /** Sends it; gives the bar's colour. */
    private static int battery(New_iLauncher_MainActivity home, int level, int status) {
        // Sent through the home, so the receiver it registered gets the level and status extras
        // once the looper idles.
        home.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status));
        shadowOf(Looper.getMainLooper()).idle();
        LayerDrawable bar = (LayerDrawable) New_iLauncher_MainActivity.progressBar.getProgressDrawable();
        // The progress layer is a ClipDrawable wrapping a GradientDrawable. The default colour of
        // that drawable's colour list is the bar colour.
        return ((GradientDrawable) ((ClipDrawable) bar.findDrawableByLayerId(android.R.id.progress)).getDrawable()).getColor().getDefaultColor();
    }
}
