// Stand-in for Fresco's NetworkFetcher under its renamed name (type only).
package com.facebook.imagepipeline.producers;

public interface z {
}
