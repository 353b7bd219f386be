/*
 * Acts as a pass-through screen that reads an Intent stored under the "real_intent" extra and
 * starts it when it targets a component in this application's own package, then finishes itself.
 * The static set recentlyLaunched holds target class names to stop repeat starts. For each started
 * target, mainHandler removes its name again after 5000 ms.
 */
package com.velvadex.lib_base.component;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JumpBroadActivity extends Activity {
    /**
     * Static, so the five-second window is shared by every instance of this activity rather than
     * reset per launch.
     */
    public static final Set<String> recentlyLaunched = new HashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The forward happens before finish, and finish runs even when launchRealIntent returns
        // early without starting anything.
        launchRealIntent();
        finish();

        super.onCreate(savedInstanceState);
    }

    public final void launchRealIntent() {
        Intent realIntent = getIntent().getParcelableExtra("real_intent");
        ComponentName component = realIntent == null ? null : realIntent.getComponent();
        // Only components of this application are started from here
        if (component == null || !getPackageName().equals(component.getPackageName())) {
            return;
        }
        String targetClass = component.getClassName();

        // Skip targets that were already started within the last five seconds
        if (recentlyLaunched.contains(targetClass)) {
            return;
        }

        recentlyLaunched.add(targetClass);

        // Clearing the grant flags means the forwarded intent carries none of the URI permission
        // grants it may have arrived with.
        realIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        // The target gets its own task, drops from the back stack once left, and stays out of the
        // recents list.
        realIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        realIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        realIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(realIntent);
        // Example: a target started at t=0 is skipped on every request until its name is removed
        // at about t=5 s.
        mainHandler.postDelayed(() -> recentlyLaunched.remove(targetClass), 5000);
    }
}
