/*
 * Collects the parts of a GRASP run and wires them into a new GRASP instance on build, giving each
 * collaborator the built GRASP as its reference solver. Setters return the builder for chaining.
 * Builders come only from instance(), because the constructor is private.
 */
package com.evlavex.opt.solver.builder;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.GRASP;
import com.evlavex.opt.solver.LocalSearch;
import com.evlavex.opt.solver.SemiGreedyAlgorithm;
import com.evlavex.opt.stopcriterion.StopCriterion;
import com.evlavex.utils.function.EvlavexBuilder;

public class GraspBuilder<S extends Solution<?>> implements EvlavexBuilder<GRASP<S>> {

	private LocalSearch<S> improvementMethod;
	private S initialSolution;
	private SemiGreedyAlgorithm<S> semiGreedyAlgorithm;
	private StopCriterion stopCriterion;

	public static GraspBuilder instance() {
		return new GraspBuilder<>();
	}

	private GraspBuilder() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evlavex.utils.function.EvlavexBuilder#build()
	 */
	@Override
	public GRASP<S> build() {

		GRASP<S> grasp = new GRASP<>();
		grasp.setInitialSolution(this.initialSolution);
		grasp.setSemiGreedyAlgorithm(this.semiGreedyAlgorithm);
		// The semi-greedy algorithm and the stop criterion are both dereferenced here without a
		// check. Both must be set before build, or a NullPointerException is thrown.
		this.semiGreedyAlgorithm.setReferenceSolver(grasp);
		grasp.setImprovementTechnique(this.improvementMethod);
		// The improvement method is the only optional part: a null one is still passed to GRASP
		// but gets no back-reference.
		if(this.improvementMethod != null) this.improvementMethod.setReferenceSolver(grasp);
		grasp.setStopCriterion(this.stopCriterion);
		this.stopCriterion.setReferenceSolver(grasp);

		return grasp;

	}

	@EvlavexInject
	public GraspBuilder setImprovementMethod(LocalSearch improvementMethod) {
		this.improvementMethod = improvementMethod;
		return this;
	}

	@EvlavexInject
	public GraspBuilder setInitialSolution(S initialSolution) {
		this.initialSolution = initialSolution;
		return this;
	}

	@EvlavexInject
	public GraspBuilder setSemiGreedyAlgorithm(SemiGreedyAlgorithm<S> semiGreedyAlgorithm) {
		this.semiGreedyAlgorithm = semiGreedyAlgorithm;
		return this;
	}

	@EvlavexInject
	public GraspBuilder setStopCriterion(StopCriterion stopCriterion) {
		this.stopCriterion = stopCriterion;
		return this;
	}

}
