// Stand-in for the maker's utility library, which is not served: marks a class that writes an output file.
package com.evlavex.utils.collections;

public interface EvlavexOutputFile {
}
