/*
 * Move acting on two element indexes, both -1 until set, with subclasses giving them meaning.
 * toString writes "(e1,e2) " before the inherited deviation text, so elements 2 and 7 give a line
 * starting "(2,7) ".
 */
package com.evlavex.opt.move;

public abstract class Move2Elements extends Move {

	private int element1;
	private int element2;

	public Move2Elements() {
		element1 = -1;
		element2 = -1;
	}

	public Move2Elements(final int objectives) {
		super(objectives);
		element1 = -1;
		element2 = -1;
	}

	public int getElement1() {
		return element1;
	}

	public int getElement2() {
		return element2;
	}

	public void setElement1(final int element1) {
		this.element1 = element1;
	}

	public void setElement2(final int element2) {
		this.element2 = element2;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(element1);
		sb.append(",");
		sb.append(element2);
		sb.append(") ");
		sb.append(super.toString());
		return sb.toString();

	}
}
