/*
 * Holds the JSON field names that the route and binary exporters write and that the route importer
 * looks up, so writer and reader agree on every key.
 */
package com.evlavex.opt.io.solution.json;

public class XXConstantsSolutionJsonRoutes {
	
	public static String SIZE = "n";
	
	public static String NUMBER_OF_ROUTES = "numberRoutes";
	
	/**
	 * Keys for arrays with one entry per element.
	 */
	public static String PREDECESSOR = "predecessor";
	public static String SUCCESSOR = "successor";
	public static String ARRIVAL = "arrival";
	public static String START_SERVICE = "startService";
	public static String END_SERVICE = "endService";
	public static String ROUTE = "route";
	public static String POSITION_IN_ROUTE = "position";
	public static String FIRST_ELEMENT = "firstElement";
	public static String LAST_ELEMENT = "lastElement";
	public static String LENGTH_ROUTE = "lengthRoute";
	public static String ROUTES = "routes";
	
	public static String VALUES = "values";

}
