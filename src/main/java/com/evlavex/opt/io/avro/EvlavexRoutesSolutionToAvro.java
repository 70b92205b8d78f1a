/*
 * Writes a routes solution to an Avro file as one record with "size", "numberRoutes" and "routes"
 * fields, the same names EvlavexAvroFileToRoutesSolution reads back. The constructor fixes the
 * target file, whose name ends in .avro as that reader demands, along with the IN_MEMORY encoding
 * and the schema parsed from avro-schema/routes.solution.avsc relative to the working directory.
 * apply copies each route into a list, fills the record, writes it and returns the same file on
 * every call.
 */
package com.evlavex.opt.io.avro;

import com.evlavex.opt.solution.RoutesSolution;
import com.evlavex.utils.avro.AvroEncoding;
import com.evlavex.utils.exception.EvlavexException;
import com.evlavex.utils.io.EvlavexFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileWriter;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.Encoder;
import org.apache.avro.io.EncoderFactory;

public class EvlavexRoutesSolutionToAvro implements Function<RoutesSolution, File> {
    private static final String AVRO_SCHEMA_DIRECTORY = "avro-schema";
    private static final AvroEncoding AVRO_ENCODING = AvroEncoding.IN_MEMORY;

    private Schema schema;
    private AvroEncoding encoding;
    private File file;

    public EvlavexRoutesSolutionToAvro(){
        file = new File("pepe.avro");
        encoding = AVRO_ENCODING;
        // The schema is parsed once here. A parse failure is rethrown unchecked.
        File schemaFile = new File(AVRO_SCHEMA_DIRECTORY + File.separator + "routes.solution.avsc");

        try {
            schema = new Schema.Parser().parse(schemaFile);
        } catch (IOException ex) {
            throw new EvlavexException(ex);
        }

    }

    @Override
    public File apply(RoutesSolution routesSolution) {
        GenericRecord toWrite = new GenericData.Record(this.schema);

        List<List<Integer>> routes = new ArrayList<>();
        // Route i becomes list i, so two routes holding 1, 2 and 3 give [[1, 2], [3]]. The reader
        // later replays them through addInRoute in this order.
        for (int i = 0; i < routesSolution.getNumberOfRoutes(); i++) {
            routes.add(Arrays.stream(routesSolution.getRoute(i)).boxed().collect(Collectors.toList()));
        }

        // size and numberRoutes are stored alongside the routes so the reader can construct the
        // solution before adding any elements.
        toWrite.put("size", routesSolution.size());
        toWrite.put("numberRoutes", routesSolution.getNumberOfRoutes());
        toWrite.put("routes", routes);

        if (encoding == AvroEncoding.IN_MEMORY){
            DatumWriter<GenericRecord> datumWriter = new GenericDatumWriter<>(schema);

            // On the container-file path, the header carries the schema, which lets the reader
            // open the file without being given one.
            try (DataFileWriter<GenericRecord> dataFileWriter = new DataFileWriter<GenericRecord>(datumWriter)) {
                dataFileWriter.create(schema, file);
                dataFileWriter.append(toWrite);
                dataFileWriter.close();

            } catch (IOException ex) {
                throw new EvlavexException(ex);
            }

        } else {
            try {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                Encoder jsonEncoder = new EncoderFactory().jsonEncoder(schema, outputStream);

                DatumWriter<GenericRecord> datumWriter = new GenericDatumWriter<>(schema);
                DataFileWriter<GenericRecord> dataFileWriter = new DataFileWriter<GenericRecord>(datumWriter);

                //Writes metadata in the stream
                dataFileWriter.create(schema, file);
                // The header goes to the file first. The record is then JSON-encoded into the
                // buffer, flushed, handed to EvlavexFile.writeToFile and echoed to standard
                // output.
                dataFileWriter.close();
                datumWriter.write(toWrite, jsonEncoder);

                jsonEncoder.flush();

                EvlavexFile.writeToFile(file, new String(outputStream.toByteArray()));

                System.out.println(new String(outputStream.toByteArray()));

            } catch (IOException ex) {
                throw new EvlavexException(ex);
            }
        }

        // IO errors are rethrown unchecked, so the file is returned only once written.
        return file;
    }
}
