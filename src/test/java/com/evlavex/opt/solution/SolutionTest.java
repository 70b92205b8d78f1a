/*
 * Checks the random solutions built by the default solvers, and checks evaluation and cloning for
 * each kind of solution. The problems have 50 variables and an evaluator with no objective
 * functions. In the clone checks only the copy is changed, and the original must keep its routes,
 * objective value and variable values.
 */
package com.evlavex.opt.solution;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.problem.IntegerOptimizationProblem;
import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solver.random.DefaultBinarySolution;
import com.evlavex.opt.solver.random.DefaultIntegerSolution;
import com.evlavex.opt.solver.random.DefaultPermutationSolution;
import com.evlavex.opt.solver.random.DefaultRealSolution;
import com.evlavex.opt.solver.random.DefaultRoutesSolution;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class SolutionTest {

    @Test
    void defaultSolversGiveRandomSolutionsOfTheirKind() {
        IntegerOptimizationProblem integers = new IntegerOptimizationProblem(50);
        // The built evaluator has no objective functions.
        integers.setEvaluator(EvaluatorBuilder.instance().build());
        RealOptimizationProblem reals = new RealOptimizationProblem(50);
        reals.setEvaluator(EvaluatorBuilder.instance().build());
        BinaryOptimizationProblem binaries = new BinaryOptimizationProblem(50);
        binaries.setEvaluator(EvaluatorBuilder.instance().build());

        DefaultBinarySolution<BinaryOptimizationProblem> binary = new DefaultBinarySolution<>();
        binary.setOptimizationProblem(binaries);
        assertEquals(50, binary.run().size());

        DefaultIntegerSolution<IntegerOptimizationProblem> integer = new DefaultIntegerSolution<>();
        integer.setOptimizationProblem(integers);
        IntegerSolution<?> integerSolution = integer.run();
        // Each integer value lies in [0, 50), and 50 is also the number of variables here.
        assertTrue(IntStream.range(0, 50).allMatch(i -> integerSolution.getValue(i) >= 0 && integerSolution.getValue(i) < 50));

        DefaultRealSolution<RealOptimizationProblem> real = new DefaultRealSolution<>();
        real.setOptimizationProblem(reals);
        RealSolution<?> realSolution = real.run();
        assertTrue(IntStream.range(0, 50).allMatch(i -> realSolution.getValue(i) >= 0 && realSolution.getValue(i) < 1));

        DefaultPermutationSolution<IntegerOptimizationProblem> permutation = new DefaultPermutationSolution<>();
        // The permutation solver runs on the integer problem. Its sorted values come out as 0 to
        // 49, so each value appears exactly once.
        permutation.setOptimizationProblem(integers);
        PermutationSolution<?> permutationSolution = permutation.run();
        int[] values = IntStream.range(0, 50).map(permutationSolution::getValue).sorted().toArray();
        assertArrayEquals(IntStream.range(0, 50).toArray(), values);

        // Fifty elements over 10 routes with a fraction of 0.10 unrouted gives 0.10 × 50 = 5 left
        // out and 45 routed.
        DefaultRoutesSolution<RealOptimizationProblem> routes = new DefaultRoutesSolution<>(50, 10, 0.10);
        routes.setOptimizationProblem(reals);
        RoutesSolution<?> routesSolution = routes.run();
        assertEquals(10, routesSolution.getNumberOfRoutes());
        assertEquals(45, routesSolution.getNumberOfIncluded());
        assertEquals(5, routesSolution.getNumberOfNonIncluded());
    }

    @Test
    void evaluateAndCloneGiveIndependentCopies() {
        RoutesSolution<?> routes = EvenRoutes.solution(4, 2);
        routes.addInRoute(0, 0);
        routes.addInRoute(1, 1);
        // With even 0 and odd 1 routed, the value is -1 + 1 = 0. This matches the other tests,
        // where each routed even element counts -1 and each routed odd element counts +1.
        routes.evaluate();
        assertEquals(0.0, routes.getObjectiveFunctionValue(0));
        // Adding 2 and setting -1 on the copy must leave the original's route 0 as [0], with 2
        // unrouted and a value of 0.
        RoutesSolution<?> routesCopy = routes.clone();
        routesCopy.addInRoute(0, 2);
        routesCopy.setObjectiveFunctionValue(0, -1);
        assertArrayEquals(new int[] { 0 }, routes.getRoute(0));
        assertEquals(-1, routes.getRouteIndex(2));
        assertEquals(0.0, routes.getObjectiveFunctionValue(0));

        BinaryOptimizationProblem problem = new BinaryOptimizationProblem(3);
        problem.setEvaluator(EvaluatorBuilder.instance().build());
        BinarySolution<?> binary = new BinarySolution<>(problem);
        // A fresh binary solution starts false, a permutation solution starts with 0 at position
        // 0, and a real solution starts at 0.0. Each assertion therefore shows that the clone's
        // change did not reach the original.
        binary.clone().setValue(0, true);
        assertEquals(false, binary.getValue(0));

        IntegerSolution<?> permutation = new PermutationSolution<>(problem);
        permutation.clone().setValue(0, 2);
        assertEquals(0, permutation.getValue(0));

        RealSolution<?> real = new RealSolution<>(problem);
        real.clone().setValue(0, 0.5);
        assertEquals(0.0, real.getValue(0));
    }
}
