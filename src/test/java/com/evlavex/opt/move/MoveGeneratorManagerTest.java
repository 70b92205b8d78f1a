/*
 * Checks how a move generator manager walks the insertion-after neighbourhood of a small routes
 * solution, and how its cursor reacts when generators are activated or removed. Each test sets the
 * solution and calls init before iterating. It then streams the manager as an iterator until
 * nothing is left. The shared fixture holds seven elements in routes [0, 1], [] and [2], so
 * elements 3 to 6 are unrouted. Once the moves run out, next throws instead of returning null.
 */
package com.evlavex.opt.move;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.move.manager.MoveManagerBuilder;
import com.evlavex.opt.move.generator.MoveGenerator;
import com.evlavex.opt.move.generator.MoveGeneratorRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.collections.EvlavexCollections;
import com.evlavex.utils.exception.EvlavexException;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MoveGeneratorManagerTest {

    private static RoutesSolution<?> solution() {
        RoutesSolution<?> solution = EvenRoutes.solution(7, 3);
        // The first argument of addInRoute is the route and the second is the element, which is
        // appended after the route's last element.
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 1);
        solution.addInRoute(2, 2);
        return solution;
    }

    @Test
    void insertionAfterGivesEveryPlaceForEveryElementInNoRoute() {
        BaseMoveGeneratorManager manager = EvenRoutes.manager(1);
        manager.setSolution(solution());
        manager.init();
        // The raw cast lets the stream be collected as insertion-after moves. A set of size 24
        // that matches the generated count shows that no two moves are equal under the move's
        // equals.
        Set<MoveRoutesSolutionInsertionAfter> moves = (Set) EvlavexCollections.asStream(manager).collect(Collectors.toSet());
        // 4 elements in no route, each after the depot of 3 routes and after 3 routed elements.
        assertEquals(4 * 3 + 4 * 3, moves.size());
        assertEquals(24, manager.getNumberOfGeneratedMovements());
        MoveRoutesSolutionInsertionAfter move = moves.iterator().next();
        // Inserting an even element lowers the objective by one and inserting an odd one raises it
        // by one, wherever it goes.
        assertEquals(move.getToInsert() % 2 == 0 ? -1.0 : 1.0, move.getTotalDeviation());
        assertThrows(EvlavexException.class, manager::next);
    }

    @Test
    void activeExclusivelyLeavesOneNeighbourhood() {
        BaseMoveGeneratorManager manager = EvenRoutes.manager(2);
        manager.setSolution(solution());
        // A change of active neighbourhood only takes effect at the next init, which also resets
        // the cursor.
        manager.activeExclusively(1);
        manager.init();
        assertEquals(1, manager.getActiveMoveGenerators());
        assertEquals(24, EvlavexCollections.asStream(manager).count());

        manager.activeExclusively(2);
        manager.init();
        // With only the second neighbourhood active, this solution gets no moves at all.
        assertFalse(manager.hasNext());
        assertThrows(EvlavexException.class, manager::next);
    }

    @Test
    void removingAGeneratorKeepsTheCursorOnItsGenerator() {
        MoveGenerator first = new MoveGeneratorRoutesSolutionInsertionAfter();
        BaseMoveGeneratorManager manager = (BaseMoveGeneratorManager) MoveManagerBuilder.instance()
                .addMoveGenerator(first).addMoveGenerator(new MoveGeneratorRoutesSolutionInsertionAfter()).build();
        manager.setSolution(solution());
        manager.activeExclusively(1);
        manager.init();
        // One of the 24 moves is consumed before the removal, so 23 are left if the cursor stays
        // on the active generator.
        manager.next();
        manager.removeMoveGenerator(first);
        assertEquals(23, EvlavexCollections.asStream(manager).count());
    }

    @Test
    void aGeneratorThatCannotBeMadeIsRefused() {
        // The builder is handed the class itself, not an instance, and it throws at the add call,
        // before build.
        assertThrows(EvlavexException.class, () -> MoveManagerBuilder.instance().addMoveGenerator(MoveGenerator.class));
    }
}
