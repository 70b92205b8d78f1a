/*
 * Inserts the move's element into a routes solution directly after another given element.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.solution.RoutesSolution;

public class MoveApplierRoutesSolutionInsertionAfter extends MoveApplier<RoutesSolution,MoveRoutesSolutionInsertionAfter> {

  @Override
  public void accept(RoutesSolution solution, MoveRoutesSolutionInsertionAfter move) {
    // An after value of -1 means the element goes right after the depot at the start of the move's
    // route.
    if( -1 == move.getAfter() ) {
      solution.addAfterDepot( move.getToInsert(), move.getRoute() );
    } else {
      solution.addAfter( move.getToInsert(), move.getAfter() );
    }
  }

}
