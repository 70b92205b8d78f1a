/*
 * Builds a random routes solution and streams the moves that an insertion-after generator manager
 * produces for it. The move count is printed next to a count expected from the routed and
 * non-routed numbers. The manager is given the solution and then init before it is streamed. The
 * moves are collected into a set, so equal moves count once.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.evaluator.MockEvaluatorObjectiveFunctionMovement;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.generator.MoveGeneratorRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.random.DefaultRoutesSolution;
import com.evlavex.utils.collections.EvlavexCollections;

import java.util.Set;
import java.util.stream.Collectors;

public class MainMoveGeneratorRoutesSolutionInsertionAfter {

    public static void main(String[] args) {

        int customers =
                50;

        int routes =
                10;

        double percentage =
                0.15;

        int variables =
                50;

        RealOptimizationProblem problem =
                new RealOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        // The mock evaluator is created only to print its class and simple name; it is never
        // attached to the problem.
        System.out.println(new MockEvaluatorObjectiveFunctionMovement().getClass());
        System.out.println(new MockEvaluatorObjectiveFunctionMovement().getClass().getSimpleName());
        System.out.println(problem);


        DefaultRoutesSolution solver = new DefaultRoutesSolution<>(customers, routes, percentage);

        solver.setOptimizationProblem(problem);


        RoutesSolution solution = solver.run();

        System.out.println("Solution:");
        System.out.println(solution);
        solution.print();

        // Both counts are read before the manager is built, from the same solution the moves are
        // generated against.
        int routed =
                solution.getNumberOfIncluded();

        int nonRouted =
                solution.getNumberOfNonIncluded();


        MoveGeneratorManager manager = MoveManagerBuilder
                .instance()
                .addMoveGenerator(MoveGeneratorRoutesSolutionInsertionAfter.class)
                .build();

        System.out.println(manager);

        // The solution is set before init, and both calls come before the manager is streamed
        // below.
        manager.setSolution(solution);
        manager.init();

        // The raw Set cast lets the streamed elements be collected as Move. Equal moves collapse
        // in the set, so the Moves line counts distinct moves only.
        Set<Move> moves = (Set) EvlavexCollections
                .asStream(manager)
                .collect(Collectors.toSet());

        System.out.println("Routes:    " + routes);
        System.out.println("Routed:    " + routed);
        System.out.println("NonRouted: " + nonRouted);
        // Each non-routed element can go at the head of any route or after any routed element.
        // With 50 customers, 15% of them left out and 10 routes, this is 8*10 + 42*8 = 416.
        System.out.println("Required:  " + ((nonRouted * routes) + (routed*nonRouted)));
        System.out.println("Moves:     " + moves.size());
    }
}
