/*
 * Collects every move with negative total deviation seen since init. The first request for the
 * accepted move picks one of them uniformly at random, and later calls return that same pick until
 * init.
 */
package com.evlavex.opt.move.acceptor;

import com.evlavex.opt.move.Move;

import java.util.ArrayList;
import java.util.Random;

public class MoveAcceptorRandom extends AbstractMoveAcceptor {

  private final Random randomGenerator;
  private final ArrayList<Move> improvingMoves;

  public MoveAcceptorRandom() {
    this.randomGenerator = new Random();
    this.improvingMoves = new ArrayList<>();
  }

  @Override
  public void init() {
    super.init();
    this.improvingMoves.clear();
  }

  @Override
  public Move getAcceptedMove() {
    // A pick is drawn only once; acceptedMove stays null while no improving move has been
    // collected.
    if( !super.hasAcceptedMove() && !this.improvingMoves.isEmpty() ) {
      int randomIndex = this.randomGenerator.nextInt( this.improvingMoves.size() );
      this.acceptedMove = this.improvingMoves.get( randomIndex );
    }
    return this.acceptedMove;
  }

  @Override
  public boolean hasAcceptedMove() {
    // True as soon as one improving move is stored, even before getAcceptedMove has drawn a pick.
    return !this.improvingMoves.isEmpty();
  }

  @Override
  public boolean checkMove(Move move) {
    if( move.getTotalDeviation() < 0 ) {
      this.improvingMoves.add( move );
    }
    return false;
  }

}
