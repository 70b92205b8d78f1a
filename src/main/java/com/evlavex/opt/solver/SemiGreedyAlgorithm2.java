/*
 * Builds a new permutation solution from the injected problem, scans its neighbourhood until the
 * acceptor accepts a move, and applies that one move before returning the solution. The move
 * generator manager is bound to the new solution and initialised before it is iterated. The
 * acceptor both filters the moves and holds the accepted one for the applier afterwards.
 */
package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.PermutationSolution;
import com.evlavex.opt.solution.Solution;

public class SemiGreedyAlgorithm2<S extends Solution<?>> extends AbstractSolver<S> {

	private MoveGeneratorManager<S> moveManager;
	private MoveAcceptor moveAcceptor;
	private MoveApplierManager<S> applier;
	private OptimizationProblem problem;

	@Override
	public S run() {
		
		problem.getEvaluator();
		
		
		// 1. create solution
		S currentSolution = (S) new PermutationSolution(this.problem);

		moveManager.setSolution(currentSolution);
		moveManager.init();
		

		// 2. while not found move or exhaust neighbourhood
		boolean exploreNeighbourhood = true;
		// The loop stops at the first move for which checkMove returns true, or when the manager
		// has no more moves. With an empty neighbourhood the body never runs.
		while (exploreNeighbourhood && moveManager.hasNext()) {

			// 3. get next move
			Move move = moveManager.next();

			// 4. evaluate move
			if (moveAcceptor.checkMove(move)) {
				exploreNeighbourhood = false;
			}
		}

		// If no move passed checkMove, nothing is applied and the solution is returned as it was
		// created.
		if (moveAcceptor.hasAcceptedMove()) {
			applier.accept(currentSolution, moveAcceptor.getAcceptedMove());
		}

		return currentSolution;
	}

	@EvlavexInject
	public void setApplier(MoveApplierManager<S> applier) {
		this.applier = applier;
	}

	@EvlavexInject
	public void setMoveAcceptor(MoveAcceptor moveAcceptor) {
		this.moveAcceptor = moveAcceptor;
	}

	@EvlavexInject
	public void setMoveManager(MoveGeneratorManager<S> moveManager) {
		this.moveManager = moveManager;
	}

	@EvlavexInject
	public void setOptimizationProblem(OptimizationProblem problem) {
		this.problem = problem;
	}
}
