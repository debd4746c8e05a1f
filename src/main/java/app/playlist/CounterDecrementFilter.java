/*
 * A string predicate that uses up one unit of a shared counter per accepted string. It returns
 * true and decrements i only while i is above zero and xa.n_2.b0 returns false for the string
 * against a fixed decoded value. Once i reaches zero, every call returns false.
 */
package app.playlist;

import strings.StringDecoder;

public final class CounterDecrementFilter extends qa.h_2 implements pa.l_2 {
    public final qa.m_2 state;

    @Override // pa.l_2
    public final Object b(Object obj) {
        String str = (String) obj;
        StringDecoder.decode(-7148154949115825664L);
        qa.m_2 counter = this.state;
        boolean z = false;
        if (counter.i > 0 && !xa.n_2.b0(str, StringDecoder.decode(-7148154957705760256L), false)) {
            counter.i--;
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public CounterDecrementFilter(qa.m_2 counter) {
        super(1);
        this.state = counter;
    }
}
