// Stand-in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder under its renamed name; b_2 is IconValue.
package net.steamcrafted.materialiconlib;

public final class a_2 {

    public enum b_2 {
        A1, B, C0, C2, D1, E, E0, E2, F0, F2, H0, H1, H2, I1, I2, J0, J2, M, M0, M2, N0, N1, O1, O2, Q, Q1,
        R, R1, R2, T, U, U0, V1, X, Z2, b3, c0, e1, f2, g2, g3, h0, h2, k, k0, k3, l3, m0, n0, n1, n3,
        o, o1, p0, p1, q2, q3, r3, s, t, t3, u3, v3, x2, y3
    }
}
