/*
 * Holds the solver reference that SolverAwareness asks for, kept as it was set and handed back
 * unchanged. Subclasses write init and apply.
 */
package com.evlavex.opt.solver.grasp.rcl;

import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.Solver;
import com.evlavex.opt.solver.SolverAwareness;

/**
 * Keeps the solver it belongs to; the caller writes the subclass.
 */
public abstract class AbstractRestrictedCandidateListGenerator<S extends Solution<?>>
        implements RestrictedCandidateListGenerator<S>, SolverAwareness<Solver<S>> {

    /**
     * Null until setReferenceSolver is called.
     */
    private Solver<S> referenceSolver;

    @Override
    public Solver<S> getReferenceSolver() {
        return referenceSolver;
    }

    @Override
    public void setReferenceSolver(Solver<S> referenceSolver) {
        this.referenceSolver = referenceSolver;
    }
}
