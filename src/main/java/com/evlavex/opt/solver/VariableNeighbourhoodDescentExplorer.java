/*
 * Drives the same neighbourhood cycle as variable neighbourhood descent, but a MoveExplorer scans
 * the active neighbourhood and returns the accepted move or null. An accepted move is applied in
 * place to the clone through the problem evaluator's move applier, and k restarts at 1. Otherwise
 * k advances until it passes the number of move generators. After every pass the loop blocks until
 * it reads an integer from standard input.
 */
package com.evlavex.opt.solver;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.explorer.MoveExplorer;
import com.evlavex.opt.solution.Solution;

import java.util.Scanner;

public class VariableNeighbourhoodDescentExplorer {

	private Solution solution;
	private MoveExplorer neighbourhoodExplorer;

	public Solution execute() {

		// 1. create solution
		Solution currentSolution = this.solution.clone();

		int k_max = this.neighbourhoodExplorer.getMoveManager().getNumberOfMoveGenerators();
		int k = 1;
		// One scanner for the whole search, so no input it has buffered is lost between passes.
		Scanner scanner = new Scanner(System.in);

		do {
			System.out.println("Current Solution: " + currentSolution);
			System.out.println("k_max:            " + k_max);
			System.out.println("k:                " + k);

			this.neighbourhoodExplorer.getMoveManager().activeExclusively(k - 1);

			System.out.println(this.neighbourhoodExplorer);

			this.neighbourhoodExplorer.setSolution(currentSolution);

			Move acceptedMove = this.neighbourhoodExplorer.explore();

			if (acceptedMove != null) {
				currentSolution.getOptimizationProblem().getEvaluator().getMoveApplier().accept(currentSolution, acceptedMove);
				k = 1;
			}
			else {
				k++;
			}

			System.out.println("Accepted move: " + acceptedMove);
			
			// A negative value read from standard input terminates the program
			int value = scanner.nextInt();
			// nextInt throws InputMismatchException on a non-integer token and
			// NoSuchElementException when input is exhausted, and either one ends the search with
			// an exception.
			if (value < 0) {
				System.exit(value);
			}

		} while (k <= k_max);

		return currentSolution;
	}

	public void setNeighbourhoodExplorer(MoveExplorer neighbourhoodExplorer) {
		this.neighbourhoodExplorer = neighbourhoodExplorer;
	}

	public void setSolution(Solution solution) {
		this.solution = solution;
	}

}
