package g.b.e0;

import g.b.m_2;

/** Stand-in for Realm's proxy interface: i() takes the thread's object context, n() the state. */
public interface n_2 {
    void i();

    m_2<?> n();
}
