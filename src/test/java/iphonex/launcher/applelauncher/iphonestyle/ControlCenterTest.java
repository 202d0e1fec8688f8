/*
 * Exercises the control center on the launcher's main activity by sending raw touch events to its
 * panel, toggles, buttons and sliders. Each test then reads back the platform state through
 * Robolectric shadows: Wi-Fi, ringer, system settings, Bluetooth, torch, or the intents that were
 * started. setUp waits for the background task that wires the controls, and tap idles the main
 * looper. This lets work posted to the main thread finish before the asserts.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    private Application app;
    private New_iLauncher_MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        // EmojiLoadTask attaches the control listeners and shows the toggles' state in the
        // background, then sets packageManager.
        for (int i = 0; i < 200 && activity.packageManager == null; i++) {
            Thread.sleep(10);
        }
        // Runs whatever the background task posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View v, int action, float y) {
        // Each event is at x = 1, with y as given, and times of zero; the events are not recycled.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, y, 0));
    }

    private static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 1);
        touch(v, MotionEvent.ACTION_UP, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Icons are compared by the resource id the drawable was created from.
     */
    private static int shown(android.graphics.drawable.Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    private String nextAction() {
        // Each call takes the next started activity off the queue, so calls must follow the order
        // of the taps; a NullPointerException means nothing was started.
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    @Test
    public void panelOpensAndCloses() {
        View sliding = activity.slidingLayout;
        // The drag starts 5 px above the panel's bottom edge, goes up 100 px, then up to y 10, and
        // idleFor lets the settling run to its end.
        int bottom = sliding.getHeight() - 5;
        touch(sliding, MotionEvent.ACTION_DOWN, bottom);
        touch(sliding, MotionEvent.ACTION_MOVE, bottom - 100);
        touch(sliding, MotionEvent.ACTION_MOVE, 10);
        touch(sliding, MotionEvent.ACTION_UP, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingLayout.getPanelState());
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());

        // A tap on the dim area above the controls hides them; Back closes the panel.
        tap(sliding);
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingLayout.getPanelState());
        activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // Expanding the panel again from code shows the controls once more.
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
    }

    @Test
    public void togglesChangeSettingsAndIcons() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService("wifi");
        // Wi-Fi is turned off first, so the tap must be the thing that turns it on.
        wifi.setWifiEnabled(false);
        tap(activity.wifiButton);
        assertTrue(wifi.isWifiEnabled());
        assertEquals(R.drawable.control_center_bg_bt_circle_wifi_bluetooth_selected, shown(activity.wifiButton.getBackground()));

        // Granted first so the mute toggle is allowed to change the ringer mode to silent.
        shadowOf((NotificationManager) app.getSystemService("notification")).setNotificationPolicyAccessGranted(true);
        AudioManager audio = (AudioManager) app.getSystemService("audio");
        tap(activity.muteButton);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(R.drawable.ic_silent_on, shown(activity.muteButton.getDrawable()));
        // The second tap restores the normal ringer and its icon.
        tap(activity.muteButton);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(R.drawable.ic_silent, shown(activity.muteButton.getDrawable()));

        tap(activity.rotationButton);
        // The first tap turns auto-rotation on, and the second tap turns it back off.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "accelerometer_rotation"));
        assertEquals(R.drawable.ic_unlock_rotate, shown(activity.rotationButton.getDrawable()));
        tap(activity.rotationButton);
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "accelerometer_rotation"));
        assertEquals(R.drawable.ic_lock_rotate, shown(activity.rotationButton.getDrawable()));

        tap(activity.brightnessButton);
        // A value of 0 is manual brightness mode.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), "screen_brightness_mode"));
        assertEquals(R.drawable.ic_brightness_low_white_48dp, shown(activity.brightnessButton.getDrawable()));

        // Bluetooth may start in either state, so it is read first and the tap must flip it.
        boolean bluetooth = BluetoothAdapter.getDefaultAdapter().isEnabled();
        tap(activity.bluetoothButton);
        assertEquals(!bluetooth, BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Declares a camera feature so the camera button has one to use.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera", true);
        tap(activity.airplaneButton);
        assertEquals("android.settings.AIRPLANE_MODE_SETTINGS", nextAction());
        tap(activity.locationButton);
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", nextAction());
        tap(activity.tetheringButton);
        assertEquals("com.android.settings.TetherSettings",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.musicPlayerLayout);
        assertEquals("android.settings.SETTINGS", nextAction());
        tap(activity.homeLayout);
        assertEquals("android.intent.action.MAIN", nextAction());
        tap(activity.cameraButton);
        assertEquals("android.media.action.IMAGE_CAPTURE", nextAction());
        // Opening the camera also hides the controls.
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
    }

    @Test
    public void torchGoesOnAndOff() throws Exception {
        CameraManager cameras = (CameraManager) app.getSystemService("camera");
        // A single camera "0" is registered, and the torch state is read for that id.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        activity.flashlightButton.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.ic_flash_on, shown(activity.flashlightButton.getDrawable()));
        activity.flashlightButton.performClick();
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.ic_flash, shown(activity.flashlightButton.getDrawable()));
    }

    @Test
    public void slidersFollowTheFingerFromTheBottom() throws Exception {
        View brightness = activity.brightnessLayout;
        int height = brightness.getHeight();
        assertTrue(height > 0);
        touch(brightness, MotionEvent.ACTION_DOWN, height / 2f);
        // The finger ends at 3/4 of the height, which is 1/4 of it up from the bottom, so the
        // brightness is expected near 255 / 4 = 63 (integer division), within 2.
        touch(brightness, MotionEvent.ACTION_MOVE, height * 0.75f);
        touch(brightness, MotionEvent.ACTION_UP, height * 0.75f);
        int level = Settings.System.getInt(app.getContentResolver(), "screen_brightness");
        assertTrue("brightness " + level, Math.abs(level - 255 / 4) <= 2);
        assertEquals(height / 4, activity.brightnessSelectedView.getLayoutParams().height, 1);

        View volume = activity.volumeLayout;
        touch(volume, MotionEvent.ACTION_DOWN, volume.getHeight() / 2f);
        // Here there is no move event, only down and up, and the release point alone sets about a
        // quarter of the maximum music volume, within 1 step.
        touch(volume, MotionEvent.ACTION_UP, volume.getHeight() * 0.75f);
        AudioManager audio = (AudioManager) app.getSystemService("audio");
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(max / 4f, audio.getStreamVolume(AudioManager.STREAM_MUSIC), 1);
    }
}
