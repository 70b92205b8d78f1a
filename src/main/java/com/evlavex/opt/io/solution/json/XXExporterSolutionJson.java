package com.evlavex.opt.io.solution.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.solution.Solution;

/**
 * The interface exporter to json.
 *
 * @param <S> the type parameter
 */
public interface XXExporterSolutionJson<S extends Solution> {
	
	// Setters and getters
	
	/**
	 * Gets the solution.
	 *
	 * @return the solution
	 */
	S getSolution();

  /**
   * Sets the solution.
   *
   * @param solution the solution
   */
  void setSolution( S solution );

	/**
	 * To json object node.
	 *
	 * @return the object node
	 * @throws JsonProcessingException the json processing exception
	 */
	ObjectNode toJson() throws JsonProcessingException;

}
