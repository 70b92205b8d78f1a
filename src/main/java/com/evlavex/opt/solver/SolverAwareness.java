/*
 * Gives a component a settable and readable reference to a solver.
 */
package com.evlavex.opt.solver;

public interface SolverAwareness<S extends Solver<?>> {

	public void setReferenceSolver(S solver);

	public S getReferenceSolver();

}
