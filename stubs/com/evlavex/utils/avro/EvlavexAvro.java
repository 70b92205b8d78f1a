// Stand-in for the maker's utility library, which is not served: marks a class that reads or writes Avro.
package com.evlavex.utils.avro;

public interface EvlavexAvro {
}
