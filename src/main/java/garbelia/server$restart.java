/*
 * Stops the running server, then starts one from freshly read settings, so an edited :port takes
 * effect.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class server$restart extends AFunction {
    public static final Var const__0 = RT.var("garbelia.server", "stop-http");
    public static final Var const__1 = RT.var("garbelia.server", "start-http");

    public static Object invokeStatic() {
        ((IFn)const__0.getRawRoot()).invoke();
        return ((IFn)const__1.getRawRoot()).invoke();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
