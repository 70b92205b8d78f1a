/*
 * One-element move whose text is "Flip" followed by "(element) " and the deviation part.
 */
package com.evlavex.opt.move;

public class MoveFlip extends Move1Element {
	public MoveFlip() {
	}

	public MoveFlip(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Flip");
		sb.append(super.toString());
		return sb.toString();
	}
}
