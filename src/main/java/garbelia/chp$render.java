/*
 * Renders a page to an HTML string: include evaluates the page to hiccup data and render-html
 * turns that data into markup.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class chp$render extends AFunction {
    public static final Var const__0 = RT.var("hiccup.compiler", "render-html");
    public static final Var const__1 = RT.var("garbelia.chp", "include");

    // (html (include chp bindings)) expands to this call of render-html
    public static Object invokeStatic(Object chp, Object bindings) {
        // Example: greet.chp holds [:p "Hi " who]; with {who "Ann"} it evaluates to [:p "Hi "
        // "Ann"], which renders as <p>Hi Ann</p>.
        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(chp, bindings));
    }

    public Object invoke(Object chp, Object bindings) {
        return invokeStatic(chp, bindings);
    }

    public static Object invokeStatic(Object chp) {
        return invokeStatic(chp, null);
    }

    public Object invoke(Object chp) {
        return invokeStatic(chp);
    }
}
