package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stand-in for an obfuscated internal class of firebase-messaging: called members only, handing
// on to the library's package-private helpers.
public final class x_2 {
    public static void a(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }

    // Hands the intent to the messaging service by binding to it (wakefully when asked and allowed).
    public static Task<Integer> b(Context context, Intent intent, boolean wakeful) {
        WithinAppServiceConnection connection = new WithinAppServiceConnection(context, ServiceStarter.ACTION_MESSAGING_EVENT);
        if (!wakeful) {
            return connection.sendIntent(intent).continueWith(Runnable::run, sent -> ServiceStarter.SUCCESS);
        }
        if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
            WakeLockHolder.sendWakefulServiceIntent(context, connection, intent);
        } else {
            connection.sendIntent(intent);
        }
        return Tasks.forResult(ServiceStarter.SUCCESS);
    }
}
