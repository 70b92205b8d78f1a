/*
 * Reads a permutation solution from a txt file: the second line is split into values, value i is
 * parsed as an int into position i, and the solution with all file lines goes to
 * EvlavexSolutionFileLines.withObjectives for the returned stream.
 */
package com.evlavex.opt.io.txt;

import com.google.common.io.Files;
import com.evlavex.opt.io.EvlavexSolutionFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.PermutationSolution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.util.stream.Stream;

public class EvlavexPermutationSolutionFileSupplier<T extends OptimizationProblem>
        implements EvlavexSolutionFileSupplier<T, PermutationSolution> {

    @Override
    public Stream<PermutationSolution> get(OptimizationProblem optimizationProblem, File file) {
        // Only names with a txt extension are accepted, in any letter case, so "a.TXT" passes. Any
        // other extension, or none, raises EvlavexException.
        if (Files.getFileExtension(file.getName()).toLowerCase().equals("txt")) {
            String[] lines = EvlavexSolutionFileLines.read(file);
            String[] values = EvlavexSolutionFileLines.values(lines[1]);
            PermutationSolution solution = new PermutationSolution<>(optimizationProblem);
            for (int i = 0; i < values.length; i++) {
                // Each position takes the parsed number as written, so values ["2","0","1"] set
                // positions 0, 1, 2 to 2, 0, 1; a non-integer token throws NumberFormatException
                // rather than EvlavexException.
                solution.setValue(i, Integer.parseInt(values[i]));
            }
            return EvlavexSolutionFileLines.withObjectives(solution, lines);
        }
        throw new EvlavexException("Input file must be a txt file");
    }

}
