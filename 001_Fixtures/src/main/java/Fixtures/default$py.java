/*
 * Runs a Python module that imports CalculatorDialog from calculator and defines a Fixture class
 * whose setup starts that dialog. getMain gives the runtime moduleCode, and each code object's
 * index (0 to 4) routes back through call_function to the matching method. The module body f$0
 * imports the dialog and builds the class. The class body Fixture$1 binds start_application,
 * teardown and setup. setup calls start_application on the instance, which calls
 * CalculatorDialog.main with an empty list. teardown does nothing.
 */
package Fixtures;

import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.imp;

public class default$py extends PyFunctionTable implements PyRunnable {

    static final default$py self = new default$py();

    static final PyString FILE_PATH = Py.newString("C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py");
    static final PyCode moduleCode = Py.newCode(
        0, new String[]{}, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py", "?", 0, false, false, self, 0, null, null, 0, 0);
    static final PyCode fixtureClassCode = Py.newCode(
        0, new String[]{}, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py", "Fixture", 3, false, false, self, 1, null, null, 0, 0);
    /**
     * One real parameter (self) but two variable names, so args lives in local slot 1 and is
     * filled in by the body rather than by the caller.
     */
    static final PyCode startApplicationCode = Py.newCode(
        1, new String[]{ "self", "args" }, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py", "start_application", 4, false, false, self, 2, null, null, 0, 1);
    static final PyCode teardownCode = Py.newCode(
        1, new String[]{ "self" }, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py", "teardown", 8, false, false, self, 3, null, null, 0, 1);
    static final PyCode setupCode = Py.newCode(
        1, new String[]{ "self" }, "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Fixtures\\default.py", "setup", 11, false, false, self, 4, null, null, 0, 1);

    public PyObject f$0(PyFrame frame) {
        frame.setglobal("__file__", FILE_PATH);
        frame.setline(1);
        // importFrom returns the imported objects in the order of the requested names, so element
        // 0 is CalculatorDialog. It is stored at module level so the function bodies can reach it
        // through getglobal.
        frame.setlocal("CalculatorDialog", imp.importFrom("calculator", new String[]{ "CalculatorDialog" }, frame)[0]);
        frame.setline(3);
        // makeClass runs fixtureClassCode (index 1, Fixture$1) with no base classes and uses the
        // namespace it returns as the class dictionary.
        frame.setlocal("Fixture", Py.makeClass("Fixture", new PyObject[]{}, fixtureClassCode, null));
        return Py.None;
    }

    public PyObject Fixture$1(PyFrame frame) {
        frame.setline(4);
        // Each function gets the module's globals, which is how start_application later resolves
        // CalculatorDialog. The empty defaults array means no parameter has a default.
        frame.setlocal("start_application", new PyFunction(frame.f_globals, new PyObject[]{}, startApplicationCode, (PyObject) null));
        frame.setline(8);
        frame.setlocal("teardown", new PyFunction(frame.f_globals, new PyObject[]{}, teardownCode, (PyObject) null));
        frame.setline(11);
        frame.setlocal("setup", new PyFunction(frame.f_globals, new PyObject[]{}, setupCode, (PyObject) null));
        // Returning the frame's locals hands the three bound functions to makeClass as the class
        // contents.
        return frame.getf_locals();
    }

    public PyObject start_application$2(PyFrame frame) {
        frame.setline(5);
        // Slot 1 is args, an empty list built fresh on each call.
        frame.setlocal(1, new PyList(Py.EmptyObjects));
        frame.setline(6);
        // Calls CalculatorDialog.main with a single argument, the empty args list.
        frame.getglobal("CalculatorDialog").invoke("main", frame.getlocal(1));
        return Py.None;
    }

    public PyObject teardown$3(PyFrame frame) {
        frame.setline(9);
        // No cleanup happens; the body only records its line before returning None.
        return Py.None;
    }

    public PyObject setup$4(PyFrame frame) {
        frame.setline(12);
        // Slot 0 is self. Going through the instance means any start_application found on the
        // object's class is used.
        frame.getlocal(0).invoke("start_application");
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
            case 1:
                return Fixture$1(frame);
            case 2:
                return start_application$2(frame);
            case 3:
                return teardown$3(frame);
            case 4:
                return setup$4(frame);
            // Indexes outside 0 to 4 match no code object here and yield null.
            default:
                return null;
        }
    }
}
