package com.google.firebase.messaging;

import android.content.Intent;

// Stand-in for an obfuscated internal class of firebase-messaging: called members only.
public final class x_2 {
    public static void a(Intent intent) {
    }
}
