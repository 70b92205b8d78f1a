/*
 * Performs variable neighbourhood descent on a clone of the injected solution. Neighbourhood k is
 * activated alone in the move generator manager and scanned until the acceptor accepts a move. The
 * applier manager then produces the next current solution from that move. An accepted move sends
 * the search back to the first neighbourhood, while a neighbourhood with no accepted move advances
 * k. The search ends once k exceeds the number of move generators, and each pass prints the
 * current solution and every inspected move to standard output.
 */
package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;

public class VariableNeighbourhoodDescent<S extends Solution<?>> extends AbstractSolver<S> {

	private MoveAcceptor moveAcceptor;
	private MoveApplierManager<S> applier;
	private BaseMoveGeneratorManager<S, ?> neighbourManager;
	private S solution;

	/**
	 * Counts the loop passes of the latest run and is reset to zero when run starts.
	 */
	private int iteration;

	public MoveAcceptor getMoveAcceptor() {
		return this.moveAcceptor;
	}

	public MoveApplierManager<S> getApplier() {
		return this.applier;
	}

	public BaseMoveGeneratorManager<S, ?> getNeighbourManager() {
		return this.neighbourManager;
	}

	public S getInitialSolution() {
		return this.solution;
	}

	@Override
	public S run() {

		this.iteration = 0;

		// 1. create solution
		S currentSolution = (S) this.solution.clone();

		int k_max = this.neighbourManager.getNumberOfMoveGenerators();
		// k is 1-based, so activeExclusively receives k - 1. With three generators, rejections in
		// neighbourhoods 1 and 2 followed by an acceptance in 3 set k back to 1. Three rejections
		// in a row then leave k at 4 and end the loop.
		int k = 1;

		do {
			System.out.println("======================================================");
			System.out.println("Current Solution: ");
			System.out.println(currentSolution);
			System.out.println("======================================================");

			this.neighbourManager.activeExclusively(k - 1);

			this.neighbourManager.setSolution(currentSolution);
			this.neighbourManager.init();

			this.moveAcceptor.init();

			// 2. while not found move or exhaust neighbourhood
			boolean exploreNeighbourhood = true;
			while (exploreNeighbourhood && this.neighbourManager.hasNext()) {

				// 3. get next move
				Move move = this.neighbourManager.next();

				System.out.println("# Movement: " + move);

				// 4. evaluate move
				if (this.moveAcceptor.checkMove(move)) {
					exploreNeighbourhood = false;
					System.out.println("#\t\tAccepted");
				}
				else {
					System.out.println("#\t\tNo accepted");
				}
				System.out.println("#\t\tMore neighbours: " + this.neighbourManager.hasNext());
			}

			System.out.println("# Generated: " + this.neighbourManager.getNumberOfGeneratedMovements());
			// A null here is taken to mean that no move was accepted in this neighbourhood.
			Move acceptedMove = this.moveAcceptor.getAcceptedMove();

			if (acceptedMove != null) {
				System.out.println("# Accepted Move: " + acceptedMove);
				this.applier.setSolution(currentSolution);
				this.applier.setMove(acceptedMove);

				// The applier returns the solution to continue from, and both the later passes and
				// the return value use that returned object.
				currentSolution = this.applier.apply();

				k = 1;
			}
			else {
				k++;
			}

			System.out.println("Solution after Movement: ");
			System.out.println(currentSolution);
			System.out.println("Accepted move: " + acceptedMove);

			this.iteration++;

		} while (k <= k_max);

		return currentSolution;
	}

	@EvlavexInject
	public void setInitialSolution(S solution) {
		this.solution = solution;
	}

	@EvlavexInject
	public void setMoveAcceptor(MoveAcceptor moveAcceptor) {
		this.moveAcceptor = moveAcceptor;
	}

	@EvlavexInject
	public void setApplier(MoveApplierManager<S> applier) {
		this.applier = applier;
	}

	@EvlavexInject
	public void setNeighbourManager(BaseMoveGeneratorManager<S, ?> neighbourManager) {
		this.neighbourManager = neighbourManager;
	}

}
