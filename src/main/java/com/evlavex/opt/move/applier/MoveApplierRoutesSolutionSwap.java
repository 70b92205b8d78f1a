/*
 * Swaps the two elements named by the move inside a routes solution, leaving the exchange itself
 * to the solution's swap method.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.MoveRoutesSolutionSwap;
import com.evlavex.opt.solution.RoutesSolution;

public class MoveApplierRoutesSolutionSwap extends MoveApplier<RoutesSolution,MoveRoutesSolutionSwap> {

  @Override
  public void accept(RoutesSolution solution, MoveRoutesSolutionSwap move) {
    solution.swap( move.getElement0(), move.getElement1() );
  }

}
