package app.handlers;

/**
 * Web links the app opens.
 */
public class AppLinks {
    /**
     * Opened by the link on New_iLauncher_First_Activity: the app's own store page.
     */
    public static String linkUrl = "https://play.google.com/store/apps/details?id=iphonex.launcher.applelauncher.iphonestyle";
}
