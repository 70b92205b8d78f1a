package com.evlavex.opt.move.generator;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.solution.Solution;

import java.util.Iterator;

/**
 * Iterates over the moves of one neighbourhood of the solution its manager holds.
 */
public interface MoveGenerator<S extends Solution<?>, M extends Move> extends Iterator<M> {

    /**
     * Starts a new pass over the neighbourhood of the manager's current solution.
     */
    void init();

    void setManager(MoveGeneratorManager<S> manager);
}
