/*
 * Concrete move carrying four element indexes, each -1 until set, plus the per-objective
 * deviations inherited from Move. The two constructors differ only in whether the deviation array
 * is created; after the no-argument one, setObjectives must run before deviations are read, set or
 * printed.
 */
package com.evlavex.opt.move;

public class Move4Elements extends Move {
	private int element1;
	private int element2;
	private int element3;
	private int element4;

	public Move4Elements() {
		element1 = -1;
		element2 = -1;
		element3 = -1;
		element4 = -1;
	}

	public Move4Elements(final int objectives) {
		super(objectives);
		element1 = -1;
		element2 = -1;
		element3 = -1;
		element4 = -1;
	}

	public int getElement1() {
		return element1;
	}

	public int getElement2() {
		return element2;
	}

	public int getElement3() {
		return element3;
	}

	public int getElement4() {
		return element4;
	}

	public void setElement1(final int element1) {
		this.element1 = element1;
	}

	public void setElement2(final int element2) {
		this.element2 = element2;
	}

	public void setElement3(final int element3) {
		this.element3 = element3;
	}

	public void setElement4(final int element4) {
		this.element4 = element4;
	}

	/**
	 * Prints "(e1,e2,e3,e4) " before the base text, e.g. "(0,3,-1,-1) " when only the first two
	 * indexes were set.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(element1);
		sb.append(",");
		sb.append(element2);
		sb.append(",");
		sb.append(element3);
		sb.append(",");
		sb.append(element4);
		sb.append(") ");
		sb.append(super.toString());
		return sb.toString();
	}

}
