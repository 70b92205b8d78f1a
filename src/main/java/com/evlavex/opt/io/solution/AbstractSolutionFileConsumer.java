/*
 * Holds a solution handed in through set, the file it should be written to and the optimization
 * problem it belongs to, for subclasses that write the solution out. The problem is typed as plain
 * OptimizationProblem because EvlavexOptimizationProblem is implemented without a type argument.
 * init clears only the solution, so the file and the problem stay in place for the next solution.
 */
package com.evlavex.opt.io.solution;

import com.evlavex.opt.io.problem.EvlavexOptimizationProblem;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.collections.EvlavexOutputFile;
import com.evlavex.utils.function.EvlavexConsumer;

import java.io.File;

public class AbstractSolutionFileConsumer<T extends Solution> implements EvlavexConsumer<T>, EvlavexOutputFile, EvlavexOptimizationProblem{
    
    private OptimizationProblem optimizationProblem;
    private File outputFile;
    /**
     * Protected so writing subclasses can read it; null before the first set and after init.
     */
    protected T solution;

    @Override
    public OptimizationProblem getOptimizationProblem() {
        return this.optimizationProblem;
    }
    

    public File getOutputFile() {
        return this.outputFile;
    }

    public void init() {
        this.solution = null;
    }
    
    @Override
    public void set(T t) {
        this.solution = t;
    }

    @Override
    public void setOptimizationProblem(OptimizationProblem optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
    
    public void setOutputFile(File file) {
        this.outputFile = file;
    }
}
