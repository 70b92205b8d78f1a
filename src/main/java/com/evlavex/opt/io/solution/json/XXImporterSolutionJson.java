package com.evlavex.opt.io.solution.json;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;

import java.io.File;
import java.io.IOException;

/**
 * The interface Importer solution from json.
 *
 * @param <P> the type parameter
 * @param <S> the type parameter
 */
public interface XXImporterSolutionJson<P extends OptimizationProblem, S extends Solution> {

	/**
	 * To object s.
	 *
	 * @param file the file
	 * @param optimizationProblem the optimizationProblem
	 * @return the object
	 * @throws IOException the io exception
	 */
	S toObject( File file, P optimizationProblem ) throws IOException;

}
