/*
 * Checks, for every objective function type, that the single-objective selector keeps the best
 * solution it has seen and that the comparator orders solutions best first. A one-variable binary
 * problem gets an evaluator whose only objective reports the type under test. Objective values are
 * then set by hand, so the evaluator's own result of 0 is never used. Which of two values counts
 * as better follows the type's isMinimization flag.
 */
package com.evlavex.opt.solution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.evaluator.EvaluatorObjectiveFunction;
import com.evlavex.opt.evaluator.ObjectiveFunctionType;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.solution.comparator.SingleObjectiveSolutionComparator;
import com.evlavex.opt.solution.selector.SingleObjectiveSelector;
import com.evlavex.utils.exception.EvlavexException;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class SolutionSelectorTest {

    private static BinarySolution<?> solution(BinaryOptimizationProblem problem, double value) {
        BinarySolution<?> solution = new BinarySolution<>(problem);
        // Objective index 0 is the only one the evaluator defines.
        solution.setObjectiveFunctionValue(0, value);
        return solution;
    }

    @ParameterizedTest
    @EnumSource(ObjectiveFunctionType.class)
    void selectorAndComparatorPreferTheBetterValue(ObjectiveFunctionType type) {
        BinaryOptimizationProblem problem = new BinaryOptimizationProblem(1);
        problem.setEvaluator(EvaluatorBuilder.instance().addObjectiveFunction(new EvaluatorObjectiveFunction<BinarySolution>() {
            @Override
            public double evaluate(BinarySolution solution) {
                return 0;
            }

            @Override
            public ObjectiveFunctionType getType() {
                return type;
            }
        }).build());
        BinarySolution<?> four = solution(problem, 4);
        BinarySolution<?> two = solution(problem, 2);
        // The better solution is 2 when minimising and 4 when maximising.
        BinarySolution<?> better = type.isMinimization() ? two : four;

        SingleObjectiveSelector<BinarySolution<?>> selector = new SingleObjectiveSelector<>();
        selector.checkSolution(four);
        // checkSolution weighs the new solution and returns whichever solution is selected
        // afterwards.
        assertEquals(better, selector.checkSolution(two));
        // The value 3 lies between 2 and 4, so it beats neither possible best.
        assertEquals(better, selector.checkSolution(solution(problem, 3)));
        assertEquals(better, selector.getSelectedSolution());
        // A negative value is the best to minimise and the worst to maximise.
        BinarySolution<?> negative = solution(problem, -1);
        assertEquals(type.isMinimization() ? negative : better, selector.checkSolution(negative));

        SingleObjectiveSolutionComparator<BinarySolution<?>> comparator = new SingleObjectiveSolutionComparator<>();
        // The better value sorts first: compare(two, four) < 0 when minimising, and compare(four,
        // two) < 0 when maximising.
        assertTrue(comparator.compare(better, better == two ? four : two) < 0);
        assertEquals(0, comparator.compare(two, solution(problem, 2)));
        assertEquals(type.isMinimization(), comparator.compare(negative, four) < 0);
        // A null solution sorts after any real one, but two nulls cannot be compared.
        assertTrue(comparator.compare(null, two) > 0);
        assertTrue(comparator.compare(two, null) < 0);
        assertThrows(EvlavexException.class, () -> comparator.compare(null, null));
    }
}
