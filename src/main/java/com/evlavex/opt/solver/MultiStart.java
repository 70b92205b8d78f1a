package com.evlavex.opt.solver;

import com.evlavex.opt.solution.Solution;

public class MultiStart<S extends Solution<?>> extends AbstractSolver<S>{

    private Solution initialSolution;

    @Override
    public S run() {
        // Nothing assigns this variable, so run() always returns null.
        S bestSolution = null;
        
        return bestSolution;
    }
    
    public void setInitialSolution(Solution solution) {
        this.initialSolution = solution;
    }
    
}
