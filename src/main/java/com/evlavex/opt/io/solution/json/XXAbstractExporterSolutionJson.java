package com.evlavex.opt.io.solution.json;

import com.evlavex.opt.solution.Solution;

/**
 * The type Abstract exporter solution json.
 *
 * @param <S> the type parameter
 */
public abstract class XXAbstractExporterSolutionJson<S extends Solution> implements XXExporterSolutionJson<S> {
	
	/**
	 * Exported solution; toJson reads it through getSolution, so it must be set before toJson is
	 * called.
	 */
	private S solution;
	
	@Override
	public S getSolution() {
		return this.solution;
	}
	
	@Override
	public void setSolution( S solution ) {
		this.solution = solution;
  }

}
