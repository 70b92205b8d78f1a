/*
 * Checks that an AbstractLandscapeIndicator subclass, BestValue, sends the value it sets in
 * compute to its observable's subscribers and also keeps it for getValue.
 */
package com.evlavex.opt.landscape;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlavex.opt.EvenRoutes;
import com.evlavex.opt.solution.RoutesSolution;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class LandscapeIndicatorTest {

    /**
     * The best objective value of the solutions.
     */
    private static class BestValue extends AbstractLandscapeIndicator<RoutesSolution<?>, Double> {
        @Override
        public void compute() {
            // Takes the minimum of objective 0 over the given stream; getAsDouble throws if the
            // stream is empty.
            setValue(getSolutions().mapToDouble(s -> s.getObjectiveFunctionValue(0)).min().getAsDouble());
        }
    }

    @Test
    void computePublishesItsValueToSubscribers() {
        RoutesSolution<?> good = EvenRoutes.solution(2, 1);
        good.addInRoute(0, 0);
        good.evaluate();
        BestValue indicator = new BestValue();
        List<Double> published = new ArrayList<>();
        indicator.getObservable().subscribe(published::add);
        // The unrouted solution scores 0 and good, with element 0 routed, scores -1, so the
        // minimum is -1.
        indicator.setSolutions(Stream.of(EvenRoutes.solution(2, 1), good));
        indicator.compute();
        // Exactly one value was published, for the one compute call.
        assertEquals(List.of(-1.0), published);
        assertEquals(-1.0, indicator.getValue());
    }
}
