// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.random;

import java.util.concurrent.ThreadLocalRandom;

public class EvlavexRandom {

    /**
     * Uniform in [0, n).
     */
    public static int random(int n) {
        return ThreadLocalRandom.current().nextInt(n);
    }
}
