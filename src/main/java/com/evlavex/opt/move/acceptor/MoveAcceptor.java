/*
 * Contract for filtering candidate moves: after init, checkMove is fed candidates and the accepted
 * move is read back.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

public interface MoveAcceptor {

  public boolean checkMove(Move move);

  public Move getAcceptedMove();

  public boolean hasAcceptedMove();

  public void init();

}
