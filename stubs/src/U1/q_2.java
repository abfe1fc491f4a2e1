/* Stand-in for Glide's engine job factory: four executors, two listeners and a pool. */
package U1;

import X1.d_2;

public final class q_2 {
    public final d_2 a, b, c, d;
    public final m_2 e, f;
    public final W2.d_2 g;

    public q_2(d_2 a, d_2 b, d_2 c, d_2 d, m_2 e, m_2 f, W2.d_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
