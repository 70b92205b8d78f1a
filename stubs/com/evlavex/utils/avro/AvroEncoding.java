// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.avro;

public enum AvroEncoding {
    /** Avro container file. */
    IN_MEMORY,
    /** JSON text. */
    JSON
}
