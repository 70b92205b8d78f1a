package com.evlavex.opt.move.explorer;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;

/**
 * Scans the neighbourhood of a solution with a move generator manager and lets the acceptor pick
 * the move.
 */
public class MoveExplorer<S extends Solution<?>> {

    private final BaseMoveGeneratorManager<S, ?> moveManager;
    private final MoveAcceptor moveAcceptor;
    private S solution;

    public MoveExplorer(BaseMoveGeneratorManager<S, ?> moveManager, MoveAcceptor moveAcceptor) {
        this.moveManager = moveManager;
        this.moveAcceptor = moveAcceptor;
    }

    /**
     * Scans from the start of the neighbourhood of the solution until the acceptor takes a move or
     * the moves run out.
     *
     * @return the accepted move, or null
     */
    public Move explore() {
        init();
        boolean exploreNeighbourhood = true;
        while (exploreNeighbourhood && moveManager.hasNext()) {
            exploreNeighbourhood = !moveAcceptor.checkMove(moveManager.next());
        }
        return moveAcceptor.getAcceptedMove();
    }

    public BaseMoveGeneratorManager<S, ?> getMoveManager() {
        return moveManager;
    }

    /**
     * Hands the solution to the manager and resets the manager and the acceptor.
     */
    public void init() {
        moveManager.setSolution(solution);
        moveManager.init();
        moveAcceptor.init();
    }

    public void setSolution(S solution) {
        this.solution = solution;
    }

    @Override
    public String toString() {
        return moveManager.toString();
    }
}
