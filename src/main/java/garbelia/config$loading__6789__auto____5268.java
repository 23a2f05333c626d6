/*
 * Loading step for garbelia.config: refers clojure.core and requires clojure.edn, which
 * load-config uses to read the settings.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class config$loading__6789__auto____5268 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final Var const__1 = RT.var("clojure.core", "require");

    public static Object invokeStatic() {
        // Compiler.LOADER is bound to this class's loader while requiring, and the pop in finally
        // undoes the binding on this thread even if require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, config$loading__6789__auto____5268.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            return ((IFn)const__1.getRawRoot()).invoke(Symbol.intern(null, "clojure.edn"));
        } finally {
            Var.popThreadBindings();
        }
    }

    public Object invoke() {
        return invokeStatic();
    }
}
