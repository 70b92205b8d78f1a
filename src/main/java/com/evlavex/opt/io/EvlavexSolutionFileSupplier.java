/*
 * Yields, as a stream, solutions read from one file, taking the optimization problem as input.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;

import java.io.File;
import java.util.stream.Stream;

public interface EvlavexSolutionFileSupplier<T extends OptimizationProblem, S extends Solution> {
    Stream<S> get(T optimizationProblem, File solutionFile);
}
