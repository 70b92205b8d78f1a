/*
 * An optimization problem with a set number of variables, with no members of its own.
 */
package com.evlavex.opt.problem;

public class IntegerOptimizationProblem extends OptimizationProblem {

    public IntegerOptimizationProblem(int variables) {
        super(variables);
    }
}
