/*
 * Holds the move an acceptor picked; a null field means nothing was accepted, and init clears it
 * before each new search.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

public abstract class AbstractMoveAcceptor implements MoveAcceptor {

  protected Move acceptedMove;

  @Override
  public Move getAcceptedMove() {
    return this.acceptedMove;
  }

  @Override
  public boolean hasAcceptedMove() {
    return null != this.acceptedMove;
  }

  @Override
  public void init() {
    this.acceptedMove = null;
  }
}
