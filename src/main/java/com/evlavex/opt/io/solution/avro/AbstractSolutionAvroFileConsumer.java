/*
 * Adds an Avro schema and an encoding choice to the solution file consumer, so subclasses can
 * serialize a solution with Avro. The schema can be given directly or parsed from a schema file,
 * and subclasses read both values through the getters when they write.
 */
package com.evlavex.opt.io.solution.avro;

import com.evlavex.opt.io.solution.AbstractSolutionFileConsumer;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.avro.EvlavexAvro;

import java.io.File;
import java.io.IOException;

import org.apache.avro.Schema;

public abstract class AbstractSolutionAvroFileConsumer<T extends Solution> extends AbstractSolutionFileConsumer<T> implements EvlavexAvro {

    private Schema schema;
    private AvroEncoding encoding;

    public AvroEncoding getEncoding() {
        return this.encoding;
    }

    public Schema getSchema() {
        return this.schema;
    }

    public void setEncoding(AvroEncoding encoding) {
        this.encoding = encoding;
    }

    public void setSchema(Schema schema) {
        this.schema = schema;
    }

    /**
     * Parses the file with Avro's Schema.Parser; the field is assigned only after parsing
     * succeeds, so a read or parse failure propagates and keeps the earlier schema.
     */
    public void setSchema(File fileSchema) throws IOException {
        this.schema = new Schema.Parser().parse(fileSchema);
    }
}
