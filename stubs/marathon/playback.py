# Stand-in for the GUI test runner's playback module, which can't be had here. It gives just the
# members that Modules.util calls (window, click, assert_p) and does their work on the Swing
# windows of this process. Jython 2.2 syntax, with no standard library.
from java.awt import Container, Window
from java.lang import Runnable, System, Thread
from javax.swing import AbstractButton, SwingUtilities

_current = [None]

def window(title):
    deadline = System.currentTimeMillis() + 10000
    while 1:
        for w in Window.getWindows():
            if w.isShowing() and hasattr(w, 'getTitle') and w.getTitle() == title:
                _current[0] = w
                return
        if System.currentTimeMillis() > deadline:
            raise AssertionError('no window "%s" is showing' % title)
        Thread.sleep(100)

def _components(container):
    found = []
    for c in container.getComponents():
        found.append(c)
        if isinstance(c, Container):
            found.extend(_components(c))
    return found

class _Click(Runnable):
    def __init__(self, button):
        self.button = button
    def run(self):
        self.button.doClick()

def click(name):
    for c in _components(_current[0]):
        if isinstance(c, AbstractButton) and c.getText() == name:
            SwingUtilities.invokeAndWait(_Click(c))
            return
    raise AssertionError('no button "%s"' % name)

def assert_p(name, property, expected):
    for c in _components(_current[0]):
        if c.getName() == name or (c.getName() is None and c.getClass().getSimpleName() == 'J' + name):
            actual = getattr(c, 'get' + property)()
            if str(actual) != str(expected):
                raise AssertionError('%s.%s: expected "%s" but was "%s"' % (name, property, expected, actual))
            return
    raise AssertionError('no component "%s"' % name)
