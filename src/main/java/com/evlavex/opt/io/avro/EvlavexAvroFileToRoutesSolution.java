package com.evlavex.opt.io.avro;

import com.google.common.io.Files;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.util.stream.Stream;

/**
 * Checks the file extension before reading.
 */
public class EvlavexAvroFileToRoutesSolution<T extends OptimizationProblem> implements EvlavexSolutionFileSupplier<T, BinarySolution> {
    @Override
    public Stream<BinarySolution> get(T optimizationProblem, File file) {
        // The extension match ignores case, so ".AVRO" passes. Any other extension, or none,
        // throws EvlavexException.
        if(Files.getFileExtension(file.getName()).toLowerCase().equals("avro")){

            return null;
        } else {
            throw new EvlavexException("Input file must be an avro file");
        }
    }
}
