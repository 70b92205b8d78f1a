/*
 * Drives RoutesSolution directly with 20000 elements and 40 routes, and prints every route after
 * each of three phases. First each element is put into a route chosen at random. Then each element
 * is added before its successor modulo ELEMENTS. Last, each element of route 0 is added before the
 * head of route 1. The 50-variable problem is only passed to the solution, and its evaluator has
 * no objective functions added.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.maths.EvlavexPermutation;
import com.evlavex.utils.random.EvlavexRandom;
import com.evlavex.utils.string.EvlavexString;

public class MainRoutesSolution {

    public static void main(String[] args) {

        int variables =
                50;

        BinaryOptimizationProblem problem =
                new BinaryOptimizationProblem(variables);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        System.out.println("Optimization Problem:");
        System.out.println(problem);

        final int ELEMENTS = 20000;
        final int ROUTES = 40;

        final RoutesSolution solution = new RoutesSolution(problem, ELEMENTS, ROUTES);

        System.out.println();
        System.out.println();
        System.out.println();

        // A permutation adds each element exactly once, each to a route index drawn by
        // EvlavexRandom.random(ROUTES).
        int[] random = EvlavexPermutation.randomPermutation(ELEMENTS);

        for (int element : random) {

            int route = EvlavexRandom.random(ROUTES);

            System.out.println("Adding " + element + " in " + route);
            solution.addInRoute(route, element);
        }

        System.out.println("Solution:");
        for (int i = 0; i < ROUTES; i++) {
            System.out.println(EvlavexString.print(solution.getRoute(i)));
        }


        System.out.println();
        System.out.println();
        System.out.println();

        random = EvlavexPermutation.randomPermutation(ELEMENTS);

        for (int e1 : random) {

            // Wraps at the end: e1 = 19999 gives e2 = 0, so each e2 is an element that was placed
            // in the first phase.
            int e2 = (e1 + 1) % ELEMENTS;

            System.out.println("Adding " + e1 + " before " + e2);
            solution.addBefore(e1, e2);
        }

        System.out.println("Solution:");
        for (int i = 0; i < ROUTES; i++) {
            System.out.println(EvlavexString.print(solution.getRoute(i)));
        }

        System.out.println();
        System.out.println();
        System.out.println();

        {
            int[] r0 = solution.getRoute(0);

            for (int e1 : r0) {

                // getRoute(0) is called once before the loop, while getRoute(1) is called again on
                // each pass, so e2 reflects route 1 after the previous addBefore. Route 1 must be
                // non-empty, or [0] throws.
                int e2 = solution.getRoute(1)[0];

                System.out.println("Adding " + e1 + " before " + e2);
                solution.addBefore(e1, e2);
            }
        }

        System.out.println("Solution:");
        for (int i = 0; i < ROUTES; i++) {
            System.out.println(EvlavexString.print(solution.getRoute(i)));
        }


        System.out.println();
        System.out.println();
        System.out.println();

    }
}
