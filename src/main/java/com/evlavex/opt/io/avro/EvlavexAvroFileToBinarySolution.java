/*
 * Rebuilds a binary solution from Avro records that carry a "bits" list. The encoding field picks
 * the format: IN_MEMORY reads an Avro container file, and any other value, null included, reads
 * JSON-encoded records. Call setEncoding and setSchema before get, because the branch and both
 * readers depend on them. get turns each record into a solution with toBinarySolution and keeps
 * only the last one.
 */
package com.evlavex.opt.io.avro;

import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.exception.EvlavexException;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Stream;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileReader;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.JsonDecoder;

public class EvlavexAvroFileToBinarySolution<T extends OptimizationProblem> implements EvlavexSolutionFileSupplier<T, BinarySolution> {
    private Schema schema;
    private AvroEncoding encoding;

    public void setEncoding(AvroEncoding encoding) {
        this.encoding = encoding;
    }

    public void setSchema(File schemaFile) throws IOException {
        this.schema = new Schema.Parser().parse(schemaFile);
    }

    /**
     * A solution of the problem holding the "bits" of the record.
     */
    public static BinarySolution toBinarySolution(OptimizationProblem optimizationProblem, GenericRecord record) {
        List<Boolean> bits = (List<Boolean>) record.get("bits");
        BinarySolution solution = new BinarySolution<>(optimizationProblem);
        // Bit i of the record becomes value i of the solution, so bits [true, false, true] set
        // values 0, 1 and 2 to true, false and true.
        for (int i = 0; i < bits.size(); i++) {
            solution.setValue(i, bits.get(i));
        }
        return solution;
    }

    @Override
    public Stream<BinarySolution> get(OptimizationProblem optimizationProblem, File inputFile) {
        BinarySolution solution = null;

        if (encoding == AvroEncoding.IN_MEMORY){
            // Read and parse failures are rethrown unchecked.
            DatumReader<GenericRecord> datumReader = new GenericDatumReader<>(schema);
            try (DataFileReader<GenericRecord> dataFileReader = new DataFileReader<GenericRecord>(inputFile, datumReader)) {
                GenericRecord record = null;
                while (dataFileReader.hasNext()) {
                    // Passing the previous record back to next lets the reader reuse it. Each pass
                    // overwrites solution, so only the last record survives.
                    record = dataFileReader.next(record);
                    solution = toBinarySolution(optimizationProblem, record);
                }
            } catch (Exception e){
                throw new EvlavexException(e);
            }
        } else {
            try (InputStream inputStream = new FileInputStream(inputFile)) {
                JsonDecoder decoder = new DecoderFactory().jsonDecoder(
                                schema, inputStream);

                DatumReader<GenericRecord> datumReader = new GenericDatumReader<>(schema);

                GenericRecord entry;
                // Records are read until the decoder throws EOFException, which is the only way
                // out of this loop. Each read passes null, so a new record is made every time.
                while (true){
                    try {
                        entry = datumReader.read(null,decoder);
                        solution = toBinarySolution(optimizationProblem, entry);
                    } catch (EOFException eof){
                        break;
                    }
                }
            } catch (Exception e){
                throw new EvlavexException(e);
            }
        }


        // If no record was read, solution is still null and the stream holds that single null
        // element.
        return Stream.of(solution);
    }

}
