/*
 * Runs each move acceptor over the same four moves, with objective deviations 1, -1, -3 and -2,
 * through scan, which counts how many moves are checked before checkMove first returns true. The
 * counts and accepted moves show which acceptors stop early and which look at every move; init is
 * called before each scan and is shown to clear the accepted move.
 */
package com.evlavex.opt.move;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.acceptor.MoveAcceptorBestImprovement;
import com.evlavex.opt.move.acceptor.MoveAcceptorFirstImprovement;
import com.evlavex.opt.move.acceptor.MoveAcceptorRandom;
import com.evlavex.opt.move.acceptor.MoveAcceptorSimulatedAnnealing;

import java.util.List;

import org.junit.jupiter.api.Test;

class MoveAcceptorTest {

    /**
     * Index 0 worsens; indices 1 to 3 improve, index 2 the most.
     */
    private static final List<Move> MOVES = List.of(move(1), move(-1), move(-3), move(-2));

    private static Move move(double deviation) {
        MoveFlip move = new MoveFlip(1);
        move.setDeviationObjectiveFunctionValue(0, deviation);
        return move;
    }

    /**
     * Checks the moves in order until the acceptor answers true; returns how many it checked.
     */
    private static int scan(MoveAcceptor acceptor) {
        // Resets the acceptor so a reused one starts with no accepted move.
        acceptor.init();
        int checked = 0;
        for (Move move : MOVES) {
            checked++;
            if (acceptor.checkMove(move)) {
                break;
            }
        }
        return checked;
    }

    @Test
    void firstImprovementStopsAtTheFirstImprovingMove() {
        MoveAcceptor acceptor = new MoveAcceptorFirstImprovement();
        // Stops at index 1, the first negative deviation, after checking 2 moves.
        assertEquals(2, scan(acceptor));
        assertEquals(MOVES.get(1), acceptor.getAcceptedMove());
        acceptor.init();
        assertFalse(acceptor.hasAcceptedMove());
    }

    @Test
    void bestImprovementKeepsTheLowestDeviation() {
        MoveAcceptor acceptor = new MoveAcceptorBestImprovement();
        // All 4 moves are checked, and -3, the lowest deviation, is kept.
        assertEquals(4, scan(acceptor));
        assertEquals(MOVES.get(2), acceptor.getAcceptedMove());
        acceptor.init();
        acceptor.checkMove(MOVES.get(0));
        // A lone worsening move is never accepted.
        assertNull(acceptor.getAcceptedMove());
    }

    @Test
    void randomPicksOneOfTheImprovingMoves() {
        MoveAcceptor acceptor = new MoveAcceptorRandom();
        assertEquals(4, scan(acceptor));
        assertTrue(acceptor.hasAcceptedMove());
        Move accepted = acceptor.getAcceptedMove();
        // Whichever it picks must be one of the three improving moves, and repeated calls return
        // the same one.
        assertTrue(MOVES.subList(1, 4).contains(accepted));
        assertEquals(accepted, acceptor.getAcceptedMove());
        acceptor.init();
        acceptor.checkMove(MOVES.get(0));
        assertFalse(acceptor.hasAcceptedMove());
        assertNull(acceptor.getAcceptedMove());
    }

    @Test
    void simulatedAnnealingTakesTheFirstImprovingMove() {
        MoveAcceptor acceptor = new MoveAcceptorSimulatedAnnealing();
        // Here it behaves like first improvement: 2 moves checked, -1 accepted.
        assertEquals(2, scan(acceptor));
        assertEquals(MOVES.get(1), acceptor.getAcceptedMove());
    }
}
