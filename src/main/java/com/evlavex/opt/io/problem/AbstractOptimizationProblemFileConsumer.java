/*
 * Holds an optimization problem handed in through set, together with the file it is meant to be
 * written to, for subclasses that produce the output. init clears only the problem, so the output
 * file stays set between uses.
 */
package com.evlavex.opt.io.problem;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.utils.collections.EvlavexOutputFile;
import com.evlavex.utils.function.EvlavexConsumer;

import java.io.File;

public class AbstractOptimizationProblemFileConsumer<T extends OptimizationProblem> implements EvlavexConsumer<T>, EvlavexOutputFile {
    
    private File outputFile;    
    /**
     * Protected so subclasses can read the problem last passed to set; it is null until set is
     * called and again after init.
     */
    protected T optimizationProblem;

    public File getOutputFile() {
        return this.outputFile;
    }

    public void init() {
        this.optimizationProblem = null;
    }

    @Override
    public void set(T t) {
        this.optimizationProblem = t;
    }

    public void setOutputFile(File file) {
        this.outputFile = file;
    }
}
