/*
 * Marks a consumer that takes a whole stream of optimization problems at once.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.function.Consumer;
import java.util.stream.Stream;

public interface EvlavexOptimizationProblemConsumer<T extends OptimizationProblem> extends Consumer<Stream<T>> {
}
