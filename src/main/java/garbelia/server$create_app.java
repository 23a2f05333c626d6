/*
 * Builds the Ring application by wrapping the page handler in wrap-params, so query parameters
 * appear under :params with string keys such as "name".
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class server$create_app extends AFunction {
    public static final Var const__0 = RT.var("ring.middleware.params", "wrap-params");
    public static final Var const__1 = RT.var("garbelia.chp", "hiccup-page-handler");

    public static Object invokeStatic() {
        return ((IFn)const__0.getRawRoot()).invoke(const__1.getRawRoot());
    }

    public Object invoke() {
        return invokeStatic();
    }
}
