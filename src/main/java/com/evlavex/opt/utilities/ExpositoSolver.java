package com.evlavex.opt.utilities;

import com.evlavex.opt.solver.Solver;

public class ExpositoSolver
{

    /**
     * Always returns null, whatever solver and class are passed.
     */
    public static Solver getSolver(Solver solver, Class classToFind)
    {
        return null;
    }
}
