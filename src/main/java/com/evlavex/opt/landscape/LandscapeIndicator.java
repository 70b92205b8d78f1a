package com.evlavex.opt.landscape;

import com.evlavex.opt.solution.Solution;

import io.reactivex.Observable;

import java.util.stream.Stream;

/**
 * Models a characteristic of the local optima landscape of a population of solutions. This
 * characteristic can be calculated and set. It is also observable in order to keep up to date the
 * agents that use it.
 * 
 *
 * @param <T> the type of the LandscapeIndicator
 * @param <S> the solution of the LandscapeIndicator
 */
public interface LandscapeIndicator<S extends Solution, T> {

  public Observable<T> getObservable();


  /**
   * Returns null for implementations that keep no value of their own.
   */
  public default T getValue() {
    return null;
  }

  /**
   * A Stream can be consumed once, so pass a new stream each time the indicator is recomputed.
   */
  public void setSolutions(Stream<S> solutions);

 

  /**
   * Implementations publish the result through the observable.
   */
  public void compute();

}
