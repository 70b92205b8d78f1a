/*
 * Builds a 50-variable integer problem whose evaluator has no objective functions added, runs the
 * default integer solver on it, and prints the problem and the solution the solver returns.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.IntegerOptimizationProblem;
import com.evlavex.opt.solution.IntegerSolution;
import com.evlavex.opt.solver.random.DefaultIntegerSolution;

public class MainDefaultIntegerSolution {

    public static void main(String[] args) {

        int variables =
                50;

        IntegerOptimizationProblem problem =
                new IntegerOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);

        DefaultIntegerSolution solver = new DefaultIntegerSolution<>();

        // Must come before run, since the solver is created without a problem.
        solver.setOptimizationProblem(problem);


        IntegerSolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
    }
}
