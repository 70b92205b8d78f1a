package com.evlavex.opt.builder.evaluator;

import com.evlavex.opt.evaluator.Evaluator;
import com.evlavex.opt.evaluator.EvaluatorObjectiveFunction;
import com.evlavex.opt.evaluator.EvaluatorObjectiveFunctionMovement;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.utils.function.EvlavexBuilder;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the objective functions, the movement evaluators and the move applier manager of an
 * evaluator; unset parts give an evaluator without them.
 */
public class EvaluatorBuilder implements EvlavexBuilder<Evaluator> {

    private final List<EvaluatorObjectiveFunction> objectiveFunctions;
    private final Map<Class, EvaluatorObjectiveFunctionMovement> movementEvaluators;
    private MoveApplierManager moveApplierManager;

    private EvaluatorBuilder() {
        this.objectiveFunctions = new ArrayList<>();
        this.movementEvaluators = new HashMap<>();
    }

    public static EvaluatorBuilder instance() {
        return new EvaluatorBuilder();
    }

    /**
     * Objectives keep the order in which they are added.
     */
    public EvaluatorBuilder addObjectiveFunction(EvaluatorObjectiveFunction objectiveFunction) {
        this.objectiveFunctions.add(objectiveFunction);
        return this;
    }

    /**
     * The move class is the second type argument of the evaluator's generic superclass; a second
     * evaluator for the same move class replaces the first.
     */
    public EvaluatorBuilder addMovementEvaluator(EvaluatorObjectiveFunctionMovement movementEvaluator) {
        ParameterizedType type = (ParameterizedType) movementEvaluator.getClass().getGenericSuperclass();
        this.movementEvaluators.put((Class) type.getActualTypeArguments()[1], movementEvaluator);
        return this;
    }

    public EvaluatorBuilder setMoveApplierManager(MoveApplierManager moveApplierManager) {
        this.moveApplierManager = moveApplierManager;
        return this;
    }

    @Override
    public Evaluator build() {
        return new Evaluator(new ArrayList<>(objectiveFunctions), new HashMap<>(movementEvaluators), moveApplierManager);
    }
}
