package com.evlavex.opt.io.txt;

import com.evlavex.opt.io.EvlavexSolutionFileConsumer;
import com.evlavex.opt.solution.IntegerSolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the solution's toString() text and replaces any earlier file content. An IOException is
 * rethrown wrapped in EvlavexException.
 */
public class EvlavexIntegerSolutionFileConsumer implements EvlavexSolutionFileConsumer<IntegerSolution> {

    @Override
    public void accept(IntegerSolution solution, File outputFile) {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(outputFile))) {
            writer.write(solution.toString());
        } catch (IOException exception) {
            throw new EvlavexException(exception);
        }
    }

}
