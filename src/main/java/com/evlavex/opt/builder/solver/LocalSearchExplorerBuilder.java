/*
 * Builds a LocalSearchExplorer from a move explorer, a move applier and an initial solution. The
 * chainable setters only store their argument, and build copies the three values into a fresh
 * solver without checking them for null.
 */
package com.evlavex.opt.builder.solver;

import com.evlavex.opt.move.applier.manager.MoveApplierManager;
import com.evlavex.opt.move.explorer.MoveExplorer;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.LocalSearchExplorer;
import com.evlavex.utils.function.EvlavexBuilder;

public class LocalSearchExplorerBuilder implements EvlavexBuilder<LocalSearchExplorer> {

    private MoveExplorer moveExplorer;
    private MoveApplierManager applier;
    private Solution initialSolution;

    private LocalSearchExplorerBuilder() {
    }

    public static LocalSearchExplorerBuilder instance() {
        return new LocalSearchExplorerBuilder();
    }

    @Override
    public LocalSearchExplorer build() {
        // Every build call yields a distinct explorer, while the components stay shared between
        // them. A setter called between builds changes only that one part for later solvers.
        LocalSearchExplorer localSearch = new LocalSearchExplorer();
        localSearch.setSolution(initialSolution);
        localSearch.setMoveExplorer(moveExplorer);
        localSearch.setApplier(applier);
        return localSearch;

    }

    public LocalSearchExplorerBuilder setApplier(MoveApplierManager applier) {
        this.applier = applier;
        return this;
    }

    public LocalSearchExplorerBuilder setInitialSolution(Solution initialSolution) {
        this.initialSolution = initialSolution;
        return this;
    }

    public LocalSearchExplorerBuilder setMoveExplorer(MoveExplorer moveExplorer) {
        this.moveExplorer = moveExplorer;
        return this;
    }

}
