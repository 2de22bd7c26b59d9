package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

// Stand-in for an obfuscated internal class of Guava: called members only.
public interface t0_2 {
    FileAttribute<?> get() throws IOException;
}
