package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stand-in for an obfuscated internal class of firebase-messaging: called members only.
public class z {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
