/*
 * Runs a package initializer as a Jython function table, which the runtime uses to call the Java
 * methods behind Python code objects. getMain hands the runtime the module code object, which
 * calls back through call_function with index 0 to run f$0. f$0 sets the module's __file__ global
 * and binds __all__ to a one-element list holding "default".
 */
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;

public class Fixtures$py extends PyFunctionTable implements PyRunnable {

    static final Fixtures$py self = new Fixtures$py();

    static final PyString DEFAULT_NAME = Py.newString("default");
    static final PyString FILE_PATH = Py.newString("C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\__init__.py");

    /**
     * Index 0 in this code object is the key that call_function matches to reach f$0.
     */
    static final PyCode moduleCode = Py.newCode(
        0, new String[]{}, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\__init__.py", "?", 0, false, false, self, 0, null, null, 0, 0);

    public PyObject f$0(PyFrame frame) {
        frame.setglobal("__file__", FILE_PATH);
        frame.setline(1);
        frame.setlocal("__all__", new PyList(new PyObject[] { DEFAULT_NAME }));
        return Py.None;
    }

    @Override
    public PyCode getMain() {
        return moduleCode;
    }

    @Override
    public PyObject call_function(int id, PyFrame frame) {
        switch (id) {
            case 0:
                return f$0(frame);
            // Only index 0 is registered here, so any other id falls through to null.
            default:
                return null;
        }
    }
}
