/*
 * Turns a page name into a path under :chp-root and evaluates it with chp-eval; pages reach it
 * through the include symbol they call.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class chp$include extends AFunction {
    public static final Var const__0 = RT.var("garbelia.chp", "chp-eval");
    public static final Var const__1 = RT.var("garbelia.config", "load-config");
    public static final Keyword const__2 = RT.keyword(null, "chp-root");

    // chp names a page relative to the :chp-root folder of the settings
    public static Object invokeStatic(Object chp, Object bindings) {
        // Settings are read on each call; java.io.File with a null parent uses the child alone, so
        // without :chp-root the name is taken relative to the working directory.
        Object root = RT.get(((IFn)const__1.getRawRoot()).invoke(), const__2);
        return ((IFn)const__0.getRawRoot()).invoke(new File((String)root, (String)chp).getPath(), bindings);
    }

    public Object invoke(Object chp, Object bindings) {
        return invokeStatic(chp, bindings);
    }

    /**
     * Without bindings the page becomes a function of no arguments.
     */
    public static Object invokeStatic(Object chp) {
        return invokeStatic(chp, null);
    }

    public Object invoke(Object chp) {
        return invokeStatic(chp);
    }
}
