package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;

/**
 * An order of 0..n-1, n being the variables of the problem; it starts as 0, 1, ..., n-1.
 */
public class PermutationSolution<P extends OptimizationProblem> extends IntegerSolution<P> {

    public PermutationSolution(P optimizationProblem) {
        super(optimizationProblem);
        for (int i = 0; i < size(); i++) {
            setValue(i, i);
        }
    }
}
