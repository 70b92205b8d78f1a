/*
 * Improves a clone of the given solution by asking a move explorer, once per pass, for a move in
 * the current solution's neighbourhood. Any move it returns is applied to that clone in place.
 * Passes repeat until the explorer returns null, and each pass, its solution and any accepted move
 * are printed to standard output.
 */
package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.explorer.MoveExplorer;
import com.evlavex.opt.solution.Solution;

/**
 * Local Search Greedy Algorithm
 *
 * @param <S> Any object type that extends {@link Solution}. This is used as the type of the returned solution.
 */
public class LocalSearchExplorer<S extends Solution<?>> extends AbstractSolver<S> {

    private S solution;
    private MoveExplorer neighbourhoodExplorer;
    private MoveApplierManager<S> applier;
    private int iteration;

    public int getIteration() {
        return iteration;
    }

    public MoveApplierManager getApplier() {
        return applier;
    }

    public MoveExplorer getNeighbourhoodExplorer() {
        return neighbourhoodExplorer;
    }

    public Solution getSolution() {
        return solution;
    }

    @Override
    public S run() {
        System.out.println("# Executing Local Search Explorer:");
        
        S currentSolution = (S) this.solution.clone();
        iteration = 0;

        boolean improvement = true;
        while (improvement) {
            improvement = false;
            System.out.println("Iteration:        " + iteration);
            System.out.println("Current Solution: " + currentSolution);
            neighbourhoodExplorer.setSolution(currentSolution);
            // init() comes after setSolution on every pass, so the explorer prepares for the
            // solution it has just been given.
            neighbourhoodExplorer.init();
            Move acceptedMove = neighbourhoodExplorer.explore();
            // A null move means the explorer found nothing to apply, which ends the loop with
            // currentSolution as the result.
            if(acceptedMove != null) {
                System.out.println("\tAccepted move: " + acceptedMove);
                applier.setSolution(currentSolution);
                applier.setMove(acceptedMove);
                // The applier's return value is ignored, so the printout and the next pass both
                // read currentSolution itself.
                applier.apply();
                System.out.println("\t\tNew Solution: " + currentSolution);
                improvement = true;
            }
            // iteration ends as the number of passes; for example, it is 3 when two moves were
            // applied.
            iteration++;
        }

        return currentSolution;
    }

    @EvlavexInject
    public void setApplier(MoveApplierManager applier) {
        this.applier = applier;
    }

    @EvlavexInject
    public void setMoveExplorer(MoveExplorer neighbourhoodExplorer) {
        this.neighbourhoodExplorer = neighbourhoodExplorer;
    }
    
    @EvlavexInject
    public void setSolution(S solution) {
        this.solution = solution;
    }
}
