/*
 * Sets up a small routes problem for tests: weight gives each element -1 if even and +1 if odd,
 * Cost sums the weights of routed elements, and InsertionCost scores an insertion by the inserted
 * element's weight alone. solution wires both into the evaluator of a RealOptimizationProblem with
 * an insertion-after applier and returns an evaluated, empty solution; manager builds
 * insertion-after generators, and evensRouted tests for the optimum.
 */
package com.evlavex.opt;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.evaluator.EvaluatorObjectiveFunction;
import com.evlavex.opt.evaluator.EvaluatorObjectiveFunctionMovement;
import com.evlavex.opt.evaluator.ObjectiveFunctionType;
import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.applier.MoveApplierRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.applier.manager.builder.MoveApplierManagerBuilder;
import com.evlavex.opt.move.generator.MoveGeneratorRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;

import java.util.stream.IntStream;

/**
 * The caller's part of a small routes problem, minimised: an even element in a route gains 1, an
 * odd one costs 1. The rest comes from the project.
 */
public class EvenRoutes {

    public static class Cost extends EvaluatorObjectiveFunction<RoutesSolution<?>> {
        @Override
        public double evaluate(RoutesSolution<?> solution) {
            // An element counts only when getRouteIndex is not -1, the index of no route; with 0,
            // 1 and 2 routed the sum is -1 + 1 - 1 = -1.
            return IntStream.range(0, solution.size()).filter(e -> solution.getRouteIndex(e) != -1).mapToDouble(EvenRoutes::weight).sum();
        }

        @Override
        public ObjectiveFunctionType getType() {
            return ObjectiveFunctionType.MINIMIZATION;
        }
    }

    public static class InsertionCost extends EvaluatorObjectiveFunctionMovement<RoutesSolution<?>, MoveRoutesSolutionInsertionAfter> {
        @Override
        public double[] evaluate(RoutesSolution<?> solution, MoveRoutesSolutionInsertionAfter move) {
            // The deviation ignores where the element goes and the rest of the solution: inserting
            // 3 gives +1, inserting 2 gives -1.
            return new double[] { weight(move.getToInsert()) };
        }
    }

    static double weight(int element) {
        // Negative odd numbers also give 1, since their remainder is -1, not 0.
        return element % 2 == 0 ? -1 : 1;
    }

    /**
     * An evaluated solution of the elements in no route.
     */
    public static RoutesSolution<RealOptimizationProblem> solution(int elements, int routes) {
        RealOptimizationProblem problem = new RealOptimizationProblem(elements);
        problem.setEvaluator(EvaluatorBuilder.instance()
                .addObjectiveFunction(new Cost())
                .addMovementEvaluator(new InsertionCost())
                .setMoveApplierManager(appliers())
                .build());
        RoutesSolution<RealOptimizationProblem> solution = new RoutesSolution<>(problem, elements, routes);
        // With nothing routed the sum is empty, so the objective starts at 0.
        solution.evaluate();
        return solution;
    }

    public static MoveApplierManager appliers() {
        return MoveApplierManagerBuilder.instance().addMoveAppliers(MoveApplierRoutesSolutionInsertionAfter.class).build();
    }

    /**
     * A manager with one insertion-after neighbourhood per count.
     */
    public static BaseMoveGeneratorManager manager(int neighbourhoods) {
        MoveManagerBuilder builder = MoveManagerBuilder.instance();
        for (int i = 0; i < neighbourhoods; i++) {
            // The same generator class is added once per pass, so manager(3) holds three identical
            // neighbourhoods.
            builder.addMoveGenerator(MoveGeneratorRoutesSolutionInsertionAfter.class);
        }
        return (BaseMoveGeneratorManager) builder.build();
    }

    /**
     * True when the even elements, and only they, are in a route: no move improves it.
     */
    public static boolean evensRouted(RoutesSolution<?> solution) {
        // Each element must be routed exactly when it is even; for 4 elements that is 0 and 2
        // routed, 1 and 3 not, for a cost of -2, the lowest Cost can reach.
        return IntStream.range(0, solution.size()).allMatch(e -> (solution.getRouteIndex(e) != -1) == (e % 2 == 0));
    }
}
