/*
 * Base for landscape indicators that keeps the last solution stream and the last value, and pushes
 * each new value to subscribers through a publish subject.
 */
package com.evlavex.opt.landscape;

import com.evlavex.opt.solution.Solution;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.stream.Stream;

public abstract class AbstractLandscapeIndicator<S extends Solution,T>
    implements LandscapeIndicator<S,T> {


  private final Subject<T> observable;

  private Stream<S> solutions;

  private T value=null;
  
  public AbstractLandscapeIndicator() {
    observable =  PublishSubject.<T>create();
  }
  
  protected void setValue(T value) {
    // The value is stored before it is emitted, so a subscriber calling getValue inside onNext
    // already sees it; late subscribers only get later values.
    this.value=value;
    observable.onNext(value);
  }
  
  @Override
  public Observable<T> getObservable() {
    return observable;
  }

  /**
   * The solutions last given to setSolutions, for compute().
   */
  protected Stream<S> getSolutions() {
    return solutions;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public void setSolutions(Stream<S> solutions) {
    this.solutions=solutions;
  }

  

}
