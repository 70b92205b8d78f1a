/*
 * Hands out moves from a list of move generators one generator at a time. next() keeps draining
 * the generator under the cursor and advances, wrapping around, only when that generator is
 * inactive or exhausted. Each returned move is first evaluated against the manager's current
 * solution and counted, so the solution must be set before next() is called. hasNext() runs the
 * same scan without moving the cursor, and init() resets the cursor, the counter and every
 * generator.
 */
package com.evlavex.opt.move.manager;

import com.evlavex.cdi.annotation.EvlavexInject;
import com.evlavex.opt.evaluator.Evaluator;
import com.evlavex.opt.move.Move;
import com.evlavex.opt.move.generator.MoveGenerator;
import com.evlavex.opt.move.generator.manager.BaseMoveGeneratorManager;
import com.evlavex.opt.solution.Solution;
import com.evlavex.opt.solver.Solver;
import com.evlavex.utils.exception.EvlavexException;

import java.util.ArrayList;
import java.util.Objects;

public class MoveManagerSequential<S extends Solution<?>, O extends Solver<S>> extends BaseMoveGeneratorManager<S, O>
{
    /**
     * Parallel to active: index i of both lists describes the same generator, and add and remove
     * keep them aligned.
     */
    private final ArrayList<MoveGenerator<S, ?>> neighbourGenerators;
    private final ArrayList<Boolean> active;

    /**
     * Index of the generator being drained; it is not advanced after a move is returned, so one
     * generator's moves come out consecutively.
     */
    private int current;

    private int generatedMovements;

    public MoveManagerSequential()
    {
        neighbourGenerators = new ArrayList<>();
        active = new ArrayList<>();

        current = 0;

        generatedMovements = 0;
    }

    @Override
    public void activeExclusively(int index)
    {
        // An index outside the list leaves every generator inactive; with three generators, index
        // 1 gives [false, true, false].
        for (int i = 0; i < neighbourGenerators.size(); i++)
        {
            if (i == index)
            {
                active.set(i, Boolean.TRUE);
            }
            else
            {
                active.set(i, Boolean.FALSE);
            }
        }
    }

    @Override
    public boolean addMoveGenerator(MoveGenerator<S, ?> ng, boolean active)
    {
        this.active.add(active);
        ng.setManager(this);
        return neighbourGenerators.add(ng);
    }

    @EvlavexInject
    @Override
    public boolean addMoveGenerator(MoveGenerator<S, ?> ng)
    {
        return addMoveGenerator(ng, true);
    }
    
    @Override
    public int getActiveMoveGenerators()
    {
        return active.stream().filter((aItem) -> (Objects.equals(aItem, Boolean.TRUE))).map((_item) -> 1).reduce(0, Integer::sum);
    }

    @Override
    public int getNumberOfGeneratedMovements()
    {
        return generatedMovements;
    }

    @Override
    public int getNumberOfMoveGenerators()
    {
        return neighbourGenerators.size();
    }

    @Override
    public boolean hasNext()
    {
        int indexToCheck = current;
        // The loop variable only counts iterations: each index is visited once, starting at the
        // cursor and wrapping. With three generators and current 2 it checks 2, 0, 1; an empty
        // list returns false.
        for (MoveGenerator<S, ?> neighbourGenerator : neighbourGenerators)
        {
            if (Objects.equals(active.get(indexToCheck), Boolean.TRUE))
            {
                MoveGenerator<S, ?> ng = neighbourGenerators.get(indexToCheck);

                if (ng.hasNext())
                {
                    return true;
                }
            }

            indexToCheck++;
            if (indexToCheck == neighbourGenerators.size())
            {
                indexToCheck = 0;
            }
        }

        return false;
    }

    @Override
    public void init()
    {
        current = 0;
        generatedMovements = 0;

        neighbourGenerators.stream().forEach((generator) -> generator.init());
    }

    @Override
    public Move next()
    {
        // Unlike hasNext(), this scan moves the cursor itself, so generators passed over are not
        // revisited until the cursor wraps back.
        for (MoveGenerator<S, ?> neighbourGenerator : neighbourGenerators)
        {
            if (Objects.equals(active.get(current), Boolean.TRUE))
            {
                MoveGenerator<S, ?> ng = neighbourGenerators.get(current);

                if (ng.hasNext())
                {
                    Move move = ng.next();

                    // Evaluo el movimiento
                    Evaluator evaluator = super.getSolution().getOptimizationProblem().getEvaluator();
                    evaluator.evaluate(super.getSolution(), move);

                    // Only moves actually handed out are counted; a full cycle that finds nothing
                    // leaves the counter unchanged and ends in the exception below.
                    generatedMovements++;

                    return move;
                }
            }

            current++;
            if (current == neighbourGenerators.size())
            {
                current = 0;
            }
        }

        throw new EvlavexException("There are no more moves");
    }

    @Override
    public boolean removeMoveGenerator(MoveGenerator<S, ?> ng)
    {
        int index = neighbourGenerators.indexOf(ng);
        if (index < 0)
        {
            return false;
        }
        // The flag is removed first, so the size check below already sees the shortened list. For
        // example, with [A, B, C] and current 2, removing A moves current to 1, still pointing at
        // C.
        active.remove(index);
        // The cursor stays on its generator, or goes back to the first one when it was on the
        // last one and that one is removed.
        if (index < current)
        {
            current--;
        }
        if (current == active.size())
        {
            current = 0;
        }
        return neighbourGenerators.remove(ng);
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        builder.append(getClass().getCanonicalName());
        builder.append("\n");

        builder.append("Move Generators: ");
        builder.append(getNumberOfMoveGenerators());
        builder.append("\n");

        for (int i = 0; i < getNumberOfMoveGenerators(); i++)
        {
            builder.append("\t");
            builder.append(i);
            builder.append(": ");
            builder.append(neighbourGenerators.get(i).toString());

            builder.append("\tActive: ");
            builder.append(active.get(i));

            if (i < getNumberOfMoveGenerators() - 1)
            {
                builder.append("\n");
            }
        }

        return builder.toString();
    }
}
