/*
 * Follows the floating widget service from start to stop, based on whether overlay drawing is
 * allowed. With the permission, starting the home screen starts the service, whose view sits in
 * the window manager until onDestroy. Without the permission, the home screen asks for it through
 * a result-returning intent and starts the service only once the result comes back with the
 * permission granted.
 */
package iphonex.launcher.applelauncher.iphonestyle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating widget starts once the overlay permission is held. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetTest {

    /**
     * Takes the next service started on the application, or returns null if none is waiting.
     */
    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void widgetStartsWithThePermissionShowsItsViewAndGoesHome() {
        // The permission is set before the home screen starts, because the start decides whether
        // to launch the service.
        ShadowSettings.setCanDrawOverlays(true);
        HomeTestSupport.start();
        Intent started = nextService();
        assertEquals(New_iLauncher_FloatingWidgetService.class.getName(), started.getComponent().getClassName());

        // A separate instance is built here, and create() alone must add floatingView to the
        // window manager.
        New_iLauncher_FloatingWidgetService service = Robolectric.buildService(New_iLauncher_FloatingWidgetService.class).create().get();
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(service.floatingView));
        service.floatingView.performClick();
        // Clicking the widget starts an intent in the home category.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        service.onDestroy();
        // onDestroy must remove the view it added.
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().contains(service.floatingView));
    }

    @Test
    public void withoutThePermissionNothingStartsUntilItIsGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        New_iLauncher_MainActivity home = Robolectric.buildActivity(New_iLauncher_MainActivity.class).setup().get();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.getAction());
        // While it waits for the permission, no service is started.
        assertNull(nextService());

        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted before the result is delivered, so the result handler sees it
        // allowed.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(New_iLauncher_FloatingWidgetService.class.getName(), nextService().getComponent().getClassName());
    }
}
