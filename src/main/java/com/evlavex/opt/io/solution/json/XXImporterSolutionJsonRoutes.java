/*
 * Rebuilds a route solution from a JSON file written in the route exporter's layout, sized by "n"
 * and "numberRoutes" and filled from the nested "routes" array.
 */
package com.evlavex.opt.io.solution.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;

import java.io.File;
import java.io.IOException;

public class XXImporterSolutionJsonRoutes<P extends OptimizationProblem> implements XXImporterSolutionJson<P, RoutesSolution> {
	

	@Override
  public RoutesSolution toObject( File file, P optimizationProblem ) throws IOException {
		
		ObjectMapper mapper = new ObjectMapper();
		JsonNode rootArray = mapper.readTree(file);

		// Recuperamos los valores
		JsonNode size = rootArray.findValue( XXConstantsSolutionJsonRoutes.SIZE );
		// findValue finds the key anywhere in the tree; a missing key gives null and fails at
		// asInt below.
		JsonNode numberRoutes = rootArray.findValue( XXConstantsSolutionJsonRoutes.NUMBER_OF_ROUTES );
		
		JsonNode routes = rootArray.findValue( XXConstantsSolutionJsonRoutes.ROUTES );
		

		RoutesSolution solution = new RoutesSolution<>( optimizationProblem, size.asInt(), numberRoutes.asInt() );

		// Inner array i fills route i in file order: [[1, 2], [3]] adds 1 and 2 to route 0, then 3
		// to route 1.
		for ( int i = 0; i < routes.size(); i++ ) {
			JsonNode route = routes.get( i );

			for ( int j = 0; j < route.size(); j++ ) {
				int customer = route.get( j ).asInt();
				solution.addInRoute( i, customer );
			}
		}
		
		return solution;
  }

}
