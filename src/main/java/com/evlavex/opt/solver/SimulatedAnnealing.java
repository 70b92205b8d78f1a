/*
 * Runs maxIterations passes over a clone of the given solution. Each pass rebinds the neighbour
 * manager to the current solution, reinitialises the manager and the acceptor, and applies the
 * first move the acceptor accepts. Objective values are not recomputed. Instead, after the applier
 * changes the solution, the move's deviation for each objective is added to the stored value.
 */
package com.evlavex.opt.solver;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.MoveApplier;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;

public class SimulatedAnnealing<S extends Solution> extends AbstractSolver {

	private BaseMoveGeneratorManager neighbourManager;
	private MoveAcceptor moveAcceptor;
	private MoveApplier moveApplier;
	private S solution;
	private int maxIterations;
	private int T_MAX;
	private int T_MIN;

	@Override
	public S run() {
		// Every move is applied to the object that clone() returns, and the solution field itself
		// is never passed to the applier.
		S currentSolution = (S) this.solution.clone();

		int t = T_MAX;

		do {
			// The pass counter restarts at zero for each round of the outer loop. Because the
			// inner loop tests it only after the body, one pass runs even when maxIterations is
			// zero or negative.
			int iteration = 0;

			do {

				System.out.println("Current Solution: " + currentSolution);
				System.out.println("\tIteration: " + iteration);

				neighbourManager.setSolution(currentSolution);
				neighbourManager.init();

				moveAcceptor.init();
				
				boolean exploreNeighbourhood = true;

				// Stops at the first accepted move, which is applied to the current solution and
				// whose deviations are added to its objective values.
				while (exploreNeighbourhood && neighbourManager.hasNext()) {
					Move move = (Move) neighbourManager.next();
					if (moveAcceptor.checkMove(move)) {
						moveApplier.accept(currentSolution, move);
						for (int i = 0; i < currentSolution.getNumberOfObjectives(); i++) {
							currentSolution.setObjectiveFunctionValue(i, currentSolution.getObjectiveFunctionValue(i) + move.getDeviationObjectiveFunctionValue(i));
						}
						exploreNeighbourhood = false;
					}
				}

				iteration++;

			} while (iteration < this.maxIterations);
		} while (t < T_MIN);

		return currentSolution;
	}

	public void setMoveAcceptor(MoveAcceptor moveAcceptor) {
		this.moveAcceptor = moveAcceptor;
	}

	public void setMoveApplier(MoveApplier moveApplier) {
		this.moveApplier = moveApplier;
	}

	public void setNeighbourManager(BaseMoveGeneratorManager neighbourManager) {
		this.neighbourManager = neighbourManager;
	}

	public void setSolution(S solution) {
		this.solution = solution;
	}
}
