/*
 * Sends a move to the applier registered for the move's exact runtime class, then adds the move's
 * per-objective deviations to the solution's stored objective values, so objectives are updated
 * without re-evaluating the solution. Appliers are registered by reading their generic move type
 * through reflection. apply runs the same steps on a solution and move stored beforehand, so
 * setSolution and setMove must both be called first.
 */
package com.evlavex.opt.move.applier.manager;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.applier.MoveApplier;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.function.BiConsumer;

public class MoveApplierManager<S extends Solution> implements BiConsumer<S,Move> {

  private Move move;
  /**
   * Keyed by exact move class: lookup uses getClass without walking superclasses, so a subclass of
   * a registered move class finds no applier. A second applier for the same class replaces the
   * first.
   */
  private final HashMap<Class,MoveApplier<S,Move>> moveAppliers;
  private S solution;

  public MoveApplierManager() {
    this.moveAppliers = new HashMap<>();
  }

  @Override
  public void accept(S solution, Move move) {
    Optional<MoveApplier<S,Move>> optionalMoveApplier = this.getMoveApplier( move.getClass() );
    if( optionalMoveApplier.isPresent() ) {
      optionalMoveApplier.get().accept( solution, move );
      
      // Expects the move to carry one deviation per objective of the solution; for example, a
      // stored value of 10 with deviation -3 becomes 7.
      for( int i = 0 ; i < solution.getNumberOfObjectives() ; i++ ) {      
        double newObjectiveFunctionValue = solution.getObjectiveFunctionValue( i ) + move.getDeviationObjectiveFunctionValue( i );
        solution.setObjectiveFunctionValue( i, newObjectiveFunctionValue );
      }
      
    } else {
      // A move whose class has no applier leaves the solution untouched.
      throw new EvlavexException("There is not evaluator for movement of class "+move.getClass());
    }

  }

  public void addMoveApplier( MoveApplier<S,Move> moveApplier ) {
    // The move class is taken from the applier's second generic type argument
    Type typeSuperClass = moveApplier.getClass().getGenericSuperclass();
    // The cast holds only when the applier's direct superclass is MoveApplier with concrete type
    // arguments; index 1 is the move type M.
    Type typeMove = ((ParameterizedType) typeSuperClass).getActualTypeArguments()[1];

    // For example "class com.evlavex.opt.move.MoveFlip" becomes "com.evlavex.opt.move.MoveFlip".
    String className = typeMove.toString().split( " " )[1];
    Class clazz = null;
    try {
      clazz = Class.forName( className );
    } catch( ClassNotFoundException ex ) {
      throw new EvlavexException( "it was not possible to find class name " + className + "\n" + moveApplier );
    }

    this.moveAppliers.put( clazz, moveApplier );
  }

  public S apply() {
    // Relies on the stored solution and move; with no move stored, move.getClass throws
    // NullPointerException.
    this.accept( this.solution, this.move );
    
    return this.solution;
  }

  public Optional<MoveApplier<S,Move>> getMoveApplier( Class classMove ) {
    return Optional.ofNullable( this.moveAppliers.get( classMove ) );
  }

  public int getNumberOfMoveAppliers() {
    return this.moveAppliers.size();
  }

  public boolean hasMoveApplier( Class classMove ) {
    return this.moveAppliers.containsKey( classMove );
  }

  public boolean hasMoveAppliers() {
    return !this.moveAppliers.isEmpty();
  }
  
  public void setMove( Move move ) {
    this.move = move;
  }

  public void setSolution( S solution ) {
    this.solution = solution;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "Move Appliers (" );
    builder.append( this.getNumberOfMoveAppliers() );
    builder.append( "):" );
    if( this.getNumberOfMoveAppliers() > 0 ) {
      builder.append( "\n" );
    }

    // Lists each registered move class with its applier, one per line with no trailing newline;
    // the order follows HashMap iteration, so it is not fixed.
    Iterator<Class> iterator = this.moveAppliers.keySet().iterator();
    while( iterator.hasNext() ) {
      Class clazz = iterator.next();
      MoveApplier moveApplier = this.moveAppliers.get( clazz );

      builder.append( "\t" );
      builder.append( clazz.getCanonicalName() );
      builder.append( ": " );
      builder.append( moveApplier.getClass()
          .getCanonicalName() );
      if( iterator.hasNext() ) {
        builder.append( "\n" );
      }
    }

    return builder.toString();
  }

}
