package com.evlavex.opt.io.solution.txt;

import com.evlavex.opt.solution.BinarySolution;

/**
 * Binary solution consumer; output must be a txt file.
 */
public class BinarySolutionTxtConsumer extends AbstractSolutionTxtConsumer<BinarySolution> {
	
	public void run() {
	
  }
}
