package app.handlers;

import iphonex.launcher.applelauncher.iphonestyle.New_iLauncher_App;

/**
 * Runnable that fetches Firebase Remote Config values.
 */
public class RemoteConfigFetchTask implements Runnable {
    public final New_iLauncher_App app;

    @Override
    public void run() {
        boolean isDeveloperMode = ((c.f.d.q.a.r) New_iLauncher_App.consentClient.h.b()).a.a;
        c.f.d.q.a.m_2 fetchHandler = New_iLauncher_App.consentClient.f;
        fetchHandler.j.c_4.getBoolean("is_developer_mode_enabled", false);
        // The fetch is chained on the h.b() task and ends in FetchCompleteListener, which stores
        // the resulting ad flag.
        fetchHandler.h.b().b(fetchHandler.e, task -> c.f.d.q.a.m_2.a(fetchHandler, 0L, task))
                .a(c.f.d.q.b_2.a).a(new FetchCompleteListener(this));
    }

    public RemoteConfigFetchTask(New_iLauncher_App app) {
        this.app = app;
    }
}
