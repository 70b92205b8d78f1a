/*
 * Gives manager subclasses a place to keep the solver they report to and the solution they walk
 * through. Both are set from outside and read back as they were set. The one-argument
 * addMoveGenerator throws, so generators go through the two-argument form with an active flag.
 * Subclasses write that form, together with the count of active generators and exclusive
 * activation by index.
 */
package com.evlavex.opt.move.generator.manager;

import com.evlavex.opt.move.generator.MoveGenerator;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.Solver;
import com.evlavex.opt.solver.SolverAwareness;

/**
 * Holds the reference solver and the solution being optimised for subclasses, which supply the
 * generator bookkeeping.
 */
public abstract class BaseMoveGeneratorManager<S extends Solution<?>, O extends Solver<S>>
        implements MoveGeneratorManager<S>, SolverAwareness<O>
{
    private O referenceSolver;
    /**
     * Null until setSolution is called; MoveExplorer.init sets it before each pass.
     */
    private S solution;
    
    public abstract int getActiveMoveGenerators();

    public abstract boolean addMoveGenerator(MoveGenerator<S, ?> ng,  boolean active);

    public abstract void activeExclusively(int index);

    // <editor-fold defaultstate="collapsed" desc="SolverAwareness interface">
    @Override
    public O getReferenceSolver()
    {
        return referenceSolver;
    }
    
    @Override
    public S getSolution()
    {
        return solution;
    }
    
    @Override
    public void setReferenceSolver(O referenceSolver)
    {
        this.referenceSolver = referenceSolver;
    }
    
    @Override
    public void setSolution(S solution)
    {
        this.solution = solution;
    }
// </editor-fold>

    @Override
    public boolean addMoveGenerator(MoveGenerator<S, ?> ng) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
