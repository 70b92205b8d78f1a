/*
 * Assembles a SemiGreedyAlgorithm from a candidate list generator, a restricted candidate list
 * generator and a selector that picks the next move from the restricted list. The built algorithm
 * has no initial solution. Because run dereferences it, setInitialSolution has to be called on the
 * result before run.
 */
package com.evlavex.opt.solver.builder;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solver.SemiGreedyAlgorithm;
import com.evlavex.opt.solver.grasp.generator.CandidateListGenerator;
import com.evlavex.opt.solver.grasp.rcl.AbstractRestrictedCandidateListGenerator;
import com.evlavex.utils.function.EvlavexBuilder;

import java.util.List;
import java.util.function.Function;

public class SemiGreedyAlgorithmBuilder implements EvlavexBuilder<SemiGreedyAlgorithm> {

	private CandidateListGenerator candidateGenerator;
	private Function<List<Move>, Move> candidateSelector;
	private AbstractRestrictedCandidateListGenerator rclGenerator;

	public static SemiGreedyAlgorithmBuilder instance() {
		return new SemiGreedyAlgorithmBuilder();
	}

	private SemiGreedyAlgorithmBuilder() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evlavex.utils.function.EvlavexBuilder#build()
	 */
	@Override
	public SemiGreedyAlgorithm build() {

		SemiGreedyAlgorithm solver = new SemiGreedyAlgorithm<>();
		solver.setCandidateListGenerator(this.candidateGenerator);
		solver.setRestrictedCandidateListGenerator(this.rclGenerator);
		// The RCL generator receives the built solver as its reference solver. Because it is
		// dereferenced here, it must be set before build or a NullPointerException is thrown. The
		// other two parts may still be null at this point, but run needs them.
		this.rclGenerator.setReferenceSolver(solver);
		solver.setCandidateSelector(this.candidateSelector);

		return solver;
	}

	/**
	 * Sets the Candidate List generator
	 * 
	 * @param candidateGenerator
	 * @return
	 */
	public SemiGreedyAlgorithmBuilder setCandidateGenerator(CandidateListGenerator candidateGenerator) {
		this.candidateGenerator = candidateGenerator;
		return this;
	}

	/**
	 * Sets the selector that picks the next element from the Restricted Candidate List.
	 * 
	 * @param candidateSelector
	 * @return
	 */
	public SemiGreedyAlgorithmBuilder setElementSelector(Function<List<Move>, Move> candidateSelector) {
		this.candidateSelector = candidateSelector;
		return this;
	}

	public SemiGreedyAlgorithmBuilder setRestrictedCandidateListGenerator(AbstractRestrictedCandidateListGenerator generator) {
		this.rclGenerator = generator;
		return this;
	}

}
