/*
 * Keeps the file a problem is to be read from and returns through get whatever problem a subclass
 * has stored in the protected field. get yields null until a subclass stores one, and again after
 * init.
 */
package com.evlavex.opt.io.problem;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.utils.collections.EvlavexInputFile;
import com.evlavex.utils.function.EvlavexSupplier;

import java.io.File;

public class AbstractOptimizationProblemFileSupplier<T extends OptimizationProblem> implements EvlavexSupplier<T>, EvlavexInputFile{
    
    private File inputFile;
    /**
     * Subclasses assign this while reading; get returns it as is.
     */
    protected T optimizationProblem;

    @Override
    public T get() {
        return this.optimizationProblem;
    }

    public File getInputFile() {
        return this.inputFile;
    }
    
    public void init() {
        this.optimizationProblem = null;
    }
    
    public void setInputFile(File file) {
        this.inputFile = file;
    }
    
}
