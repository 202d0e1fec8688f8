/*
 * Checks that "iphone_ad_status" in the app's preferences follows the remote config. The config is
 * a temporary JSON file named in the system property "remote.config.file". Each restart rewrites
 * the file, calls onCreate on the application and polls the stored flag until it matches or the
 * wait runs out. The last case removes the property and checks that a failed fetch leaves the flag
 * as it was.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

/**
 * The app's start fetches the remote config on its own thread; FetchCompleteListener then stores
 * "iphone_ad_status" from the fetched parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetchTest {
    /**
     * Shared by all steps; each restart overwrites this one file and does not create a new one.
     */
    static File config;

    @BeforeClass
    public static void serveConfig() throws Exception {
        config = File.createTempFile("remote-config", ".json");
        write("{\"iphone_ad_status\":\"true\"}");
        // Set in @BeforeClass so it is in place before the application under test is created for
        // the test method.
        System.setProperty("remote.config.file", config.getPath());
    }

    @AfterClass
    public static void stopServing() {
        System.clearProperty("remote.config.file");
        // The property is cleared before the file is deleted.
        config.delete();
    }

    static void write(String json) throws Exception {
        Files.writeString(config.toPath(), json);
    }

    static boolean stored() {
        return New_iLauncher_App.preferences.getBoolean("iphone_ad_status", false);
    }

    static void awaitStored(boolean expected) throws Exception {
        // Polls up to 100 times at 50 ms, about five seconds, because the fetch runs on its own
        // thread; the loop stops early once the value matches.
        for (int i = 0; i < 100 && stored() != expected; i++) {
            Thread.sleep(50);
        }
        // Asserted after the loop, so running out of time fails with the expected and the actual
        // value.
        assertEquals(expected, stored());
    }

    /** Starts the app again, as a new launch does, with the file as it is now. */
    static void restartWith(String json) throws Exception {
        write(json);
        // Calling onCreate again starts a new fetch with the current file contents, as a fresh
        // launch does.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void storedFlagFollowsTheFetchedParameters() throws Exception {
        // The first value comes from the launch done when the application was created, before any
        // restart.
        awaitStored(true);
        restartWith("{\"iphone_ad_status\":\"false\"}");
        awaitStored(false);
        restartWith("{\"iphone_ad_status\":\"true\"}");
        awaitStored(true);
        // a missing key turns the flag off
        restartWith("{\"other\":\"1\"}");
        awaitStored(false);

        // no file: the fetch fails and the stored flag keeps its value
        New_iLauncher_App.preferences.edit().putBoolean("iphone_ad_status", true).commit();
        System.clearProperty("remote.config.file");
        RuntimeEnvironment.getApplication().onCreate();
        // A failed fetch changes nothing, so nothing can be polled for; the fixed wait gives a
        // wrong write time to happen before the check.
        Thread.sleep(1000);
        assertEquals(true, stored());
    }
}
