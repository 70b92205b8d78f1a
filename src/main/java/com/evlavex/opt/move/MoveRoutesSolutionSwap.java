/*
 * Holds the two element indexes of a swap through plain getters and setters, and passes the
 * objective count straight to the Move constructor.
 */
package com.evlavex.opt.move;

/**
 * Exchanges the places of two elements. Fields start at -1 (unset).
 */
public class MoveRoutesSolutionSwap extends Move {
	private int element0;
	private int element1;

	public MoveRoutesSolutionSwap(final int objectives) {
		super(objectives);
		element0 = -1;
		element1 = -1;
	}

	public int getElement0() {
		return element0;
	}

	public int getElement1() {
		return element1;
	}

	public void setElement0(final int element0) {
		this.element0 = element0;
	}

	public void setElement1(final int element1) {
		this.element1 = element1;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("RoutesSolutionSwap");
		// The name comes first, then whatever Move's own text adds, with no separator between
		// them.
		sb.append(super.toString());
		return sb.toString();
	}
}
