package com.evlavex.opt.problem;

import com.evlavex.opt.evaluator.Evaluator;

/**
 * A problem of a fixed number of variables, whose solutions are scored by its evaluator.
 */
public abstract class OptimizationProblem {

    private final int numberOfVariables;
    private Evaluator evaluator;

    public OptimizationProblem(int numberOfVariables) {
        this.numberOfVariables = numberOfVariables;
    }

    public Evaluator getEvaluator() {
        return evaluator;
    }

    public int getNumberOfVariables() {
        return numberOfVariables;
    }

    public void setEvaluator(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[variables=" + numberOfVariables + ", " + evaluator + "]";
    }
}
