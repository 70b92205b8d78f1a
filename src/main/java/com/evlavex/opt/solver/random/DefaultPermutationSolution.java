/*
 * Builds a new permutation solution over the problem given to the setter, copies one randomly
 * drawn permutation of its length into it position by position, evaluates it and returns it; the
 * problem must be set before run.
 */
package com.evlavex.opt.solver.random;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.PermutationSolution;
import com.evlavex.opt.solver.AbstractSolver;
import com.evlavex.utils.maths.EvlavexPermutation;

/**
 * A new random, evaluated permutation of the problem's variables on each run.
 */
public class DefaultPermutationSolution<P extends OptimizationProblem> extends AbstractSolver<PermutationSolution<P>> {

    private P optimizationProblem;

    @Override
    public PermutationSolution<P> run() {
        PermutationSolution<P> solution = new PermutationSolution<>(optimizationProblem);
        // Drawn once for the whole length, unlike the integer solver's per-position draws, so
        // position i takes entry i of a single permutation.
        int[] permutation = EvlavexPermutation.randomPermutation(solution.size());
        for (int i = 0; i < solution.size(); i++) {
            solution.setValue(i, permutation[i]);
        }
        solution.evaluate();
        return solution;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
