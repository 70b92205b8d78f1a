/*
 * Checks model export of a CPLEX-based solver on an empty model. A writable path gets the file,
 * while a path under a missing folder raises an exception whose message names that path.
 */
package com.evlavex.opt.solver.cplex;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlavex.opt.problem.RealOptimizationProblem;
import com.evlavex.opt.solution.RealSolution;
import com.evlavex.utils.exception.EvlavexException;

import ilog.cplex.IloCplex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CplexSolverTest {

    /**
     * Creates no variables, constraints or objective, and its run returns null; it is only used to
     * reach exportModel.
     */
    private static class EmptyModel extends AbstractCplexSolver<RealOptimizationProblem, RealSolution<?>> {
        @Override
        public void createVariables() {
        }

        @Override
        public void createConstraints() {
        }

        @Override
        public void createObjectiveFunction() {
        }

        @Override
        public RealSolution<?> run() {
            return null;
        }
    }

    @Test
    void exportModelWritesTheFileOrNamesIt(@TempDir Path folder) throws IOException {
        EmptyModel solver = new EmptyModel();
        solver.setCplex(new IloCplex());
        File model = folder.resolve("model.lp").toFile();
        solver.exportModel(model.getPath());
        assertTrue(model.isFile());

        // The folder "missing" is never created, so nothing can be written at this path.
        String unwritable = folder.resolve("missing").resolve("model.lp").toString();
        EvlavexException error = assertThrows(EvlavexException.class, () -> solver.exportModel(unwritable));
        assertTrue(error.getMessage().contains(unwritable));
    }
}
