/*
 * Base move that records, per objective, how much the move changes that objective, and keeps a
 * running sum of those deviations. Entries start at UNDEFINED_DEVIATION, and each
 * setDeviationObjectiveFunctionValue call updates the sum incrementally instead of re-adding the
 * array. toString prints the sum, then each entry or UNDEFINED. With the no-argument constructor
 * the array is null until setObjectives is called.
 */
package com.evlavex.opt.move;

import com.evlavex.utils.string.EvlavexFormatter;

import java.util.Arrays;

public abstract class Move {
	public static final double UNDEFINED_DEVIATION = Double.MAX_VALUE;
	private double[] deviationObjectiveFunctionValue;

	private double totalDeviation;

	public Move() {
		deviationObjectiveFunctionValue = null;
		totalDeviation = 0.0;
	}

	public Move(final int objectives) {
		deviationObjectiveFunctionValue = new double[objectives];
		Arrays.fill(deviationObjectiveFunctionValue, UNDEFINED_DEVIATION);
		totalDeviation = 0.0;
	}

	public double getDeviationObjectiveFunctionValue(final int objectiveIndex) {
		return deviationObjectiveFunctionValue[objectiveIndex];
	}

	public int getObjectives() {
		return deviationObjectiveFunctionValue.length;
	}

	public double getTotalDeviation() {
		return totalDeviation;
	}

	public void setDeviationObjectiveFunctionValue(final int objectiveIndex,
	    final double deviationObjectiveFunctionValue) {

		final double previous = this.deviationObjectiveFunctionValue[objectiveIndex];
		this.deviationObjectiveFunctionValue[objectiveIndex] = deviationObjectiveFunctionValue;

		// A first write adds the whole value and a rewrite adds only the change: from a total of
		// 0.0, setting objective 0 to 3.0 gives 3.0, then setting it to 5.0 adds 2.0 for 5.0.
		if (previous == UNDEFINED_DEVIATION) {
			totalDeviation += deviationObjectiveFunctionValue;
		} else {
			totalDeviation += deviationObjectiveFunctionValue - previous;
		}
	}

	/**
	 * Replaces the array with all entries undefined but leaves totalDeviation as it was.
	 */
	public void setObjectives(final int objectives) {
		deviationObjectiveFunctionValue = new double[objectives];
		for (int objective = 0; objective < objectives; objective++) {
			this.deviationObjectiveFunctionValue[objective] = UNDEFINED_DEVIATION;
		}
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(totalDeviation);
		sb.append("]");
		sb.append("[");

		for (int objective = 0; objective < deviationObjectiveFunctionValue.length; objective++) {
			if (deviationObjectiveFunctionValue[objective] != UNDEFINED_DEVIATION) {
				sb.append(EvlavexFormatter.format(deviationObjectiveFunctionValue[objective]));
			} else {
				sb.append("UNDEFINED");
			}
			if (objective != deviationObjectiveFunctionValue.length - 1) {
				sb.append(", ");
			}
		}
		sb.append("]");
		return sb.toString();
	}
}
