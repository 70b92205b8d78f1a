/*
 * Stores a problem and a plain object side by side for the two-way conversions declared by the
 * interface. The conversion methods stay abstract here, so each subclass decides how one field is
 * derived from the other and stores the result through the matching setter.
 */
package com.evlavex.opt.io.problem.pojo;

import com.evlavex.opt.problem.OptimizationProblem;

public abstract class AbstractExporterOptimizationProblemPojo<P extends OptimizationProblem, O> 
        implements ExporterOptimizationProblemPojo<P, O> {
    
    private P optimizationProblem;
    private O pojo;

    @Override
    public O getPojo() {
        return pojo;
    }

    @Override
    public void setPojo(O pojo) {
        this.pojo = pojo;
    }

    @Override
    public P getOptimizationProblem() {
        return optimizationProblem;
    }

    @Override
    public void setOptimizationProblem(P opt) {
        this.optimizationProblem = opt;
    }
}
