// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class EvlavexFile {

    /**
     * Replaces the content of the file with the text.
     */
    public static void writeToFile(File file, String text) throws IOException {
        Files.writeString(file.toPath(), text);
    }
}
