/*
 * Runs a home screen that lays out launcher activities as pages of masked icons, fills a widget
 * list from a remote news sitemap, and drives a slide-up control center of system toggles.
 * onCreate looks up the views and starts EmojiLoadTask, whose main-thread setup wires the
 * control-center listeners and whose background step stores packageManager and builds the emoji
 * lookup tables. The first onResume sizes the app pager and queues AppLoadTask, whose
 * onPostExecute calls loadApps. loadApps fills pageList and appList and then starts NewsFeedTask
 * unless newsLoaded or newsLoading is set. refreshQuickToggles reads system settings into the
 * toggle icons and posts a StatusRefresher for about a second later, while the public static
 * fields expose lists, adapters and status icons to code that holds no activity reference.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c.f.b.b.g.a.dN;

import com.google.gson.Gson;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.EmojiReplacer;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;
import com.vanniktech.emoji.ios.IosEmojiProvider;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;

import launcher.home.ui.components.AdAdapterWrapper;
import app.handlers.AppAdapter;
import app.handlers.AppInfo;
import app.handlers.AppItem;
import launcher.home.ui.components.AirplaneTouchListener;
import app.handlers.BatteryReceiver;
import launcher.home.ui.components.BluetoothTouchListener;
import launcher.home.ui.components.BrightnessIconTouchListener;
import app.handlers.BrightnessTouchListener;
import launcher.home.ui.components.ConsentCallback;
import launcher.home.ui.components.ContactClickListener;
import app.handlers.ControlCenterTouchListener;
import app.handlers.ControlCenterTouchListener2;
import app.handlers.DialClickListener;
import launcher.home.ui.components.DialogCloseClickListener;
import launcher.home.ui.components.HiddenAppsTypeToken;
import launcher.home.ui.components.HorizontalAppsAdapter;
import app.handlers.ListItem;
import launcher.home.ui.components.LoadingDialog;
import launcher.home.ui.components.LocationTouchListener;
import app.handlers.MainSlideDownListener;
import app.handlers.MainTouchConsumeListener;
import launcher.home.ui.components.MessageClickListener;
import launcher.home.ui.components.MuteTouchListener;
import launcher.home.ui.components.RotationLockTouchListener;
import launcher.home.ui.components.SearchActionListener;
import app.handlers.SecuritySettingsClickListener;
import launcher.home.ui.components.SetDefaultClickListener;
import app.handlers.SettingsOpenListener;
import launcher.home.ui.components.SlidingPanelListener;
import launcher.home.ui.components.StatusRefresher;
import launcher.home.ui.components.TetheringTouchListener;
import app.handlers.TorchToggleClickListener;
import app.handlers.ViewPagerAdapter;
import app.pager.state.PageStateTracker;
import app.pager.transform.RandomPageTransformer;
import launcher.home.ui.components.VolumeTouchListener;
import launcher.home.ui.components.WifiTouchListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Static fields belong to the class, so whichever instance assigns them last owns the views and
 * adapters they point to. Instance fields are filled in onCreate, onResume and the three AsyncTask
 * subclasses below.
 */
public class New_iLauncher_MainActivity extends AppCompatActivity {
    /**
     * Every launcher activity that loadApps did not skip as hidden, in query order; each entry's
     * position is the index of the page it falls on.
     */
    public static ArrayList<AppInfo> appList = null;
    /**
     * News entries for the widget list. NewsFeedTask replaces the list at the start of its
     * background run and appends to it from that thread; the first entry is a header with position
     * 0, and later entries have position 1.
     */
    public static ArrayList<AppItem> newsItems = null;
    /**
     * One ListItem per icon page, built by loadApps; each page's position is the pageCount value
     * at the moment it was opened.
     */
    public static ArrayList<ListItem> pageList = null;
    public static ProgressBar progressBar = null;
    /**
     * Adapter over newsItems, rebuilt each time NewsFeedTask completes and wrapped before it
     * reaches the widget list.
     */
    public static AppAdapter newsAdapter = null;
    /**
     * Status-bar signal icon; SignalStrengthListener sets its image from the LTE reading through
     * this static field.
     */
    public static ImageView antennaIcon = null;
    public static ImageView chargeStatusIcon = null;
    public static HorizontalAppsAdapter horizontalAppsAdapter = null;
    /**
     * Made invisible while auto-rotate is on and visible while it is off, by onWindowFocusChanged.
     */
    public static ImageView rotationStatusIcon = null;
    /**
     * Set true in onCreate and in each onResume, and false in onPause.
     */
    public static boolean isActive = false;
    /**
     * onWindowFocusChanged shows this on Wi-Fi and hides it on mobile data or with no network;
     * onCreate only shows it on Wi-Fi and hides it with no network.
     */
    public static ImageView wifiIcon = null;
    public Camera.Parameters cameraParameters;
    /**
     * Scratch reference to the page that loadApps opened most recently.
     */
    public ListItem currentPage = null;
    public AppInfo currentApp = null;
    /**
     * Assigned in AppLoadTask.onPostExecute, so it is null until the apps have loaded.
     */
    public ViewPager viewPager = null;
    /**
     * Scratch reference that NewsFeedTask reuses for each entry it builds, written from its
     * background thread.
     */
    public AppItem currentNewsItem = null;
    public ViewPagerAdapter viewPagerAdapter = null;
    public TextView batteryText;
    public ImageView callButton;
    public TextView cellText;
    public ImageView contactButton;
    /**
     * Fetched on first need by refreshQuickToggles or toggleSilentMode.
     */
    public AudioManager audioManager;
    public Camera camera;
    public int controlState;
    public ImageView airplaneButton;
    public ImageView bluetoothButton;
    public ImageView brightnessButton;
    public ImageView cameraButton;
    public ImageView flashlightButton;
    public ImageView locationButton;
    public ImageView muteButton;
    public ImageView rotationButton;
    public ImageView tetheringButton;
    public ImageView wifiButton;
    public LinearLayout homeLayout;
    public LinearLayout musicPlayerLayout;
    public RelativeLayout brightnessLayout;
    public RelativeLayout controlCenterLayout;
    public RelativeLayout volumeLayout;
    public View brightnessSelectedView;
    public View volumeSelectedView;
    /**
     * Assigned only on Lollipop and later; it stays null below that.
     */
    public CameraManager cameraManager;
    public RelativeLayout mainLayout;
    public ImageView messageButton;
    public TextView operatorText;
    public RecyclerView widgetRecyclerView;
    public EditText searchField;
    public ImageView settingsButton;
    public TelephonyManager telephonyManager;
    /**
     * Registered in onCreate and removed in onDestroy, since it holds this activity.
     */
    public SignalStrengthListener signalListener;
    public LinearLayout controlsLayout;
    /**
     * The dialog that showDefaultLauncherDialog created last; onDestroy dismisses it and clears
     * the field.
     */
    public Dialog defaultLauncherDialog;
    public SlidingUpPanelLayout slidingLayout;
    /**
     * Set on EmojiLoadTask's background thread by initPackageManager; loadApps dereferences it.
     */
    public PackageManager packageManager;
    /**
     * Request code sent with the overlay grant screen and checked in onActivityResult.
     */
    public static int overlayPermissionRequestCode = 5469;
    public int appCount = 0;
    /**
     * Rows of four icons per page, computed by the first onResume; loadApps opens a new page
     * whenever its row counter reaches this value.
     */
    public int rowsPerPage = 0;
    /**
     * Created with the activity on the main thread, so Runnables posted to it run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Background choices indexed by the int stored under wallpaper; onResume reads it with default
     * 0, so a stored value must stay within 0 to 4.
     */
    public int[] wallpapers = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5};
    /**
     * Registered for battery-change broadcasts in onCreate and in onResume, and unregistered in
     * onStop.
     */
    public BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    /**
     * Set true by NewsFeedTask's background thread once one feed entry is added, and reset to
     * false if building the list adapter fails.
     */
    public boolean newsLoaded = false;
    /**
     * True while a NewsFeedTask runs, so that no second one fills newsItems beside it.
     */
    public boolean newsLoading = false;
    /**
     * Index of the page loadApps opened last; it grows by one for each extra page and is copied
     * into each app's position.
     */
    public int pageCount = 0;
    public RecyclerViewPager appsPager = null;
    /**
     * Lets the first placed app open a page without incrementing pageCount, so that page takes the
     * starting pageCount; loadApps then clears it.
     */
    public boolean firstPage = true;
    /**
     * Package names read from the app_hide preference by loadApps; null when nothing was stored.
     */
    public ArrayList<String> hiddenApps = new ArrayList<>();
    /**
     * Kept in step with the torch through the static isTorchOn and setTorchOn accessors.
     */
    public boolean torchOn = false;
    /**
     * Full height in px of the brightness slider, taken when a finger goes down on it.
     */
    public int brightnessSliderHeight;

    /**
     * Attaches a listener to each control-center button, to the panel and home layouts and to the
     * brightness and volume sliders, passing the activity so each can reach its fields. The views
     * must already be looked up and the call must run on the main thread;
     * EmojiLoadTask.onPreExecute meets both. controlCenterLayout gets both a click and a touch
     * listener, so whether its clicks arrive depends on what the touch listener returns.
     */
    public static void setupControlListeners(final New_iLauncher_MainActivity mainactivity) {
        mainactivity.flashlightButton.setOnClickListener(new TorchToggleClickListener(mainactivity));
        mainactivity.cameraButton.setOnTouchListener(new ControlCenterTouchListener(mainactivity));
        mainactivity.muteButton.setOnTouchListener(new MuteTouchListener(mainactivity));
        mainactivity.rotationButton.setOnTouchListener(new RotationLockTouchListener(mainactivity));
        mainactivity.tetheringButton.setOnTouchListener(new TetheringTouchListener(mainactivity));
        mainactivity.brightnessButton.setOnTouchListener(new BrightnessIconTouchListener(mainactivity));
        mainactivity.airplaneButton.setOnTouchListener(new AirplaneTouchListener(mainactivity));
        mainactivity.locationButton.setOnTouchListener(new LocationTouchListener(mainactivity));
        mainactivity.wifiButton.setOnTouchListener(new WifiTouchListener(mainactivity));
        mainactivity.bluetoothButton.setOnTouchListener(new BluetoothTouchListener(mainactivity));
        mainactivity.controlCenterLayout.setOnClickListener(new MainSlideDownListener(mainactivity));
        mainactivity.controlCenterLayout.setOnTouchListener(new MainTouchConsumeListener(mainactivity));
        mainactivity.homeLayout.setOnTouchListener(new ControlCenterTouchListener2(mainactivity));
        mainactivity.musicPlayerLayout.setOnClickListener(new SettingsOpenListener(mainactivity));
        mainactivity.brightnessLayout.setOnTouchListener(new BrightnessTouchListener(mainactivity));
        mainactivity.volumeLayout.setOnTouchListener(new VolumeTouchListener(mainactivity));
    }

    /**
     * Stores the package manager that loadApps queries; loadApps dereferences that field, so this
     * must have run first.
     */
    public static void initPackageManager(New_iLauncher_MainActivity mainactivity) {
        mainactivity.packageManager = mainactivity.getPackageManager();
        new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
    }

    /**
     * Reads a JSON list of package names stored under key. The result is null when the key is
     * absent, because Gson returns null for a null input string.
     */
    public ArrayList<String> loadHiddenApps(String key, Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new Gson().fromJson(defaultSharedPreferences.getString(key, null), new HiddenAppsTypeToken(this).getType());
    }

    /**
     * Builds the icon pages from every activity that answers MAIN with the LAUNCHER category,
     * skipping packages on the stored hidden list. Apps fill rows of four and a page holds
     * rowsPerPage rows, and each app records the current page index. With rowsPerPage 5, apps 1 to
     * 20 get position 0; the 21st finds row equal to 5, opens page 1 and restarts at row 0. It
     * then binds the pages to appsPager, which onResume must have created, sets up the widget list
     * and starts the news fetch.
     */
    public void loadApps() {
        pageList = new ArrayList<>();
        appList = new ArrayList<>();
        List<ResolveInfo> queryIntentActivities = this.packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER"), 0);
        int column = 0;
        int row = 0;
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Log.e("---vvh---", "apps package name : " + resolveInfo.activityInfo.packageName);
            this.hiddenApps = loadHiddenApps("app_hide", this);
            Log.e("hhhhhhhhhh", "apps store_List : " + this.hiddenApps);
            Log.e("hhhhhhhhhh", "apps ri.activityInfo.packageName : " + resolveInfo.activityInfo.packageName);
            // a hidden app is skipped before the row counter is carried over
            if (this.hiddenApps != null && this.hiddenApps.contains(resolveInfo.activityInfo.packageName)) {
                continue;
            }
            int nextRow;
            // The previous app completed the last row of a page, so this app opens the next page
            // and row counting restarts at 0.
            if (row == this.rowsPerPage) {
                this.pageCount++;
                this.currentPage = new ListItem();
                this.currentPage.setPosition(this.pageCount);
                pageList.add(this.currentPage);
                nextRow = 0;
            } else {
                // Only the very first placed app gets here with firstPage set; it opens the page
                // that later apps join until the row limit is reached.
                if (this.firstPage) {
                    this.currentPage = new ListItem();
                    this.currentPage.setPosition(this.pageCount);
                    pageList.add(this.currentPage);
                    this.firstPage = false;
                }
                nextRow = row;
            }
            this.currentApp = new AppInfo();
            Drawable drawableCompat;
            // Thirteen listed package names take a bundled drawable in place of their own icon;
            // any other package uses the icon its activity declares.
            switch (resolveInfo.activityInfo.packageName) {
                case "com.google.android.youtube":
                    drawableCompat = getDrawableCompat(R.drawable.youtube);
                    break;
                case "com.samsung.android.email.provider":
                    drawableCompat = getDrawableCompat(R.drawable.mail);
                    break;
                case "com.android.vending":
                    drawableCompat = getDrawableCompat(R.drawable.store);
                    break;
                case "com.instagram.android":
                    drawableCompat = getDrawableCompat(R.drawable.instagram);
                    break;
                case "com.google.android.music":
                    drawableCompat = getDrawableCompat(R.drawable.music);
                    break;
                case "com.google.android.apps.maps":
                    drawableCompat = getDrawableCompat(R.drawable.map);
                    break;
                case "com.sec.android.app.clockpackage":
                    drawableCompat = getDrawableCompat(R.drawable.clock);
                    break;
                case "com.google.android.apps.photos":
                    drawableCompat = getDrawableCompat(R.drawable.photos);
                    break;
                case "com.sec.android.app.sbrowser":
                    drawableCompat = getDrawableCompat(R.drawable.browser);
                    break;
                case "com.facebook.katana":
                    drawableCompat = getDrawableCompat(R.drawable.facebook);
                    break;
                case "com.facebook.orca":
                    drawableCompat = getDrawableCompat(R.drawable.messenger);
                    break;
                case "com.android.settings":
                    drawableCompat = getDrawableCompat(R.drawable.setting);
                    break;
                case "com.sec.android.app.camera":
                    drawableCompat = getDrawableCompat(R.drawable.camera);
                    break;
                default:
                    drawableCompat = resolveInfo.activityInfo.loadIcon(this.packageManager);
                    break;
            }
            // Bundled and loaded icons alike pass through the same mask, so they come out at the
            // mask's size and shape.
            this.currentApp.icon = applyIconMask(this, drawableCompat);
            this.currentApp.label = String.valueOf(resolveInfo.loadLabel(this.packageManager));
            this.currentApp.packageName = resolveInfo.activityInfo.packageName;
            // The page index written here matches the position of the ListItem opened for that
            // page in pageList.
            this.currentApp.position = this.pageCount;
            appList.add(this.currentApp);
            Log.e("---vvh---", "apps count: " + appList.size());
            // column counts icons in the row being filled, and nextRow carries the row index
            // forward to the next app.
            column++;
            // four icons per row
            if (column == 4) {
                column = 0;
                nextRow++;
            }
            row = nextRow;
        }
        Log.d("item page", "" + this.pageCount);
        Log.d("New_iLauncher_App Count", "" + this.appCount);
        // The horizontal adapter receives the page list, one entry per page.
        horizontalAppsAdapter = new HorizontalAppsAdapter(this, pageList);
        this.appsPager.setAdapter(horizontalAppsAdapter);
        this.widgetRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewWidget);
        this.widgetRecyclerView.setHasFixedSize(true);
        // A cache of 200 views lets rows that scrolled off return without being bound again.
        this.widgetRecyclerView.setItemViewCacheSize(200);
        this.widgetRecyclerView.setDrawingCacheEnabled(true);
        this.widgetRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A GridLayoutManager with span 1 lays items out as a single vertical column, like a
        // linear list.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.widgetRecyclerView.setLayoutManager(linearLayoutManager);
        try {
            // Run on the thread pool rather than the default serial executor, so the fetch does
            // not wait behind tasks queued there; the two flags stop a second fetch while one runs
            // or once entries have loaded.
            if (!this.newsLoaded && !this.newsLoading) {
                new NewsFeedTask("https://edition.cnn.com/sitemaps/news.xml").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every return to the screen. The first call, recognised by appsPager being null,
     * configures the app pager, sizes its pages and queues AppLoadTask; later calls skip that
     * block, so apps load once per activity instance. Each call also loads an interstitial when
     * none is ready, reapplies immersive mode, refreshes the toggle icons, registers the battery
     * receiver and applies the saved wallpaper.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!New_iLauncher_App.instance.isInterstitialLoaded()) {
            New_iLauncher_App.instance.loadInterstitial();
        }
        hideSystemUi();
        isActive = true;
        if (this.appsPager == null) {
            this.appsPager = (RecyclerViewPager) findViewById(R.id.gridAppsHorizontal);
            this.appsPager.setHasFixedSize(true);
            this.appsPager.setItemViewCacheSize(200);
            this.appsPager.setDrawingCacheEnabled(true);
            this.appsPager.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            // Screen height in dp; for example 1920 px at density 3.0 gives 640.
            int height = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            Log.d("height", "" + height);
            // rows of icons that fit on one page
            this.rowsPerPage = (height - pxToDp(dpToPx(125))) / pxToDp(dpToPx(95));
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.appsPager.setLayoutManager(linearLayoutManager);
            // Its onPostExecute runs loadApps, which needs the pager configured just above.
            new AppLoadTask("").execute("");
        }
        try {
            dN.a(this, new ConsentCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Brings the toggle icons in line with any setting changed while the screen was away.
        refreshQuickToggles();
        try {
            registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MODE_PRIVATE keeps the preference file to this app; the default index 0 selects the
        // first wallpaper.
        int wallpaperIndex = getSharedPreferences("wallpaper", MODE_PRIVATE).getInt("wallpaper", 0);
        Log.e("---vvh---", "onCreate snowDensity : " + wallpaperIndex);
        this.mainLayout.setBackground(getResources().getDrawable(this.wallpapers[wallpaperIndex]));
    }

    /**
     * Static forwarders to one activity's members; each takes that activity as its first argument.
     */
    public static boolean isActivityDefaultHome(New_iLauncher_MainActivity mainactivity) {
        return mainactivity.isDefaultHome();
    }

    /**
     * Stores the new torch state and returns that same value to the caller.
     */
    public static boolean setTorchOn(New_iLauncher_MainActivity mainactivity, boolean on) {
        mainactivity.torchOn = on;
        return on;
    }

    public static void showLauncherDialog(New_iLauncher_MainActivity mainactivity) {
        mainactivity.showDefaultLauncherDialog();
    }

    public static boolean isTorchOn(New_iLauncher_MainActivity mainactivity) {
        return mainactivity.torchOn;
    }

    public static Camera.Parameters getCameraParameters(New_iLauncher_MainActivity mainactivity) {
        return mainactivity.cameraParameters;
    }

    public static Camera getCamera(New_iLauncher_MainActivity mainactivity) {
        return mainactivity.camera;
    }

    /**
     * Reads rotation, ringer, brightness mode, airplane mode, Wi-Fi, Bluetooth and GPS state and
     * sets the matching control-center icons, then posts one StatusRefresher to run on the main
     * thread about a second later. It must run on the main thread, after onCreate has looked up
     * the buttons.
     */
    public void refreshQuickToggles() {
        boolean gpsEnabled = false;
        // The default 0 treats an unset auto-rotate value as off, which shows the lock icon.
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            this.rotationButton.setImageResource(R.drawable.ic_unlock_rotate);
            this.rotationButton.setBackgroundResource(R.drawable.control_center_bg_bt_state);
        } else {
            this.rotationButton.setImageResource(R.drawable.ic_lock_rotate);
            this.rotationButton.setBackgroundResource(R.drawable.control_center_bg_bt_state_rotation);
        }
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) getSystemService("audio");
        }
        if (this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            this.muteButton.setImageResource(R.drawable.ic_silent_on);
        } else {
            this.muteButton.setImageResource(R.drawable.ic_silent);
        }
        // An unset brightness mode reads as 1 and is shown as automatic.
        if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
            this.brightnessButton.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
        } else {
            this.brightnessButton.setImageResource(R.drawable.ic_brightness_low_white_48dp);
        }
        // An unset airplane-mode value reads as 1 and is shown as on.
        if (Settings.Global.getInt(getContentResolver(), "airplane_mode_on", 1) == 1) {
            this.airplaneButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_air_selected);
        } else {
            this.airplaneButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_air);
        }
        if (((WifiManager) getSystemService("wifi")).isWifiEnabled()) {
            this.wifiButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
        } else {
            this.wifiButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the button keeps the background the layout gave it.
        if (defaultAdapter != null) {
            if (defaultAdapter.isEnabled()) {
                this.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
            } else {
                this.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
            }
        }
        // Any failure reading the GPS provider leaves gpsEnabled false, so the button shows location off.
        try {
            gpsEnabled = ((LocationManager) getSystemService("location")).isProviderEnabled("gps");
        } catch (Exception unused) {
        }
        if (gpsEnabled) {
            this.locationButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_data_mobile_selected);
            this.locationButton.setImageResource(R.drawable.ic_location_on_white_48dp);
        } else {
            this.locationButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_data_mobile);
            this.locationButton.setImageResource(R.drawable.ic_location_off_white_48dp);
        }
        this.handler.postDelayed(new StatusRefresher(this), 1000);
    }

    /**
     * Returns a new width by height bitmap holding the source stretched to fill it. The source is first
     * centered and then scaled about the center. For a 192 by 192 icon into 144 by 144, the scale
     * is 0.75 about (72, 72) and the draw offset is 72 - 96 = -24. That maps to 72 + (-24 - 72) *
     * 0.75 = 0, so the icon spans 0 to 144. Odd widths lose half a pixel in the offset through
     * integer division.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float scaleX = (float) width / bitmap.getWidth();
        float scaleY = (float) height / bitmap.getHeight();
        float centerX = width / 2.0f;
        float centerY = height / 2.0f;
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        // FILTER_BITMAP_FLAG gives bilinear filtering while scaling.
        canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB bitmap. A drawable without an
     * intrinsic size reports -1, and createBitmap then throws IllegalArgumentException, so callers
     * need drawables with real dimensions.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Converts the icon and the mask drawable to bitmaps, stretches the icon to the mask's size,
     * then draws the mask over it so that only icon pixels under opaque mask pixels remain. A
     * successful result is mask-sized whatever the source size. If creating or drawing the result
     * throws, masked stays null and the returned BitmapDrawable wraps no bitmap.
     */
    public Drawable applyIconMask(Context context, Drawable drawable) {
        Bitmap masked = null;
        Bitmap icon = drawableToBitmap(drawable);
        // The mask's dimensions set the size of both the scaled icon and the output.
        Bitmap mask = drawableToBitmap(context.getResources().getDrawable(R.drawable.mask));
        Log.e("---vvh---", "above pros draw bitmap2 Height : " + icon.getHeight() + " Width : " + icon.getWidth());
        Bitmap scaledIcon = scaleBitmap(icon, mask.getWidth(), mask.getHeight());
        Log.e("---vvh---", "after pros draw bitmap2 Height : " + scaledIcon.getHeight() + " Width : " + scaledIcon.getWidth());
        try {
            masked = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), mask.getConfig());
            Canvas canvas = new Canvas(masked);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_IN keeps destination pixels only where the source drawn over them is opaque. The
            // icon is drawn first with no paint, then the mask over it with this paint's mode.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            Matrix matrix = new Matrix();
            // The identity matrix draws both bitmaps at the origin; they line up because the icon
            // was already scaled to the mask's size.
            canvas.drawBitmap(scaledIcon, matrix, null);
            canvas.drawBitmap(mask, matrix, paint);
            paint.setXfermode(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BitmapDrawable(context.getResources(), masked);
    }

    /**
     * Uses the horizontal physical dpi rather than the logical density; with xdpi 480 the factor
     * is 3, so 125 dp becomes 375 px.
     */
    public final int dpToPx(int i) {
        return Math.round(getResources().getDisplayMetrics().xdpi / 160.0f * i);
    }

    /**
     * Inverse of dpToPx, but read from the system resources; with xdpi 480, 375 px returns to 125.
     */
    public final int pxToDp(int i) {
        return Math.round(i / (Resources.getSystem().getDisplayMetrics().xdpi / 160.0f));
    }

    /**
     * From Lollipop the theme-aware overload resolves theme attributes inside the drawable; older
     * versions use the one-argument form.
     */
    public Drawable getDrawableCompat(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getResources().getDrawable(i, getTheme());
        }
        return getResources().getDrawable(i);
    }

    /**
     * Opens the overlay permission screen only when the grant is missing. The result comes back
     * under overlayPermissionRequestCode. With the grant held, the floating widget starts at once.
     */
    public void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())), overlayPermissionRequestCode);
        } else {
            startService(new Intent(this, New_iLauncher_FloatingWidgetService.class));
        }
    }

    /**
     * Flips the system brightness mode between automatic (1) and manual (0). On Marshmallow and
     * later without the write-settings grant it only opens that grant screen and changes nothing.
     * After writing, the icon comes from a fresh read, so it matches the mode the system holds.
     * Any exception is logged and leaves the icon as it was.
     */
    public void toggleBrightnessMode() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
                Settings.System.putInt(getContentResolver(), "screen_brightness_mode", 0);
                if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
                    this.brightnessButton.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
                } else {
                    this.brightnessButton.setImageResource(R.drawable.ic_brightness_low_white_48dp);
                }
            } else {
                Settings.System.putInt(getContentResolver(), "screen_brightness_mode", 1);
                if (Settings.System.getInt(getContentResolver(), "screen_brightness_mode", 1) == 1) {
                    this.brightnessButton.setImageResource(R.drawable.ic_brightness_auto_white_48dp);
                } else {
                    this.brightnessButton.setImageResource(R.drawable.ic_brightness_low_white_48dp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches Bluetooth to the opposite state and sets the button from the requested state, since
     * enable and disable only start the change and return before it completes. Without an adapter
     * it does nothing.
     */
    public void toggleBluetooth() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter != null) {
            if (defaultAdapter.isEnabled()) {
                defaultAdapter.disable();
                this.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
                return;
            }
            defaultAdapter.enable();
            this.bluetoothButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
        }
    }

    /**
     * Handles only the return from the overlay grant screen, and starts the floating widget only
     * if the grant is now held; any other request code goes no further than the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == overlayPermissionRequestCode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, New_iLauncher_FloatingWidgetService.class));
            }
        }
    }

    /**
     * super is not called, so back never finishes this activity. It offers the default-launcher
     * dialog when this app is not the default home, and collapses the sliding panel in every case.
     */
    @Override
    public void onBackPressed() {
        if (!isDefaultHome()) {
            showDefaultLauncherDialog();
        }
        this.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Inflates the main layout, looks up the control-center, status-bar and button views, and
     * wires the call, contact, message and settings buttons. It starts EmojiLoadTask, registers
     * the signal listener and battery receiver, shows the operator name and the Wi-Fi icon state,
     * and asks for the overlay grant on Marshmallow and later. App loading waits for the onResume
     * that follows.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onResume later applies the full immersive set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.new_ilauncher_activity_main_mobile);
        this.controlsLayout = (LinearLayout) findViewById(R.id.lay_controls);
        this.airplaneButton = (ImageView) findViewById(R.id.ivAir);
        this.bluetoothButton = (ImageView) findViewById(R.id.ivBlueTooth);
        this.brightnessButton = (ImageView) findViewById(R.id.ivBrightness);
        this.cameraButton = (ImageView) findViewById(R.id.ivCamera);
        this.flashlightButton = (ImageView) findViewById(R.id.ivFlashLight);
        this.locationButton = (ImageView) findViewById(R.id.ivLocation);
        ImageView imageView = (ImageView) findViewById(R.id.ivMusicPlayer);
        this.muteButton = (ImageView) findViewById(R.id.ivMute);
        ImageView imageView2 = (ImageView) findViewById(R.id.ivNext);
        ImageView imageView3 = (ImageView) findViewById(R.id.ivPlay);
        ImageView imageView4 = (ImageView) findViewById(R.id.ivPrev);
        this.rotationButton = (ImageView) findViewById(R.id.ivRotation);
        this.tetheringButton = (ImageView) findViewById(R.id.ivTethering);
        this.wifiButton = (ImageView) findViewById(R.id.ivWifi);
        this.homeLayout = (LinearLayout) findViewById(R.id.llHome);
        this.musicPlayerLayout = (LinearLayout) findViewById(R.id.llSelectMusicPlayer);
        this.brightnessLayout = (RelativeLayout) findViewById(R.id.rlBrightness);
        this.controlCenterLayout = (RelativeLayout) findViewById(R.id.rlCC);
        this.volumeLayout = (RelativeLayout) findViewById(R.id.rlVolume);
        TextView textView = (TextView) findViewById(R.id.tvLabelMusicPlayer);
        this.brightnessSelectedView = findViewById(R.id.rlBrightness_Selected);
        this.volumeSelectedView = findViewById(R.id.rlVolume_Selected);
        this.mainLayout = (RelativeLayout) findViewById(R.id.main);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.footerIcons);
        this.slidingLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        this.slidingLayout.setPanelHeight(45);
        this.slidingLayout.addPanelSlideListener(new SlidingPanelListener(this));
        // Started only after the control center views are looked up, because before its background
        // work it attaches listeners to them and reads their state. Its background work sets
        // packageManager, and AppLoadTask relies on that by queuing behind it on the same serial
        // executor.
        new EmojiLoadTask().execute(new Void[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.cameraManager = (CameraManager) getApplicationContext().getSystemService("camera");
        }
        isActive = true;
        this.searchField = (EditText) findViewById(R.id.search);
        this.searchField.setOnEditorActionListener(new SearchActionListener(this));
        this.cellText = (TextView) findViewById(R.id.cell);
        this.batteryText = (TextView) findViewById(R.id.battery);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.Content);
        // These status views go into static fields so that code holding no activity reference,
        // such as SignalStrengthListener, can update them.
        wifiIcon = (ImageView) findViewById(R.id.wifi);
        rotationStatusIcon = (ImageView) findViewById(R.id.rotationStatus);
        antennaIcon = (ImageView) findViewById(R.id.antenna);
        chargeStatusIcon = (ImageView) findViewById(R.id.chargeStatus);
        progressBar = (ProgressBar) findViewById(R.id.ProgressBar);
        this.operatorText = (TextView) findViewById(R.id.operator);
        this.callButton = (ImageView) findViewById(R.id.call);
        this.contactButton = (ImageView) findViewById(R.id.contact);
        this.messageButton = (ImageView) findViewById(R.id.msg);
        this.settingsButton = (ImageView) findViewById(R.id.setting);
        this.callButton.setOnClickListener(new DialClickListener(this));
        this.contactButton.setOnClickListener(new ContactClickListener(this));
        this.messageButton.setOnClickListener(new MessageClickListener(this));
        this.settingsButton.setOnClickListener(new SecuritySettingsClickListener(this));
        this.telephonyManager = (TelephonyManager) getSystemService("phone");
        // LISTEN_SIGNAL_STRENGTHS drives onSignalStrengthsChanged.
        this.signalListener = new SignalStrengthListener(this);
        this.telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        try {
            registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TelephonyManager) getSystemService("phone")).listen(this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // The operator name is read once here and is not refreshed anywhere else in this class.
        this.operatorText.setText(this.telephonyManager.getNetworkOperatorName());
        // getActiveNetworkInfo returns null when no network is connected, which the next branch
        // treats as no Wi-Fi.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            // An active network that is not Wi-Fi leaves the icon as the layout set it.
            wifiIcon.setVisibility(View.GONE);
        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            wifiIcon.setVisibility(View.VISIBLE);
        }
        // Below Marshmallow this call is skipped, so onCreate does not start the floating widget
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestOverlayPermission();
        }
    }

    /**
     * Maps the LTE RSRP reading to an antenna image on each signal change. It looks up getLteRsrp
     * by name among SignalStrength's public methods, so where no such method exists the loop
     * matches nothing and the icon stays as it was. The listener is created on the main thread,
     * whose looper delivers its callbacks, so setting the image directly is allowed.
     */
    public class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            try {
                for (Method method : SignalStrength.class.getMethods()) {
                    if (method.getName().equals("getLteRsrp")) {
                        // RSRP is a negative dBm value, so its absolute value picks the band, and
                        // the weaker the signal the larger it is. 90 or more gives antenna1, 70 to
                        // 89 antenna3, 50 to 69 antenna4, 30 to 49 antenna5, and 0 to 10 antenna1.
                        // Values from 11 to 29 leave the icon unchanged. For example, -95 dBm
                        // gives 95 and antenna1. A non-numeric result throws
                        // NumberFormatException, which is caught below as IllegalArgumentException.
                        int abs = Math.abs(Integer.parseInt(method.invoke(signalStrength).toString()));
                        if (abs <= 10) {
                            New_iLauncher_MainActivity.antennaIcon.setImageResource(R.drawable.antenna1);
                        } else if (abs >= 90) {
                            New_iLauncher_MainActivity.antennaIcon.setImageResource(R.drawable.antenna1);
                        } else if (abs >= 70) {
                            New_iLauncher_MainActivity.antennaIcon.setImageResource(R.drawable.antenna3);
                        } else if (abs >= 50) {
                            New_iLauncher_MainActivity.antennaIcon.setImageResource(R.drawable.antenna4);
                        } else if (abs >= 30) {
                            New_iLauncher_MainActivity.antennaIcon.setImageResource(R.drawable.antenna5);
                        }
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        /**
         * The context argument is not stored; the listener reaches the screen only through the
         * static antennaIcon.
         */
        public SignalStrengthListener(Context context) {
        }
    }

    /**
     * Dismisses any launcher dialog first, since a dialog still showing when its activity is
     * destroyed leaks its window, then stops signal updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.defaultLauncherDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.defaultLauncherDialog = null;
        }
        // LISTEN_NONE removes the listener.
        this.telephonyManager.listen(this.signalListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Only the action-bar home item is handled here: it offers the default-launcher dialog when
     * needed and consumes the event, while other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (!isDefaultHome()) {
            showDefaultLauncherDialog();
        }
        return true;
    }

    /**
     * Clears isActive; the next onResume sets it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * Unregisters the battery receiver before the superclass stops. Unregistering a receiver that
     * is not registered throws IllegalArgumentException, which the catch logs.
     */
    @Override
    public void onStop() {
        try {
            if (this.batteryReceiver != null) {
                unregisterReceiver(this.batteryReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Runs on every gain and loss of focus. Focus changes such as a dialog opening can drop the
     * immersive flags, so they are applied again; it then syncs the rotation and network status
     * icons and retries the news fetch if needed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemUi();
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            // INVISIBLE keeps the icon's space in the status row.
            rotationStatusIcon.setVisibility(View.INVISIBLE);
        } else {
            rotationStatusIcon.setVisibility(View.VISIBLE);
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            // With no active network the Wi-Fi icon is hidden and the cell text keeps its last
            // visibility.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiIcon.setVisibility(View.VISIBLE);
                this.cellText.setVisibility(View.GONE);
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                this.cellText.setVisibility(View.VISIBLE);
                wifiIcon.setVisibility(View.GONE);
            }
        } else {
            wifiIcon.setVisibility(View.GONE);
        }
        // newsLoaded turns true only after at least one url entry is parsed, so an empty or failed
        // feed is fetched again on the next focus change after the running fetch has ended.
        if (!this.newsLoaded && !this.newsLoading) {
            new NewsFeedTask("https://edition.cnn.com/sitemaps/news.xml").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
        }
    }

    /**
     * Opens the airplane-mode settings screen in a new task; on a device with no such screen
     * startActivity throws, and the catch logs it.
     */
    public void openAirplaneSettings() {
        try {
            Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike openAirplaneSettings, a missing location settings screen throws
     * ActivityNotFoundException to the caller.
     */
    public void openLocationSettings() {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Flips system auto-rotate. Below Marshmallow it writes directly; from Marshmallow it needs
     * the write-settings grant, and without it the method opens the grant screen and returns
     * before refreshing the icon. After a write, the icon is redrawn from a fresh read.
     */
    public void toggleAutoRotate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) != 1) {
                Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 1);
            } else {
                Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 0);
            }
        } else if (!Settings.System.canWrite(getApplicationContext())) {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            return;
        } else if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) != 1) {
            Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 1);
        } else {
            Settings.System.putInt(getContentResolver(), "accelerometer_rotation", 0);
        }
        refreshRotationIcon();
    }

    /**
     * From Nougat, switching silent mode needs notification-policy access, so without it the
     * method only opens that access screen. Below Nougat, or with access granted, it flips the
     * ringer and redraws the icon.
     */
    public void toggleSilentMode() {
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted()) {
            if (this.audioManager == null) {
                this.audioManager = (AudioManager) getSystemService("audio");
            }
            // Silent goes to normal, and both normal and vibrate go to silent. The icon is set
            // from a fresh read, so it shows what the system accepted.
            this.audioManager.setRingerMode(this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                    ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
            if (this.audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                this.muteButton.setImageResource(R.drawable.ic_silent_on);
            } else {
                this.muteButton.setImageResource(R.drawable.ic_silent);
            }
            return;
        }
        startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
    }

    /**
     * Flips Wi-Fi and colors the button from the requested state rather than from a fresh read.
     */
    public void toggleWifi() {
        WifiManager wifiManager = (WifiManager) getSystemService("wifi");
        boolean enable = !wifiManager.isWifiEnabled();
        wifiManager.setWifiEnabled(enable);
        if (enable) {
            this.wifiButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected);
        } else {
            this.wifiButton.setBackgroundResource(R.drawable.control_center_bg_bt_circle_wifi_bluetooth);
        }
    }

    /**
     * Enters sticky immersive mode: the status and navigation bars hide, a swipe shows them
     * briefly and they hide again. The LAYOUT flags lay content out as if the bars were hidden, so
     * it does not jump when they appear.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * With MATCH_DEFAULT_ONLY, HOME resolves to the chosen default. When no default is set
     * it resolves to the system chooser, whose package differs, so the result is false.
     */
    public final boolean isDefaultHome() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.packageName.equals(getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Opens the camera app for a picture when the device has a camera; no result is requested, so
     * nothing comes back here. Failures are logged.
     */
    public void openCamera() {
        try {
            if (getPackageManager().hasSystemFeature("android.hardware.camera")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets the settings app's tethering screen by explicit class name; where that class is
     * missing, startActivity throws and the catch logs it.
     */
    public void openTetherSettings() {
        try {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a new dialog on each call and keeps it in defaultLauncherDialog so that
     * onDestroy can dismiss it. It is cancelable, so back or an outside touch closes it, and the
     * set-default and close buttons get their own listeners.
     */
    public final void showDefaultLauncherDialog() {
        this.defaultLauncherDialog = new Dialog(this);
        // A transparent window background lets the layout's own shape show at the edges.
        this.defaultLauncherDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // FEATURE_NO_TITLE must be requested before setContentView.
        this.defaultLauncherDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.defaultLauncherDialog.setCancelable(true);
        this.defaultLauncherDialog.setContentView(R.layout.set_default_launcher_dialog);
        ImageView closeButton = (ImageView) this.defaultLauncherDialog.findViewById(R.id.btn_close);
        ((Button) this.defaultLauncherDialog.findViewById(R.id.btn_set_default)).setOnClickListener(new SetDefaultClickListener(this));
        closeButton.setOnClickListener(new DialogCloseClickListener(this));
        this.defaultLauncherDialog.show();
    }

    /**
     * Same mapping as the rotation part of refreshQuickToggles: auto-rotate on shows the unlock
     * image on the normal background, and off shows the lock image on the rotation background.
     */
    public void refreshRotationIcon() {
        if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) == 1) {
            this.rotationButton.setImageResource(R.drawable.ic_unlock_rotate);
            this.rotationButton.setBackgroundResource(R.drawable.control_center_bg_bt_state);
        } else {
            this.rotationButton.setImageResource(R.drawable.ic_lock_rotate);
            this.rotationButton.setBackgroundResource(R.drawable.control_center_bg_bt_state_rotation);
        }
    }

    /**
     * Prepares the screen in three steps. onPreExecute shows a progress dialog and wires the
     * control center on the main thread. doInBackground stores packageManager and fills
     * EmojiManager's categories, lookup map, replacer and regex from IosEmojiProvider, and
     * onPostExecute closes the dialog.
     */
    class EmojiLoadTask extends AsyncTask<Void, Integer, String> {
        public ProgressDialog progressDialog;

        EmojiLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(New_iLauncher_MainActivity.this);
            this.progressDialog.setMessage("loading...");
            this.progressDialog.show();
            // Views may be touched only on the main thread, so the control center is wired here.
            New_iLauncher_MainActivity.setupControlListeners(New_iLauncher_MainActivity.this);
            New_iLauncher_MainActivity.this.refreshQuickToggles();
        }

        @Override
        protected void onProgressUpdate(Integer... numArr) {
            super.onProgressUpdate(numArr);
        }

        /**
         * Writes the EmojiManager singleton's fields from this background thread. A provider
         * returning null categories fails requireNonNull, and one whose categories hold no emoji
         * throws IllegalArgumentException further down.
         */
        @Override
        public String doInBackground(Void... voidArr) {
            New_iLauncher_MainActivity.initPackageManager(New_iLauncher_MainActivity.this);
            IosEmojiProvider provider = new IosEmojiProvider();
            EmojiManager manager = EmojiManager.INSTANCE;
            EmojiCategory[] categories = provider.getCategories();
            Objects.requireNonNull(categories, "categories == null");
            manager.categories = categories;
            // The map is cleared first, so entries left from an earlier run are not mixed with
            // this one.
            EmojiManager.INSTANCE.emojiMap.clear();
            // A provider that implements EmojiReplacer serves as its own replacer; any other
            // provider gets the default replacer.
            EmojiManager.INSTANCE.emojiReplacer = provider instanceof EmojiReplacer ? (EmojiReplacer) provider : EmojiManager.DEFAULT_EMOJI_REPLACER;
            // every emoji and each of its variants goes into the lookup map
            List<String> unicodes = new ArrayList<>(3000);
            int length = EmojiManager.INSTANCE.categories.length;
            for (int i = 0; i < length; i++) {
                Emoji[] emojis = EmojiManager.INSTANCE.categories[i].getEmojis();
                Objects.requireNonNull(emojis, "emojies == null");
                for (Emoji emoji : emojis) {
                    String unicode = emoji.getUnicode();
                    // variants is copied before the loop, so iteration works on a snapshot of that
                    // list.
                    List<Emoji> variants = new ArrayList<>(emoji.variants);
                    EmojiManager.INSTANCE.emojiMap.put(unicode, emoji);
                    unicodes.add(unicode);
                    for (int j = 0; j < variants.size(); j++) {
                        Emoji variant = variants.get(j);
                        String variantUnicode = variant.getUnicode();
                        EmojiManager.INSTANCE.emojiMap.put(variantUnicode, variant);
                        unicodes.add(variantUnicode);
                    }
                }
            }
            if (unicodes.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            // Alternation takes the first branch that matches, so the order set by
            // STRING_LENGTH_COMPARATOR decides which of two overlapping sequences wins. The list must
            // be sorted before the pattern is built.
            Collections.sort(unicodes, EmojiManager.STRING_LENGTH_COMPARATOR);
            // one alternation pattern over all quoted emoji sequences
            StringBuilder builder = new StringBuilder(12000);
            int size = unicodes.size();
            for (int i = 0; i < size; i++) {
                builder.append(Pattern.quote(unicodes.get(i)));
                builder.append('|');
            }
            // Pattern.quote wraps each sequence as a literal; for sequences x and y the builder
            // holds \Qx\E|\Qy\E|, and deleteCharAt drops the final bar.
            String regex = builder.deleteCharAt(builder.length() - 1).toString();
            EmojiManager.INSTANCE.emojiPattern = Pattern.compile(regex);
            Pattern.compile("(" + regex + ")+");
            return "You are at PostExecute";
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the main thread after the background step returns; an exception thrown in
            // doInBackground means this is never reached.
            this.progressDialog.dismiss();
        }
    }

    /**
     * Shows a loading dialog, does no background work, and then on the main thread loads the apps,
     * sets up the page pager and, when this app is not the default home, shows the launcher
     * prompt. Because doInBackground returns at once, the dialog stays up for the wait in the
     * serial queue plus the time loadApps takes.
     */
    public class AppLoadTask extends AsyncTask<String, Integer, String> {

        public LoadingDialog loadingDialog;

        /**
         * The string argument is not used.
         */
        public AppLoadTask(String str) {
        }

        @Override
        public void onPreExecute() {
            this.loadingDialog = new LoadingDialog(New_iLauncher_MainActivity.this, "Loading Launcher...");
            // Not cancelable, so back and outside touches cannot close it before onPostExecute
            // dismisses it.
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
        }

        @Override
        public String doInBackground(String... strArr) {
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // loadApps sets the pagers' adapters, so it runs here on the main thread. A failure in
            // it is logged, and the pager below is set up all the same.
            try {
                New_iLauncher_MainActivity.this.loadApps();
            } catch (Exception e) {
                e.printStackTrace();
            }
            New_iLauncher_MainActivity.this.viewPagerAdapter = new ViewPagerAdapter();
            New_iLauncher_MainActivity.this.viewPager = (ViewPager) findViewById(R.id.pager);
            New_iLauncher_MainActivity.this.viewPager.setPageTransformer(true, new RandomPageTransformer());
            New_iLauncher_MainActivity.this.viewPager.setAdapter(New_iLauncher_MainActivity.this.viewPagerAdapter);
            // Index 1 opens the second page, leaving page 0 one swipe to the left.
            New_iLauncher_MainActivity.this.viewPager.setCurrentItem(1);
            ViewPager pager = New_iLauncher_MainActivity.this.viewPager;
            // The pager, wrapped in PageStateTracker, is handed to the horizontal bounce
            // decorator; no reference to the decorator is kept.
            new HorizontalOverScrollBounceEffectDecorator(new PageStateTracker(pager));
            this.loadingDialog.dismiss();
            // The default-launcher prompt comes only after loading, once the loading dialog is
            // gone.
            if (!New_iLauncher_MainActivity.isActivityDefaultHome(New_iLauncher_MainActivity.this)) {
                New_iLauncher_MainActivity.showLauncherDialog(New_iLauncher_MainActivity.this);
            }
        }
    }

    /**
     * Fetches and parses a news sitemap into newsItems on a background thread, then hands the list
     * to the widget list on the main thread. onPreExecute and onPostExecute set and clear
     * newsLoading around the run.
     */
    public class NewsFeedTask extends AsyncTask<String, Void, String> {
        /**
         * Address of the sitemap, set once by the constructor and read in doInBackground.
         */
        public String feedUrl;

        public NewsFeedTask(String str) {
            this.feedUrl = str;
        }

        @Override
        public void onPreExecute() {
            New_iLauncher_MainActivity.this.newsLoading = true;
        }

        /**
         * Builds newsItems from the sitemap: a header item with position 0, then one item per url
         * element with position 1. The list is replaced at the start. A url element lacking
         * news:title or loc throws, which ends the loop and keeps the items added so far; one
         * lacking image:loc gets no label.
         */
        @Override
        public String doInBackground(String... strArr) {
            try {
                New_iLauncher_MainActivity.newsItems = new ArrayList<>();
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    // Rejecting DOCTYPE declarations means no entities can be declared; a feed
                    // that contains one fails to parse and ends in the catch with newsItems still
                    // empty.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // not every parser knows this feature; entity expansion is turned off below
                }
                factory.setExpandEntityReferences(false);
                // The connection is read on this background thread; a network or parse failure
                // also ends in the catch with newsItems empty.
                Document document = factory.newDocumentBuilder().parse(new InputSource(new URL(this.feedUrl).openStream()));
                // normalize merges adjacent text nodes, so the first child of each element read
                // below holds its whole text.
                document.getDocumentElement().normalize();
                // The factory is not namespace-aware, so tag names match as written, prefix
                // included; loc matches only elements named exactly loc, never image:loc.
                NodeList urlElements = document.getElementsByTagName("url");
                // The header entry: position 0, blank texts and the bundled icon.
                New_iLauncher_MainActivity.this.currentNewsItem = new AppItem();
                New_iLauncher_MainActivity.this.currentNewsItem.setPackageName("APP SUGGESTIONS");
                New_iLauncher_MainActivity.this.currentNewsItem.setPosition(0);
                New_iLauncher_MainActivity.this.currentNewsItem.setDescription("");
                New_iLauncher_MainActivity.this.currentNewsItem.setIcon(New_iLauncher_MainActivity.this.getDrawableCompat(R.drawable.siri));
                New_iLauncher_MainActivity.this.currentNewsItem.setTitle("");
                New_iLauncher_MainActivity.this.currentNewsItem.setLabel("");
                New_iLauncher_MainActivity.newsItems.add(New_iLauncher_MainActivity.this.currentNewsItem);
                for (int i = 0; i < urlElements.getLength(); i++) {
                    Element element = (Element) urlElements.item(i);
                    NodeList titleNodes = element.getElementsByTagName("news:title").item(0).getChildNodes();
                    System.out.println("news:title : " + titleNodes.item(0).getNodeValue());
                    NodeList imageNodes = element.getElementsByTagName("image:loc").item(0) != null ? element.getElementsByTagName("image:loc").item(0).getChildNodes() : null;
                    NodeList linkNodes = element.getElementsByTagName("loc").item(0).getChildNodes();
                    System.out.println("image:loc : " + linkNodes.item(0).getNodeValue());
                    New_iLauncher_MainActivity.this.currentNewsItem = new AppItem();
                    New_iLauncher_MainActivity.this.currentNewsItem.setPackageName("");
                    New_iLauncher_MainActivity.this.currentNewsItem.setPosition(1);
                    New_iLauncher_MainActivity.this.currentNewsItem.setIcon(New_iLauncher_MainActivity.this.getDrawableCompat(R.drawable.siri));
                    New_iLauncher_MainActivity.this.currentNewsItem.setTitle(titleNodes.item(0).getNodeValue());
                    // The label is set only when there is an image location with text.
                    if (imageNodes != null && imageNodes.item(0).getNodeValue() != null) {
                        New_iLauncher_MainActivity.this.currentNewsItem.setLabel(imageNodes.item(0).getNodeValue());
                    }
                    New_iLauncher_MainActivity.this.currentNewsItem.setDescription(linkNodes.item(0).getNodeValue());
                    New_iLauncher_MainActivity.newsItems.add(New_iLauncher_MainActivity.this.currentNewsItem);
                    // Set inside the loop, so it turns true with the first complete entry and
                    // stays true even if a later element throws.
                    New_iLauncher_MainActivity.this.newsLoaded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            // Cleared before the adapter work, so a failure below still allows a new fetch.
            New_iLauncher_MainActivity.this.newsLoading = false;
            try {
                // Rebuilt on each completion, including after a failed fetch that left newsItems
                // without entries.
                New_iLauncher_MainActivity.newsAdapter = new AppAdapter(New_iLauncher_MainActivity.this, New_iLauncher_MainActivity.newsItems);
                AppAdapter adapter = New_iLauncher_MainActivity.newsAdapter;
                // The builder is filled field by field with the news adapter to wrap, a span of 4
                // and two resource ids, and the wrapper it yields becomes the widget list's
                // adapter.
                AdAdapterWrapper.Builder builder = new AdAdapterWrapper.Builder(null);
                builder.adapter = adapter;
                builder.gridSpan = 4;
                builder.layoutId = R.layout.item_facebook_native_ad_outline;
                builder.containerId = R.id.ad_container;
                builder.gridSpan = 4;
                AdAdapterWrapper wrapper = new AdAdapterWrapper(builder, null);
                New_iLauncher_MainActivity.this.widgetRecyclerView.setAdapter(wrapper);
            } catch (Exception e) {
                // Marking the feed as not loaded lets the next focus change fetch it again.
                New_iLauncher_MainActivity.this.newsLoaded = false;
            }
        }
    }
}
