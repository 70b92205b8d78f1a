package com.evlavex.opt.solution.comparator;

import com.evlavex.opt.solution.Solution;
import com.evlavex.utils.exception.EvlavexException;

import java.util.Comparator;

/**
 * 
 *   This class implements a comparator between Solutions.<br>
 *   It employs only one Objective Function to do the comparison.
 *   <p>
 *   It needs the following information about its use:
 *   <ul>
 *       <li>The Objective Function Index: Only one Objective Function is used to compare.</li>
 *   </ul>
 *  
 *
 * @param <S> Any object type that subclasses {@link Solution}.
 */
public class SingleObjectiveSolutionComparator<S extends Solution> implements Comparator<S> {
    
    /**
     * Index of the objective whose value and type drive the comparison. The same index is passed
     * to the evaluator and to each solution.
     */
    private int indexObjective;
    
    /**
     * This is the default Constructor for this calss.
     */
    public SingleObjectiveSolutionComparator() {
        // Defaults to the first objective, index 0.
        this(0);
    }

    /**
     * Creates a comparator for the given objective function.
     * @param indexObjective Is a number that means the index (used to be compared) in which objective function that
     * will be used in the comparisson precess.
     */
    public SingleObjectiveSolutionComparator(int indexObjective) {
        this.indexObjective = indexObjective;
    }

    
    /**
     * Compares its two solutions for order. Returns a negative integer, zero,
     * or a positive integer as the first argument is less than, equal to, or
     * greater than the second.<p>
     *
     * @param solution1 The first Solution to be compared.
     * @param solution2 The second Solution to be compared.
     *
     * @return A negative integer, zero, or a positive integer as the first
     *         solution is less than, equal to, or greater than the
     *         second.<p>
     * @throws EvlavexException if both Solutions are null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int compare(S solution1, S solution2) {
        // Nulls sort after every non-null solution. Two nulls cannot be ordered and throw instead
        // of returning 0.
        if(solution1 == null && solution2 == null)
            throw new EvlavexException("Both solutions are null.");
        else if(solution1 == null)
            return 1;
        else if(solution2 == null)
            return -1;
        
        // Only solution1's problem is asked whether the objective is minimised, and that answer is
        // used for both solutions.
        if(solution1.getOptimizationProblem().getEvaluator().getType(indexObjective).isMinimization()) {
            return Double.compare(solution1.getObjectiveFunctionValue(indexObjective), solution2.getObjectiveFunctionValue(indexObjective));
        } else {
            // For maximisation, the values are compared the other way round so the larger value
            // sorts first. For example, 4 comes before 2, and 2 before -1.
            return Double.compare(solution2.getObjectiveFunctionValue(indexObjective), solution1.getObjectiveFunctionValue(indexObjective));
        }
    }
    
    /**
     * Gets index objective.
     * @return the Objective Function Index. Only this Objective Function is used in the compraison process.
     */
    public int getIndexObjective() {
        return indexObjective;
    }

    /**
     * Sets the index objective.
     * @param indexObjective the objective function index to be assigned.
     */
    public void setIndexObjective(int indexObjective) {
        this.indexObjective = indexObjective;
    }
}
