/*
 * Serializes the binary solution stored by set into the configured output file. Schema, encoding,
 * output file and solution all have to be set before run, because run reads each of them through
 * the inherited getters and fields. Every IOException from Avro or the file write is wrapped in an
 * EvlavexException, so callers see only unchecked failures.
 */
package com.evlavex.opt.io.solution.avro;

import com.evlavex.opt.io.avro.EvlavexBinarySolutionToAvro;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.exception.EvlavexException;
import com.evlavex.utils.io.EvlavexFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.Encoder;
import org.apache.avro.io.EncoderFactory;

public class SolutionBinaryAvroFileConsumer extends AbstractSolutionAvroFileConsumer<BinarySolution> {

    public SolutionBinaryAvroFileConsumer() {
        super();
    }

    /**
     * Writes one record built from the schema, so the schema needs a "bits" field that accepts a
     * list of booleans. The encoding decides between an Avro container file and JSON text.
     */
    public void run() {

        // The record is created from the configured schema, so setSchema must have been called
        // before run.
        GenericRecord toWrite = new GenericData.Record(super.getSchema());
        toWrite.put("bits", EvlavexBinarySolutionToAvro.bits(super.solution));

        // Only IN_MEMORY selects the container branch; every other encoding value, including null,
        // takes the JSON branch.
        if (super.getEncoding() == AvroEncoding.IN_MEMORY) {
            DatumWriter<GenericRecord> datumWriter = new GenericDatumWriter<>(super.getSchema());
            try (DataFileWriter<GenericRecord> dataFileWriter = new DataFileWriter<>(datumWriter)) {
                // create writes the schema header into the output file, and append then adds the
                // single record after it.
                dataFileWriter.create(super.getSchema(), super.getOutputFile());
                dataFileWriter.append(toWrite);
                dataFileWriter.close();
            } catch (IOException ex) {
                // The IOException is rethrown unchecked.
                throw new EvlavexException(ex);
            }
        } else {
            try {
                // The JSON text is collected in memory first and then written to the file in one
                // call.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                Encoder encoder = new EncoderFactory().jsonEncoder(super.getSchema(), outputStream);

                DatumWriter<GenericRecord> datumWriter = new GenericDatumWriter<>(super.getSchema());
                DataFileWriter<GenericRecord> dataFileWriter = new DataFileWriter<>(datumWriter);

                dataFileWriter.create(super.getSchema(), super.getOutputFile());
                dataFileWriter.close();
                // The JSON-encoded record replaces the file contents
                datumWriter.write(toWrite, encoder);
                // Flushing pushes any JSON still buffered in the encoder into outputStream;
                // without it the byte array could miss part of the record.
                encoder.flush();
                // new String(byte[]) decodes with the platform default charset, and the same text
                // is also printed to standard output.
                EvlavexFile.writeToFile(super.getOutputFile(), new String(outputStream.toByteArray()));
                System.out.println(new String(outputStream.toByteArray()));
            } catch (IOException ex) {
                throw new EvlavexException(ex);
            }
        }
    }
}
