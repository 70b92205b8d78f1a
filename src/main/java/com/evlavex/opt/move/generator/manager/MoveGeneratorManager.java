package com.evlavex.opt.move.generator.manager;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.generator.MoveGenerator;
import com.evlavex.opt.solution.Solution;

import java.util.Iterator;

/**
 * Iterates over the moves produced by the added MoveGenerators for the solution set through
 * setSolution.
 */
public interface MoveGeneratorManager<S extends Solution<?>> extends Iterator<Move>
{

    /**
     * <strong>Note:</strong> Project Providers should use this method in order to transfer
     * all the MoveGenerator implemented in order to perform an optimization
     * process.
     *
     * @param ng MoveGenerator to been added.
     */
    @EvlavexInject
    boolean addMoveGenerator(MoveGenerator<S, ?> ng);

    /**
     * <strong>Note:</strong> Project Providers should use this method in order to
     * remove a MoveGenerator from the pool.
     *
     * @param ng MoveGenerator to be removed.
     */
    boolean removeMoveGenerator(MoveGenerator<S, ?> ng);

    /**
     * Returns the number of generated movements.
     *
     * @return number of generated movements
     */
    int getNumberOfGeneratedMovements();

    /**
     * Returns the number of MoveGenerators that have been added.
     *
     * @return number of MoveGenerators
     */
    int getNumberOfMoveGenerators();

    /**
     * Resets the manager before a new pass over the moves. The default does nothing because it
     * keeps no state.
     */
    default void init()
    {
    }

    /**
     * Sets the Solution that is currently being optimised.
     *
     * @param os Solution that is currently been ptimised.
     */
    void setSolution(S os);

    /**
     * Returns the Solution that is currently being optimised.
     *
     * @return Optimization Solution.
     */
    S getSolution();
}
