// Stand-in for a StartApp-internal interface: a running score fed by two sample streams.
package com.startapp.a;

public interface b_2 {
    // Adds one sample of each stream.
    void a(double d, double d2);

    // The current score.
    double a();
}
