package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

/**
 * Accepts the first move whose total deviation is strictly negative.
 */
public class MoveAcceptorFirstImprovement extends AbstractMoveAcceptor {

  private double cumulativeDeviation;

  @Override
  public void init() {
    super.init();
    this.cumulativeDeviation = 0;
  }

  @Override
  public boolean checkMove(Move move) {
    if( move.getTotalDeviation() < this.cumulativeDeviation ) {
      this.acceptedMove = move;
      this.cumulativeDeviation = move.getTotalDeviation();
      // True on acceptance, unlike the best-improvement and random acceptors, which always return
      // false.
      return true;
    }
    
    return false;
  }

}
