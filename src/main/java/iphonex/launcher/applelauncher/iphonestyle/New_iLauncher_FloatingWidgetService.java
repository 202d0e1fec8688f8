/*
 * Service that, in onCreate, inflates one view from floating_widget and adds it to the window
 * manager as an overlay window, then removes it in onDestroy. A click on the view goes through
 * WidgetClickListener, which is built on this service, and onWidgetClick sends a home intent. The
 * view and the WindowManager are kept in fields so that onDestroy can remove the same view.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.handlers.WidgetClickListener;

/**
 * Shows the launcher's floating home button over other apps while it runs. Started by the home
 * screen once the overlay permission is held.
 */
public class New_iLauncher_FloatingWidgetService extends Service {
    public WindowManager windowManager;
    public View floatingView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        floatingView.setOnClickListener(new WidgetClickListener(this));
        // TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE before it.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // With TOP and START gravity, x (0 here) and y are pixel offsets from the top-left corner,
        // so the view sits 100 px down.
        params.y = 100;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);
    }

    /**
     * The floating button takes the user back to the launcher's home screen.
     */
    public void onWidgetClick() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Needed because a Service has no task of its own to start an activity in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
    }
}
