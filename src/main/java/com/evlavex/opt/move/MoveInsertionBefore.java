/*
 * Two-element move whose text starts with the tag "InsertBefore", then "(e1,e2) " and the
 * deviation part.
 */
package com.evlavex.opt.move;

public class MoveInsertionBefore extends Move2Elements {
	public MoveInsertionBefore() {
	}

	public MoveInsertionBefore(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("InsertBefore");
		sb.append(super.toString());
		return sb.toString();
	}
}
