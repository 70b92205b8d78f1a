package com.evlavex.opt.solver.cplex;

import com.evlavex.opt.problem.OptimizationProblem;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.AbstractSolver;
import com.evlavex.utils.exception.EvlavexException;

import ilog.concert.IloException;
import ilog.cplex.IloCplex;

import java.io.IOException;

/**
 * Esta clase es la encargada de la definicion de un solver CPLEX para un
 * problema de optimizacion
 *
 * @param <P> Modelo lineal que define el problema de optimizacion
 * @param <S> Solucion que representa el problema
 */
public abstract class AbstractCplexSolver<P extends OptimizationProblem, S extends Solution<?>> extends AbstractSolver<S> {

    /**
     * Problem data from which the subclass builds variables, constraints and the objective
     * function.
     */
    protected P optimizationProblem;
    /**
     * Must be set through setCplex before exportModel, which calls it without a check.
     */
    protected IloCplex cplex;
    
    /**
     * Crea las variables para CPLEX.
     *
     * @throws IloException Excepcion CPLEX
     */
    public abstract void createVariables() throws IloException;

    /**
     * Crea las restricciones para CPLEX.
     *
     * @throws IloException Excepcion CPLEX
     */
    public abstract void createConstraints() throws IloException;

    /**
     * Crea la funcion objetivo para CPLEX.
     *
     * @throws IloException Excepcion CPLEX
     */
    public abstract void createObjectiveFunction() throws IloException;

    /**
     * Inicializa los datos para CPLEX
     */
    public void createData(){};
    /**
     * Escribe el modelo en un fichero.
     *
     * @param output Nombre del fichero de salida.
     * @throws IOException Excepcion IO
     */
    public void exportModel(String output) throws IOException {
        // CPLEX errors raised while writing are rethrown wrapped in EvlavexException, with the
        // output name in the message and the original exception as cause.
        try {
            this.cplex.exportModel(output);
        } catch (IloException ex) {
            throw new EvlavexException("ERROR. File " + output + " not found.", ex);
        }
    }

    public IloCplex getCplex() {
        return cplex;
    }

    public P getOptimizationProblem() {
        return optimizationProblem;
    }

    /**
     * Replacing the instance means exportModel writes whatever model the new instance holds.
     */
    public void setCplex(IloCplex cplex) {
        this.cplex = cplex;
    }

    public void setOptimizationProblem(P optimizationProblem) {
        this.optimizationProblem = optimizationProblem;
    }
}
