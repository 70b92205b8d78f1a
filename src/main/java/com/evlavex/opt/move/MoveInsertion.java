/*
 * One-element move whose text is "Insertion" followed by "(element) " and the deviation part.
 */
package com.evlavex.opt.move;

public class MoveInsertion extends Move1Element {
	public MoveInsertion() {
		/* empty */
	}

	public MoveInsertion(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Insertion");
		sb.append(super.toString());
		return sb.toString();
	}
}
