/*
 * Runs the default binary solver on a 50-variable problem, writes the solution out with the Avro
 * exporter and reads it back with the importer to check the round trip. The exporter returns the
 * File it produced, and that File goes with the same problem to the importer. The importer has its
 * schema file and encoding set before get is called. The two solutions are compared by their
 * printed forms.
 */
package com.evlavex.opt.main;

import com.evlavex.opt.builder.evaluator.EvaluatorBuilder;
import com.evlavex.opt.io.avro.EvlavexAvroFileToBinarySolution;
import com.evlavex.opt.io.avro.EvlavexBinarySolutionToAvro;
import com.evlavex.opt.problem.BinaryOptimizationProblem;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.opt.solver.random.DefaultBinarySolution;
import com.evlavex.utils.avro.AvroEncoding;

import java.io.File;
import java.io.IOException;

public class MainAvroBinarySolution {

    private static final String AVRO_SCHEMA_DIRECTORY =
            "avro-schema";

    private static final AvroEncoding AVRO_ENCODING =
            AvroEncoding.IN_MEMORY;

    public static void main(String[] args) throws IOException {

        // Relative path, so it resolves to avro-schema/binary.solution.avsc under the directory
        // the program is started from.
        File schemaFile =
                new File(AVRO_SCHEMA_DIRECTORY + File.separator + "binary.solution.avsc");

        BinaryOptimizationProblem problem =
                new BinaryOptimizationProblem(50);

        problem.setEvaluator(EvaluatorBuilder.instance().build());

        DefaultBinarySolution solver = new DefaultBinarySolution<>();

        solver.setOptimizationProblem(problem);

        BinarySolution solution = solver.run();

        EvlavexBinarySolutionToAvro exporter =
                new EvlavexBinarySolutionToAvro();

        File avroFile = exporter.apply(solution);

        System.out.println("saved");
        System.out.println(solution);

        EvlavexAvroFileToBinarySolution importer =
                new EvlavexAvroFileToBinarySolution<>();

        importer.setSchema(schemaFile);
        importer.setEncoding(AVRO_ENCODING);

        // get yields a stream, and findFirst().get() throws if the file gives back no solution.
        BinarySolution solution2 = (BinarySolution) importer
                .get(problem, avroFile)
                .findFirst()
                .get();

        System.out.println("read");
        System.out.println(solution2);
        System.out.println("Equal: " + solution.toString().equals(solution2.toString()));

    }
}
