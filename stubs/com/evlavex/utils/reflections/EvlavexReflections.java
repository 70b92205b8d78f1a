// Stand-in for the maker's utility library, which is not served.
package com.evlavex.utils.reflections;

import java.lang.reflect.InvocationTargetException;

public class EvlavexReflections {

    /**
     * A new instance through the no-argument constructor.
     */
    public static <T> T newInstance(Class<T> clazz)
            throws InstantiationException, IllegalAccessException, InvocationTargetException {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException ex) {
            throw new InstantiationException(clazz.getName() + " has no no-argument constructor");
        }
    }
}
