/*
 * Keeps the input file and the optimization problem that a reading subclass needs, and returns
 * through get whatever solution that subclass has stored. The problem is typed as plain
 * OptimizationProblem because EvlavexOptimizationProblem is implemented without a type argument.
 * init resets only the solution, so the file and the problem carry over from one read to the next.
 */
package com.evlavex.opt.io.solution;

import com.evlavex.opt.io.problem.EvlavexOptimizationProblem;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.collections.EvlavexInputFile;
import com.evlavex.utils.function.EvlavexSupplier;

import java.io.File;

public abstract class AbstractSolutionFileSupplier<T extends Solution> implements EvlavexSupplier<T>, EvlavexInputFile, EvlavexOptimizationProblem{

    private File inputFile;
    private OptimizationProblem optimizationProblem;
    /**
     * Subclasses assign this when they read; get returns it unchanged, which is null before the
     * first read and after init.
     */
    protected T solution;

    @Override
    public T get() {
        return this.solution;
    }

    public File getInputFile() {
        return this.inputFile;
    }

    @Override
    public OptimizationProblem getOptimizationProblem() {
        return this.optimizationProblem;
    }
    
    
    public void init() {
        this.solution = null;
    }
    
    public void setInputFile(File file) {
        this.inputFile = file;
    }

    @Override
    public void setOptimizationProblem(OptimizationProblem optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
