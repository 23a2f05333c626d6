/*
 * Defines the garbelia.server namespace when this class is initialized. initConstants builds the
 * vars, symbols and metadata maps. The static block pushes namespace and loader bindings, runs
 * load, and pops those bindings in a finally block. load switches to garbelia.server and runs its
 * loading function. It then binds the server var's root to a new atom holding nil, and binds
 * create-app, start-http, stop-http, -main and restart to instances of their function classes
 * after setting each var's metadata. The server atom is the only root bound here that is not a
 * function instance.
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
 * Loads the garbelia.server namespace: the server state var, plus create-app, start-http,
 * stop-http, -main and restart.
 */
public class server__init {

    static{
        // Must precede load, which reads atomVar and the other fields set here; until then they
        // are null.
        initConstants();
        // Gives in-ns a thread-bound current namespace to set, and pairs with the pop in the
        // finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("garbelia.server__init").getClassLoader());
        try
        {
        load();
        }
        finally
        {
        Var.popThreadBindings();
        }
    }

    public static void load(){
        // Util.sneakyThrow rethrows any Throwable, so checked exceptions leave load without a
        // throws clause.
        try{
            ((IFn)(inNsVar.getRawRoot())).invoke(serverNsSymbol);
        new server$loading__6789__auto____6174().invoke();
        // register the namespace unless it is clojure.core itself
        if(!serverNsSymbol.equals(coreNsSymbol))
            LockingTransaction.runInTransaction(new server$fn__7391());
        Var var = serverVar;

        // serverMeta holds only position keys and no arglists, since this var holds a value rather
        // than a function.
        var.setMeta((IPersistentMap)serverMeta);
        // Calls clojure.core/atom through its root with null, so server starts as an atom holding
        // nil. Running load again binds a new empty atom, and the var no longer points at the
        // earlier one.
        var.bindRoot(((IFn)(atomVar.getRawRoot())).invoke(null));


        var = createAppVar;

        var.setMeta((IPersistentMap)createAppMeta);
        var.bindRoot(new server$create_app());


        var = startHttpVar;

        var.setMeta((IPersistentMap)startHttpMeta);
        var.bindRoot(new server$start_http());


        var = stopHttpVar;

        var.setMeta((IPersistentMap)stopHttpMeta);
        var.bindRoot(new server$stop_http());


        var = mainVar;

        var.setMeta((IPersistentMap)mainMeta);
        // The metadata for -main documents a variadic [& args] signature.
        var.bindRoot(new server$_main());


        var = restartVar;

        var.setMeta((IPersistentMap)restartMeta);
        var.bindRoot(new server$restart());


        }catch(Throwable e){throw Util.sneakyThrow( e);}
    }


    public static void initConstants(){

        inNsVar = RT.var("clojure.core", "in-ns");
        serverNsSymbol = Symbol.intern((String)null, "garbelia.server");
        coreNsSymbol = Symbol.intern((String)null, "clojure.core");

        // Interned without a root; it gets its atom only when load runs.
        serverVar = RT.var("garbelia.server", "server");


        serverMeta = (AFn)RT.map(RT.keyword((String)null, "line")
                                ,Integer.valueOf(11)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

        // This var is taken from clojure.core, not garbelia.server. load invokes its root with
        // null to create the server atom.
        atomVar = RT.var("clojure.core", "atom");

        createAppVar = RT.var("garbelia.server", "create-app");


        // create-app, start-http, stop-http and restart each document one empty arglists vector,
        // meaning no arguments.
        createAppMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(13)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

        startHttpVar = RT.var("garbelia.server", "start-http");


        startHttpMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(26)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

        stopHttpVar = RT.var("garbelia.server", "stop-http");


        stopHttpMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(32)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

        mainVar = RT.var("garbelia.server", "-main");


        // The & symbol marks args as collecting all remaining arguments.
        mainMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern((String)null, "&")
                                        ,Symbol.intern((String)null, "args"))}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(37)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

        restartVar = RT.var("garbelia.server", "restart");


        restartMeta = (AFn)RT.map(RT.keyword((String)null, "arglists")
                                ,PersistentList.create(Arrays.asList(new Object[] {Tuple.create()}))
                                ,RT.keyword((String)null, "line")
                                ,Integer.valueOf(44)
                                ,RT.keyword((String)null, "column")
                                ,Integer.valueOf(1)
                                ,RT.keyword((String)null, "file")
                                ,"garbelia/server.clj");

    }


    /**
     * Public static fields filled by initConstants and read by load; all are null until
     * initConstants runs.
     */
    public static Var inNsVar;
    public static AFn serverNsSymbol;
    public static AFn coreNsSymbol;
    public static Var serverVar;
    public static AFn serverMeta;
    /**
     * Unlike the other vars here, this one has no metadata field, because load only calls its root
     * and never rebinds it.
     */
    public static Var atomVar;
    public static Var createAppVar;
    public static AFn createAppMeta;
    public static Var startHttpVar;
    public static AFn startHttpMeta;
    public static Var stopHttpVar;
    public static AFn stopHttpMeta;
    public static Var mainVar;
    public static AFn mainMeta;
    public static Var restartVar;
    public static AFn restartMeta;


}
