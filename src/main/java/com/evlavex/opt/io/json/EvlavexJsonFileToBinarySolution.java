/*
 * Rebuilds one BinarySolution for the given problem from a JSON file, taking the array under the
 * VALUES key and setting value i from element i. The result is a one-element stream, and an
 * IOException from reading or parsing is rethrown wrapped in EvlavexException.
 */
package com.evlavex.opt.io.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.util.stream.Stream;

public class EvlavexJsonFileToBinarySolution<T extends OptimizationProblem>
        implements EvlavexSolutionFileSupplier<T, BinarySolution> {

    @Override
    public Stream<BinarySolution> get(OptimizationProblem optimizationProblem, File file) {
        BinarySolution solution = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            // findValue searches the whole tree and takes the first VALUES field it meets, so the
            // array need not sit at the top level.
            JsonNode values = mapper.readTree(file).findValue(JsonConstantsRoutesSolution.VALUES);

            // Value i of the array becomes value i of the solution.
            solution = new BinarySolution<>(optimizationProblem);
            for (int i = 0; i < values.size(); i++) {
                solution.setValue(i, values.get(i).asBoolean());
            }

        } catch (IOException ex) {
            throw new EvlavexException(ex);
        }
        return Stream.of(solution);
    }

}
