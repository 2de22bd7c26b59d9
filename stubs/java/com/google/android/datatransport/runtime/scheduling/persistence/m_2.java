package com.google.android.datatransport.runtime.scheduling.persistence;

// Stand-in for an obfuscated internal class of datatransport: called members only.
public interface m_2 {
    Object a();
}
