/*
 * Drives GRASP with a semi-greedy construction over a single-route solution of four elements and
 * checks that it returns its best round, not its last. In each round the candidate generator
 * offers every insertion into the empty route. The restricted list then keeps only the move tied
 * to the current GRASP iteration, and the selector takes the first move left. Once one element is
 * routed, the generator returns nothing, which ends the round. The second test runs the other
 * semi-greedy algorithm with an empty move manager and only checks the shape of its result.
 */
package com.evlavex.opt.solver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.problem.IntegerOptimizationProblem;
import com.evlavex.opt.solution.PermutationSolution;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.builder.GraspBuilder;
import com.evlavex.opt.solver.builder.SemiGreedyAlgorithmBuilder;
import com.evlavex.opt.solver.grasp.rcl.AbstractRestrictedCandidateListGenerator;
import com.evlavex.opt.stopcriterion.StopCriterion;
import com.evlavex.opt.utilities.ExpositoSolver;
import com.evlavex.utils.collections.EvlavexCollections;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class GraspTest {

    /**
     * Round r may only route element r + 1: rounds 0 and 2 cost 1, round 1 gains 1.
     */
    private static class ElementOfTheRound extends AbstractRestrictedCandidateListGenerator<RoutesSolution<?>> {
        @Override
        public void init() {
        }

        @Override
        public Stream<Move> apply(RoutesSolution<?> solution, Stream<Move> candidates) {
            // The list generator is attached to the semi-greedy algorithm, so it looks up the
            // enclosing GRASP solver from there to read the iteration.
            GRASP<?> grasp = (GRASP<?>) ExpositoSolver.getSolver(getReferenceSolver(), GRASP.class);
            return candidates.filter(move -> ((MoveRoutesSolutionInsertionAfter) move).getToInsert() == grasp.getIteration() + 1);
        }
    }

    private static class ThreeRounds extends StopCriterion<GRASP<?>> {
        @Override
        public boolean runs() {
            // Iterations 0, 1 and 2 run, and the check fails at 3.
            return getReferenceSolver().getIteration() < 3;
        }
    }

    @Test
    void graspReturnsTheBestSolutionOfItsRounds() {
        BaseMoveGeneratorManager manager = EvenRoutes.manager(1);
        SemiGreedyAlgorithm<RoutesSolution<?>> semiGreedy = SemiGreedyAlgorithmBuilder.instance()
                // Candidates until one element is routed.
                .setCandidateGenerator(solution -> {
                    // Any non-empty list would make the algorithm keep inserting.
                    if (((RoutesSolution<?>) solution).getNumberOfIncluded() > 0) {
                        return new ArrayList<>();
                    }
                    manager.setSolution(solution);
                    // The manager must be pointed at the new solution and initialised again on
                    // every call, because each round builds a different solution.
                    manager.init();
                    return (List<Move>) EvlavexCollections.asStream(manager).collect(Collectors.toList());
                })
                .setRestrictedCandidateListGenerator(new ElementOfTheRound())
                .setElementSelector(moves -> moves.get(0))
                .build();
        GRASP<RoutesSolution<?>> grasp = GraspBuilder.instance()
                .setInitialSolution(EvenRoutes.solution(4, 1))
                .setSemiGreedyAlgorithm(semiGreedy)
                .setStopCriterion(new ThreeRounds())
                .build();

        RoutesSolution<?> best = grasp.run();
        assertEquals(3, grasp.getIteration());
        // Round 1, which routed 2 for a value of -1, is the best of the three.
        assertArrayEquals(new int[] { 2 }, best.getRoute(0));
        assertEquals(-1.0, best.getObjectiveFunctionValue(0));
        // The last round routed 3, which is worse than the best, but it is still kept as the last
        // solution.
        assertArrayEquals(new int[] { 3 }, grasp.getLastSolution().getRoute(0));
        // No local search can be reached from the semi-greedy algorithm, so the lookup gives null.
        assertNull(ExpositoSolver.getSolver(semiGreedy, LocalSearch.class));
        // The lookup includes the solver it starts from, so GRASP finds itself.
        assertEquals(grasp, ExpositoSolver.getSolver(grasp, Solver.class));
    }

    @Test
    void semiGreedyAlgorithm2ReturnsTheSolutionItBuilds() {
        IntegerOptimizationProblem problem = new IntegerOptimizationProblem(3);
        problem.setEvaluator(EvaluatorBuilder.instance().build());
        SemiGreedyAlgorithm2<PermutationSolution<?>> semiGreedy = new SemiGreedyAlgorithm2<>();
        semiGreedy.setOptimizationProblem(problem);
        // The manager is built with no generators, so it offers no moves.
        semiGreedy.setMoveManager(MoveManagerBuilder.instance().build());
        semiGreedy.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        semiGreedy.setApplier(new MoveApplierManager<>());
        PermutationSolution<?> solution = semiGreedy.run();
        assertEquals(problem, solution.getOptimizationProblem());
        assertEquals(3, solution.size());
    }
}
