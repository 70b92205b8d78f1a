/*
 * Move holding an element to insert, the element it goes after and a route index, all -1 until
 * set, with deviations always allocated because the only constructor takes the objective count.
 * equals and hashCode compare only these three fields and the exact class, ignoring deviations.
 */
package com.evlavex.opt.move;

public class MoveRoutesSolutionInsertionAfter extends Move {
	private int toInsert;
	private int after;
	private int route;

	public MoveRoutesSolutionInsertionAfter(final int objectives) {
		super(objectives);
		toInsert = -1;
		after = -1;
		route = -1;

	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		final MoveRoutesSolutionInsertionAfter p = (MoveRoutesSolutionInsertionAfter) other;
		if (toInsert == p.toInsert && after == p.after && route == p.route) {
			return true;
		}
		return false;
	}

	public int getAfter() {
		return after;
	}

	public int getRoute() {
		return route;
	}

	public int getToInsert() {
		return toInsert;
	}

	@Override
	public int hashCode() {

		// Product of each field plus one, so equal moves hash alike; any field still at -1 gives
		// 0, and after 2, toInsert 4, route 0 gives 3*5*1 = 15.
		return (after + 1) * (toInsert + 1) * (route + 1);

	}

	public void setAfter(final int after) {
		this.after = after;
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
		sb.append("RoutesSolutionInsertionAfter[");
		sb.append("toInsert=");
		sb.append(getToInsert());
		sb.append(",");
		sb.append("after=");
		sb.append(getAfter());
		sb.append(",");
		sb.append("route=");
		sb.append(getRoute());
		sb.append("]");
		sb.append("[");
		sb.append(super.getTotalDeviation());
		sb.append("]");
		return sb.toString();
	}
}
