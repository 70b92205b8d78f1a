package com.evlavex.opt.evaluator;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.solution.Solution;

import java.util.List;
import java.util.Map;

/**
 * Scores solutions with its objective functions and moves with the movement evaluator registered
 * for their class.
 */
public class Evaluator {

    private final List<EvaluatorObjectiveFunction> objectiveFunctions;
    private final Map<Class, EvaluatorObjectiveFunctionMovement> movementEvaluators;
    private final MoveApplierManager moveApplier;

    public Evaluator(List<EvaluatorObjectiveFunction> objectiveFunctions,
            Map<Class, EvaluatorObjectiveFunctionMovement> movementEvaluators, MoveApplierManager moveApplier) {
        this.objectiveFunctions = objectiveFunctions;
        this.movementEvaluators = movementEvaluators;
        this.moveApplier = moveApplier;
    }

    /**
     * Each objective function sets its value on the solution.
     */
    public void evaluate(Solution solution) {
        for (int i = 0; i < objectiveFunctions.size(); i++) {
            solution.setObjectiveFunctionValue(i, objectiveFunctions.get(i).evaluate(solution));
        }
    }

    /**
     * Sets on the move the deviations its movement evaluator gives. A move of a class with no
     * evaluator, or a null answer, is left as it is.
     */
    public void evaluate(Solution solution, Move move) {
        EvaluatorObjectiveFunctionMovement movementEvaluator = movementEvaluators.get(move.getClass());
        double[] deviations = movementEvaluator == null ? null : movementEvaluator.evaluate(solution, move);
        if (deviations != null) {
            for (int i = 0; i < deviations.length; i++) {
                move.setDeviationObjectiveFunctionValue(i, deviations[i]);
            }
        }
    }

    public MoveApplierManager getMoveApplier() {
        return moveApplier;
    }

    public int getNumberOfObjectives() {
        return objectiveFunctions.size();
    }

    public ObjectiveFunctionType getType(int index) {
        return objectiveFunctions.get(index).getType();
    }

    @Override
    public String toString() {
        return "Evaluator[objectives=" + getNumberOfObjectives() + ", movement evaluators=" + movementEvaluators.size() + "]";
    }
}
