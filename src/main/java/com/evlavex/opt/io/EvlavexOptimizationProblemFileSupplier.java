/*
 * Yields the optimization problems read from one given file as a stream.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;

import java.io.File;
import java.util.stream.Stream;

public interface EvlavexOptimizationProblemFileSupplier<T extends OptimizationProblem> {
    Stream<T> get(File optimizationProblemFile);
}
