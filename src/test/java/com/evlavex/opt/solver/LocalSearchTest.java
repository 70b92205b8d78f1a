/*
 * Runs several descent solvers from empty routes solutions with the even-routes moves, and checks
 * where each stops and at what objective value. From the values asserted, each routed even element
 * counts -1 and each routed odd element +1. With seven elements the optimum routes 0, 2, 4 and 6
 * for -4, and with five elements it routes 0, 2 and 4 for -3. Some tests also check that the
 * solver leaves its initial solution unchanged. The interactive explorer is fed a scripted
 * standard input, and both console streams are restored afterwards.
 */
package com.evlavex.opt.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.move.acceptor.MoveAcceptorBestImprovement;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
import com.evlavex.opt.move.acceptor.MoveAcceptorSimulatedAnnealing;
import com.evlavex.opt.move.applier.MoveApplierRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.explorer.MoveExplorer;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.builder.LocalSearchBuilder;
import com.evlavex.opt.solver.builder.LocalSearchExplorerBuilder;
import com.evlavex.opt.solver.builder.VariableNeighbourhoodSearchDescentBuilder;

import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The descents end at a solution that no move improves: every even element routed, no odd one.
 */
class LocalSearchTest {

    @Test
    void localSearchEndsWhereNoMoveImproves() {
        RoutesSolution<?> initial = EvenRoutes.solution(7, 2);
        LocalSearch<RoutesSolution<?>> search = LocalSearchBuilder.instance()
                .setMoveAcceptor(new MoveAcceptorFirstImprovement())
                .setMoveGeneratorManager(EvenRoutes.manager(1))
                .setInitialSolution(initial)
                .setMoveApplierManager(EvenRoutes.appliers())
                .build();
        RoutesSolution<?> result = search.run();
        assertTrue(EvenRoutes.evensRouted(result));
        assertEquals(-4.0, result.getObjectiveFunctionValue(0));
        // The search works on a copy, because the given solution still has all seven elements
        // unrouted.
        assertEquals(7, initial.getNumberOfNonIncluded());
    }

    @Test
    void localSearchExplorerEndsWhereNoMoveImproves() {
        LocalSearchExplorer<RoutesSolution<?>> search = LocalSearchExplorerBuilder.instance()
                .setMoveExplorer(new MoveExplorer<>(EvenRoutes.manager(1), new MoveAcceptorBestImprovement()))
                .setInitialSolution(EvenRoutes.solution(7, 2))
                .setApplier(EvenRoutes.appliers())
                .build();
        RoutesSolution<?> result = search.run();
        assertTrue(EvenRoutes.evensRouted(result));
        // Routing four even elements one insertion at a time takes four improving moves, one fewer
        // than the five iterations counted.
        assertEquals(5, search.getIteration());
    }

    @Test
    void variableNeighbourhoodDescentEndsWhereNoNeighbourhoodImproves() {
        VariableNeighbourhoodDescent<RoutesSolution<?>> search = VariableNeighbourhoodSearchDescentBuilder.instance()
                .setInitialSolution(EvenRoutes.solution(7, 2))
                .setMoveManager(EvenRoutes.manager(2))
                .setMoveAcceptor(new MoveAcceptorFirstImprovement())
                .setMoveApplier(EvenRoutes.appliers())
                .build();
        RoutesSolution<?> result = search.run();
        assertTrue(EvenRoutes.evensRouted(result));
        // Two neighbourhoods reach the same optimum of -4 as one neighbourhood does.
        assertEquals(-4.0, result.getObjectiveFunctionValue(0));
    }

    @Test
    void variableNeighbourhoodDescentExplorerAppliesTheAcceptedMoves() {
        VariableNeighbourhoodDescentExplorer search = new VariableNeighbourhoodDescentExplorer();
        search.setSolution(EvenRoutes.solution(5, 2));
        search.setNeighbourhoodExplorer(new MoveExplorer<>(EvenRoutes.manager(2), new MoveAcceptorFirstImprovement()));
        InputStream in = System.in;
        PrintStream out = System.out;
        // One step a read; each read of the stream gives one line, as a terminal does.
        System.setIn(new InputStream() {
            @Override
            public int read() {
                return '0';
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                // Each call hands back "0" and a newline, two bytes, and never signals the end of
                // the stream, so the solver can read as many lines as it asks for.
                buffer[offset] = '0';
                buffer[offset + 1] = '\n';
                return 2;
            }
        });
        // The solver's printed prompts are discarded.
        System.setOut(new PrintStream(PrintStream.nullOutputStream()));
        try {
            RoutesSolution<?> result = (RoutesSolution<?>) search.execute();
            assertTrue(EvenRoutes.evensRouted(result));
            assertEquals(-3.0, result.getObjectiveFunctionValue(0));
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
    }

    /**
     * The timeout stops the test if the annealing never finishes.
     */
    @Test
    @Timeout(10)
    void simulatedAnnealingAppliesTheFirstAcceptedMove() {
        RoutesSolution<?> initial = EvenRoutes.solution(4, 1);
        initial.addInRoute(0, 0);
        // Evaluating first gives the start a value of -1 from routed 0, which the annealing
        // compares against.
        initial.evaluate();
        SimulatedAnnealing<RoutesSolution<?>> search = new SimulatedAnnealing<>();
        search.setSolution(initial);
        search.setNeighbourManager(EvenRoutes.manager(1));
        search.setMoveAcceptor(new MoveAcceptorSimulatedAnnealing());
        search.setMoveApplier(new MoveApplierRoutesSolutionInsertionAfter());
        RoutesSolution<?> result = search.run();
        assertEquals(0, result.getRouteIndex(2));
        assertEquals(-1, result.getRouteIndex(1));
        assertEquals(-1, result.getRouteIndex(3));
        // Routing 2 alongside 0 gives -1 - 1 = -2.
        assertEquals(-2, result.getObjectiveFunctionValue(0));
        // The solver again works on a copy, so 2 is still unrouted in the initial solution.
        assertEquals(-1, initial.getRouteIndex(2));
    }
}
