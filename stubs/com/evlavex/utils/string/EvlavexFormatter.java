// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.string;

import java.util.Locale;

public class EvlavexFormatter {

    /**
     * Four decimals, with a dot whatever the machine's locale.
     */
    public static String format(double value) {
        return String.format(Locale.ROOT, "%.4f", value);
    }
}
