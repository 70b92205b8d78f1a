/*
 * An optimization problem with a set number of variables; only passes the count on.
 */
package com.evlavex.opt.problem;

public class RealOptimizationProblem extends OptimizationProblem {

    public RealOptimizationProblem(int variables) {
        super(variables);
    }
}
