package com.evlavex.opt.main;

import com.evlavex.opt.evaluator.EvaluatorObjectiveFunctionMovement;
import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.solution.RoutesSolution;

/**
 * An insertion-after move leaves one customer fewer out of the routes.
 */
public class EvaluatorNonRoutedCustomersInsertionAfter
        extends EvaluatorObjectiveFunctionMovement<RoutesSolution<?>, MoveRoutesSolutionInsertionAfter> {

    @Override
    public double[] evaluate(RoutesSolution<?> solution, MoveRoutesSolutionInsertionAfter move) {
        return new double[] { -1 };
    }
}
