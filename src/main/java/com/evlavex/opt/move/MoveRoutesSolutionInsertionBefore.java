/*
 * Move holding an element to insert, the element it goes before and a route index, all -1 until
 * set. Its toString shows only the tag and the inherited deviation text, not these three fields.
 */
package com.evlavex.opt.move;

public class MoveRoutesSolutionInsertionBefore extends Move {
	private int toInsert;
	private int before;
	private int route;

	public MoveRoutesSolutionInsertionBefore(final int objectives) {
		super(objectives);
		toInsert = -1;
		before = -1;
		route = -1;
	}

	public int getBefore() {
		return before;
	}

	public int getRoute() {
		return route;
	}

	public int getToInsert() {
		return toInsert;
	}

	public void setBefore(final int before) {
		this.before = before;
	}

	public void setRoute(final int route) {
		this.route = route;
	}

	public void setToInsert(final int toInsert) {
		this.toInsert = toInsert;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("RoutesSolutionInsertionBefore");
		sb.append(super.toString());
		return sb.toString();
	}
}
