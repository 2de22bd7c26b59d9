package androidx.activity;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
public class e0_2 {
}
