/*
 * Marks a no-argument supplier whose get returns a stream of optimization problems.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.function.Supplier;
import java.util.stream.Stream;

public interface EvlavexOptimizationProblemSupplier<T extends OptimizationProblem> extends Supplier<Stream<T>> {
}
