/*
 * An optimization problem with a set number of variables; adds nothing to its base.
 */
package com.evlavex.opt.problem;

public class BinaryOptimizationProblem extends OptimizationProblem {

    public BinaryOptimizationProblem(int variables) {
        super(variables);
    }
}
