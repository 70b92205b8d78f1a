package com.evlavex.opt.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.evaluator.Evaluator;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.grasp.generator.CandidateListGenerator;
import com.evlavex.opt.solver.grasp.rcl.RestrictedCandidateListGenerator;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 
 * The Restricted Candidate List is built by a {@link RestrictedCandidateListGenerator} from the {@link Stream} of candidate
 * {@link Move}s.
 * 
 *
 */
public class SemiGreedyAlgorithm<S extends Solution<?>> extends AbstractSolver<S> {

	private CandidateListGenerator candidateListGenerator;
	private Function<List<Move>, Move> candidateSelector;
	private S initialSolution;
	private RestrictedCandidateListGenerator<S> rclGenerator;

	/**
	 * 
	 * 1. Generate the Candidate List for the solution<br>
	 * 2. Generate the Restricted Candidate List from the previous Candidate List<br>
	 * 3. Select an element from the restricted candidate list with the candidate selector and apply it to the solution<br>
	 * 4. While the Candidate List has elements, return to step 1.<br>
	 * 
	 * 
	 */
	@Override
	public S run() {

		// The evaluator comes from the initial solution's problem; it scores every candidate and
		// also supplies the move applier used in step 3.
		Evaluator evaluator = this.initialSolution.getOptimizationProblem().getEvaluator();

		// Called once per run, before the first Candidate List is generated.
		this.rclGenerator.init();

		// Step 1
		List<Move> candidateList = this.candidateListGenerator.generate(this.initialSolution);
		Move nextMove = null;

		// The loop ends only when the generator returns an empty list. If the first list is empty,
		// no move is applied and the solution is only evaluated.
		while (!candidateList.isEmpty()) {

			// Every candidate is scored against the current solution before the RCL is built, so
			// the RCL generator sees up-to-date values.
			candidateList.forEach(m -> evaluator.evaluate(this.initialSolution, m));
			System.out.println("Candidate List (" + candidateList.size() + "):");
			candidateList.forEach(m -> System.out.println("\t" + m));

			// Step 2
			List<Move> rcl = this.rclGenerator.apply(this.initialSolution, candidateList.stream()).collect(Collectors.toList());

			rcl.forEach(m -> System.out.println("\t" + m));

			// Step 3
			nextMove = this.candidateSelector.apply(rcl);

			System.out.println("\t\tSelected: " + nextMove);

			// The same instance is passed back to the generator, so the applier must change it in
			// place for the Candidate List to shrink.
			evaluator.getMoveApplier().accept(this.initialSolution, nextMove);

			// Step 4 (to go back to step 1)
			candidateList = this.candidateListGenerator.generate(this.initialSolution);
		}

		// The returned object is the one held in the field, after a full evaluation.
		this.initialSolution.evaluate();

		return this.initialSolution;
	}

	@EvlavexInject
	public void setCandidateListGenerator(CandidateListGenerator candidateGenerator) {
		this.candidateListGenerator = candidateGenerator;
	}

	@EvlavexInject
	public void setCandidateSelector(Function<List<Move>, Move> candidateSelector) {
		this.candidateSelector = candidateSelector;
	}

	@EvlavexInject
	public void setInitialSolution(S initialSolution) {
		this.initialSolution = initialSolution;
	}

	@EvlavexInject
	public void setRestrictedCandidateListGenerator(RestrictedCandidateListGenerator generator) {
		this.rclGenerator = generator;
	}

}
