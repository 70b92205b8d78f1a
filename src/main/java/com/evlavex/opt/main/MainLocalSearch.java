/*
 * Creates a random routes solution with the default routes solver, then improves it with a local
 * search over insertion-after moves under a first-improvement acceptor. The problem's evaluator is
 * built first from an objective function, a movement evaluator and an applier manager holding the
 * insertion-after applier. The search later takes that same applier manager from the evaluator, so
 * the evaluator must be set before the search is built. The non-included count is printed before
 * and after the search so the two can be compared.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
import com.evlavex.opt.move.applier.MoveApplierRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.applier.manager.builder.MoveApplierManagerBuilder;
import com.evlavex.opt.move.generator.MoveGeneratorRoutesSolutionInsertionAfter;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.LocalSearch;
import com.evlavex.opt.solver.builder.LocalSearchBuilder;
import com.evlavex.opt.solver.random.DefaultRoutesSolution;

public class MainLocalSearch {

    /**
     * Inserts the customers left out of a random routes solution with a local search.
     */
    public static void main(String[] args) {

        RealOptimizationProblem problem =
                new RealOptimizationProblem(50);

        // Only the insertion-after applier is registered here, which matches the only generator
        // added to the search below.
        problem.setEvaluator(EvaluatorBuilder.instance()
                .addObjectiveFunction(new EvaluatorNonRoutedCustomers())
                .addMovementEvaluator(new EvaluatorNonRoutedCustomersInsertionAfter())
                .setMoveApplierManager(MoveApplierManagerBuilder.instance()
                        .addMoveAppliers(MoveApplierRoutesSolutionInsertionAfter.class)
                        .build())
                .build());

        DefaultRoutesSolution solver = new DefaultRoutesSolution<>(50, 10, 0.10);

        solver.setOptimizationProblem(problem);

        RoutesSolution solution = solver.run();

        System.out.println("Start:");
        System.out.println(solution);
        System.out.println("NonRouted: " + solution.getNumberOfNonIncluded());

        LocalSearch localSearch = LocalSearchBuilder.instance()
                .setInitialSolution(solution)
                .setMoveGeneratorManager(MoveManagerBuilder.instance()
                        .addMoveGenerator(MoveGeneratorRoutesSolutionInsertionAfter.class)
                        .build())
                .setMoveAcceptor(new MoveAcceptorFirstImprovement())
                .setMoveApplierManager(problem.getEvaluator().getMoveApplier())
                .build();

        // run returns a general solution type, so this cast relies on the initial solution being a
        // RoutesSolution.
        RoutesSolution result = (RoutesSolution) localSearch.run();

        System.out.println("Result:");
        System.out.println(result);
        System.out.println("NonRouted: " + result.getNumberOfNonIncluded());
    }
}
