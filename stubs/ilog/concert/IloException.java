// Stand-in for the CPLEX solver's error, which is not served.
package ilog.concert;

public class IloException extends Exception {

    public IloException(String message, Throwable cause) {
        super(message, cause);
    }
}
