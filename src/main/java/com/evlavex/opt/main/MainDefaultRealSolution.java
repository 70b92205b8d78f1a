/*
 * Builds a 50-variable real problem whose evaluator has no objective functions added, runs the
 * default real solver on it, and prints the problem and the solution the solver returns.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RealSolution;
import com.evlavex.opt.solver.random.DefaultRealSolution;

public class MainDefaultRealSolution {

    public static void main(String[] args) {

        int variables =
                50;

        RealOptimizationProblem problem =
                new RealOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);

        DefaultRealSolution solver = new DefaultRealSolution<>();

        // Must come before run, since the solver is created without a problem.
        solver.setOptimizationProblem(problem);


        RealSolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
    }
}
