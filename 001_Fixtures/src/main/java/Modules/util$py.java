/*
 * Defines a module of calculator-driving helpers as a Jython function table, where each Python
 * function is a Java method reached by index. Running the module body imports every name from the
 * playback module and binds seven functions in the module's globals. Those functions click buttons
 * and check the display through the globals window, click and assert_p, which are looked up only
 * when each function runs. The helpers enter, add and subtract each finish by calling enterValue,
 * which clicks the value one character at a time.
 */
package Modules;

import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyString;
import org.python.core.imp;

public class util$py extends PyFunctionTable implements PyRunnable {
    /**
     * Declared before the code objects because static fields initialize in order, and every
     * Py.newCode call below needs a non-null instance to dispatch to.
     */
    static final util$py instance = new util$py();

    static final PyString MINUS = Py.newString("-");
    static final PyString CLEAR = Py.newString("C");
    static final PyString PLUS = Py.newString("+");
    static final PyString TEXT = Py.newString("Text");
    static final PyString WINDOW_TITLE = Py.newString("Calculator Example");
    static final PyString EQUALS = Py.newString("=");
    static final PyString TEXT_FIELD = Py.newString("TextField");
    static final PyString ZERO = Py.newString("0");
    static final String FILE_PATH = "C:\\Data\\devuser\\Develop\\Java\\Research\\Marathon\\tutorial-1.0.2\\step2\\Modules\\util.py";
    static final PyString fileName = Py.newString(FILE_PATH);
    /**
     * Function index 0 makes call_function route the module body to f$0.
     */
    static final PyCode moduleCode = Py.newCode(0, new String[0], FILE_PATH, "?", 0, false, false, instance, 0, null, null, 0, 0);

    public PyObject f$0(PyFrame frame) {
        frame.setglobal("__file__", fileName);
        frame.setline(1);
        imp.importAll("marathon.playback", frame);
        frame.setline(3);
        // Each function gets the module's globals, so names such as enterValue resolve at call
        // time and the order of definition here does not matter.
        frame.setlocal("enter", new PyFunction(frame.f_globals, Py.EmptyObjects, enterCode, (PyObject) null));
        frame.setline(7);
        frame.setlocal("add", new PyFunction(frame.f_globals, Py.EmptyObjects, addCode, (PyObject) null));
        frame.setline(11);
        frame.setlocal("subtract", new PyFunction(frame.f_globals, Py.EmptyObjects, subtractCode, (PyObject) null));
        frame.setline(15);
        frame.setlocal("clear", new PyFunction(frame.f_globals, Py.EmptyObjects, clearCode, (PyObject) null));
        frame.setline(18);
        frame.setlocal("assertResult", new PyFunction(frame.f_globals, Py.EmptyObjects, assertResultCode, (PyObject) null));
        frame.setline(22);
        frame.setlocal("assertCleared", new PyFunction(frame.f_globals, Py.EmptyObjects, assertClearedCode, (PyObject) null));
        frame.setline(25);
        frame.setlocal("enterValue", new PyFunction(frame.f_globals, Py.EmptyObjects, enterValueCode, (PyObject) null));
        return Py.None;
    }

    static final PyCode enterCode = Py.newCode(1, new String[] {"value"}, FILE_PATH, "enter", 3, false, false, instance, 1, null, null, 0, 1);
    public PyObject enter$1(PyFrame frame) {
        frame.setline(4);
        // Brings the calculator window into focus by its title before any digits are clicked.
        frame.getglobal("window").__call__(WINDOW_TITLE);
        frame.setline(5);
        frame.getglobal("enterValue").__call__(frame.getlocal(0));
        return Py.None;
    }

    static final PyCode addCode = Py.newCode(1, new String[] {"value"}, FILE_PATH, "add", 7, false, false, instance, 2, null, null, 0, 1);
    public PyObject add$2(PyFrame frame) {
        frame.setline(8);
        // Presses the plus key first so the digits typed next become the second operand.
        frame.getglobal("click").__call__(PLUS);
        frame.setline(9);
        frame.getglobal("enterValue").__call__(frame.getlocal(0));
        return Py.None;
    }

    static final PyCode subtractCode = Py.newCode(1, new String[] {"value"}, FILE_PATH, "subtract", 11, false, false, instance, 3, null, null, 0, 1);
    public PyObject subtract$3(PyFrame frame) {
        frame.setline(12);
        frame.getglobal("click").__call__(MINUS);
        frame.setline(13);
        frame.getglobal("enterValue").__call__(frame.getlocal(0));
        return Py.None;
    }

    static final PyCode clearCode = Py.newCode(0, new String[0], FILE_PATH, "clear", 15, false, false, instance, 4, null, null, 0, 1);
    public PyObject clear$4(PyFrame frame) {
        frame.setline(16);
        frame.getglobal("click").__call__(CLEAR);
        return Py.None;
    }

    static final PyCode assertResultCode = Py.newCode(1, new String[] {"expected"}, FILE_PATH, "assertResult", 18, false, false, instance, 5, null, null, 0, 1);
    public PyObject assertResult$5(PyFrame frame) {
        frame.setline(19);
        // Presses equals so the display holds the computed result before it is compared.
        frame.getglobal("click").__call__(EQUALS);
        frame.setline(20);
        // Checks that the Text property of the TextField component matches expected, for example
        // "5" after enter("2"), add("3").
        frame.getglobal("assert_p").__call__(TEXT_FIELD, TEXT, frame.getlocal(0));
        return Py.None;
    }

    static final PyCode assertClearedCode = Py.newCode(0, new String[0], FILE_PATH, "assertCleared", 22, false, false, instance, 6, null, null, 0, 1);
    public PyObject assertCleared$6(PyFrame frame) {
        frame.setline(23);
        // After clear has run, the display is expected to read "0".
        frame.getglobal("assert_p").__call__(TEXT_FIELD, TEXT, ZERO);
        return Py.None;
    }

    /**
     * Slot 0 holds the value argument and slot 1 holds the loop variable char, matching the local
     * indexes used below.
     */
    static final PyCode enterValueCode = Py.newCode(1, new String[] {"value", "char"}, FILE_PATH, "enterValue", 25, false, false, instance, 7, null, null, 0, 1);
    public PyObject enterValue$7(PyFrame frame) {
        frame.setline(26);
        PyObject sequence = frame.getlocal(0);
        // indexes the sequence until __finditem__ runs out of items
        int index = 0;
        do {
            frame.setline(26);
            // __finditem__ returns null past the last item, which ends the loop; for "12" it
            // clicks "1" then "2", and an empty value clicks nothing.
            PyObject next = sequence.__finditem__(index);
            if(next == null)
                break;
            frame.setlocal(1, next);
            frame.setline(27);
            frame.getglobal("click").__call__(frame.getlocal(1));
            index++;
        } while(true);
        return Py.None;
    }

    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * The index stored in each code object selects the method here; an unknown index returns null.
     */
    public PyObject call_function(int index, PyFrame frame) {
        switch (index) {
        case 0:
            return f$0(frame);
        case 1:
            return enter$1(frame);
        case 2:
            return add$2(frame);
        case 3:
            return subtract$3(frame);
        case 4:
            return clear$4(frame);
        case 5:
            return assertResult$5(frame);
        case 6:
            return assertCleared$6(frame);
        case 7:
            return enterValue$7(frame);
        default:
            return null;
        }
    }
}
