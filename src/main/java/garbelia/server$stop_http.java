/*
 * Stops the stored Jetty server, if there is one, and clears the atom, so calling it again, or
 * before any start, does nothing harmful.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Reflector;
import clojure.lang.Var;

public final class server$stop_http extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "deref");
    public static final Var const__1 = RT.var("garbelia.server", "server");
    public static final Var const__2 = RT.var("clojure.core", "reset!");

    public static Object invokeStatic() {
        Object jetty = ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot());
        if (jetty != null)
            Reflector.invokeNoArgInstanceMember(jetty, "stop", false);
        return ((IFn)const__2.getRawRoot()).invoke(const__1.getRawRoot(), null);
    }

    public Object invoke() {
        return invokeStatic();
    }
}
