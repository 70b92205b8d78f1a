/*
 * Copies an initial solution, a MoveExplorer and an applier manager into a new LocalSearchExplorer
 * each time build is called, and the setters return the builder for chaining. Fields are passed on
 * without checks, so unset ones arrive as null. Every built object shares the same collaborator
 * instances.
 */
package com.evlavex.opt.solver.builder;

import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.explorer.MoveExplorer;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.LocalSearchExplorer;
import com.evlavex.utils.function.EvlavexBuilder;

public class LocalSearchExplorerBuilder implements EvlavexBuilder<LocalSearchExplorer> {

	private MoveApplierManager applier;
	private Solution initialSolution;
	private MoveExplorer moveExplorer;

	private LocalSearchExplorerBuilder() {

	}

	/**
	 * Builders come only from here, because the constructor is private.
	 */
	public static LocalSearchExplorerBuilder instance() {
		return new LocalSearchExplorerBuilder();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evlavex.utils.function.EvlavexBuilder#build()
	 */
	@Override
	public LocalSearchExplorer build() {

		LocalSearchExplorer localSearch = new LocalSearchExplorer();
		localSearch.setSolution(this.initialSolution);
		localSearch.setMoveExplorer(this.moveExplorer);
		localSearch.setApplier(this.applier);

		return localSearch;
	}

	public LocalSearchExplorerBuilder setApplier(MoveApplierManager applier) {
		this.applier = applier;
		return this;
	}

	public LocalSearchExplorerBuilder setInitialSolution(Solution initialSolution) {
		this.initialSolution = initialSolution;
		return this;
	}

	public LocalSearchExplorerBuilder setMoveExplorer(MoveExplorer moveExplorer) {
		this.moveExplorer = moveExplorer;
		return this;
	}

}
