/*
 * Accepts an output file only when its extension, lower-cased, is "txt"; anything else throws
 * EvlavexException and leaves the stored file unchanged.
 */
package com.evlavex.opt.io.solution.txt;

import com.google.common.io.Files;
import com.evlavex.opt.io.solution.AbstractSolutionFileConsumer;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.io.File;

public class AbstractSolutionTxtConsumer<T extends Solution> extends AbstractSolutionFileConsumer<T> {
	
	@Override
	public void setOutputFile( File outputFile ) {
  	// Sanity checks
  	String extension = Files.getFileExtension( outputFile.getName() ).toLowerCase();
    // So "out.TXT" passes, while "out.json" or a name with no extension fails.
    if ( extension.equals( "txt" ) ) {
    	super.setOutputFile( outputFile );
    } else {
    	throw new EvlavexException( "Ouput file must be a txt file" );
    }
	}
	
}
