/*
 * Runs the default permutation solver on a 50-variable problem whose evaluator has no objective
 * functions added, then prints the problem and the permutation solution the solver returns.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.IntegerOptimizationProblem;
import com.evlavex.opt.solution.PermutationSolution;
import com.evlavex.opt.solver.random.DefaultPermutationSolution;

public class MainDefaultPermutationSolution {

    public static void main(String[] args) {

        int variables =
                50;

        // An integer problem backs the permutation solver.
        IntegerOptimizationProblem problem =
                new IntegerOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);

        DefaultPermutationSolution solver = new DefaultPermutationSolution<>();

        // Must come before run, since the solver is created without a problem.
        solver.setOptimizationProblem(problem);


        PermutationSolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
    }
}
