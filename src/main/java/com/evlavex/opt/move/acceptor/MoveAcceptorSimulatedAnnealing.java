/*
 * Accepts any move with negative total deviation, keeping the latest one and returning true for
 * it; other moves are rejected.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

public class MoveAcceptorSimulatedAnnealing extends AbstractMoveAcceptor {

  @Override
  public boolean checkMove(Move move) {
    if( move.getTotalDeviation() < 0 ) {
      this.acceptedMove = move;
      return true;
    }
    return false;
  }

}
