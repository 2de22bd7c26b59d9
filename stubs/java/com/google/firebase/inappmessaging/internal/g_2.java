package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

// Stand-in for Firebase In-App Messaging (not served by any registry): called members only.
// The developer's click listener (obfuscated name).
public interface g_2 {
    void messageClicked(InAppMessage message, Action action);
}
