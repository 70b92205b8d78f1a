/*
 * Removes the element named by a remove move from a routes solution, leaving all bookkeeping to
 * the solution's remove method.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.MoveRoutesSolutionRemove;
import com.evlavex.opt.solution.RoutesSolution;

public class MoveApplierRoutesSolutionRemove extends MoveApplier<RoutesSolution,MoveRoutesSolutionRemove> {

  @Override
  public void accept(RoutesSolution solution, MoveRoutesSolutionRemove move) {
    solution.remove( move.getToRemove() );
  }

}
