/*
 * Returns freshly read settings; load-config keeps no cache, so this holds no state and matches a
 * direct load-config call.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class config$reload extends AFunction {
    public static final Var const__0 = RT.var("garbelia.config", "load-config");

    public static Object invokeStatic() {
        return ((IFn)const__0.getRawRoot()).invoke();
    }

    public Object invoke() {
        return invokeStatic();
    }
}
