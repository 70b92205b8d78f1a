/*
 * Builds a 50-variable binary problem whose evaluator has no objective functions added, runs the
 * default binary solver on it, and prints the problem and the solution the solver returns.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solver.random.DefaultBinarySolution;

public class MainDefaultBinarySolution {

    public static void main(String[] args) {

        int variables =
                50;

        BinaryOptimizationProblem problem =
                new BinaryOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);

        DefaultBinarySolution solver = new DefaultBinarySolution<>();

        // Must come before run, since the solver is created without a problem.
        solver.setOptimizationProblem(problem);


        BinarySolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
    }
}
