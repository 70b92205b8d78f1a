/*
 * Round-trips each solution kind through text and JSON files and checks that readers refuse files
 * without the expected extension. problem() supplies a nine-variable integer problem with no
 * objective functions, shared with AvroSolutionTest, and routes() a fixed, evaluated routes
 * solution; roundTrip writes a solution with a consumer, reads the first one back with a supplier
 * and compares the two by toString. Text readers and writers are driven either through roundTrip
 * or by setting their file and problem and calling run, while JSON goes out through Jackson and
 * comes back through two different importers.
 */
package com.evlavex.opt.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.io.json.EvlavexBinarySolutionToJson;
import com.evlavex.opt.io.json.EvlavexJsonFileToBinarySolution;
import com.evlavex.opt.io.json.EvlavexJsonFileToRoutesSolution;
import com.evlavex.opt.io.json.EvlavexRoutesSolutionToJson;
import com.evlavex.opt.io.solution.json.XXExporterSolutionJsonBinary;
import com.evlavex.opt.io.solution.json.XXExporterSolutionJsonRoutes;
import com.evlavex.opt.io.solution.json.XXImporterSolutionJsonRoutes;
import com.evlavex.opt.io.solution.txt.BinarySolutionTxtConsumer;
import com.evlavex.opt.io.solution.txt.BinarySolutionTxtSupplier;
import com.evlavex.opt.io.txt.EvlavexBinarySolutionFileConsumer;
import com.evlavex.opt.io.txt.EvlavexBinarySolutionFileSupplier;
import com.evlavex.opt.io.txt.EvlavexIntegerSolutionFileConsumer;
import com.evlavex.opt.io.txt.EvlavexIntegerSolutionFileSupplier;
import com.evlavex.opt.io.txt.EvlavexPermutationSolutionFileConsumer;
import com.evlavex.opt.io.txt.EvlavexPermutationSolutionFileSupplier;
import com.evlavex.opt.io.txt.EvlavexRealSolutionFileConsumer;
import com.evlavex.opt.io.txt.EvlavexRealSolutionFileSupplier;
import com.evlavex.opt.io.txt.EvlavexRoutesSolutionFileConsumer;
import com.evlavex.opt.io.txt.EvlavexRoutesSolutionFileSupplier;
import com.evlavex.opt.problem.IntegerOptimizationProblem;
import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.random.DefaultBinarySolution;
import com.evlavex.opt.solver.random.DefaultIntegerSolution;
import com.evlavex.opt.solver.random.DefaultPermutationSolution;
import com.evlavex.opt.solver.random.DefaultRealSolution;
import com.evlavex.utils.exception.EvlavexException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolutionFileTest {

    /**
     * JUnit injects a new temporary directory for each test method, so files from one test never
     * reach another.
     */
    @TempDir
    Path folder;

    static IntegerOptimizationProblem problem() {
        IntegerOptimizationProblem problem = new IntegerOptimizationProblem(9);
        // The evaluator has no objective functions added, unlike the EvenRoutes problems.
        problem.setEvaluator(EvaluatorBuilder.instance().build());
        return problem;
    }

    /**
     * Routes 0 and 2 hold elements, route 1 and the last route are empty, 5 is in none.
     */
    static RoutesSolution<?> routes() {
        RoutesSolution<?> solution = EvenRoutes.solution(6, 4);
        // In the order added, route 2 ends up as 3, 0, 2, which txtFilesReadBackWhatWasWritten
        // checks, and route 0 as 4, 1; element 5 is never added.
        solution.addInRoute(2, 3);
        solution.addInRoute(0, 4);
        solution.addInRoute(2, 0);
        solution.addInRoute(0, 1);
        solution.addInRoute(2, 2);
        // Evaluated after the additions so the objective matches them: 3 and 1 give +1 each, 4, 0
        // and 2 give -1 each, for -1.
        solution.evaluate();
        return solution;
    }

    private <S extends Solution> S roundTrip(S solution, BiConsumer<S, File> consumer, EvlavexSolutionFileSupplier supplier) {
        // Every call in a test writes to the same file name, so each round trip overwrites the
        // previous file.
        File file = folder.resolve("solution.txt").toFile();
        consumer.accept(solution, file);
        // The cast to S is unchecked: after erasure it only checks for Solution, so a supplier of
        // the wrong kind shows up only where the caller uses the result.
        S read = (S) supplier.get(solution.getOptimizationProblem(), file).findFirst().get();
        assertEquals(solution.toString(), read.toString());
        return read;
    }

    @Test
    void txtFilesReadBackWhatWasWritten() {
        DefaultBinarySolution<OptimizationProblem> binary = new DefaultBinarySolution<>();
        binary.setOptimizationProblem(problem());
        BinarySolution<?> binarySolution = binary.run();
        BinarySolution<?> binaryRead = roundTrip(binarySolution, new EvlavexBinarySolutionFileConsumer(), new EvlavexBinarySolutionFileSupplier<>());
        assertEquals(binarySolution.getValue(3), binaryRead.getValue(3));

        DefaultIntegerSolution<OptimizationProblem> integer = new DefaultIntegerSolution<>();
        integer.setOptimizationProblem(problem());
        // The result is not kept: the toString comparison inside roundTrip is the whole check.
        roundTrip(integer.run(), new EvlavexIntegerSolutionFileConsumer(), new EvlavexIntegerSolutionFileSupplier<>());

        DefaultPermutationSolution<OptimizationProblem> permutation = new DefaultPermutationSolution<>();
        permutation.setOptimizationProblem(problem());
        roundTrip(permutation.run(), new EvlavexPermutationSolutionFileConsumer(), new EvlavexPermutationSolutionFileSupplier<>());

        DefaultRealSolution<OptimizationProblem> real = new DefaultRealSolution<>();
        real.setOptimizationProblem(problem());
        roundTrip(real.run(), new EvlavexRealSolutionFileConsumer(), new EvlavexRealSolutionFileSupplier<>());

        RoutesSolution<?> routesRead = roundTrip(routes(), new EvlavexRoutesSolutionFileConsumer(), new EvlavexRoutesSolutionFileSupplier<>());
        // The file keeps each route's order, the empty last route 3 and element 5 outside all
        // routes; the objective -1 also comes back from the file.
        assertArrayEquals(new int[] { 3, 0, 2 }, routesRead.getRoute(2));
        assertEquals(0, routesRead.getLengthRoute(3));
        assertEquals(-1, routesRead.getRouteIndex(5));
        assertEquals(-1.0, routesRead.getObjectiveFunctionValue(0));
    }

    @Test
    void txtConsumerAndSupplierRunOnTheirFiles() {
        DefaultBinarySolution<OptimizationProblem> binary = new DefaultBinarySolution<>();
        binary.setOptimizationProblem(problem());
        BinarySolution<?> solution = binary.run();
        // Upper-case extension: the consumer and supplier below must still take it as a text file
        // for run to pass.
        File file = folder.resolve("binary.TXT").toFile();

        BinarySolutionTxtConsumer consumer = new BinarySolutionTxtConsumer();
        // The consumer needs its solution and output file before run writes the file.
        consumer.set(solution);
        consumer.setOutputFile(file);
        consumer.run();
        BinarySolutionTxtSupplier supplier = new BinarySolutionTxtSupplier();
        // The supplier needs the problem to rebuild the solution and the input file before run;
        // get then returns what run read.
        supplier.setOptimizationProblem(solution.getOptimizationProblem());
        supplier.setInputFile(file);
        supplier.run();
        assertEquals(solution.toString(), supplier.get().toString());
    }

    @Test
    void aFileThatIsNotTxtIsRefused() {
        File csv = folder.resolve("solution.csv").toFile();
        // The file is never written; both readers must throw EvlavexException for a .csv path.
        assertThrows(EvlavexException.class, () -> new EvlavexRoutesSolutionFileSupplier<>().get(problem(), csv));
        // This supplier throws already in setInputFile, before any run.
        assertThrows(EvlavexException.class, () -> new BinarySolutionTxtSupplier().setInputFile(csv));
    }

    @Test
    void jsonFilesReadBackWhatWasExported() throws IOException {
        // Jackson writes what each exporter's toJson returns into the file that the JSON importers
        // read.
        ObjectMapper mapper = new ObjectMapper();
        DefaultBinarySolution<OptimizationProblem> binary = new DefaultBinarySolution<>();
        binary.setOptimizationProblem(problem());
        BinarySolution<?> binarySolution = binary.run();
        XXExporterSolutionJsonBinary binaryExporter = new XXExporterSolutionJsonBinary();
        binaryExporter.setSolution(binarySolution);
        // Both binary exporters must produce equal JSON for the same solution.
        assertEquals(binaryExporter.toJson(), new EvlavexBinarySolutionToJson().apply(binarySolution));
        File binaryFile = folder.resolve("binary.json").toFile();
        mapper.writeValue(binaryFile, binaryExporter.toJson());
        BinarySolution<?> binaryRead = new EvlavexJsonFileToBinarySolution<>()
                .get(binarySolution.getOptimizationProblem(), binaryFile).findFirst().get();
        assertEquals(binarySolution.toString(), binaryRead.toString());

        RoutesSolution<?> routes = routes();
        XXExporterSolutionJsonRoutes routesExporter = new XXExporterSolutionJsonRoutes();
        routesExporter.setSolution(routes);
        assertEquals(routesExporter.toJson(), new EvlavexRoutesSolutionToJson().apply(routes));
        File routesFile = folder.resolve("routes.json").toFile();
        mapper.writeValue(routesFile, routesExporter.toJson());
        RoutesSolution<?> routesRead = new EvlavexJsonFileToRoutesSolution<>()
                .get(routes.getOptimizationProblem(), routesFile).findFirst().get();
        // A second, separate importer reads the same routes file; both results are checked route
        // by route below.
        RoutesSolution<?> imported = new XXImporterSolutionJsonRoutes<>().toObject(routesFile, routes.getOptimizationProblem());
        for (int route = 0; route < routes.getNumberOfRoutes(); route++) {
            assertArrayEquals(routes.getRoute(route), routesRead.getRoute(route));
            assertArrayEquals(routes.getRoute(route), imported.getRoute(route));
        }
        // Element 5, in no route, stays out of every route after import.
        assertEquals(-1, imported.getRouteIndex(5));
    }
}
