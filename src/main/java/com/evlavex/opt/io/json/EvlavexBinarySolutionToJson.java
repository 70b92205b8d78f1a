/*
 * Turns a BinarySolution into a Jackson ObjectNode holding its element count under SIZE and its
 * values, in index order, as an array under VALUES. Each call builds its own ObjectMapper, so
 * calls share no state.
 */
package com.evlavex.opt.io.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.evlavex.opt.solution.BinarySolution;

import java.util.function.Function;

public class EvlavexBinarySolutionToJson implements Function<BinarySolution, ObjectNode> {

    @Override
    public ObjectNode apply(BinarySolution solution) {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode node = mapper.createObjectNode();

        ArrayNode values = mapper.createArrayNode();

        solution.getOptimizationProblem();
        
        for (int i = 0; i < solution.size(); i++) {
            values.add(solution.getValue(i));
        }
        // EvlavexJsonFileToBinarySolution reads back only the VALUES array, not SIZE.
        node.put(JsonConstantsRoutesSolution.SIZE, solution.size());
        
        node.putPOJO(JsonConstantsRoutesSolution.VALUES, values);

        return node;
    }

}
