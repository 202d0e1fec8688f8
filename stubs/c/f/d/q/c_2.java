// Stand-in for Firebase Remote Config (shrunk name c.f.d.q.c_2): a small working replacement that
// fetches its parameters from the JSON file named by system property "remote.config.file".
package c.f.d.q;

import android.app.ActivityThread;
import android.content.Context;

import c.f.d.q.a.ConfigMetadata;
import c.f.d.q.a.f_2;
import c.f.d.q.a.m_2;
import c.f.d.q.a.n_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote config of the application: a fetched and an activated container, the defaults, the
 * fetch handler and the settings. Fetches and activation listeners run on one background thread.
 */
public class c_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private static c_2 instance;

    public final Context context;
    /** Executor for listeners of the activation. */
    public final Executor b;
    /** Fetched values, not yet active. */
    public final f_2 c_4;
    /** Active values. */
    public final f_2 d;
    /** Default values. */
    public final f_2 defaults;
    public final m_2 f;
    public final n_2 g;
    /** Settings and fetch metadata. */
    public final ConfigMetadata h;

    public c_2(Context context) {
        this.context = context;
        this.b = EXECUTOR;
        this.c_4 = new f_2();
        this.d = new f_2();
        this.defaults = new f_2();
        this.h = new ConfigMetadata(context);
        this.f = new m_2(h, EXECUTOR, c_4);
        this.g = new n_2(d, defaults);
    }

    /**
     * getInstance: the remote config of the running application.
     */
    public static synchronized c_2 a() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /**
     * setConfigSettings.
     */
    public void a(j_2 settings) {
        h.a(settings);
    }

    /**
     * Called once a container has been activated: the fetched cache is emptied, so the same
     * values are not activated twice.
     */
    public static void a(c_2 remoteConfig, c.f.d.q.a.h_2 activated) {
        remoteConfig.c_4.b((c.f.d.q.a.h_2) null);
    }
}
