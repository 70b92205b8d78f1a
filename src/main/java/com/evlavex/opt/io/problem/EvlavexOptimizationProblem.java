/*
 * Lets a component carry the optimization problem it works against, through a matching setter and
 * getter.
 */
package com.evlavex.opt.io.problem;

import com.evlavex.opt.problem.OptimizationProblem;

public interface EvlavexOptimizationProblem<T extends OptimizationProblem> {
    
    public void setOptimizationProblem(T optimizationProblem);
    public T getOptimizationProblem();
}
