package com.evlavex.opt.solver.random;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.AbstractSolver;
import com.evlavex.utils.maths.EvlavexPermutation;
import com.evlavex.utils.random.EvlavexRandom;

/**
 * A new random, evaluated routes solution on each run: the given percentage of the customers, drawn
 * at random, stays out of every route and the rest go, in random order, to random routes.
 */
public class DefaultRoutesSolution<P extends OptimizationProblem> extends AbstractSolver<RoutesSolution<P>> {

    private final int customers;
    private final int routes;
    private final double percentage;
    private P optimizationProblem;

    public DefaultRoutesSolution(int customers, int routes, double percentage) {
        this.customers = customers;
        this.routes = routes;
        this.percentage = percentage;
    }

    @Override
    public RoutesSolution<P> run() {
        RoutesSolution<P> solution = new RoutesSolution<>(optimizationProblem, customers, routes);
        int[] order = EvlavexPermutation.randomPermutation(customers);
        for (int i = (int) Math.round(customers * percentage); i < customers; i++) {
            solution.addInRoute(EvlavexRandom.random(routes), order[i]);
        }
        solution.evaluate();
        return solution;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
