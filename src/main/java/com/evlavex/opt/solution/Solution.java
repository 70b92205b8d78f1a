package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.utils.exception.EvlavexException;

/**
 * A solution of its problem, with one objective value per objective of the problem's evaluator.
 */
public abstract class Solution<P extends OptimizationProblem> implements Cloneable {

    private final P optimizationProblem;
    private double[] objectiveFunctionValues;

    public Solution(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
        this.objectiveFunctionValues = new double[optimizationProblem.getEvaluator().getNumberOfObjectives()];
    }

    /**
     * The problem's evaluator sets every objective value.
     */
    public void evaluate() {
        optimizationProblem.getEvaluator().evaluate(this);
    }

    public int getNumberOfObjectives() {
        return objectiveFunctionValues.length;
    }

    public double getObjectiveFunctionValue(int index) {
        return objectiveFunctionValues[index];
    }

    public P getOptimizationProblem() {
        return optimizationProblem;
    }

    public void setObjectiveFunctionValue(int index, double value) {
        objectiveFunctionValues[index] = value;
    }

    /**
     * A deep copy; subclasses copy their own values. The problem is shared.
     */
    @Override
    public Solution<P> clone() {
        try {
            Solution<P> copy = (Solution<P>) super.clone();
            copy.objectiveFunctionValues = objectiveFunctionValues.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new EvlavexException(ex);
        }
    }

    /**
     * The objective values on the first line; subclasses add their values on the next lines.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (double value : objectiveFunctionValues) {
            sb.append(value).append(' ');
        }
        return sb.toString().trim() + "\n";
    }
}
