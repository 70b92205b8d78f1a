package com.evlavex.opt.io.solution.txt;

import com.evlavex.opt.io.txt.EvlavexBinarySolutionFileConsumer;
import com.evlavex.opt.solution.BinarySolution;

/**
 * Binary solution consumer; output must be a txt file.
 */
public class BinarySolutionTxtConsumer extends AbstractSolutionTxtConsumer<BinarySolution> {
	
	/**
	 * Writes the solution it holds to its output file.
	 */
	public void run() {
		new EvlavexBinarySolutionFileConsumer().accept( super.solution, super.getOutputFile() );
  }
}
