/*
 * Assembles a VariableNeighbourhoodDescent from an initial solution, a move generator manager, a
 * move acceptor and a move applier. Each setter stores its argument and returns the builder for
 * chaining, and build copies the four values into a new solver. No null checks are made, and no
 * component receives a reference back to the solver, unlike in the GRASP and semi-greedy builders.
 */
package com.evlavex.opt.builder.solver;

import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.VariableNeighbourhoodDescent;
import com.evlavex.utils.function.EvlavexBuilder;

public class VariableNeighbourhoodSearchDescentBuilder implements EvlavexBuilder<VariableNeighbourhoodDescent>{
    private  Solution initialSolution;
    /**
     * Typed as BaseMoveGeneratorManager and forwarded as the solver's neighbour manager.
     */
    private  BaseMoveGeneratorManager moveManager;
    private MoveAcceptor moveAcceptor;
    private MoveApplierManager moveApplier;

    private VariableNeighbourhoodSearchDescentBuilder() {
    }

    public static VariableNeighbourhoodSearchDescentBuilder instance(){
        return new VariableNeighbourhoodSearchDescentBuilder();
    }

    public VariableNeighbourhoodSearchDescentBuilder setInitialSolution(Solution initialSolution) {
        this.initialSolution = initialSolution;
        return this;
    }

    public VariableNeighbourhoodSearchDescentBuilder setMoveManager(BaseMoveGeneratorManager moveManager) {
        this.moveManager = moveManager;
        return this;
    }

    public VariableNeighbourhoodSearchDescentBuilder setMoveAcceptor(MoveAcceptor moveAcceptor) {
        this.moveAcceptor = moveAcceptor;
        return this;
    }

    /**
     * The applier is kept in the moveApplier field and passed to the solver's setApplier in build.
     */
    public VariableNeighbourhoodSearchDescentBuilder setMoveApplier(MoveApplierManager applier) {
        this.moveApplier = applier;
        return this;
    }

    @Override
    public VariableNeighbourhoodDescent build() {
        // A new solver is built on each call, while the stored components are shared between
        // solvers. Changing one setter between builds varies only that part.
        VariableNeighbourhoodDescent solver = new VariableNeighbourhoodDescent();
        solver.setInitialSolution(initialSolution);
        solver.setNeighbourManager(moveManager);
        solver.setMoveAcceptor(moveAcceptor);
        solver.setApplier(moveApplier);
        return solver;
    }
}
