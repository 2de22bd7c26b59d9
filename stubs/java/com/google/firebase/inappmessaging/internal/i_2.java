package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Stand-in for Firebase In-App Messaging (not served by any registry): called members only.
// The developer's display-error listener (obfuscated name).
public interface i_2 {
    void displayErrorEncountered(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason);
}
