package com.evlavex.opt.io.txt;

import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.stream.Stream;

/**
 * What the txt solution suppliers share: the lines of a file written from a solution's toString(),
 * whose first line holds the objective values.
 */
class EvlavexSolutionFileLines {

    /**
     * Every line, the empty ones too; an IOException is rethrown wrapped in EvlavexException.
     */
    static String[] read(File file) {
        try {
            return Files.readString(file.toPath()).split("\n", -1);
        } catch (IOException exception) {
            throw new EvlavexException(exception);
        }
    }

    /**
     * The space-separated values of a line; none for an empty line.
     */
    static String[] values(String line) {
        return line.isEmpty() ? new String[0] : line.split(" ");
    }

    /**
     * Sets the objective values of the first line on the solution and streams it.
     */
    static <S extends Solution> Stream<S> withObjectives(S solution, String[] lines) {
        String[] objectives = values(lines[0]);
        for (int i = 0; i < objectives.length; i++) {
            solution.setObjectiveFunctionValue(i, Double.parseDouble(objectives[i]));
        }
        return Stream.of(solution);
    }
}
