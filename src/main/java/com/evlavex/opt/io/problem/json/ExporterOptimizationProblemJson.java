/*
 * Contract for turning an optimization problem into a Jackson ObjectNode, with the ObjectMapper
 * used for that exposed through mapper(); toJson may raise Jackson's JsonProcessingException.
 */
package com.evlavex.opt.io.problem.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.problem.OptimizationProblem;

public interface ExporterOptimizationProblemJson<P extends OptimizationProblem> {
    public abstract ObjectMapper mapper();    
    public abstract ObjectNode toJson() throws JsonProcessingException;
}
