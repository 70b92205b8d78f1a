/*
 * Move acting on one element index, which is -1 until setElement is called; toString puts
 * "(element) " before the inherited deviation text.
 */
package com.evlavex.opt.move;

public abstract class Move1Element extends Move {
	private int element;

	public Move1Element() {
		element = -1;
	}

	public Move1Element(final int objectives) {
		super(objectives);
		element = -1;
	}

	public int getElement() {
		return element;
	}

	public void setElement(final int element) {
		this.element = element;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(element);
		sb.append(") ");
		sb.append(super.toString());
		return sb.toString();
	}
}
