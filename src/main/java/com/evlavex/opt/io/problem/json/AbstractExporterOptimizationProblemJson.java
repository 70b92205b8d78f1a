/*
 * Keeps a problem and a single Jackson ObjectMapper made at construction, exposing the mapper so a
 * toJson implementation can build an ObjectNode from the stored problem. The problem is only
 * reachable through the getter and setter, so a subclass reads it with getOptimizationProblem.
 */
package com.evlavex.opt.io.problem.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.problem.OptimizationProblem;

public class AbstractExporterOptimizationProblemJson<P extends OptimizationProblem> 
        implements ExporterOptimizationProblemJson<P>{
        
    private P optimizationProblem;
    /**
     * Created once in the constructor and returned by every mapper() call, so all conversions done
     * by one exporter share the same mapper.
     */
    private final ObjectMapper mapper;
    
    public AbstractExporterOptimizationProblemJson() {
        this.mapper = new ObjectMapper();
    }
    
    public P getOptimizationProblem()
    {
        return this.optimizationProblem;
    }

    @Override
    public ObjectMapper mapper() {
        return this.mapper;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }

    /**
     * Returns null in this class, so a caller must handle a null node unless a subclass overrides
     * this method.
     */
    @Override
    public ObjectNode toJson() throws JsonProcessingException {
        return null;
    }   
}
