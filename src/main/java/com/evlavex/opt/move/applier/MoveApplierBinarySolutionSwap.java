/*
 * Exchanges the boolean values at the move's two indexes of a binary solution.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.MoveSwap;
import com.evlavex.opt.solution.BinarySolution;

public class MoveApplierBinarySolutionSwap extends MoveApplier<BinarySolution,MoveSwap> {

  @Override
  public void accept(BinarySolution solution, MoveSwap move) {
    int element1 = move.getElement1();
    int element2 = move.getElement2();
    
    // The first value is saved before it is overwritten; swapping an index with itself leaves the
    // solution unchanged.
    boolean value1 = solution.getValue( element1 );
    
    solution.setValue( element1, solution.getValue( element2 ) );
    solution.setValue( element2, value1 );
  }

}
