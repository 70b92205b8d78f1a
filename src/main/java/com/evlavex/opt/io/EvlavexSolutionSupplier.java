/*
 * Supplies solution streams through both the inherited no-argument get and an overload that takes
 * an optimization problem.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;

import java.util.function.Supplier;
import java.util.stream.Stream;

public interface EvlavexSolutionSupplier<T extends OptimizationProblem, S extends Solution> extends Supplier<Stream<S>> {
    Stream<S> get(T optimizationProblem);
}
