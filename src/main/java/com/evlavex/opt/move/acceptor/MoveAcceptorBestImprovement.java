/*
 * Keeps the candidate with the most negative total deviation seen since init; a move whose
 * deviation is not below zero is never kept.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

public class MoveAcceptorBestImprovement extends AbstractMoveAcceptor {

  private double bestDeviation;

  @Override
  public void init() {
    super.init();
    this.bestDeviation = 0;
  }

  @Override
  public boolean checkMove(Move move) {
    if( move.getTotalDeviation() < this.bestDeviation ) {
      this.acceptedMove = move;
      this.bestDeviation = move.getTotalDeviation();
    }
    
    // Always returns false, even when the move was just kept.
    return false;
  }

}
