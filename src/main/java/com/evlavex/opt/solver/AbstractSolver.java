package com.evlavex.opt.solver;

import com.evlavex.opt.solution.Solution;

import java.util.function.Function;

/**
 * <p>This class represents the structure of a solver method, i.e., an optimization technique that search and improve the solution structure to 
 * find an optimal solution to an {@link OptimizationProblem}.</p>
 *
 * @param <S> Any object type that extends {@link Solution}. This is used as the type of the returned solution.
 */
public abstract class AbstractSolver<S extends Solution<?>> implements Solver<S>, SolverAwareness<Solver<S>> {

    /**
     * Stays null until setReferenceSolver is called; this class never sets it otherwise.
     */
    private Solver<S> referenceSolver = null;

    /**
     * {@inheritDoc }
     */
    @Override
    public Solver<S> getReferenceSolver() {
        return referenceSolver;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public void setReferenceSolver(Solver<S> referenceSolver) {
        this.referenceSolver = referenceSolver;
    }

    /**
     * An overload, not an override of Object.toString. The caller's function decides how this
     * solver is rendered.
     */
    public String toString(Function<Solver, String> function) {
        return function.apply(this);
    }
}
