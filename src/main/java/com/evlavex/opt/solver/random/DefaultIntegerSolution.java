/*
 * Builds a new integer solution over the problem given to the setter, draws each position's value
 * on its own, evaluates it and returns it; setOptimizationProblem must come before run.
 */
package com.evlavex.opt.solver.random;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.IntegerSolution;
import com.evlavex.opt.solver.AbstractSolver;
import com.evlavex.utils.random.EvlavexRandom;

/**
 * A new random, evaluated integer solution of the problem on each run: values in [0, variables).
 */
public class DefaultIntegerSolution<P extends OptimizationProblem> extends AbstractSolver<IntegerSolution<P>> {

    private P optimizationProblem;

    @Override
    public IntegerSolution<P> run() {
        IntegerSolution<P> solution = new IntegerSolution<>(optimizationProblem);
        for (int i = 0; i < solution.size(); i++) {
            // The bound is the solution's length, so with 9 positions each value comes from
            // random(9); positions are drawn independently, so values can repeat.
            solution.setValue(i, EvlavexRandom.random(solution.size()));
        }
        solution.evaluate();
        return solution;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
