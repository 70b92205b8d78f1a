/*
 * Marks a consumer that takes a whole stream of solutions at once.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.solution.Solution;

import java.util.function.Consumer;
import java.util.stream.Stream;

public interface EvlavexSolutionConsumer<S extends Solution> extends Consumer<Stream<S>> {
}
