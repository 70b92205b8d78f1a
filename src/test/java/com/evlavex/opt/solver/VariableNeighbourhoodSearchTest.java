package com.evlavex.opt.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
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
            return false;
        }
    }

    /**
     * Six elements in one route, 0 and 4 in it.
     */
    private static RoutesSolution<?> initial() {
        RoutesSolution<?> solution = EvenRoutes.solution(6, 1);
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 4);
        solution.evaluate();
        return solution;
    }

    private static int[] routed(RoutesSolution<?> solution) {
        return IntStream.range(0, solution.size()).filter(e -> solution.getRouteIndex(e) != -1).toArray();
    }

    @Test
    void reducedVariableNeighbourhoodAppliesTheAcceptedDraws() {
        ReducedVariableNeighbourhood<RoutesSolution<?>> search = new ReducedVariableNeighbourhood<>();
        RoutesSolution<?> initial = initial();
        initial.addInRoute(0, 1);
        initial.evaluate();
        search.setInitialSolution(initial);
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
    void basicVariableNeighbourhoodSearchImprovesAfterEachShake() {
        BasicVariableNeighbourhoodSearch<RoutesSolution<?>> search = new BasicVariableNeighbourhoodSearch<>();
        search.setInitialSolution(initial());
        search.setNeighbourManagerShake(EvenRoutes.manager(1));
        search.setNeighbourManagerImprovement(EvenRoutes.manager(1));
        search.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        search.setApplier(EvenRoutes.appliers());
        search.setStopCriterion(new OnePass());
        RoutesSolution<?> result = search.run();
        // Shake 1, improve with 2, shake 3; 5 does not improve.
        assertEquals(5, routed(result).length);
        assertEquals(-1, result.getRouteIndex(5));
        assertEquals(-1.0, result.getObjectiveFunctionValue(0));
    }

    @Test
    void generalVariableNeighbourhoodSearchImprovesAfterEachShake() {
        GeneralVariableNeighbourhoodSearch<RoutesSolution<?>> search = new GeneralVariableNeighbourhoodSearch<>();
        search.setInitialSolution(initial());
        search.setNeighbourManagerShake(EvenRoutes.manager(1));
        search.setNeighbourManagerImprovement(EvenRoutes.manager(1));
        search.setMoveAcceptor(new MoveAcceptorFirstImprovement());
        search.setApplier(EvenRoutes.appliers());
        search.setStopCriterion(new OnePass());
        RoutesSolution<?> result = search.run();
        assertEquals(5, routed(result).length);
        assertEquals(-1, result.getRouteIndex(5));
        assertEquals(-1.0, result.getObjectiveFunctionValue(0));
    }
}
