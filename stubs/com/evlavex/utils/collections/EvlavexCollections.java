// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.collections;

import java.util.Iterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class EvlavexCollections {

    /**
     * A sequential stream over what the iterator has left.
     */
    public static <T> Stream<T> asStream(Iterator<T> iterator) {
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(iterator, 0), false);
    }
}
