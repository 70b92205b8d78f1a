package com.evlavex.opt.solution.selector;

import com.evlavex.opt.solution.Solution;

/**
 * Selectors accumulate state. Each checkSolution call can only keep or replace the best solution
 * held so far.
 */
public interface SolutionSelector<S extends Solution> {
    
    /**
     * The implementation of this method must check the given solution and take it if it is better than the currently 
     * taken solution, or it should ignore.
     *
     * @param solution that should verify.
     * @return the best solution of all the solutions verified so far, including the given solution.
     */
    S checkSolution(S solution);

    /**
     * Gets selected solution. By default it should return the initial solution until the method {@code checkSolution} 
     * be called at least one time.
     *
     * @return the best solution between all the solutions checked.
     */
    S getSelectedSolution();
}
