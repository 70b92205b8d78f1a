package com.evlavex.opt.solver.grasp.rcl;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solution.Solution;

import java.util.function.BiFunction;
import java.util.stream.Stream;

/**
 * Keeps, of the evaluated candidates of a solution, those the construction may choose from.
 */
public interface RestrictedCandidateListGenerator<S extends Solution<?>> extends BiFunction<S, Stream<Move>, Stream<Move>> {

    /**
     * Called once at the start of each construction.
     */
    void init();
}
