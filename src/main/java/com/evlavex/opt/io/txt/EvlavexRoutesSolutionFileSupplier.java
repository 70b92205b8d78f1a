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
            String[] lines = EvlavexSolutionFileLines.read(file);
            // The second line holds the number of elements and of routes, then a line per route.
            String[] sizes = EvlavexSolutionFileLines.values(lines[1]);
            RoutesSolution solution = new RoutesSolution<>(optimizationProblem, Integer.parseInt(sizes[0]), Integer.parseInt(sizes[1]));
            for (int route = 0; route < solution.getNumberOfRoutes(); route++) {
                for (String element : EvlavexSolutionFileLines.values(lines[route + 2])) {
                    solution.addInRoute(route, Integer.parseInt(element));
                }
            }
            return EvlavexSolutionFileLines.withObjectives(solution, lines);
        }
        throw new EvlavexException("Input file must be a txt file");
    }

}
