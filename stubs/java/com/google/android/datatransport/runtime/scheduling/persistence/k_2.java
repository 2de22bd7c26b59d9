package com.google.android.datatransport.runtime.scheduling.persistence;

// Stand-in for an obfuscated internal class of datatransport: called members only.
public interface k_2 {
    Object apply(Object input);
}
