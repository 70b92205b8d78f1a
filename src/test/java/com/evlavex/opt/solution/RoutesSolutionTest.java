/*
 * Checks the editing and query operations of a routes solution, in which each element lies in at
 * most one route or in none. An edit that takes an already-routed element moves it, so it leaves
 * its old route. Queries on an unrouted element or an empty route answer -1. The last test runs
 * three passes of random edits and checks after each pass that the routes still hold every element
 * exactly once, with a matching route index.
 */
package com.evlavex.opt.solution;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.utils.maths.EvlavexPermutation;
import com.evlavex.utils.random.EvlavexRandom;

import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class RoutesSolutionTest {

    @Test
    void editingKeepsEveryElementInAtMostOneRoute() {
        RoutesSolution<?> solution = EvenRoutes.solution(6, 3);
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 1);
        solution.addInRoute(1, 2);
        // Element 3 is unrouted, so it goes into route 0 just ahead of 1, giving [0, 3, 1].
        solution.addBefore(3, 1);
        assertArrayEquals(new int[] { 0, 3, 1 }, solution.getRoute(0));
        solution.addAfter(4, 0);
        assertArrayEquals(new int[] { 0, 4, 3, 1 }, solution.getRoute(0));
        solution.addAfterDepot(5, 1);
        // Element 3 is taken out of route 0 and placed after 2 in route 1, so it never sits in two
        // routes.
        solution.addAfter(3, 2);
        assertArrayEquals(new int[] { 0, 4, 1 }, solution.getRoute(0));
        assertArrayEquals(new int[] { 5, 2, 3 }, solution.getRoute(1));
        solution.remove(4);
        // Removing an element that is already out of every route changes nothing.
        solution.remove(4);
        assertEquals(-1, solution.getRouteIndex(4));
        // Swapping two routed elements trades their places, even across routes.
        solution.swap(0, 2);
        assertArrayEquals(new int[] { 2, 1 }, solution.getRoute(0));
        assertArrayEquals(new int[] { 5, 0, 3 }, solution.getRoute(1));
        // Element 4 is unrouted, so the swap puts 4 in 1's place and leaves 1 out of every route.
        solution.swap(1, 4);
        assertArrayEquals(new int[] { 2, 4 }, solution.getRoute(0));
        assertEquals(-1, solution.getRouteIndex(1));
        // The included elements are 2, 4, 5, 0 and 3; only 1 is left out.
        assertEquals(5, solution.getNumberOfIncluded());
        assertEquals(1, solution.getNumberOfNonIncluded());
    }

    @Test
    void queriesAnswerMinusOneForNone() {
        RoutesSolution<?> solution = EvenRoutes.solution(4, 2);
        solution.addInRoute(0, 3);
        solution.addInRoute(0, 1);
        solution.addInRoute(0, 2);
        assertEquals(-1, solution.getPredecessor(3));
        assertEquals(3, solution.getPredecessor(1));
        assertEquals(2, solution.getSuccessor(1));
        assertEquals(-1, solution.getSuccessor(2));
        // Positions count from 0 for the first element after the depot.
        assertEquals(2, solution.getPositionInRoute(2));
        assertEquals(3, solution.getFirstInRoute(0));
        assertEquals(2, solution.getLastInRoute(0));
        assertEquals(3, solution.getLengthRoute(0));
        assertEquals(-1, solution.getFirstInRoute(1));
        assertEquals(-1, solution.getLastInRoute(1));
        assertEquals(-1, solution.getRouteIndex(0));
        assertEquals(-1, solution.getPositionInRoute(0));
        assertEquals(-1, solution.getPredecessor(0));
        assertEquals(-1, solution.getSuccessor(0));
    }

    @Test
    void passesOfMainRoutesSolutionKeepEveryElementInOneRoute() {
        int elements = 300;
        int routes = 4;
        RoutesSolution<?> solution = EvenRoutes.solution(elements, routes);
        // Adding each element once, in random order and to random routes, routes all 300, which
        // assertEachInOneRoute needs.
        for (int element : EvlavexPermutation.randomPermutation(elements)) {
            solution.addInRoute(EvlavexRandom.random(routes), element);
        }
        assertEachInOneRoute(solution);
        for (int element : EvlavexPermutation.randomPermutation(elements)) {
            // Each element moves ahead of the next number, with 299 ahead of 0, so the routes are
            // reshuffled without losing any element.
            solution.addBefore(element, (element + 1) % elements);
        }
        assertEachInOneRoute(solution);
        for (int element : solution.getRoute(0)) {
            // The first element of route 1 is read again on every step, so each moved element goes
            // ahead of the one moved before it, and route 0 ends empty.
            solution.addBefore(element, solution.getRoute(1)[0]);
        }
        assertEachInOneRoute(solution);
        assertEquals(0, solution.getLengthRoute(0));
    }

    private static void assertEachInOneRoute(RoutesSolution<?> solution) {
        // Sorting all routed elements and matching them to 0 through size - 1 shows each appears
        // exactly once, with none lost or doubled. This only holds while every element is routed.
        int[] all = IntStream.range(0, solution.getNumberOfRoutes()).flatMap(r -> Arrays.stream(solution.getRoute(r))).sorted().toArray();
        assertArrayEquals(IntStream.range(0, solution.size()).toArray(), all);
        // Each element's reported route index must be the route that actually holds it.
        IntStream.range(0, solution.getNumberOfRoutes()).forEach(r -> Arrays.stream(solution.getRoute(r))
                .forEach(e -> assertEquals(r, solution.getRouteIndex(e))));
    }
}
