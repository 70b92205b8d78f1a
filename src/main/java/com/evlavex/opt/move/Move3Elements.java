/*
 * Concrete move carrying three element indexes, each -1 until set, on top of the per-objective
 * deviations from Move. It is not abstract, so it can be created directly. toString writes
 * "(e1,e2,e3) " and then the inherited text, e.g. "(1,5,9) " for indexes 1, 5 and 9.
 */
package com.evlavex.opt.move;

public class Move3Elements extends Move {
	private int element1;
	private int element2;
	private int element3;

	public Move3Elements() {
		element1 = -1;
		element2 = -1;
		element3 = -1;
	}

	public Move3Elements(final int objectives) {
		super(objectives);
		element1 = -1;
		element2 = -1;
		element3 = -1;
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

	public void setElement1(final int element1) {
		this.element1 = element1;
	}

	public void setElement2(final int element2) {
		this.element2 = element2;
	}

	public void setElement3(final int element3) {
		this.element3 = element3;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(element1);
		sb.append(",");
		sb.append(element2);
		sb.append(",");
		sb.append(element3);
		sb.append(") ");
		sb.append(super.toString());
		return sb.toString();
	}
}
