/*
 * Defines the garbelia.config namespace when this class is initialized. initConstants builds the
 * vars and metadata, and the static block pushes namespace and loader bindings. load then switches
 * to garbelia.config, runs its loading function, and sets metadata on and binds the roots of
 * load-config and reload. The bindings are popped in a finally block.
 */
package garbelia;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads the garbelia.config namespace when this class is initialized, binding load-config and
 * reload.
 */
public class config__init {

    static{
        // Runs before load, because load reads the fields set here.
        initConstants();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("garbelia.config__init").getClassLoader());
        try
        {
        load();
        }
        finally
        {
        // Restores the caller's bindings even if load fails.
        Var.popThreadBindings();
        }
    }

    public static void load(){
        // Util.sneakyThrow rethrows any Throwable unchanged, checked ones included, so load needs
        // no throws clause.
        try{
            ((IFn)(inNsVar.getRawRoot())).invoke(configNsSymbol);
        // Runs after in-ns, so it sees garbelia.config as the current namespace.
        new config$loading__6789__auto____5268().invoke();
        // register the namespace unless it is clojure.core itself
        if(!configNsSymbol.equals(coreNsSymbol))
            LockingTransaction.runInTransaction(new config$fn__5270());
        Var var = loadConfigVar;

        var.setMeta((IPersistentMap)loadConfigMeta);
        var.bindRoot(new config$load_config());


        var = reloadVar;

        var.setMeta((IPersistentMap)reloadMeta);
        var.bindRoot(new config$reload());


        }catch(Throwable e){throw Util.sneakyThrow( e);}
    }


    public static void initConstants(){

        inNsVar = RT.var("clojure.core", "in-ns");
        configNsSymbol = Symbol.intern((String)null, "garbelia.config");
        coreNsSymbol = Symbol.intern((String)null, "clojure.core");

        loadConfigVar = RT.var("garbelia.config", "load-config");


        // The metadata for both functions holds one empty arglists vector, documenting calls with
        // no arguments.
        loadConfigMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(3)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/config.clj");

        reloadVar = RT.var("garbelia.config", "reload");


        reloadMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(9)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/config.clj");

    }


    /**
     * Static fields filled by initConstants; they are null before it runs.
     */
    public static Var inNsVar;
    public static AFn configNsSymbol;
    public static AFn coreNsSymbol;
    public static Var loadConfigVar;
    public static AFn loadConfigMeta;
    public static Var reloadVar;
    public static AFn reloadMeta;


}
