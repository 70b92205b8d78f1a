/*
 * Holds a solution as a boolean array whose size is fixed once from the problem's number of
 * variables. Get and set use the index directly, so an index outside 0..size-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * One boolean per variable of the problem, all false at first.
 */
public class BinarySolution<P extends OptimizationProblem> extends Solution<P> {

    private boolean[] values;

    public BinarySolution(P optimizationProblem) {
        super(optimizationProblem);
        this.values = new boolean[optimizationProblem.getNumberOfVariables()];
    }

    public boolean getValue(int index) {
        return values[index];
    }

    public void setValue(int index, boolean value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    @Override
    public BinarySolution<P> clone() {
        BinarySolution<P> copy = (BinarySolution<P>) super.clone();
        // The base clone copies fields shallowly, so without this line the copy would share its
        // array with the original.
        copy.values = values.clone();
        return copy;
    }

    /**
     * The values as 1 and 0, separated by spaces.
     */
    @Override
    public String toString() {
        return super.toString() + IntStream.range(0, values.length)
                .mapToObj(i -> values[i] ? "1" : "0")
                .collect(Collectors.joining(" "));
    }
}
