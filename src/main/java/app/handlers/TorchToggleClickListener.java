/*
 * Toggles the flashlight and swaps the button icon on each click. On API 23 and up, it sets torch
 * mode on the first camera id that the CameraManager reports. Below that, it sets the legacy
 * camera parameters' flash mode and stops or starts the preview. The on/off state is kept in the
 * activity, read with isTorchOn and flipped with setTorchOn.
 */
package app.handlers;

import android.os.Build;
import android.util.Log;
import android.view.View;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_MainActivity;
import iphonex.launcher.applelauncher.iphonestyle.R;

/**
 * Click listener for torch/flashlight toggle.
 */
public class TorchToggleClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;

    public TorchToggleClickListener(New_iLauncher_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // When the torch is on, this branch turns it off and resets the icon to ic_flash.
            if (New_iLauncher_MainActivity.isTorchOn(activity)) {
                activity.flashlightButton.setImageResource(R.drawable.ic_flash);
                // setTorchMode exists only from API 23 (M). Older devices take the legacy Camera
                // path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Index 0 assumes the device lists at least one camera. An empty list throws,
                    // and the catch block handles it.
                    activity.cameraManager.setTorchMode(activity.cameraManager.getCameraIdList()[0], false);
                } else {
                    // Each legacy step runs only when the activity holds that object. When the
                    // parameters or the camera are null, that step is skipped.
                    if (New_iLauncher_MainActivity.getCameraParameters(activity) != null) {
                        New_iLauncher_MainActivity.getCameraParameters(activity).setFlashMode("off");
                    }
                    if (New_iLauncher_MainActivity.getCamera(activity) != null) {
                        New_iLauncher_MainActivity.getCamera(activity).setParameters(New_iLauncher_MainActivity.getCameraParameters(activity));
                        // The "off" parameters are applied before the preview stops.
                        New_iLauncher_MainActivity.getCamera(activity).stopPreview();
                    }
                }
            } else {
                activity.flashlightButton.setImageResource(R.drawable.ic_flash_on);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.cameraManager.setTorchMode(activity.cameraManager.getCameraIdList()[0], true);
                } else {
                    if (New_iLauncher_MainActivity.getCameraParameters(activity) != null) {
                        New_iLauncher_MainActivity.getCameraParameters(activity).setFlashMode("torch");
                    }
                    if (New_iLauncher_MainActivity.getCamera(activity) != null) {
                        // The "torch" parameters are applied first, and then the preview starts.
                        New_iLauncher_MainActivity.getCamera(activity).setParameters(New_iLauncher_MainActivity.getCameraParameters(activity));
                        New_iLauncher_MainActivity.getCamera(activity).startPreview();
                    }
                }
            }
            // The state flips only after the hardware calls return. If one of them throws, the
            // stored state stays as it was.
            New_iLauncher_MainActivity.setTorchOn(activity, !New_iLauncher_MainActivity.isTorchOn(activity));
        } catch (Exception e) {
            Log.e("torch", e.toString());
        }
    }
}
