/*
 * Sets an inverted checkbox's checked state to the negation of the c0_2.b check of one provider
 * attribute against the marker that InvertedToggleAction writes.
 */
package app.core;

import app.palette.ChannelMenu;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvertedToggleListener extends Lambda implements Function1 {
  public final ProviderSettings this$0;
  public final String key;

  public InvertedToggleListener(String key, ProviderSettings cfg){
    super(1);
    this.this$0 = cfg;
    this.key = key;
  }

  @Override
public final Object invoke(Object p1){
    // The negation makes this the mirror of ToggleListener, which checks a different marker and
    // sets its result unchanged.
    boolean b = androidx.lifecycle.c0_2.b(this.this$0.provider.attrs.get(this.key), StringDecoder.decode(-7148294934984904192L));
    ((ChannelMenu.Checkable) p1).setChecked(!b);
    return Unit.INSTANCE;
  }
}
