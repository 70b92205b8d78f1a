// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.function;

public interface EvlavexConsumer<T> {

    void set(T t);
}
