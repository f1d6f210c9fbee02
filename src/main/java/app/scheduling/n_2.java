/*
 * Every v() call builds a new realm over the default.realm file, with SchedulingModuleMediator
 * supplying the only model class.
 */
package app.scheduling;

import g.b.SchedulingModuleMediator;
import g.b.o;

/** The app's realm: the default realm path, holding SchedulingModule's classes. */
public class n_2 extends g.b.n_2 {
    private n_2() {
        super(o.a("default.realm"), new SchedulingModuleMediator());
    }

    public static n_2 v() {
        return new n_2();
    }
}
