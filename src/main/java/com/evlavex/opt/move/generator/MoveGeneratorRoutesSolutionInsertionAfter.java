/*
 * Builds, on each init, the whole list of insertion-after moves for the current solution of the
 * manager, and then hands them out one at a time through hasNext and next. setManager must come
 * before init, because init reads the solution from the manager. The moves are made all at once,
 * so they show the solution as it was at init, and later changes to it do not reach them.
 */
package com.evlavex.opt.move.generator;

import com.evlavex.opt.move.MoveRoutesSolutionInsertionAfter;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.solution.RoutesSolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * For each element in no route: one move after the depot of every route (after = -1) and one after
 * every routed element.
 */
public class MoveGeneratorRoutesSolutionInsertionAfter
        implements MoveGenerator<RoutesSolution<?>, MoveRoutesSolutionInsertionAfter> {

    private MoveGeneratorManager<RoutesSolution<?>> manager;
    /**
     * Starts empty, so before the first init hasNext is false and next throws
     * NoSuchElementException.
     */
    private Iterator<MoveRoutesSolutionInsertionAfter> moves = Collections.emptyIterator();

    @Override
    public boolean hasNext() {
        return moves.hasNext();
    }

    @Override
    public void init() {
        RoutesSolution<?> solution = manager.getSolution();
        List<MoveRoutesSolutionInsertionAfter> list = new ArrayList<>();
        // Example: elements 0..3, with route 0 holding 0 and 2 and route 1 empty, leave out 1 and
        // 3. Each of those gets one move after -1 and one after each of 0 and 2 in route 0, and
        // one after -1 in route 1: four moves each, eight in all.
        for (int element = 0; element < solution.size(); element++) {
            if (solution.getRouteIndex(element) == -1) {
                for (int route = 0; route < solution.getNumberOfRoutes(); route++) {
                    list.add(move(solution, element, -1, route));
                    for (int after : solution.getRoute(route)) {
                        list.add(move(solution, element, after, route));
                    }
                }
            }
        }
        moves = list.iterator();
    }

    private MoveRoutesSolutionInsertionAfter move(RoutesSolution<?> solution, int toInsert, int after, int route) {
        // Each move is given the solution's number of objectives.
        MoveRoutesSolutionInsertionAfter move = new MoveRoutesSolutionInsertionAfter(solution.getNumberOfObjectives());
        move.setToInsert(toInsert);
        move.setAfter(after);
        move.setRoute(route);
        return move;
    }

    @Override
    public MoveRoutesSolutionInsertionAfter next() {
        return moves.next();
    }

    @Override
    public void setManager(MoveGeneratorManager<RoutesSolution<?>> manager) {
        this.manager = manager;
    }
}
