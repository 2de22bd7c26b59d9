package com.google.firebase.inappmessaging.model;

// Stand-in for Firebase In-App Messaging (not served by any registry): called members only.
public class InAppMessage {
}
