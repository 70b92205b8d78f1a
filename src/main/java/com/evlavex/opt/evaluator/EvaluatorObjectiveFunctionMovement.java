package com.evlavex.opt.evaluator;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solution.Solution;

/**
 * Gives, for one move class, the deviation of each objective that applying the move would cause;
 * the library's caller writes the subclasses.
 */
public abstract class EvaluatorObjectiveFunctionMovement<S extends Solution, M extends Move> {

    public abstract double[] evaluate(S solution, M move);
}
