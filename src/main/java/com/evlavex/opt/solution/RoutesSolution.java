package com.evlavex.opt.solution;

import com.evlavex.opt.problem.OptimizationProblem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Elements 0..n-1 spread over routes; each element is in one route or in none. -1 means none: no
 * route, no predecessor at the depot, no element in an empty route.
 */
public class RoutesSolution<P extends OptimizationProblem> extends Solution<P> {

    private ArrayList<ArrayList<Integer>> routes;
    private int[] routeIndex;
    private double[] arrivalTime;
    private double[] startService;
    private double[] endService;

    public RoutesSolution(P optimizationProblem, int elements, int routes) {
        super(optimizationProblem);
        this.routes = new ArrayList<>();
        for (int r = 0; r < routes; r++) {
            this.routes.add(new ArrayList<>());
        }
        this.routeIndex = new int[elements];
        Arrays.fill(this.routeIndex, -1);
        this.arrivalTime = new double[elements];
        this.startService = new double[elements];
        this.endService = new double[elements];
    }

    /**
     * Puts the element after the element other, in the route of other.
     */
    public void addAfter(int element, int other) {
        insert(element, other, 1);
    }

    /**
     * Puts the element first in the route.
     */
    public void addAfterDepot(int element, int route) {
        remove(element);
        routes.get(route).add(0, element);
        routeIndex[element] = route;
    }

    /**
     * Puts the element before the element other, in the route of other.
     */
    public void addBefore(int element, int other) {
        insert(element, other, 0);
    }

    /**
     * Puts the element last in the route.
     */
    public void addInRoute(int route, int element) {
        remove(element);
        routes.get(route).add(element);
        routeIndex[element] = route;
    }

    // Takes the element out of where it was, then puts it at the place of other plus offset.
    private void insert(int element, int other, int offset) {
        remove(element);
        List<Integer> route = routes.get(routeIndex[other]);
        route.add(route.indexOf(other) + offset, element);
        routeIndex[element] = routeIndex[other];
    }

    /**
     * Leaves the element in no route.
     */
    public void remove(int element) {
        if (routeIndex[element] != -1) {
            routes.get(routeIndex[element]).remove((Integer) element);
            routeIndex[element] = -1;
        }
    }

    /**
     * Exchanges the places of the two elements; either may be in no route.
     */
    public void swap(int element0, int element1) {
        int route0 = routeIndex[element0];
        int route1 = routeIndex[element1];
        int position0 = getPositionInRoute(element0);
        int position1 = getPositionInRoute(element1);
        if (route0 != -1) {
            routes.get(route0).set(position0, element1);
        }
        if (route1 != -1) {
            routes.get(route1).set(position1, element0);
        }
        routeIndex[element0] = route1;
        routeIndex[element1] = route0;
    }

    public double getArrivalTime(int element) {
        return arrivalTime[element];
    }

    public double getEndService(int element) {
        return endService[element];
    }

    public int getFirstInRoute(int route) {
        List<Integer> r = routes.get(route);
        return r.isEmpty() ? -1 : r.get(0);
    }

    public int getLastInRoute(int route) {
        List<Integer> r = routes.get(route);
        return r.isEmpty() ? -1 : r.get(r.size() - 1);
    }

    public int getLengthRoute(int route) {
        return routes.get(route).size();
    }

    public int getNumberOfIncluded() {
        return size() - getNumberOfNonIncluded();
    }

    public int getNumberOfNonIncluded() {
        return (int) Arrays.stream(routeIndex).filter(r -> r == -1).count();
    }

    public int getNumberOfRoutes() {
        return routes.size();
    }

    public int getPositionInRoute(int element) {
        return routeIndex[element] == -1 ? -1 : routes.get(routeIndex[element]).indexOf(element);
    }

    public int getPredecessor(int element) {
        int position = getPositionInRoute(element);
        return position < 1 ? -1 : routes.get(routeIndex[element]).get(position - 1);
    }

    public int[] getRoute(int route) {
        return routes.get(route).stream().mapToInt(Integer::intValue).toArray();
    }

    public int getRouteIndex(int element) {
        return routeIndex[element];
    }

    public double getStartService(int element) {
        return startService[element];
    }

    public int getSuccessor(int element) {
        int position = getPositionInRoute(element);
        return position == -1 || position == getLengthRoute(routeIndex[element]) - 1 ? -1
                : routes.get(routeIndex[element]).get(position + 1);
    }

    public void setArrivalTime(int element, double time) {
        arrivalTime[element] = time;
    }

    public void setEndService(int element, double time) {
        endService[element] = time;
    }

    public void setStartService(int element, double time) {
        startService[element] = time;
    }

    /**
     * The number of elements.
     */
    public int size() {
        return routeIndex.length;
    }

    /**
     * Prints one line per route.
     */
    public void print() {
        System.out.println(routesToString());
    }

    @Override
    public RoutesSolution<P> clone() {
        RoutesSolution<P> copy = (RoutesSolution<P>) super.clone();
        copy.routes = new ArrayList<>();
        routes.forEach(route -> copy.routes.add(new ArrayList<>(route)));
        copy.routeIndex = routeIndex.clone();
        copy.arrivalTime = arrivalTime.clone();
        copy.startService = startService.clone();
        copy.endService = endService.clone();
        return copy;
    }

    // One line per route, its elements in order separated by spaces.
    private String routesToString() {
        return routes.stream()
                .map(route -> route.stream().map(String::valueOf).collect(Collectors.joining(" ")))
                .collect(Collectors.joining("\n"));
    }

    /**
     * The number of elements and of routes on one line, then one line per route.
     */
    @Override
    public String toString() {
        return super.toString() + size() + " " + getNumberOfRoutes() + "\n" + routesToString();
    }
}
