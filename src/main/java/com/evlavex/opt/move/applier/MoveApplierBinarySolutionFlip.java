/*
 * Applies a flip move by inverting the boolean at the move's element index of a binary solution;
 * applying the same move twice restores the solution.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.MoveFlip;
import com.evlavex.opt.solution.BinarySolution;

public class MoveApplierBinarySolutionFlip extends MoveApplier<BinarySolution,MoveFlip> {

  @Override
  public void accept(BinarySolution solution, MoveFlip move) {
    int element = move.getElement();
    solution.setValue( element, !solution.getValue( element ) );
  }

}
