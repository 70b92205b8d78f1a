/*
 * Move holding the index of one element to remove, -1 until set; its text is the tag plus the
 * inherited deviation part.
 */
package com.evlavex.opt.move;

public class MoveRoutesSolutionRemove extends Move {
	private int toRemove;

	public MoveRoutesSolutionRemove(final int objectives) {
		super(objectives);
		toRemove = -1;
	}

	public int getToRemove() {
		return toRemove;
	}

	public void setToRemove(final int toRemove) {
		this.toRemove = toRemove;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("RoutesSolutionRemove");
		sb.append(super.toString());
		return sb.toString();
	}
}
