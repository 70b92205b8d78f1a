/*
 * Builds a new binary solution over the problem given to the setter, fills every position with a
 * coin-flip value and evaluates it, so run returns a scored solution; the setter must be called
 * before run.
 */
package com.evlavex.opt.solver.random;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solver.AbstractSolver;
import com.evlavex.utils.random.EvlavexRandom;

/**
 * A new random, evaluated binary solution of the problem on each run.
 */
public class DefaultBinarySolution<P extends OptimizationProblem> extends AbstractSolver<BinarySolution<P>> {

    private P optimizationProblem;

    @Override
    public BinarySolution<P> run() {
        BinarySolution<P> solution = new BinarySolution<>(optimizationProblem);
        for (int i = 0; i < solution.size(); i++) {
            // A position is true only when random(2) returns 1.
            solution.setValue(i, EvlavexRandom.random(2) == 1);
        }
        solution.evaluate();
        return solution;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
