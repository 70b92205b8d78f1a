/*
 * Collects move generators in the order they are added and, on build, feeds them one at a time
 * into a new MoveManagerSequential, which is returned as a MoveGeneratorManager. A generator can
 * be given as an instance or as a class to instantiate by reflection. Both paths end in the same
 * list append.
 */
package com.evlavex.opt.builder.move.manager;

import com.evlavex.opt.move.generator.MoveGenerator;
import com.evlavex.opt.move.generator.manager.MoveGeneratorManager;
import com.evlavex.opt.move.manager.MoveManagerSequential;
import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;
import com.evlavex.utils.function.EvlavexBuilder;
import com.evlavex.utils.reflections.EvlavexReflections;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class MoveManagerBuilder<S extends Solution<?>> implements EvlavexBuilder<MoveGeneratorManager<S>> {
    /**
     * Holds the generators in insertion order. Nulls and repeats are not rejected, so adding the
     * same generator twice makes build pass it twice.
     */
    private final ArrayList<MoveGenerator<S, ?>> moveGenerators;

    private MoveManagerBuilder() {
        this.moveGenerators = new ArrayList<>();
    }

    public static MoveManagerBuilder instance() {
        return new MoveManagerBuilder();
    }

    /**
     * Instantiates the given class by reflection and adds the result; exceptions raised while
     * creating it are rethrown as EvlavexException.
     */
    public MoveManagerBuilder addMoveGenerator(Class classMoveGenerator) {
        MoveGenerator generator = null;
        try {
            generator = (MoveGenerator) EvlavexReflections.newInstance(classMoveGenerator);
        } catch (InstantiationException ex) {
            throw new EvlavexException(ex);
        } catch (IllegalAccessException ex) {
            throw new EvlavexException(ex);
        } catch (IllegalArgumentException ex) {
            throw new EvlavexException(ex);
        } catch (InvocationTargetException ex) {
            throw new EvlavexException(ex);
        }
        // Reaching this call means the reflective creation succeeded, because every caught
        // exception above is rethrown.
        return this.addMoveGenerator(generator);
    }

    public MoveManagerBuilder addMoveGenerator(MoveGenerator moveGenerator) {
        this.moveGenerators.add(moveGenerator);
        return this;
    }

    @Override
    public MoveGeneratorManager<S> build() {
        // Each build makes a new manager from the list's current contents, so generators added
        // afterwards do not reach managers already built. With no generators added, an empty
        // manager is returned.
        MoveGeneratorManager mm = new MoveManagerSequential();
        // forEach over the list keeps insertion order, so the manager receives generators in the
        // order they were added.
        this.moveGenerators.stream().forEach((moveGenerator) -> mm.addMoveGenerator(moveGenerator));
        return mm;
    }

}
