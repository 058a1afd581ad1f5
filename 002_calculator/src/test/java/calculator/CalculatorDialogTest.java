/*
 * Opens the real calculator dialog, clicks its buttons by label on the event thread and reads the
 * display text field to check a sum and clearing.
 */
package calculator;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Needs a display: run under Xvfb. */
public class CalculatorDialogTest {
  private final CalculatorDialog _dialog = new CalculatorDialog();

  @After
  public void tearDown() {
    _dialog.dispose();
  }

  /**
   * Depth-first search of the component tree that returns the first component of the given type; a
   * null text matches any, otherwise the component is cast to AbstractButton to compare its label.
   */
  private static <T> T find(Container container, Class<T> type, String text) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)
          && (text == null || text.equals(((AbstractButton) component).getText()))) {
        return type.cast(component);
      }
      if (component instanceof Container) {
        T found = find((Container) component, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private void click(String... names) throws Exception {
    for (String name : names) {
      // invokeAndWait blocks until the click has run on the event thread, so the display is
      // updated before the next assertion.
      SwingUtilities.invokeAndWait(() -> find(_dialog, AbstractButton.class, name).doClick());
    }
  }

  @Test
  public void buttonsDriveTheDisplay() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      _dialog.pack();
      _dialog.setVisible(true);
    });
    assertEquals("Calculator Example", _dialog.getTitle());
    JTextField display = find(_dialog, JTextField.class, null);
    // The digits append to 12, and 12 + 3 shows 15.
    click("1", "2", "+", "3", "=");
    assertEquals("15", display.getText());
    click("C");
    assertEquals("0", display.getText());
  }
}
