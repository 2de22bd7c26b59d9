package com.google.firebase.messaging;

// Stand-in for an obfuscated internal class of firebase-messaging: called members only.
public class k_2 {
}
