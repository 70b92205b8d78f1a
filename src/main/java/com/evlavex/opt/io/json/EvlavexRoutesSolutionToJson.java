/*
 * Flattens a RoutesSolution into a Jackson ObjectNode for JSON output. Seven per-element arrays
 * (predecessor, successor, arrival, start and end of service, route index, position in route) are
 * indexed by element, three per-route arrays (first, last, length) are indexed by route, and the
 * routes themselves go in as nested arrays, with the element and route counts as plain numbers.
 * Each call builds its own ObjectMapper and nodes, so calls share no state.
 */
package com.evlavex.opt.io.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.solution.RoutesSolution;

import java.util.function.Function;

public class EvlavexRoutesSolutionToJson implements Function<RoutesSolution, ObjectNode> {

    @Override
    public ObjectNode apply(RoutesSolution solution) {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode node = mapper.createObjectNode();

        ArrayNode predecessor = mapper.createArrayNode();
        ArrayNode successor = mapper.createArrayNode();
        ArrayNode arrival = mapper.createArrayNode();
        ArrayNode startService = mapper.createArrayNode();
        ArrayNode endService = mapper.createArrayNode();
        ArrayNode route = mapper.createArrayNode();
        ArrayNode position = mapper.createArrayNode();

        // Element i fills position i of all seven arrays, so each ends with size() entries and
        // they stay aligned: predecessor[5] and route[5] both describe element 5.
        for (int i = 0; i < solution.size(); i++) {
            predecessor.add(solution.getPredecessor(i));
            successor.add(solution.getSuccessor(i));
            arrival.add(solution.getArrivalTime(i));
            startService.add(solution.getStartService(i));
            endService.add(solution.getEndService(i));
            route.add(solution.getRouteIndex(i));
            position.add(solution.getPositionInRoute(i));
        }
        ArrayNode firstElement = mapper.createArrayNode();
        ArrayNode lastElement = mapper.createArrayNode();
        ArrayNode lengthRoute = mapper.createArrayNode();
        // Route i fills position i of the three route arrays, giving getNumberOfRoutes() entries
        // each.
        for (int i = 0; i < solution.getNumberOfRoutes(); i++) {
            firstElement.add(solution.getFirstInRoute(i));
            lastElement.add(solution.getLastInRoute(i));
            lengthRoute.add(solution.getLengthRoute(i));
        }

        ArrayNode routes = mapper.createArrayNode();
        // Each route is written as a nested array in the order getRoute returns.
        // EvlavexJsonFileToRoutesSolution reads only this part back, together with the size and
        // the route count.
        for (int i = 0; i < solution.getNumberOfRoutes(); i++) {
            ArrayNode newRoute = mapper.createArrayNode();
            // The ints are added one by one into a new JSON array, so later changes to the
            // solution don't reach the node.
            int[] r = solution.getRoute(i);
            for (int j = 0; j < r.length; j++) {
                newRoute.add(r[j]);
            }
            routes.add(newRoute);
        }
        // Keys come from JsonConstantsRoutesSolution, which the JSON readers also use, so a key
        // change there affects both sides.
        node.put(JsonConstantsRoutesSolution.SIZE, solution.size());
        node.put(JsonConstantsRoutesSolution.NUMBER_OF_ROUTES, solution.getNumberOfRoutes());
        node.putPOJO(JsonConstantsRoutesSolution.PREDECESSOR, predecessor);
        node.putPOJO(JsonConstantsRoutesSolution.SUCCESSOR, successor);
        node.putPOJO(JsonConstantsRoutesSolution.ARRIVAL, arrival);
        node.putPOJO(JsonConstantsRoutesSolution.START_SERVICE, startService);
        node.putPOJO(JsonConstantsRoutesSolution.END_SERVICE, endService);
        node.putPOJO(JsonConstantsRoutesSolution.ROUTE, route);
        node.putPOJO(JsonConstantsRoutesSolution.POSITION_IN_ROUTE, position);
        node.putPOJO(JsonConstantsRoutesSolution.FIRST_ELEMENT, firstElement);
        node.putPOJO(JsonConstantsRoutesSolution.LAST_ELEMENT, lastElement);
        node.putPOJO(JsonConstantsRoutesSolution.LENGTH_ROUTE, lengthRoute);
        node.putPOJO(JsonConstantsRoutesSolution.ROUTES, routes);

        return node;
    }

}
