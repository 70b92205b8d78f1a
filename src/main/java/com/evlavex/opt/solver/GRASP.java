/*
 * Repeats a construct-then-improve cycle until the stop criterion ends it. Each pass runs the
 * semi-greedy algorithm, starting from a fresh clone of the initial solution when one is set. It
 * then hands the result to the local search when one is set, and offers the outcome to a solution
 * selector that keeps the best so far. iteration counts the passes run, and lastImprovement
 * records the last pass whose solution the selector took.
 */
package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solution.selector.SingleObjectiveSelector;
import com.evlavex.opt.solution.selector.SolutionSelector;
import com.evlavex.opt.stopcriterion.StopCriterion;

public class GRASP<S extends Solution<?>> extends AbstractSolver<S> {

    private S bestSolution;
    private S lastSolution;
    private StopCriterion stopCriterion;
    private S initialSolution;
    private SemiGreedyAlgorithm<S> semiGreedyAlgorithm;
    private LocalSearch<S> improvementTechnique;
    private SolutionSelector<S> solutionSelector;
    private int iteration;
    private int lastImprovement;

    public GRASP() {
        initialSolution = null;
        bestSolution = null;
        lastSolution = null;
        semiGreedyAlgorithm = null;
        improvementTechnique = null;
        iteration = 0;
        lastImprovement = 0;
        stopCriterion = null;
        // The default selector compares objective 0 only, and replaces its best only when it holds
        // none or a strictly better value arrives.
        solutionSelector = new SingleObjectiveSelector<>();
    }

    public S getBestSolution() {
        return bestSolution;
    }

    public int getIteration() {
        return iteration;
    }

    public int getLastImprovement() {
        return lastImprovement;
    }

    public S getLastSolution() {
        return lastSolution;
    }

    public boolean hasImprovementTechnique() {
        return improvementTechnique != null;
    }

    public boolean hasInitialSolution() {
        return initialSolution != null;
    }

    @Override
    public S run() {
        S currentSolution;
        S constructiveSolution;
        S improvedSolution;
        bestSolution = null;
        lastSolution = null;
        iteration = 0;
        lastImprovement = 0;
        
        // If the criterion stops before the first pass, the body never runs and run() returns
        // null.
        while (stopCriterion.runs()) {
            // Execute the semi greedy algorithm
            if (hasInitialSolution()) {
                // Each pass clones the initial solution again, so the constructor is never handed
                // the stored initialSolution object itself.
                currentSolution = (S) initialSolution.clone();
                semiGreedyAlgorithm.setInitialSolution(currentSolution);
            }

            constructiveSolution = semiGreedyAlgorithm.run();
            lastSolution = constructiveSolution;
            
            if (hasImprovementTechnique()) {
                improvementTechnique.setSolution(constructiveSolution);
                improvedSolution = improvementTechnique.run();
                lastSolution = improvedSolution;
            }

            // Check the solution
            bestSolution = solutionSelector.checkSolution(lastSolution);
            // Reference equality is true only when the selector took lastSolution, as its first
            // solution or as a strictly better one. For example, a tie with the current best keeps
            // the old best, so lastImprovement stays unchanged.
            if (bestSolution == lastSolution) {
                lastImprovement = iteration;
            }

            iteration++;
        }
        return bestSolution;
    }

    @EvlavexInject
    public void setImprovementTechnique(LocalSearch improvementMethod) {
        this.improvementTechnique = improvementMethod;
    }

    @EvlavexInject
    public void setInitialSolution(S initialSolution) {
        this.initialSolution = initialSolution;
    }

    @EvlavexInject
    public void setSemiGreedyAlgorithm(SemiGreedyAlgorithm semiGreedyAlgorithm) {
        this.semiGreedyAlgorithm = semiGreedyAlgorithm;
    }

    @EvlavexInject
    public void setStopCriterion(StopCriterion stopCriterion) {
        this.stopCriterion = stopCriterion;
    }
}
