/*
 * Two-element move whose text is "InsertionAfter" followed by "(e1,e2) " and the deviation part.
 */
package com.evlavex.opt.move;

public class MoveInsertionAfter extends Move2Elements {
	public MoveInsertionAfter() {
		/* empty */
	}

	public MoveInsertionAfter(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("InsertionAfter");
		sb.append(super.toString());
		return sb.toString();
	}
}
