// Stand-in for Fresco's ThreadHandoffProducerQueue under its renamed name (type only).
package com.facebook.imagepipeline.producers;

public interface h1_2 {
}
