/*
 * Configures the construction step of GRASP from three parts: a candidate list generator, a
 * restricted candidate list generator, and a selector function that picks one Move from a list.
 * build sets all three on a new SemiGreedyAlgorithm and links the restricted list generator back
 * to that solver.
 */
package com.evlavex.opt.builder.solver;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solver.SemiGreedyAlgorithm;
import com.evlavex.opt.solver.grasp.generator.CandidateListGenerator;
import com.evlavex.opt.solver.grasp.rcl.AbstractRestrictedCandidateListGenerator;
import com.evlavex.utils.function.EvlavexBuilder;

import java.util.List;
import java.util.function.Function;

public class SemiGreedyAlgorithmBuilder implements EvlavexBuilder<SemiGreedyAlgorithm> {
    private CandidateListGenerator candidateGenerator;
    private AbstractRestrictedCandidateListGenerator rclGenerator;
    /**
     * Given a candidate list, returns the chosen Move. It is supplied through setElementSelector
     * and forwarded as the solver's candidate selector.
     */
    private Function<List<Move>, Move> candidateSelector;

    private SemiGreedyAlgorithmBuilder() {
    }

    public static SemiGreedyAlgorithmBuilder instance() {
        return new SemiGreedyAlgorithmBuilder();
    }

    @Override
    public SemiGreedyAlgorithm build() {
        SemiGreedyAlgorithm solver = new SemiGreedyAlgorithm();
        solver.setCandidateListGenerator(candidateGenerator);
        solver.setRestrictedCandidateListGenerator(rclGenerator);
        // The restricted list generator must be set before build, since it is dereferenced without
        // a check. Its reference is set after the solver holds it, so building twice with one
        // generator leaves it pointing at the latest solver.
        this.rclGenerator.setReferenceSolver(solver);
        solver.setCandidateSelector(candidateSelector);
        return solver;
    }

    public SemiGreedyAlgorithmBuilder setCandidateGenerator(CandidateListGenerator candidateGenerator) {
        this.candidateGenerator = candidateGenerator;
        return this;
    }

    public SemiGreedyAlgorithmBuilder setElementSelector(Function<List<Move>, Move> candidateSelector) {
        this.candidateSelector = candidateSelector;
        return this;
    }

    public SemiGreedyAlgorithmBuilder setRestrictedCandidateListGenerator(AbstractRestrictedCandidateListGenerator generator) {
        this.rclGenerator = generator;
        return this;
    }

}
