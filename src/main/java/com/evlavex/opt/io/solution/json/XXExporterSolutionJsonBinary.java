/*
 * Turns the binary solution set through the inherited setter into a JSON object holding its size
 * under "n" and its values, in index order, under "values".
 */
package com.evlavex.opt.io.solution.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.solution.BinarySolution;

/**
 * The type Exporter solution json binary.
 */
public class XXExporterSolutionJsonBinary extends XXAbstractExporterSolutionJson<BinarySolution> {

	@Override
  public ObjectNode toJson() throws JsonProcessingException {
		ObjectMapper mapper = new ObjectMapper();
		ObjectNode node = mapper.createObjectNode();
		ArrayNode values = mapper.createArrayNode();
		
		BinarySolution solution = super.getSolution();
		solution.getOptimizationProblem();
		
		// Index i of the array holds value i, so its length equals the stored size; size 0 gives
		// an empty array.
		for ( int i = 0; i < solution.size(); i++ ) {
			values.add( solution.getValue( i ) );
		}
		
		node.put( XXConstantsSolutionJsonRoutes.SIZE, solution.size() ); 
		node.putPOJO( XXConstantsSolutionJsonRoutes.VALUES, values );
		
	  return node;
  
  }

}
