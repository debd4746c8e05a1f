/*
 * Sets a plain checkbox's checked state directly from the c0_2.b check of one provider attribute
 * against the marker that ToggleAction writes.
 */
package app.core;

import app.palette.ChannelMenu;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleListener extends Lambda implements Function1 {
  public final ProviderSettings this$0;
  public final String key;

  public ToggleListener(String key, ProviderSettings cfg){
    super(1);
    this.this$0 = cfg;
    this.key = key;
  }

  @Override
public final Object invoke(Object p1){
    // Unlike InvertedToggleListener, this listener applies no negation and uses the other marker.
    boolean b = androidx.lifecycle.c0_2.b(this.this$0.provider.attrs.get(this.key), StringDecoder.decode(-7148294926394969600L));
    ((ChannelMenu.Checkable) p1).setChecked(b);
    return Unit.INSTANCE;
  }
}
