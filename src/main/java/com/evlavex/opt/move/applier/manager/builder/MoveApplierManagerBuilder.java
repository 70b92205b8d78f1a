package com.evlavex.opt.move.applier.manager.builder;

import com.evlavex.opt.move.applier.MoveApplier;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.utils.exception.EvlavexException;
import com.evlavex.utils.function.EvlavexBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects appliers and registers all of them in every manager it builds.
 */
public class MoveApplierManagerBuilder<S extends MoveApplierManager> implements EvlavexBuilder<MoveApplierManager> {

  private final List<MoveApplier> moveAppliers;

  public static MoveApplierManagerBuilder instance() {
    return new MoveApplierManagerBuilder<>();
  }

  private MoveApplierManagerBuilder() {
    this.moveAppliers = new ArrayList<>();
  }

  public MoveApplierManagerBuilder addMoveAppliers( Class... classes ) {
    for( Class c : classes ) {
      MoveApplier evaluator;
      try {
        // Each class needs an accessible no-argument constructor; any failure is wrapped in
        // EvlavexException.
        evaluator = (MoveApplier) c.newInstance();
      } catch( Exception exception ) {
        throw new EvlavexException( exception );
      }
      this.moveAppliers.add( evaluator );
    }
    return this;
  }
  
  public MoveApplierManagerBuilder addMoveAppliers( MoveApplier... classes ) {
    for( MoveApplier evaluator : classes ) {
      this.moveAppliers.add( evaluator );
    }
    return this;
  }

  @Override
  public MoveApplierManager build() {
    // A new manager on every call, sharing the same applier instances.
    MoveApplierManager applier = new MoveApplierManager<>();
    // Added in insertion order, so a later applier for the same move class wins.
    this.moveAppliers.stream()
        .forEach( moveApplier -> applier.addMoveApplier( moveApplier ) );

    return applier;
  }

}
