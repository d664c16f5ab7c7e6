// Stand-in for HelloDaemon (com.xdandroid.hellodaemon), not served by any registry: only the member this app calls.
package com.xdandroid.hellodaemon;

import android.app.Activity;
import android.content.Intent;

public class IntentWrapper {
    /** Back from the last screen goes to the home screen, leaving the app's process running; finishes if no home screen answers. */
    public static void onBackPressed(Activity a) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            a.startActivity(home);
        } catch (RuntimeException e) {
            a.finish();
        }
    }
}
