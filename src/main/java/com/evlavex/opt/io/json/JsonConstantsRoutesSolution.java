/*
 * Holds the JSON key names shared by the solution writers and readers in this package; a reader
 * finds a field only under the key its writer used.
 */
package com.evlavex.opt.io.json;

public class JsonConstantsRoutesSolution {

    /**
     * The short key "n" holds the element count for both routes and binary solutions.
     */
    public static String SIZE = "n";
    public static String NUMBER_OF_ROUTES = "numberRoutes";
    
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
