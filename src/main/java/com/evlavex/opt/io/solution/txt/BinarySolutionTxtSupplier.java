package com.evlavex.opt.io.solution.txt;

import com.evlavex.opt.solution.BinarySolution;

/**
 * Binary solution supplier; input must be a txt file.
 */
public class BinarySolutionTxtSupplier extends AbstractSolutionTxtSupplier<BinarySolution> {
	
	public void run() {
		
  }
}
