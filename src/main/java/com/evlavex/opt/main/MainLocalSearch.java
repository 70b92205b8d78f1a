package com.evlavex.opt.main;

public class MainLocalSearch {

    /**
     * The body is empty, so running this does nothing.
     */
    public static void main(String[] args) {

    }
}
