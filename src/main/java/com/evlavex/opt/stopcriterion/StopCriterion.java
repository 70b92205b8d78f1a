package com.evlavex.opt.stopcriterion;

import com.evlavex.opt.solver.Solver;
import com.evlavex.opt.solver.SolverAwareness;

/**
 * Tells a solver whether to go on; the caller writes the subclass, which may read the solver it
 * belongs to.
 */
public abstract class StopCriterion<O extends Solver<?>> implements SolverAwareness<O> {

    private O referenceSolver;

    /**
     * True while the solver should go on.
     */
    public abstract boolean runs();

    @Override
    public O getReferenceSolver() {
        return referenceSolver;
    }

    @Override
    public void setReferenceSolver(O referenceSolver) {
        this.referenceSolver = referenceSolver;
    }
}
