package com.evlavex.opt.solver;

import com.evlavex.opt.solution.Solution;

/**
 * 
 * @param <S>
 *            Solution to the problem
 */
public interface Solver<S extends Solution<?>> {

	/**
	 * 
	 * Runs the meta-heuristic algorithm.
	 * 
	 * @return {@link S} the best solution found
	 */
	public S run();

}
