/*
 * Dispatches each Move to the MoveApplier registered for the move's exact runtime class. That
 * applier changes the solution, and then the move's per-objective deviations are added to the
 * solution's objective values. Appliers are keyed by the move class read from their generic
 * superclass when they are added. The solution and move are held in fields, so accept(), or
 * setSolution() and setMove() followed by apply(), must set both before applying.
 */
package com.evlavex.opt.move.applier;

import com.evlavex.opt.move.Move;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.BiConsumer;

public class Applier<S extends Solution> implements BiConsumer<S, Move>
{
    private Move move;
    /**
     * Keyed by concrete move class; adding a second applier for the same class replaces the first.
     */
    private final HashMap<Class, MoveApplier<S, Move>> moveAppliers;

    private S solution;

    public Applier()
    {
        moveAppliers = new HashMap<>();
    }

    @Override
    public void accept(S solution, Move move)
    {
        this.solution = solution;
        this.move = move;
        apply();
    }

    @SuppressWarnings("unchecked")
    public void addMoveApplier(MoveApplier<S, Move> moveApplier)
    {
        // The applier's class must directly extend a parameterized type or this cast fails; its
        // second type argument names the move class it handles.
        Type typeSuperClass = moveApplier.getClass().getGenericSuperclass();
        Type typeMove = ((ParameterizedType) typeSuperClass).getActualTypeArguments()[1];
        
        // Class.toString() yields "class " or "interface " followed by the name, so the second
        // token is the name Class.forName() needs.
        String className = typeMove.toString().split(" ")[1];
        Class clazz = null;
        
        try
        {
            clazz = Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new EvlavexException("it was not possible to find class name "
                    + className + "\n" + moveApplier);
        }
        
        moveAppliers.put(clazz, moveApplier);
    }

    public S apply()
    {
        // Lookup is by exact runtime class, so a move subclass gets no applier unless its own
        // class was registered.
        MoveApplier<S, Move> moveApplier = getMoveApplier(move);
        
        moveApplier.accept(solution, move);

        // Objectives are updated incrementally, not recomputed: a value of 10.0 with a deviation
        // of -2.5 becomes 7.5. The loop runs once per objective of the solution, so the move must
        // supply a deviation for each.
        for (int i = 0; i < solution.getNumberOfObjectives(); i++)
        {
            double newObjectiveFunctionValue = solution.getObjectiveFunctionValue(i) + move.getDeviationObjectiveFunctionValue(i);
            
            solution.setObjectiveFunctionValue(i, newObjectiveFunctionValue);
        }
        
        return solution;
    }

    @SuppressWarnings("unchecked")
    public MoveApplier<S, Move> getMoveApplier(Class classMove)
    {
        return moveAppliers.get(classMove);
    }

    @SuppressWarnings("unchecked")
    public MoveApplier<S, Move> getMoveApplier(Move move)
    {
        return moveAppliers.get(move.getClass());
    }

    /**
     * Obtiene el número de MoveApplier definidos en este Applier.
     *
     * @return número de MoveApplier definidos en este Applier
     */
    public int getNumberOfMoveAppliers()
    {
        return moveAppliers.size();
    }

    /**
     * Comprueba si existen MoveApplier definidos en este Applier.
     *
     * @return booleano indicando si se han definido MoveAppliers o no
     */
    public boolean hasMoveAppliers()
    {
        return !moveAppliers.isEmpty();
    }

    public void setMove(Move move)
    {
        this.move = move;
    }

    public void setSolution(S solution)
    {
        this.solution = solution;
    }

    /**
     * Obtiene una descripción de los MoveApplier de este Applier.
     *
     * @return descripción de los MoveApplier de este Applier
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        builder.append("Move Appliers (");
        builder.append(getNumberOfMoveAppliers());
        builder.append("):");
        if (getNumberOfMoveAppliers() > 0)
        {
            builder.append("\n");
        }
        
        // HashMap key order is unspecified, so entries may print in any order; a newline separates
        // entries, but none follows the last.
        Iterator<Class> iterator = moveAppliers.keySet().iterator();
        while (iterator.hasNext())
        {
            Class clazz = iterator.next();
            
            MoveApplier moveApplier = moveAppliers.get(clazz);
            
            builder.append("\t");
            builder.append(clazz);
            builder.append(": ");
            builder.append(moveApplier.getClass().toString());
            
            if (iterator.hasNext())
            {
                builder.append("\n");
            }
        }

        return builder.toString();
    }
}
