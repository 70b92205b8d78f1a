package com.evlavex.opt.evaluator;

import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.solution.RoutesSolution;

/**
 * MainMoveGeneratorRoutesSolutionInsertionAfter prints its class and simple name; every call to
 * evaluate returns null instead of deviations.
 */
public class MockEvaluatorObjectiveFunctionMovement
        extends EvaluatorObjectiveFunctionMovement<RoutesSolution<?>, MoveRoutesSolutionInsertionAfter> {

    @Override
    public double[] evaluate(RoutesSolution<?> solution, MoveRoutesSolutionInsertionAfter move) {
        return null;
    }
}
