package com.evlavex.opt.solution.selector;

import com.evlavex.opt.solution.Solution;

/**
 * Remembers the best solution seen so far for a single objective. The state persists across calls
 * until a new selector is made.
 */
public class SingleObjectiveSelector<S extends Solution> implements SolutionSelector<S> {

    private int indexObjective;
    private S bestSolution;

    public SingleObjectiveSelector() {
        this(0);
    }
    
    public SingleObjectiveSelector(int indexObjective) {
        this.indexObjective = indexObjective;
        this.bestSolution = null;
    }

    /**
     * The implementation of this method must check the given solution and take it if it is better than the currently 
     * taken solution, or it should ignore.
     *
     * @param solution that should verify.
     * @return the best solution of all the solutions verified so far, including the given solution.
     */
    @Override
    public S checkSolution(S solution) {
        
        
        // The first solution checked is always taken, whatever its value.
        if(bestSolution != null) {
            int comparison;
            // The incoming solution's problem decides whether lower or higher values are better.
            if(solution.getOptimizationProblem().getEvaluator().getType(indexObjective).isMinimization()) {
                comparison = Double.compare(solution.getObjectiveFunctionValue(indexObjective), bestSolution.getObjectiveFunctionValue(indexObjective));
            } else {
                // Comparing the other way round makes higher values win. For example, 5 against a
                // best of 4 gives 4 < 5, so 5 replaces the best.
                comparison = Double.compare(bestSolution.getObjectiveFunctionValue(indexObjective), solution.getObjectiveFunctionValue(indexObjective));
            }
            
            // Strictly less: on a tie the earlier solution is kept.
            if(comparison < 0) {
                this.bestSolution = solution;
            }
        } else {
            this.bestSolution = solution;
        }
        
        // Returns the stored reference, so callers see the same object later returned by
        // getSelectedSolution.
        return bestSolution;
    }

    public int getIndexObjective() {
        return indexObjective;
    }

    /**
     * Gets selected solution. It returns null until the method {@code checkSolution}
     * is called at least one time.
     *
     * @return the best solution between all the solutions checked.
     */
    @Override
    public S getSelectedSolution() {
        return bestSolution;
    }

    public void setIndexObjective(int indexObjective) {
        this.indexObjective = indexObjective;
    }
}
