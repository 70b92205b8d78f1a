/*
 * Checks that move applier managers and a single Applier carry out moves on a solution and add
 * each move's deviations to its objective values, and that a move without a registered applier is
 * refused with EvlavexException while other moves still apply. Appliers are registered by class or
 * by instance; a manager applies either through setSolution, setMove and apply or in one accept
 * call.
 */
package com.evlavex.opt.move;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.move.applier.Applier;
import com.evlavex.opt.move.applier.MoveApplier;
import com.evlavex.opt.move.applier.MoveApplierBinarySolutionFlip;
import com.evlavex.opt.move.applier.MoveApplierBinarySolutionSwap;
import com.evlavex.opt.move.applier.MoveApplierRoutesSolutionRemove;
import com.evlavex.opt.move.applier.MoveApplierRoutesSolutionSwap;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.applier.manager.builder.MoveApplierManagerBuilder;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.exception.EvlavexException;

import org.junit.jupiter.api.Test;

class MoveApplierManagerTest {

    @Test
    void appliesTheMoveAndAddsItsDeviations() {
        RoutesSolution<?> solution = EvenRoutes.solution(4, 1);
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 1);
        solution.addInRoute(0, 2);
        // Set directly rather than evaluated, so the effect of the deviations is easy to read: 10
        // - 3 gives 7, then 7 + 1 gives 8.
        solution.setObjectiveFunctionValue(0, 10);
        MoveApplierManager manager = MoveApplierManagerBuilder.instance()
                .addMoveAppliers(MoveApplierRoutesSolutionSwap.class)
                .addMoveAppliers(new MoveApplierRoutesSolutionRemove())
                .build();

        MoveRoutesSolutionSwap swap = new MoveRoutesSolutionSwap(1);
        swap.setElement0(0);
        swap.setElement1(2);
        swap.setDeviationObjectiveFunctionValue(0, -3);
        manager.setSolution(solution);
        manager.setMove(swap);
        // apply changes the set solution in place and returns that same solution.
        assertEquals(solution, manager.apply());
        // Swapping elements 0 and 2 of route 0, 1, 2 exchanges their places and leaves 1 in the
        // middle.
        assertArrayEquals(new int[] { 2, 1, 0 }, solution.getRoute(0));
        assertEquals(7.0, solution.getObjectiveFunctionValue(0));

        MoveRoutesSolutionRemove remove = new MoveRoutesSolutionRemove(1);
        remove.setToRemove(1);
        remove.setDeviationObjectiveFunctionValue(0, 1);
        // accept takes the solution and move together, with no setSolution or setMove first.
        manager.accept(solution, remove);
        assertArrayEquals(new int[] { 2, 0 }, solution.getRoute(0));
        assertEquals(8.0, solution.getObjectiveFunctionValue(0));
    }

    @Test
    void aMoveWithNoApplierLeavesTheSolution() {
        BinaryOptimizationProblem problem = new BinaryOptimizationProblem(2);
        problem.setEvaluator(EvaluatorBuilder.instance().build());
        // Both positions start false, as the later assertions on the flip show.
        BinarySolution<?> solution = new BinarySolution<>(problem);
        MoveApplierManager manager = MoveApplierManagerBuilder.instance().addMoveAppliers(MoveApplierBinarySolutionFlip.class).build();
        MoveSwap swap = new MoveSwap(0);
        swap.setElement1(0);
        swap.setElement2(1);
        // The manager holds only a flip applier, so the swap has none and is refused.
        assertThrows(EvlavexException.class, () -> manager.accept(solution, swap));

        MoveFlip flip = new MoveFlip(0);
        flip.setElement(1);
        // Flipping element 1 turns it true and leaves element 0 false.
        manager.accept(solution, flip);
        assertFalse(solution.getValue(0));
        assertTrue(solution.getValue(1));

        MoveApplierManager swapper = MoveApplierManagerBuilder.instance().addMoveAppliers(new MoveApplierBinarySolutionSwap()).build();
        // A manager holding the swap applier instance applies the same swap: false, true becomes
        // true, false.
        swapper.accept(solution, swap);
        assertTrue(solution.getValue(0));
        assertFalse(solution.getValue(1));
    }

    @Test
    void applierAppliesTheMoveOfItsClassAndAddsItsDeviations() {
        RoutesSolution<?> solution = EvenRoutes.solution(3, 1);
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 1);
        // An Applier used on its own, without a manager.
        Applier<RoutesSolution<?>> applier = new Applier<>();
        applier.addMoveApplier((MoveApplier) new MoveApplierRoutesSolutionRemove());
        MoveRoutesSolutionRemove remove = new MoveRoutesSolutionRemove(1);
        remove.setToRemove(0);
        remove.setDeviationObjectiveFunctionValue(0, 1);
        // The solution was evaluated with nothing routed, so objective 0 is 0; removing element 0
        // leaves route [1] and adds the deviation of 1.
        applier.accept(solution, remove);
        assertArrayEquals(new int[] { 1 }, solution.getRoute(0));
        assertEquals(1.0, solution.getObjectiveFunctionValue(0));
        // No applier was registered for swaps, so the lookup gives null.
        assertNull(applier.getMoveApplier(MoveRoutesSolutionSwap.class));
    }
}
