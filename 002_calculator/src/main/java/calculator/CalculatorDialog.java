/*
 * Swing dialog that acts as the calculator's view. It builds a 4 by 4 button grid whose listeners
 * forward each press to the Calculator, and the Calculator calls back setDisplay to show results
 * in the text field on top. main creates the dialog, ends the process when the window closes, then
 * sizes and shows it.
 */
package calculator;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CalculatorDialog
  extends JDialog implements CalculatorView {
  private JTextField _display = new JTextField();
  private Calculator _calculator;

  public CalculatorDialog() {
    setTitle("Calculator Example");
    // Passing this before the layout is built works because the Calculator constructor's clear()
    // only calls setDisplay, and _display already exists from its field initializer.
    _calculator = new Calculator(this);
    getContentPane().setLayout(new BorderLayout(1, 1));
    getContentPane().add(_display, BorderLayout.NORTH);
    getContentPane().add(createConsole(), BorderLayout.CENTER);
  }

  private JPanel createConsole() {
    // GridLayout fills row by row, so the add order below fixes each key's position; two empty
    // labels pad the last row so that = lands in the right column.
    JPanel console = new JPanel(new GridLayout(4, 4, 1, 1));
    console.add(getDigit(7));
    console.add(getDigit(8));
    console.add(getDigit(9));
    console.add(getAction("C",
                          new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _calculator.clear();
      }
    }));
    console.add(getDigit(4));
    console.add(getDigit(5));
    console.add(getDigit(6));
    console.add(getAction("-",
                          new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _calculator.minus();
      }
    }));
    console.add(getDigit(1));
    console.add(getDigit(2));
    console.add(getDigit(3));
    console.add(getAction("+",
                          new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _calculator.plus();
      }
    }));
    console.add(getDigit(0));
    console.add(new JLabel());
    console.add(new JLabel());
    console.add(getAction("=",
                          new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _calculator.equals();
      }
    }));
    return console;
  }

  private JButton getAction(String name, ActionListener actionListener) {
    JButton button = new JButton(name);
    button.addActionListener(actionListener);
    return button;
  }

  /**
   * digit is final so each anonymous listener captures its own.
   */
  private JButton getDigit(final int digit) {
    return getAction(String.valueOf(digit),
                     new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _calculator.press(digit);
      }
    });
  }

  public void setDisplay(int value) {
    _display.setText(String.valueOf(value));
  }

  public static void main(String[] args) {
    CalculatorDialog dialog = new CalculatorDialog();
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(1);
      }
    });
    // pack sizes the dialog to its components' preferred sizes before it is shown.
    dialog.pack();
    dialog.show();
  }
}
