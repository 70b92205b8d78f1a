/*
 * Two-element move whose text is "Swap" followed by "(e1,e2) " and the deviation part.
 */
package com.evlavex.opt.move;

public class MoveSwap extends Move2Elements {
	public MoveSwap() {
		/* empty */
	}

	public MoveSwap(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Swap");
		sb.append(super.toString());
		return sb.toString();
	}
}
