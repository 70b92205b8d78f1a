/*
 * Builds a JSON object from the route solution set through the inherited setter. It writes the
 * element count and route count, seven arrays indexed by element, three arrays indexed by route,
 * and a nested array with the elements of each route. The importer in this package reads back only
 * the counts and the nested routes.
 */
package com.evlavex.opt.io.solution.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.solution.RoutesSolution;

public class XXExporterSolutionJsonRoutes extends XXAbstractExporterSolutionJson<RoutesSolution> {

	@Override
  public ObjectNode toJson() throws JsonProcessingException {
		ObjectMapper mapper = new ObjectMapper();
		ObjectNode node = mapper.createObjectNode();
		
		ArrayNode predecessor = mapper.createArrayNode();
		ArrayNode successor = mapper.createArrayNode();
		ArrayNode arrival = mapper.createArrayNode();
		ArrayNode startService = mapper.createArrayNode();
		ArrayNode endService = mapper.createArrayNode();
		ArrayNode route = mapper.createArrayNode();
		ArrayNode position = mapper.createArrayNode();
		
		RoutesSolution solution = super.getSolution();
		// One pass fills all seven per-element arrays, so position i in each of them describes the
		// same element i.
		for ( int i = 0; i < solution.size(); i++ ) {
			predecessor.add( solution.getPredecessor( i ) );
			successor.add( solution.getSuccessor( i ) );
			arrival.add( solution.getArrivalTime( i ) );
			startService.add( solution.getStartService( i ) );
			endService.add( solution.getEndService( i ) );
			route.add( solution.getRouteIndex( i ) );
			position.add( solution.getPositionInRoute( i ) );
		}
		
		ArrayNode firstElement = mapper.createArrayNode();
		ArrayNode lastElement = mapper.createArrayNode();
		ArrayNode lengthRoute = mapper.createArrayNode();
		
		// Per-route arrays: entry i comes from route i, so each has getNumberOfRoutes() entries.
		for ( int i = 0; i < solution.getNumberOfRoutes(); i++ ) {
			firstElement.add( solution.getFirstInRoute( i ) );
			lastElement.add( solution.getLastInRoute( i ) );
			lengthRoute.add( solution.getLengthRoute( i ) );
		}
		
		ArrayNode routes = mapper.createArrayNode();
		// Each route becomes its own inner array in getRoute order; two routes [1, 2] and [3] give
		// [[1, 2], [3]].
		for ( int i = 0; i < solution.getNumberOfRoutes(); i++ ) {
			ArrayNode newRoute = mapper.createArrayNode();
			int[] r = solution.getRoute( i );
			for ( int j = 0; j < r.length; j++ ) {
				newRoute.add( r[j] );
			}
			routes.add( newRoute );
		}
		
		// The importer sizes its new solution from these two counts before refilling routes.
		node.put( XXConstantsSolutionJsonRoutes.SIZE, solution.size() );
		node.put( XXConstantsSolutionJsonRoutes.NUMBER_OF_ROUTES, solution.getNumberOfRoutes() );
		
		// putPOJO stores each ArrayNode as it is, and Jackson writes it out as a plain JSON array.
		node.putPOJO( XXConstantsSolutionJsonRoutes.PREDECESSOR, predecessor );
		node.putPOJO( XXConstantsSolutionJsonRoutes.SUCCESSOR, successor );
		node.putPOJO( XXConstantsSolutionJsonRoutes.ARRIVAL, arrival );
		node.putPOJO( XXConstantsSolutionJsonRoutes.START_SERVICE, startService );
		node.putPOJO( XXConstantsSolutionJsonRoutes.END_SERVICE, endService );
		node.putPOJO( XXConstantsSolutionJsonRoutes.ROUTE, route );
		node.putPOJO( XXConstantsSolutionJsonRoutes.POSITION_IN_ROUTE, position );
		
		node.putPOJO( XXConstantsSolutionJsonRoutes.FIRST_ELEMENT, firstElement );
		node.putPOJO( XXConstantsSolutionJsonRoutes.LAST_ELEMENT, lastElement );
		node.putPOJO( XXConstantsSolutionJsonRoutes.LENGTH_ROUTE, lengthRoute );
		
		node.putPOJO( XXConstantsSolutionJsonRoutes.ROUTES, routes );
		
	  return node;
  }
	
	
}
