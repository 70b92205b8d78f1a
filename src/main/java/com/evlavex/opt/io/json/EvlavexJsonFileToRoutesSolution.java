/*
 * Rebuilds one RoutesSolution from a JSON file of the shape EvlavexRoutesSolutionToJson writes.
 * The element count and route count are read first and fix the solution's dimensions, then each
 * nested array under ROUTES is replayed through addInRoute. All other arrays in the file are
 * ignored, and the solution comes back as a one-element stream.
 */
package com.evlavex.opt.io.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.util.stream.Stream;

public class EvlavexJsonFileToRoutesSolution<T extends OptimizationProblem>
        implements EvlavexSolutionFileSupplier<T, RoutesSolution> {

    @Override
    public Stream<RoutesSolution> get(OptimizationProblem optimizationProblem, File file) {
        RoutesSolution solution = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            JsonNode rootArray = mapper.readTree(file);

            JsonNode size = rootArray.findValue(JsonConstantsRoutesSolution.SIZE);
            JsonNode numberRoutes = rootArray.findValue(JsonConstantsRoutesSolution.NUMBER_OF_ROUTES);
            JsonNode routes = rootArray.findValue(JsonConstantsRoutesSolution.ROUTES);
            
            // The dimensions come from the file, not from the problem.
            solution = new RoutesSolution<>(optimizationProblem, size.asInt(), numberRoutes.asInt());
            
            // The outer index is the route and the inner order is the order within it: [[3,1],[2]]
            // gives addInRoute(0,3), addInRoute(0,1), addInRoute(1,2).
            for (int i = 0; i < routes.size(); i++) {
                JsonNode route = routes.get(i);
                for (int j = 0; j < route.size(); j++){
                    int customer = route.get(j).asInt();
                    solution.addInRoute(i,customer);
                }
            }
        } catch (IOException ex) {
            // Only I/O and parse errors land here; they are rethrown unchecked.
            throw new EvlavexException(ex);
        }
        return Stream.of(solution);
    }

}
