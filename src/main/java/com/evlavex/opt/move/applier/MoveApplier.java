/*
 * Base for objects that change a solution in place according to one kind of move.
 * MoveApplierManager reads the generic move type M by reflection to register the applier under
 * that move class.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.solution.Solution;

import java.util.function.BiConsumer;

public abstract class MoveApplier<S extends Solution,M extends Move> implements BiConsumer<S,M> {

  private MoveApplierManager<S> moveApplierManager;

  public MoveApplierManager<S> getMoveApplierManager() {
    return this.moveApplierManager;
  }

  public void setMoveApplierManager(MoveApplierManager<S> moveApplierManager) {
    this.moveApplierManager = moveApplierManager;
  }

}
