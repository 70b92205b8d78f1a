/*
 * Accepts a move whose total deviation is below zero and below that of any move accepted since
 * init, and reports each acceptance through checkMove's true result.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

public class MoveAcceptorFirstImprovement extends AbstractMoveAcceptor {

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
      return true;
    }
    
    return false;
  }

}
