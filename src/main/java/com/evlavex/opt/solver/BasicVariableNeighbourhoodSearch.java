package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solution.comparator.SingleObjectiveSolutionComparator;
import com.evlavex.opt.stopcriterion.StopCriterion;

/**
 * Each pass shakes a copy of the current solution, then searches one improvement neighbourhood,
 * moving to the next neighbourhood only when the result is no better than the current solution.
 */
public class BasicVariableNeighbourhoodSearch<S extends Solution<?>> extends AbstractSolver<S> {

    private BaseMoveGeneratorManager<S,?> neighbourManagerShake;  // Shake Move Generator Manager (RVN)
    private BaseMoveGeneratorManager<S,?> neighbourManagerImprovement; // Improvement Move Generator Manager (VND)
    private MoveApplierManager<S> applier;
    private MoveAcceptor acceptor;
    private S solution;
    private StopCriterion stopCriterion;
    private int iteration;

    public BaseMoveGeneratorManager<S, ?> getNeighbourManagerShake() {
        return neighbourManagerShake;
    }

    @EvlavexInject
    public void setNeighbourManagerShake(BaseMoveGeneratorManager<S, ?> neighbourManagerShake) {
        this.neighbourManagerShake = neighbourManagerShake;
    }

    public StopCriterion getStopCriterion() {
        return stopCriterion;
    }

    public MoveAcceptor getMoveAcceptor() {
        return acceptor;
    }

    public MoveApplierManager<S> getApplier() {
        return applier;
    }

    public BaseMoveGeneratorManager<S, ?> getNeighbourManagerImprovement() {
        return neighbourManagerImprovement;
    }

    public S getInitialSolution() {
        return solution;
    }
    
    @Override
    public S run() {
        iteration = 0;
        S currentSolution;
        int k_max;
        
        // Works on the object returned by clone(), not on the injected initial solution.
        currentSolution = (S) solution.clone();
        // Neighbourhood k runs from 1 to k_max and maps to generator index k-1.
        k_max = neighbourManagerImprovement.getNumberOfMoveGenerators();
        // Do-while, so at least one full pass runs even if the stop criterion is already false.
        do {
            int k = 1;
            do {
                System.out.println("======================================================");
                System.out.println("Current Solution: ");
                System.out.println(currentSolution); 
                System.out.println("======================================================");

                
                // Shake ----------------------------------------------------- //
                // -- Define the current Solution -------------------------------//
                neighbourManagerShake.setSolution(currentSolution);
                // -- Initialize the manager ------------------------------------//
                neighbourManagerShake.init();
                // -- Get the shake movement ------------------------------------//
                Move moveShake = neighbourManagerShake.next();
                
                // -- Apply the movement ----------------------------------------//
                // The shake changes a copy, so the current solution stays until a better one
                // replaces it.
                applier.setSolution((S) currentSolution.clone());
                applier.setMove(moveShake);
                // The shaken solution returned by the applier becomes the base for the local
                // search below.
                S shakenSolution = applier.apply();
                // ----------------------------------------------------- //

                // Local Search ---------------------------------------------- //
                // -- Activate just One Neighbour -------------------------------//
                neighbourManagerImprovement.activeExclusively(k-1);
                // -- Define the current Solution -------------------------------//
                neighbourManagerImprovement.setSolution(shakenSolution);
                // -- Initialize the manager ------------------------------------//
                neighbourManagerImprovement.init();
                // -- Initialize the Move Acceptor ------------------------------//
                acceptor.init();
                
                // -- Check if any move should be applied ----------------------//
                
                    Move move = neighbourManagerImprovement.next();
                    
                    System.out.println("# Movement: " + move);
                    // The acceptor judges the drawn move. A null result means neighbourhood k
                    // produced no accepted move.
                    acceptor.checkMove(move);
                    Move acceptedMove = acceptor.getAcceptedMove();
                    if(acceptedMove != null) {
                        System.out.println("# Accepted Move: " + acceptedMove);
                        applier.setSolution(shakenSolution);
                        applier.setMove(acceptedMove);
                        shakenSolution = applier.apply();
                    }
                    // Only a solution better than the current one replaces it and restarts from
                    // the first neighbourhood.
                    if(new SingleObjectiveSolutionComparator<S>().compare(shakenSolution, currentSolution) < 0) {
                        currentSolution = shakenSolution;
                        k = 1;
                    } else {
                        // Once k passes k_max, the inner loop ends and the stop criterion is
                        // consulted.
                        k++;
                    }
                
                // ----------------------------------------------------- //
                System.out.println("Solution after Movement: ");
                System.out.println(currentSolution); 
                System.out.println("Accepted move: " + acceptedMove);
            } while (k <= k_max);
            // Counts complete sweeps through the neighbourhoods, not individual moves.
            iteration++;
        } while(stopCriterion.runs());
        
        return currentSolution;
    }
    
    @EvlavexInject
    public void setInitialSolution(S solution) {
        this.solution = solution;
    }

    @EvlavexInject
    public void setMoveAcceptor(MoveAcceptor moveAcceptor) {
        this.acceptor = moveAcceptor;
    }

    @EvlavexInject
    public void setApplier(MoveApplierManager<S> moveApplier) {
        this.applier = moveApplier;
    }

    @EvlavexInject
    public void setNeighbourManagerImprovement(BaseMoveGeneratorManager<S, ?> neighbourManager) {
        this.neighbourManagerImprovement = neighbourManager;
    }

    @EvlavexInject
    public void setStopCriterion(StopCriterion stopCriterion) {
        this.stopCriterion = stopCriterion;
    }

}
