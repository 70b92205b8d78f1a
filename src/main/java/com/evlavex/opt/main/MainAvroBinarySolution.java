package com.evlavex.opt.main;

import com.evlavex.opt.io.avro.EvlavexAvroFileToBinarySolution;
import com.evlavex.opt.io.avro.EvlavexBinarySolutionToAvro;
import com.evlavex.opt.solution.BinarySolution;
import com.evlavex.utils.avro.AvroEncoding;

import java.io.File;
import java.io.IOException;

public class MainAvroBinarySolution {

    private static final String AVRO_SCHEMA_DIRECTORY =
            "/home/devuser/Dropbox/EvlaVex/projects/core/evlavex-optimization/avro-schema/";

    private static final AvroEncoding AVRO_ENCODING =
            AvroEncoding.IN_MEMORY;

    public static void main(String[] args) throws IOException {

        File avroFile =
                new File("/home/devuser/pepe.avro");

        // The directory already ends in a slash, so adding File.separator gives a doubled
        // separator in the path.
        File schemaFile =
                new File(AVRO_SCHEMA_DIRECTORY + File.separator + "binary.solution.avsc");

        BinarySolution solution = null;

        EvlavexBinarySolutionToAvro exporter =
                new EvlavexBinarySolutionToAvro();

        exporter.apply(solution);

        System.out.println("saved");

        EvlavexAvroFileToBinarySolution importer =
                new EvlavexAvroFileToBinarySolution<>();

        // findFirst().get() throws NoSuchElementException when the importer yields no solution
        // from avroFile.
        BinarySolution solution2 = (BinarySolution) importer
                .get(null, avroFile)
                .findFirst()
                .get();


    }
}
