// Stand-in for the maker's utility library, which is not served: marks a class that reads an input file.
package com.evlavex.utils.collections;

public interface EvlavexInputFile {
}
