package com.evlavex.opt.evaluator;

import com.evlavex.opt.solution.Solution;

/**
 * One objective of a problem; the library's caller writes the subclasses.
 */
public abstract class EvaluatorObjectiveFunction<S extends Solution> {

    public abstract double evaluate(S solution);

    public abstract ObjectiveFunctionType getType();
}
