/*
 * Round-trips solutions through Avro files: binary and routes solutions are exported to files and
 * read back with the matching importers, a binary solution is written by the file consumer and
 * read by both the file supplier and the importer in every encoding, and a routes reader must
 * reject a path that is not Avro. Solutions are compared by toString, or route by route for routes
 * solutions.
 */
package com.evlavex.opt.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evlavex.opt.io.avro.EvlavexAvroFileToBinarySolution;
import com.evlavex.opt.io.avro.EvlavexAvroFileToRoutesSolution;
import com.evlavex.opt.io.avro.EvlavexBinarySolutionToAvro;
import com.evlavex.opt.io.avro.EvlavexRoutesSolutionToAvro;
import com.evlavex.opt.io.solution.avro.SolutionBinaryAvroFileConsumer;
import com.evlavex.opt.io.solution.avro.SolutionBinaryAvroFileSupplier;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solver.random.DefaultBinarySolution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class AvroSolutionTest {

    /**
     * Relative path, resolved against the working directory the tests run in; the routes reader
     * below is used with no schema set.
     */
    private static final File BINARY_SCHEMA = new File("avro-schema/binary.solution.avsc");

    /**
     * A random binary solution over the nine-variable problem from SolutionFileTest, evaluated by
     * the solver.
     */
    private static BinarySolution<?> binary() {
        DefaultBinarySolution<OptimizationProblem> solver = new DefaultBinarySolution<>();
        solver.setOptimizationProblem(SolutionFileTest.problem());
        return solver.run();
    }

    @Test
    void exportersWriteWhatTheReadersReadBack() throws IOException {
        BinarySolution<?> binary = binary();
        // The exporter picks the file and returns it; the finally block deletes it even when an
        // assertion fails.
        File binaryFile = new EvlavexBinarySolutionToAvro().apply(binary);
        try {
            EvlavexAvroFileToBinarySolution<OptimizationProblem> importer = new EvlavexAvroFileToBinarySolution<>();
            importer.setSchema(BINARY_SCHEMA);
            importer.setEncoding(AvroEncoding.IN_MEMORY);
            // Only the first solution from the importer's stream is read; findFirst().get() throws
            // if the stream is empty.
            assertEquals(binary.toString(), importer.get(binary.getOptimizationProblem(), binaryFile).findFirst().get().toString());
        } finally {
            binaryFile.delete();
        }

        RoutesSolution<?> routes = SolutionFileTest.routes();
        File routesFile = new EvlavexRoutesSolutionToAvro().apply(routes);
        try {
            RoutesSolution<?> read = new EvlavexAvroFileToRoutesSolution<>().get(routes.getOptimizationProblem(), routesFile).findFirst().get();
            assertEquals(routes.size(), read.size());
            for (int route = 0; route < routes.getNumberOfRoutes(); route++) {
                assertArrayEquals(routes.getRoute(route), read.getRoute(route));
            }
            // Element 5 sits in no route in SolutionFileTest.routes(), and the file must keep it
            // out of every route.
            assertEquals(-1, read.getRouteIndex(5));
        } finally {
            routesFile.delete();
        }
    }

    /**
     * Runs once per AvroEncoding constant, each time in a fresh temporary folder.
     */
    @ParameterizedTest
    @EnumSource(AvroEncoding.class)
    void binaryFilesRoundTripInEitherEncoding(AvroEncoding encoding, @TempDir Path folder) throws IOException {
        BinarySolution<?> binary = binary();
        File file = folder.resolve("binary.avro").toFile();
        SolutionBinaryAvroFileConsumer consumer = new SolutionBinaryAvroFileConsumer();
        consumer.setSchema(BINARY_SCHEMA);
        consumer.setEncoding(encoding);
        consumer.setOutputFile(file);
        consumer.set((BinarySolution) binary);
        consumer.run();

        SolutionBinaryAvroFileSupplier<BinarySolution> supplier = new SolutionBinaryAvroFileSupplier<>();
        supplier.setSchema(BINARY_SCHEMA);
        supplier.setEncoding(encoding);
        supplier.setInputFile(file);
        supplier.setOptimizationProblem(binary.getOptimizationProblem());
        // Schema, encoding, input file and problem are all set before run, which reads the file;
        // get then hands over the solution read.
        supplier.run();
        assertEquals(binary.toString(), supplier.get().toString());

        EvlavexAvroFileToBinarySolution<OptimizationProblem> importer = new EvlavexAvroFileToBinarySolution<>();
        importer.setSchema(BINARY_SCHEMA);
        importer.setEncoding(encoding);
        // The importer reads the same file the consumer wrote, so both readers must agree with the
        // original.
        assertEquals(binary.toString(), importer.get(binary.getOptimizationProblem(), file).findFirst().get().toString());
    }

    @Test
    void theRoutesReaderRefusesAFileThatIsNotAvro(@TempDir Path folder) {
        File json = folder.resolve("routes.json").toFile();
        // The path is never written, and the reader must throw EvlavexException rather than return
        // a stream.
        assertThrows(EvlavexException.class, () -> new EvlavexAvroFileToRoutesSolution<>().get(SolutionFileTest.problem(), json));
    }
}
