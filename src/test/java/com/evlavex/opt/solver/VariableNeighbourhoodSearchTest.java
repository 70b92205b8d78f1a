/*
 * Runs one pass each of the reduced, basic and general variable neighbourhood searches on a
 * six-element, single-route solution, and checks which insertions they keep. Each start is built
 * from chosen routed elements and then evaluated, so each search has a value to beat. Each routed
 * even element counts -1 and each routed odd element +1. The basic and general searches get
 * separate managers for shaking and improving, so the improvement manager can be inspected
 * afterwards.
 */
package com.evlavex.opt.solver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.stopcriterion.StopCriterion;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/**
 * Each draws the first move of a neighbourhood, which the acceptor judges; the shake applies its
 * first move whatever it costs.
 */
class VariableNeighbourhoodSearchTest {

    /**
     * One pass only.
     */
    private static class OnePass extends StopCriterion<Solver<?>> {
        @Override
        public boolean runs() {
            // Returning false at once still leaves one full pass, as the results show.
            return false;
        }
    }

    /**
     * Six elements in one route, the given ones in it.
     */
    private static RoutesSolution<?> initial(int... elements) {
        RoutesSolution<?> solution = EvenRoutes.solution(6, 1);
        for (int element : elements) {
            solution.addInRoute(0, element);
        }
        // Evaluation gives the start the objective value the searches compare against.
        solution.evaluate();
        return solution;
    }

    private static int[] routed(RoutesSolution<?> solution) {
        // Returns the routed elements in ascending order, whatever their route or position.
        return IntStream.range(0, solution.size()).filter(e -> solution.getRouteIndex(e) != -1).toArray();
    }

    @Test
    void reducedVariableNeighbourhoodAppliesTheAcceptedDraws() {
        ReducedVariableNeighbourhood<RoutesSolution<?>> search = new ReducedVariableNeighbourhood<>();
        // Routing 0, 4 and 1 gives a start of -1 - 1 + 1 = -1.
        search.setInitialSolution(initial(0, 4, 1));
        // Both neighbourhoods offer insertion-after moves.
        search.setNeighbourManager(EvenRoutes.manager(2));
        search.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        search.setApplier(EvenRoutes.appliers());
        search.setStopCriterion(new OnePass());
        RoutesSolution<?> result = search.run();
        // 2 is drawn first and improves; 3 does not, in either neighbourhood.
        assertEquals(-1, result.getRouteIndex(3));
        assertEquals(0, result.getRouteIndex(2));
        assertEquals(-2.0, result.getObjectiveFunctionValue(0));
    }

    @Test
    void basicVariableNeighbourhoodSearchMovesOnlyToABetterSolution() {
        BasicVariableNeighbourhoodSearch<RoutesSolution<?>> search = new BasicVariableNeighbourhoodSearch<>();
        BaseMoveGeneratorManager improvement = EvenRoutes.manager(1);
        // Only odd 1 is routed, so the start scores +1.
        search.setInitialSolution(initial(1));
        search.setNeighbourManagerShake(EvenRoutes.manager(1));
        search.setNeighbourManagerImprovement(improvement);
        search.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        search.setApplier(EvenRoutes.appliers());
        search.setStopCriterion(new OnePass());
        RoutesSolution<?> result = search.run();
        // Shake 0 and improve with 2 beats the start; shake 3 and improve with 4 only ties, so
        // that last solution is left.
        assertArrayEquals(new int[] {0, 1, 2}, routed(result));
        // Routing 0, 1 and 2 gives -1 + 1 - 1 = -1, which is better than the +1 start.
        assertEquals(-1.0, result.getObjectiveFunctionValue(0));
        // The improvement manager still holds the last, rejected solution, with elements 0 to 4
        // routed.
        assertEquals(5, routed((RoutesSolution<?>) improvement.getSolution()).length);
    }

    @Test
    void generalVariableNeighbourhoodSearchMovesOnlyToABetterSolution() {
        GeneralVariableNeighbourhoodSearch<RoutesSolution<?>> search = new GeneralVariableNeighbourhoodSearch<>();
        BaseMoveGeneratorManager improvement = EvenRoutes.manager(1);
        search.setInitialSolution(initial(1));
        search.setNeighbourManagerShake(EvenRoutes.manager(1));
        search.setNeighbourManagerImprovement(improvement);
        search.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        search.setApplier(EvenRoutes.appliers());
        search.setStopCriterion(new OnePass());
        RoutesSolution<?> result = search.run();
        // The general search ends with the same kept solution, and the same last solution, as the
        // basic one.
        assertArrayEquals(new int[] {0, 1, 2}, routed(result));
        assertEquals(-1.0, result.getObjectiveFunctionValue(0));
        assertEquals(5, routed((RoutesSolution<?>) improvement.getSolution()).length);
    }
}
