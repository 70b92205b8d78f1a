/*
 * Gathers a move acceptor, an applier manager, a move generator manager and an initial solution,
 * and copies them into a new LocalSearch on each build. No field is checked, so any unset field
 * reaches the LocalSearch as null. Every LocalSearch this builder produces shares the same
 * collaborator objects.
 */
package com.evlavex.opt.solver.builder;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.LocalSearch;
import com.evlavex.utils.function.EvlavexBuilder;

public class LocalSearchBuilder<S extends Solution<?>> implements EvlavexBuilder<LocalSearch<S>> {

	private MoveAcceptor moveAcceptor;
	private MoveApplierManager<S> applier;
	private S initialSolution;
	private MoveGeneratorManager moveManager;

	private LocalSearchBuilder() {

	}

	/**
	 * This is the only way to get a builder, since the constructor is private. The returned
	 * builder is raw, so callers fix the solution type by assignment.
	 */
	public static LocalSearchBuilder instance() {
		return new LocalSearchBuilder();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evlavex.utils.function.EvlavexBuilder#build()
	 */
	@Override
	public LocalSearch<S> build() {

		LocalSearch<S> localSearch = new LocalSearch<>();
		localSearch.setMoveAcceptor(this.moveAcceptor);
		localSearch.setApplier(this.applier);
		localSearch.setMoveManager(this.moveManager);
		localSearch.setSolution(this.initialSolution);

		return localSearch;
	}

	@EvlavexInject
	public LocalSearchBuilder setMoveApplierManager(MoveApplierManager<S> applier) {
		this.applier = applier;
		return this;
	}

	@EvlavexInject
	public LocalSearchBuilder<S> setInitialSolution(S initialSolution) {
		this.initialSolution = initialSolution;
		return this;
	}

	@EvlavexInject
	public LocalSearchBuilder<S> setMoveAcceptor(MoveAcceptor moveAcceptor) {
		this.moveAcceptor = moveAcceptor;
		return this;
	}

	@EvlavexInject
	public LocalSearchBuilder<S> setMoveGeneratorManager(MoveGeneratorManager moveManager) {
		this.moveManager = moveManager;
		return this;
	}

}
