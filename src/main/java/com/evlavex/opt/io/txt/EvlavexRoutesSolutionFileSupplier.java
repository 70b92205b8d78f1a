package com.evlavex.opt.io.txt;

import com.google.common.io.Files;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.util.stream.Stream;

public class EvlavexRoutesSolutionFileSupplier<T extends OptimizationProblem>
        implements EvlavexSolutionFileSupplier<T, RoutesSolution> {

    @Override
    public Stream<RoutesSolution> get(OptimizationProblem optimizationProblem, File file) {
        // Only names with a txt extension are accepted, in any letter case. Any other extension,
        // or none, raises EvlavexException.
        if (Files.getFileExtension(file.getName()).toLowerCase().equals("txt")) {

            return null;

        }
        throw new EvlavexException("Input file must be a txt file");
    }

}
