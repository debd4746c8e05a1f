// Stand-in for Fresco's PlatformDecoder under its renamed name (type only).
package com.facebook.imagepipeline.platform;

public interface d_2 {
}
