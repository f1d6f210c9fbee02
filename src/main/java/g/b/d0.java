/*
 * Lists the fourteen stored values of a scheduling record. c0 implements each one by reading its
 * own column, and the insert methods call them to copy fields.
 */
package g.b;

public abstract interface d0
{

    public abstract int a();

    public abstract String b();

    public abstract String c();

    public abstract long d();

    public abstract String e();

    public abstract int f();

    public abstract String g();

    public abstract int h();

    public abstract Long j();

    public abstract long k();

    public abstract String l();

    public abstract String m();

    public abstract long o();

    public abstract String p();
}
