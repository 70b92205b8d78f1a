package com.evlavex.opt.io.solution.txt;

import com.evlavex.opt.io.txt.EvlavexBinarySolutionFileSupplier;
import com.evlavex.opt.solution.BinarySolution;

/**
 * Binary solution supplier; input must be a txt file.
 */
public class BinarySolutionTxtSupplier extends AbstractSolutionTxtSupplier<BinarySolution> {
	
	/**
	 * Reads the solution of its input file, on its problem; get() returns it.
	 */
	public void run() {
		super.solution = new EvlavexBinarySolutionFileSupplier<>()
				.get( super.getOptimizationProblem(), super.getInputFile() ).findFirst().get();
  }
}
