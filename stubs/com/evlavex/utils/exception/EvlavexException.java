// Stand-in for the maker's utility library, which is not served: the unchecked error of the project.
package com.evlavex.utils.exception;

public class EvlavexException extends RuntimeException {

    public EvlavexException(String message) {
        super(message);
    }

    public EvlavexException(String message, Throwable cause) {
        super(message, cause);
    }

    public EvlavexException(Throwable cause) {
        super(cause);
    }
}
