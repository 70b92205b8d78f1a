/*
 * Marks a two-argument consumer that pairs one solution with a file.
 */
package com.evlavex.opt.io;

import com.evlavex.opt.solution.Solution;

import java.io.File;
import java.util.function.BiConsumer;

public interface EvlavexSolutionFileConsumer<S extends Solution> extends BiConsumer<S, File> {

}
