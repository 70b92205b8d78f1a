package com.evlavex.opt.main;

import com.evlavex.opt.evaluator.EvaluatorObjectiveFunction;
import com.evlavex.opt.evaluator.ObjectiveFunctionType;
import com.evlavex.opt.solution.RoutesSolution;

/**
 * The programs' objective: the number of customers left out of every route, minimised.
 */
public class EvaluatorNonRoutedCustomers extends EvaluatorObjectiveFunction<RoutesSolution<?>> {

    @Override
    public double evaluate(RoutesSolution<?> solution) {
        return solution.getNumberOfNonIncluded();
    }

    @Override
    public ObjectiveFunctionType getType() {
        return ObjectiveFunctionType.MINIMIZATION;
    }
}
