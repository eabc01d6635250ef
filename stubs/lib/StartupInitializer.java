package lib;

import android.content.Context;

/**
 * Stand-in for a library's start-up hook: the first call keeps the application context, later
 * calls change nothing.
 */
public final class StartupInitializer {
    private static Context applicationContext;

    private StartupInitializer() {
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
