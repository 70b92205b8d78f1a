package com.evlavex.opt.io.avro;

import com.google.common.io.Files;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Stream;

import org.apache.avro.file.DataFileReader;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;

/**
 * Checks the file extension before reading the Avro container file that EvlavexRoutesSolutionToAvro
 * writes.
 */
public class EvlavexAvroFileToRoutesSolution<T extends OptimizationProblem> implements EvlavexSolutionFileSupplier<T, RoutesSolution> {
    @Override
    public Stream<RoutesSolution> get(T optimizationProblem, File file) {
        // The extension match ignores case, so ".AVRO" passes. Any other extension, or none,
        // throws EvlavexException.
        if(Files.getFileExtension(file.getName()).toLowerCase().equals("avro")){
            // The file holds its schema, so the reader needs none.
            try (DataFileReader<GenericRecord> reader = new DataFileReader<>(file, new GenericDatumReader<GenericRecord>())) {
                GenericRecord record = reader.next();
                RoutesSolution solution = new RoutesSolution<>(optimizationProblem, (Integer) record.get("size"), (Integer) record.get("numberRoutes"));
                List<List<Integer>> routes = (List<List<Integer>>) record.get("routes");
                for (int route = 0; route < routes.size(); route++) {
                    for (int element : routes.get(route)) {
                        solution.addInRoute(route, element);
                    }
                }
                return Stream.of(solution);
            } catch (IOException ex) {
                throw new EvlavexException(ex);
            }
        } else {
            throw new EvlavexException("Input file must be an avro file");
        }
    }
}
