/*
 * One-element move whose text is "Remove" followed by "(element) " and the deviation part.
 */
package com.evlavex.opt.move;

public class MoveRemove extends Move1Element {
	public MoveRemove() {
	}

	public MoveRemove(final int objectives) {
		super(objectives);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Remove");
		sb.append(super.toString());
		return sb.toString();
	}
}
