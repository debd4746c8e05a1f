/*
 * Predicate that returns true for a channel that is not parental-locked. A non-Channel argument
 * fails the cast.
 */
package app.core;

import channel.Channel;

public final class NegatedItemPredicate extends qa.h_2 implements pa.l_2 {
	public static final NegatedItemPredicate INSTANCE = new NegatedItemPredicate();

	public NegatedItemPredicate() {
		super(1);
	}

	@Override
	public final Object b(Object obj) {
		return Boolean.valueOf(!((Channel) obj).isParentalLocked());
	}
}
