/*
 * Builds a new real solution over the problem given to the setter, gives each position its own
 * double from the calling thread's generator, evaluates it and returns it; the problem must be set
 * before run.
 */
package com.evlavex.opt.solver.random;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RealSolution;
import com.evlavex.opt.solver.AbstractSolver;

import java.util.concurrent.ThreadLocalRandom;

/**
 * A new random, evaluated real solution of the problem on each run: values in [0, 1).
 */
public class DefaultRealSolution<P extends OptimizationProblem> extends AbstractSolver<RealSolution<P>> {

    private P optimizationProblem;

    @Override
    public RealSolution<P> run() {
        RealSolution<P> solution = new RealSolution<>(optimizationProblem);
        for (int i = 0; i < solution.size(); i++) {
            // ThreadLocalRandom.current() is fetched on each call, so each thread running a solver
            // uses its own generator.
            solution.setValue(i, ThreadLocalRandom.current().nextDouble());
        }
        solution.evaluate();
        return solution;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
