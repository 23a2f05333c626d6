/*
 * Replaces every bare include symbol anywhere in a form tree with garbelia.chp/include, so page
 * code can call include unqualified although it is loaded outside that namespace.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class chp$rename_include extends AFunction {
    public static final Var const__0 = RT.var("clojure.walk", "postwalk-replace");
    public static final Object const__1 = RT.map(Symbol.intern(null, "include"), Symbol.intern("garbelia.chp", "include"));

    public static Object invokeStatic(Object hiccup) {
        return ((IFn)const__0.getRawRoot()).invoke(const__1, hiccup);
    }

    public Object invoke(Object hiccup) {
        return invokeStatic(hiccup);
    }
}
