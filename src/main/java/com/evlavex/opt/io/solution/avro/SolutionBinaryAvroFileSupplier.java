/*
 * Reads a binary solution back from the configured input file, as an Avro container file when the
 * encoding is IN_MEMORY and as Avro JSON text otherwise. Each record is converted with the
 * configured optimization problem, so schema, encoding, input file and problem all have to be set
 * before run. Every record read replaces the one before, so after run get returns the solution
 * built from the last record. Failures are wrapped in an EvlavexException.
 */
package com.evlavex.opt.io.solution.avro;

import com.evlavex.opt.io.avro.EvlavexAvroFileToBinarySolution;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.exception.EvlavexException;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.avro.file.DataFileReader;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.JsonDecoder;

public class SolutionBinaryAvroFileSupplier<T extends Solution> extends AbstractSolutionAvroFileSupplier<T> {

    public SolutionBinaryAvroFileSupplier() {
        super();
    }

    public void run() {
        // Clearing first means get cannot hand back a solution left over from an earlier run; for
        // a container file with no records it stays null.
        super.solution = null;

        // Only IN_MEMORY reads a container file; every other encoding value takes the JSON branch.
        if (super.getEncoding() == AvroEncoding.IN_MEMORY) {
            DatumReader<GenericRecord> datumReader = new GenericDatumReader<>(super.getSchema());

            try (DataFileReader<GenericRecord> dataFileReader = new DataFileReader<>(super.getInputFile(), datumReader)) {
                GenericRecord record = null;
                while (dataFileReader.hasNext()) {

                    // Passing the previous record lets the reader reuse that object instead of
                    // allocating a new one for each record.
                    record = dataFileReader.next(record);
                    // Each record overwrites the solution, so with three records only the one
                    // built from the third remains.
                    super.solution = (T) EvlavexAvroFileToBinarySolution.toBinarySolution(super.getOptimizationProblem(), record);
                }
            } catch (Exception e) {
                throw new EvlavexException(e);
            }
        } else {
            try (InputStream inputStream = new FileInputStream(super.getInputFile())) {
                JsonDecoder decoder;
                decoder = new DecoderFactory().jsonDecoder(super.getSchema(), inputStream);
                DatumReader<GenericRecord> datumReader = new GenericDatumReader<>(super.getSchema());

                // Reads records until the decoder reaches the end of the input
                try {
                    // The loop has no exit condition; it stops when the EOFException caught below
                    // is thrown, leaving the solution built from the last complete record.
                    while (true) {

                        // Passing null as the reuse argument makes the reader build a fresh record
                        // for each entry.
                        GenericRecord entry = datumReader.read(null, decoder);
                        super.solution = (T) EvlavexAvroFileToBinarySolution.toBinarySolution(super.getOptimizationProblem(), entry);
                    }
                } catch (EOFException exception) {
                }
            } catch (Exception e) {
                // Any other exception, in either opening or decoding, is rethrown unchecked.
                throw new EvlavexException(e);
            }
        }

    }

}
