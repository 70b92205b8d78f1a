/*
 * Collects move appliers, either created from classes or passed in as objects, and on build
 * registers each one in a new MoveApplierManager in the order added. Because the manager is keyed
 * by move class, a later applier for the same move class replaces an earlier one.
 */
package com.evlavex.opt.move.applier.manager.builder;

import com.evlavex.opt.move.applier.MoveApplier;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.utils.exception.EvlavexException;
import com.evlavex.utils.function.EvlavexBuilder;

import java.util.ArrayList;
import java.util.List;

public class MoveApplierManagerBuilder<S extends MoveApplierManager> implements EvlavexBuilder<MoveApplierManager> {

  private final List<MoveApplier> moveAppliers;

  public static MoveApplierManagerBuilder instance() {
    return new MoveApplierManagerBuilder<>();
  }

  private MoveApplierManagerBuilder() {
    this.moveAppliers = new ArrayList<>();
  }

  /**
   * Instances are created here rather than in build, so a class that cannot be instantiated fails
   * as soon as it is added.
   */
  public MoveApplierManagerBuilder addMoveAppliers( Class... classes ) {
    for( Class c : classes ) {
      MoveApplier moveApplier;
      try {
        // Each class needs an accessible no-argument constructor; any failure is wrapped in
        // EvlavexException.
        moveApplier = (MoveApplier) c.newInstance();
      } catch( Exception exception ) {
        throw new EvlavexException( exception );
      }
      this.moveAppliers.add( moveApplier );
    }
    return this;
  }
  
  public MoveApplierManagerBuilder addMoveAppliers( MoveApplier... appliers ) {
    for( MoveApplier moveApplier : appliers ) {
      this.moveAppliers.add( moveApplier );
    }
    return this;
  }

  @Override
  public MoveApplierManager build() {
    // Each build call makes a fresh manager from the same list, so one builder can produce several
    // managers that share the same applier objects.
    MoveApplierManager manager = new MoveApplierManager<>();
    this.moveAppliers.stream()
        .forEach( moveApplier -> manager.addMoveApplier( moveApplier ) );

    return manager;
  }

}
