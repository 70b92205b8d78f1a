/*
 * Creates a random routes solution with the default routes solver for a 50-variable real problem
 * and prints both the problem and that solution. The problem's evaluator has no objective
 * functions added.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.random.DefaultRoutesSolution;

public class MainDefaultRoutesSolution {

    public static void main(String[] args) {

        int customers =
                50;

        int routes =
                10;

        double percentage =
                0.10;

        int variables =
                50;

        // The problem is sized by variables, while customers, routes and percentage go only to the
        // solver below.
        RealOptimizationProblem problem =
                new RealOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);


        // The constructor takes its arguments in the order customers, routes, percentage, which
        // here is 50, 10 and 0.10.
        DefaultRoutesSolution solver = new DefaultRoutesSolution<>(customers, routes, percentage);

        // Must come before run, since the constructor is given no problem.
        solver.setOptimizationProblem(problem);


        RoutesSolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
    }
}
