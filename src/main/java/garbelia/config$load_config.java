/*
 * Reads the settings map from config.edn afresh on each call, with no caching, so every caller
 * sees the current file.
 */
package garbelia;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class config$load_config extends AFunction {
    public static final Var const__0 = RT.var("clojure.edn", "read-string");
    public static final Var const__1 = RT.var("clojure.core", "slurp");

    // (edn/read-string (slurp "config.edn")), from the working directory
    public static Object invokeStatic() {
        // EDN reading yields data only; a missing file makes slurp throw.
        return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke("config.edn"));
    }

    public Object invoke() {
        return invokeStatic();
    }
}
