/*
 * Starts one Jython interpreter for the whole class, loads the Fixtures and Modules packages into
 * it with star imports, and runs Python snippets through it against a live Swing dialog. Each test
 * first calls default.Fixture().setup() to open the calculator and then drives it through util's
 * functions. The windows a test opened are disposed after it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Dialog;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.python.core.PyException;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

/** Drives the compiled modules in Jython as example.py joins them. Needs a display: run under Xvfb. */
public class FixturesTest {
  private static PythonInterpreter python;

  @BeforeClass
  public static void startJython() throws Exception {
    Properties settings = new Properties();
    try (InputStream in = new FileInputStream("registry")) {
      settings.load(in);
    }
    settings.setProperty("python.path", "../stubs");
    PySystemState.initialize(System.getProperties(), settings, new String[0]);
    python = new PythonInterpreter();
    // Emptying each package's __path__ after import stops further submodule lookups on disk, so
    // the star imports bind only what the packages already hold.
    python.exec("import Fixtures\nFixtures.__path__ = []\nimport Modules\nModules.__path__ = []\n"
        + "from Fixtures import *\nfrom Modules import *");
  }

  @After
  public void closeWindows() {
    for (Window window : Window.getWindows()) {
      window.dispose();
    }
  }

  @Test
  public void starImportsGiveTheListedModules() {
    assertEquals("Fixtures.default", python.eval("default.__name__").toString());
    assertEquals("Modules.util", python.eval("util.__name__").toString());
  }

  @Test
  public void setupOpensTheCalculator() {
    python.exec("default.Fixture().setup()");
    boolean showing = false;
    for (Window window : Window.getWindows()) {
      // getWindows can still list windows disposed by earlier tests, so only a showing one with
      // the expected title counts; the Dialog cast runs only after isShowing is true.
      showing |= window.isShowing() && "Calculator Example".equals(((Dialog) window).getTitle());
    }
    assertTrue(showing);
  }

  @Test
  public void utilComputesOnTheDialog() {
    // 12 + 30 gives 42, subtracting 2 gives 40, and clear then resets the display.
    python.exec("default.Fixture().setup()\nutil.enter('12')\nutil.add('30')\nutil.assertResult('42')\n"
        + "util.subtract('2')\nutil.assertResult('40')\nutil.clear()\nutil.assertCleared()");
  }

  @Test
  public void assertResultRaisesOnAWrongValue() {
    python.exec("default.Fixture().setup()\nutil.enter('2')\nutil.add('3')");
    try {
      python.exec("util.assertResult('6')");
      fail("assertResult passed a wrong value");
    } catch (PyException e) {
      // Entering 2 and adding 3 leaves 5, so the failure message must quote both the expected and
      // the actual value.
      assertTrue(e.toString(), e.toString().contains("expected \"6\" but was \"5\""));
    }
  }

  @Test
  public void enterValueOfNothingClicksNothing() {
    // An empty value must leave the 7 entered before it untouched on the display.
    python.exec("default.Fixture().setup()\nutil.enter('7')\nutil.enterValue('')\n"
        + "from marathon.playback import assert_p\nassert_p('TextField', 'Text', '7')");
  }
}
