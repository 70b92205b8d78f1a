/*
 * Collects an initial solution, a move generator manager, a move acceptor and an applier manager,
 * and hands them to a new VariableNeighbourhoodDescent on build. Setters return the builder for
 * chaining, and the private constructor leaves instance() as the only way to create one.
 */
package com.evlavex.opt.solver.builder;

import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.VariableNeighbourhoodDescent;
import com.evlavex.utils.function.EvlavexBuilder;

public class VariableNeighbourhoodSearchDescentBuilder implements EvlavexBuilder<VariableNeighbourhoodDescent> {

	private Solution		    initialSolution;
	private BaseMoveGeneratorManager	moveManager;
	private MoveAcceptor	    moveAcceptor;
	private MoveApplierManager		moveApplier;
	
	private VariableNeighbourhoodSearchDescentBuilder() {
		
	}
	
	public static VariableNeighbourhoodSearchDescentBuilder instance() {
		return new VariableNeighbourhoodSearchDescentBuilder();
	}

	public VariableNeighbourhoodSearchDescentBuilder setInitialSolution(Solution initialSolution) {
		this.initialSolution = initialSolution;
		return this;
	}

	public VariableNeighbourhoodSearchDescentBuilder setMoveManager(BaseMoveGeneratorManager moveManager) {
		this.moveManager = moveManager;
		return this;
	}

	public VariableNeighbourhoodSearchDescentBuilder setMoveAcceptor(MoveAcceptor moveAcceptor) {
		this.moveAcceptor = moveAcceptor;
		return this;
	}

	public VariableNeighbourhoodSearchDescentBuilder setMoveApplier(MoveApplierManager applier) {
		this.moveApplier = applier;
		return this;
	}

	@Override
	public VariableNeighbourhoodDescent build() {

		// Raw types are used here, so the solution type is not checked against the generator or
		// the applier. Unset fields arrive as null and fail only once run uses them.
		VariableNeighbourhoodDescent solver = new VariableNeighbourhoodDescent();
		solver.setInitialSolution(this.initialSolution);
		solver.setNeighbourManager(this.moveManager);
		solver.setMoveAcceptor(this.moveAcceptor);
		solver.setApplier(this.moveApplier);

		return solver;
	}
}
