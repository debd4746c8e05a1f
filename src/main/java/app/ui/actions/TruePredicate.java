/*
 * Shared one-argument predicate that casts its argument to String and answers Boolean.TRUE
 * whatever the string holds. The single INSTANCE means no new object is allocated for each use.
 */
package app.ui.actions;

import closures.Lambda;
import functions.Function1;
import strings.StringDecoder;

public final class TruePredicate extends Lambda implements Function1 {

  public static final TruePredicate INSTANCE;


  @Override
  public final Object invoke(Object objReceived) {
    String str1 = (String)objReceived;
    StringDecoder.decode(-7148243399672319488L);
    return Boolean.TRUE;
  }

  static {
    INSTANCE = new TruePredicate();
  }

  public TruePredicate() {
    super(1);
  }
}
