// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.maths;

import com.evlavex.utils.random.EvlavexRandom;

public class EvlavexPermutation {

    /**
     * 0..n-1 in random order.
     */
    public static int[] randomPermutation(int n) {
        int[] permutation = new int[n];
        for (int i = 0; i < n; i++) {
            permutation[i] = i;
        }
        for (int i = n - 1; i > 0; i--) {
            int j = EvlavexRandom.random(i + 1);
            int swap = permutation[i];
            permutation[i] = permutation[j];
            permutation[j] = swap;
        }
        return permutation;
    }
}
