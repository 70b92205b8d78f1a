package com.evlavex.opt.solver.grasp.generator;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solution.Solution;

import java.util.List;

/**
 * Lists the moves that can still build the solution further; an empty list ends the construction.
 */
public interface CandidateListGenerator<S extends Solution<?>> {

    List<Move> generate(S solution);
}
