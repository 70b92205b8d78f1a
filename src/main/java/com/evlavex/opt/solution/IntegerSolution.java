/*
 * Holds a solution as an int array whose size is fixed once from the problem's number of
 * variables, read and written by index. An index outside 0..size-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * One integer per variable of the problem, all 0 at first.
 */
public class IntegerSolution<P extends OptimizationProblem> extends Solution<P> {

    private int[] values;

    public IntegerSolution(P optimizationProblem) {
        super(optimizationProblem);
        this.values = new int[optimizationProblem.getNumberOfVariables()];
    }

    public int getValue(int index) {
        return values[index];
    }

    public void setValue(int index, int value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    @Override
    public IntegerSolution<P> clone() {
        IntegerSolution<P> copy = (IntegerSolution<P>) super.clone();
        // Gives the copy its own array, so changing the values of one solution leaves the other as
        // it was.
        copy.values = values.clone();
        return copy;
    }

    /**
     * The values separated by spaces.
     */
    @Override
    public String toString() {
        // Example: one objective of 2.0 and the values 3, 0, 7 print 2.0 on the first line and 3 0
        // 7 on the second.
        return super.toString() + Arrays.stream(values).mapToObj(String::valueOf).collect(Collectors.joining(" "));
    }
}
