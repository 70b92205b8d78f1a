// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.string;

import java.util.Arrays;

public class EvlavexString {

    public static String print(int[] array) {
        return Arrays.toString(array);
    }
}
