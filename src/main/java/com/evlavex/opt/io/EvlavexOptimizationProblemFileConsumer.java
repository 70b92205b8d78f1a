/*
 * Marks a two-argument consumer that pairs one optimization problem with a file.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.problem.OptimizationProblem;

import java.io.File;
import java.util.function.BiConsumer;

public interface EvlavexOptimizationProblemFileConsumer<T extends OptimizationProblem> extends BiConsumer<T, File> {
}
