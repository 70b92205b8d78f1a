package com.evlavex.opt.solver;

import com.evlavex.opt.solution.Solution;

public class MultiStart<S extends Solution<?>> extends AbstractSolver<S>{

    private Solution initialSolution;

    @Override
    public S run() {
        // Nothing is searched yet, so run() always returns null.
        return null;
    }
    
    public void setInitialSolution(Solution solution) {
        this.initialSolution = solution;
    }
    
}
