/*
 * Pairs a problem with a plain object O and declares a conversion in each direction. Both
 * conversions take no arguments and return nothing, so their results have to be left in the
 * object's state.
 */
package com.evlavex.opt.io.problem.pojo;

import com.evlavex.opt.problem.OptimizationProblem;

public interface ExporterOptimizationProblemPojo<P extends OptimizationProblem, O> {
    
    O getPojo();    
    void setPojo(O pojo);    
    P getOptimizationProblem();    
    void setOptimizationProblem(P opt);    
    public void toOptimizationProblem();    
    public void toPojo();
}
