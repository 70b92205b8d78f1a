/*
 * Checks that the evaluator built by EvenRoutes scores whole solutions with Cost and moves with
 * InsertionCost, and that moves it has no movement evaluator for keep Move.UNDEFINED_DEVIATION.
 */
package com.evlavex.opt.evaluator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.MoveRoutesSolutionRemove;
import com.evlavex.opt.solution.RoutesSolution;

import org.junit.jupiter.api.Test;

class EvaluatorTest {

    @Test
    void callersFunctionsScoreSolutionsAndMoves() {
        RoutesSolution<?> solution = EvenRoutes.solution(4, 1);
        Evaluator evaluator = solution.getOptimizationProblem().getEvaluator();
        // Only Cost was added as an objective function, so there is exactly one objective.
        assertEquals(1, evaluator.getNumberOfObjectives());
        assertTrue(evaluator.getType(0).isMinimization());
        solution.addInRoute(0, 0);
        solution.addInRoute(0, 1);
        solution.addInRoute(0, 2);
        solution.evaluate();
        // Elements 0, 1 and 2 are routed: -1 + 1 - 1 = -1.
        assertEquals(-1.0, solution.getObjectiveFunctionValue(0));

        MoveRoutesSolutionInsertionAfter insertion = new MoveRoutesSolutionInsertionAfter(1);
        insertion.setToInsert(3);
        // The evaluator writes the deviations into the move itself; 3 is odd, so its one deviation
        // and the total are both 1.
        evaluator.evaluate(solution, insertion);
        assertEquals(1.0, insertion.getDeviationObjectiveFunctionValue(0));
        assertEquals(1.0, insertion.getTotalDeviation());
    }

    @Test
    void movesWithoutAnAnswerStayAsTheyAre() {
        RoutesSolution<?> solution = EvenRoutes.solution(4, 1);
        MoveRoutesSolutionRemove remove = new MoveRoutesSolutionRemove(1);
        // EvenRoutes registers no movement evaluator for removals, so the remove move is left
        // untouched.
        solution.getOptimizationProblem().getEvaluator().evaluate(solution, remove);
        assertEquals(Move.UNDEFINED_DEVIATION, remove.getDeviationObjectiveFunctionValue(0));

        // A second evaluator holding only the mock movement evaluator; the assertion below shows
        // it leaves an insertion undefined too.
        Evaluator mock = EvaluatorBuilder.instance().addMovementEvaluator(new MockEvaluatorObjectiveFunctionMovement()).build();
        MoveRoutesSolutionInsertionAfter insertion = new MoveRoutesSolutionInsertionAfter(1);
        mock.evaluate(solution, insertion);
        assertEquals(Move.UNDEFINED_DEVIATION, insertion.getDeviationObjectiveFunctionValue(0));
    }
}
