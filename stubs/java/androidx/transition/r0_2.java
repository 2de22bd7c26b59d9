package androidx.transition;

// Stand-in for an obfuscated internal class of AndroidX or media3: called members only.
public interface r0_2 {
    void a(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
