// Stand-in for the CPLEX solver, which is not served: it holds no model and solves nothing.
package ilog.cplex;

import ilog.concert.IloException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class IloCplex {

    /**
     * Writes the (empty) model to the file.
     */
    public void exportModel(String fileName) throws IloException {
        try {
            Files.writeString(Path.of(fileName), "");
        } catch (IOException | RuntimeException ex) {
            throw new IloException("Cannot write " + fileName, ex);
        }
    }
}
