package com.evlavex.opt.utilities;

import com.evlavex.opt.solver.Solver;
import com.evlavex.opt.solver.SolverAwareness;

public class ExpositoSolver
{

    /**
     * The first solver that is an instance of the class, starting at the given one and following
     * the reference solvers; null when none is.
     */
    public static Solver getSolver(Solver solver, Class classToFind)
    {
        while (solver != null && !classToFind.isInstance(solver))
        {
            solver = solver instanceof SolverAwareness ? (Solver) ((SolverAwareness) solver).getReferenceSolver() : null;
        }
        return solver;
    }
}
