/*
 * Assembles a GRASP solver from an initial solution, a semi-greedy construction algorithm, an
 * optional local-search improvement and a stop criterion, each given through chainable injectable
 * setters. build hands each part to the new GRASP and then points the part back at that GRASP as
 * its reference solver, linking the components in both directions.
 */
package com.evlavex.opt.builder.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.GRASP;
import com.evlavex.opt.solver.LocalSearch;
import com.evlavex.opt.solver.SemiGreedyAlgorithm;
import com.evlavex.opt.stopcriterion.StopCriterion;
import com.evlavex.utils.function.EvlavexBuilder;

public class GraspBuilder implements EvlavexBuilder<GRASP> {
    private LocalSearch improvementMethod;
    private Solution initialSolution;
    private SemiGreedyAlgorithm semiGreedyAlgorithm;
    private StopCriterion stopCriterion;

    private GraspBuilder() {
    }

    public static GraspBuilder instance() {
        return new GraspBuilder();
    }

    @Override
    public GRASP build() {
        // The semi-greedy algorithm and the stop criterion must be set before build, since both
        // are dereferenced without a check and a missing one throws NullPointerException. Reusing
        // them in a second build repoints their reference solver to the newer GRASP.
        GRASP grasp = new GRASP();
        grasp.setInitialSolution(initialSolution);
        grasp.setSemiGreedyAlgorithm(semiGreedyAlgorithm);
        this.semiGreedyAlgorithm.setReferenceSolver(grasp);
        grasp.setImprovementTechnique(improvementMethod);
        // The improvement method is optional: when it is null the solver receives null and the
        // back-reference step is skipped.
        if (this.improvementMethod != null) this.improvementMethod.setReferenceSolver(grasp);
        grasp.setStopCriterion(stopCriterion);
        this.stopCriterion.setReferenceSolver(grasp);

        return grasp;
    }

    @EvlavexInject
    public GraspBuilder setImprovementMethod(LocalSearch improvementMethod) {
        this.improvementMethod = improvementMethod;
        return this;
    }

    @EvlavexInject
    public GraspBuilder setInitialSolution(Solution initialSolution) {
        this.initialSolution = initialSolution;
        return this;
    }

    @EvlavexInject
    public GraspBuilder setSemiGreedyAlgorithm(SemiGreedyAlgorithm semiGreedyAlgorithm) {
        this.semiGreedyAlgorithm = semiGreedyAlgorithm;
        return this;
    }

    @EvlavexInject
    public GraspBuilder setStopCriterion(StopCriterion stopCriterion) {
        this.stopCriterion = stopCriterion;
        return this;
    }

}
