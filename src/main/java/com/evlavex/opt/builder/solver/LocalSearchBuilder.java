/*
 * Gathers a move acceptor, a move generator manager, a move applier and a starting solution of
 * type S, then copies them into a new LocalSearch when build is called. The setters chain and are
 * marked for injection. No field is checked, so any part left unset reaches the solver as null.
 */
package com.evlavex.opt.builder.solver;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.move.acceptor.MoveAcceptor;
import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.LocalSearch;
import com.evlavex.utils.function.EvlavexBuilder;

public class LocalSearchBuilder<S extends Solution<?>> implements EvlavexBuilder<LocalSearch<S>> {

    private MoveAcceptor moveAcceptor;
    private MoveGeneratorManager moveManager;
    private MoveApplierManager<S> applier;
    private S initialSolution;

    private LocalSearchBuilder() {
    }

    public static LocalSearchBuilder instance() {
        return new LocalSearchBuilder();
    }

    @Override
    public LocalSearch<S> build() {
        // Unlike the GRASP builder, no component gets a reference back to the solver here. Each
        // call creates a separate LocalSearch that shares the same component objects.
        LocalSearch<S> localSearch = new LocalSearch<>();
        localSearch.setMoveAcceptor(moveAcceptor);
        localSearch.setApplier(applier);
        localSearch.setMoveManager(moveManager);
        localSearch.setSolution(initialSolution);
        return localSearch;

    }

    @EvlavexInject
    public LocalSearchBuilder setApplier(MoveApplierManager<S> applier) {
        this.applier = applier;
        return this;
    }

    @EvlavexInject
    public LocalSearchBuilder<S> setInitialSolution(S initialSolution) {
        this.initialSolution = initialSolution;
        return this;
    }

    @EvlavexInject
    public LocalSearchBuilder<S> setMoveAcceptor(MoveAcceptor moveAcceptor) {
        this.moveAcceptor = moveAcceptor;
        return this;
    }

    @EvlavexInject
    public LocalSearchBuilder<S> setMoveManager(MoveGeneratorManager moveManager) {
        this.moveManager = moveManager;
        return this;
    }

}
