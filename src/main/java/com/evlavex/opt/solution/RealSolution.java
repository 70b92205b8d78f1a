/*
 * Holds a solution as a double array whose size is fixed once from the problem's number of
 * variables, read and written by index. An index outside 0..size-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * One real per variable of the problem, all 0 at first.
 */
public class RealSolution<P extends OptimizationProblem> extends Solution<P> {

    private double[] values;

    public RealSolution(P optimizationProblem) {
        super(optimizationProblem);
        this.values = new double[optimizationProblem.getNumberOfVariables()];
    }

    public double getValue(int index) {
        return values[index];
    }

    public void setValue(int index, double value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    @Override
    public RealSolution<P> clone() {
        RealSolution<P> copy = (RealSolution<P>) super.clone();
        // Gives the copy its own array, so the copy and the original can change their values apart
        // from each other.
        copy.values = values.clone();
        return copy;
    }

    /**
     * The values separated by spaces.
     */
    @Override
    public String toString() {
        // Each double goes through String.valueOf, so the values 0.5 and 2 print as 0.5 2.0 after
        // the objective line.
        return super.toString() + Arrays.stream(values).mapToObj(String::valueOf).collect(Collectors.joining(" "));
    }
}
