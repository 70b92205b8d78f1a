/*
 * Accepts an input file only when its extension, lower-cased, is "txt"; otherwise it throws
 * EvlavexException before the parent setter runs.
 */
package com.evlavex.opt.io.solution.txt;

import com.google.common.io.Files;
import com.evlavex.opt.io.solution.AbstractSolutionFileSupplier;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;

public class AbstractSolutionTxtSupplier<T extends Solution> extends AbstractSolutionFileSupplier<T> {
	
	@Override
	public void setInputFile( File inputFile ) {
  	// Sanity checks
  	String extension = Files.getFileExtension( inputFile.getName() ).toLowerCase();
    // "data.Txt" passes; "data" has an empty extension and is rejected.
    if ( extension.equals( "txt" ) ) {
    	super.setInputFile( inputFile );
    } else {
    	throw new EvlavexException( "Input file must be a txt file" );
    }
	}
}
