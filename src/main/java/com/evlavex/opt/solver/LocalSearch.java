/*
 * Improves a clone of the given solution through repeated passes over the move generator manager's
 * neighbourhood. Each pass feeds the current solution to the manager, resets the acceptor, offers
 * moves to it, and applies the accepted move to the current solution. Passes continue until one
 * ends with no accepted move, so the result is a local optimum under the acceptor's rule.
 */
package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.solution.Solution;

/**
 * Local Search Greedy Algorithm
 *
 * @param <S> Any object type that extends {@link Solution}. This is used as the type of the returned solution.
 */
public class LocalSearch<S extends Solution<?>> extends AbstractSolver<S> {

    private S solution;
    private MoveGeneratorManager<S> moveManager;
    private MoveAcceptor moveAcceptor;
    private MoveApplierManager<S> applier;
    private int iteration;

    public MoveApplierManager<S> getApplier() {
        return applier;
    }

    public MoveAcceptor getMoveAcceptor() {
        return moveAcceptor;
    }

    public MoveGeneratorManager<S> getNeighbourManager() {
        return moveManager;
    }

    public S getSolution() {
        return solution;
    }

    @Override
    public S run() {
        S currentSolution = (S) solution.clone();
        iteration = 0;
        
        boolean improvement = true;
        while (improvement) {
            // The flag is set again only when a move is applied, so a pass without one ends the
            // outer loop.
            improvement = false;
            
            // -- Define the current Solution ---------------//
            moveManager.setSolution(currentSolution);
            // -- Initialize the manager --------------------//
            moveManager.init();
            // -- Initialize the Move Acceptor --------------//
            moveAcceptor.init();

            // -- Check if any move should be applied --------//
            boolean exploreNeighbourhood = true;
            while (exploreNeighbourhood && moveManager.hasNext()) {
                Move move = moveManager.next();

                // A true result stops the scan at this move. A false result may still leave a move
                // held by the acceptor, and the check below picks it up after the whole
                // neighbourhood has been seen.
                if (moveAcceptor.checkMove(move)) {
                    exploreNeighbourhood = false;
                }
            }

            if (moveAcceptor.hasAcceptedMove()) {
                Move acceptedMove = moveAcceptor.getAcceptedMove();
                applier.setSolution(currentSolution);
                applier.setMove(acceptedMove);
                // The returned value is not used, so run() returns currentSolution, the object
                // that was handed to the applier.
                applier.apply();
                improvement = true;
            }
            // Counts every pass, including the last one without a move; for example, two improving
            // passes leave iteration at 3.
            iteration++;
        }

        return currentSolution;
    }

    @EvlavexInject
    public void setApplier(MoveApplierManager<S> applier) {
        this.applier = applier;
    }

    @EvlavexInject
    public void setMoveAcceptor(MoveAcceptor moveAcceptor) {
        this.moveAcceptor = moveAcceptor;
    }

    @EvlavexInject
    public void setMoveManager(MoveGeneratorManager<S> moveManager) {
        this.moveManager = moveManager;
    }

    @EvlavexInject
    public void setSolution(S solution) {
        this.solution = solution;
    }
}
