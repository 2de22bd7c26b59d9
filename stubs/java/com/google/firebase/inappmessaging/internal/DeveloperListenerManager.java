package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Stand-in for Firebase In-App Messaging (not served by any registry): called members only.
// Hands a message's display error or click to the developer's listener.
public class DeveloperListenerManager {
    public static void a(i_2 listener, InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
        listener.displayErrorEncountered(message, reason);
    }

    public static void b(g_2 listener, InAppMessage message, Action action) {
        listener.messageClicked(message, action);
    }
}
