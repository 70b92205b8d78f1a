package com.evlavex.opt.main;

public class MainVariableNeighbourhoodDescent {

    /**
     * The body is empty, so running this does nothing.
     */
    public static void main(String[] args) {

    }
}
