package com.evlavex.opt.evaluator;

/**
 * Whether an objective is minimised or maximised.
 */
public enum ObjectiveFunctionType {
    MINIMIZATION,
    MAXIMIZATION;

    public boolean isMinimization() {
        return this == MINIMIZATION;
    }
}
