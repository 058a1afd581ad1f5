/*
 * Tests Calculator without a UI by passing a listener that records each value it reports into
 * _display.
 */
package calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class CalculatorTest {
  /**
   * -1 shows that the listener has not been called yet.
   */
  private int _display = -1;
  private Calculator _calculator;

  @Before
  public void setUp() {
    _calculator = new Calculator(value -> _display = value);
  }

  private void press(int... digits) {
    for (int digit : digits) {
      _calculator.press(digit);
    }
  }

  @Test
  public void digitsAppend() {
    press(1, 2, 3);
    assertEquals(123, _display);
  }

  @Test
  public void plusEquals() {
    press(3);
    _calculator.plus();
    press(4);
    _calculator.equals();
    assertEquals(7, _display);
  }

  @Test
  public void minusEquals() {
    press(9);
    _calculator.minus();
    press(4);
    _calculator.equals();
    assertEquals(5, _display);
  }

  @Test
  public void repeatedEqualsAddsTheLastNumberAgain() {
    press(3);
    _calculator.plus();
    press(4);
    _calculator.equals();
    _calculator.equals();
    // 3 + 4 = 7, and each further equals adds 4 again: 11, then 15.
    assertEquals(11, _display);
    _calculator.equals();
    assertEquals(15, _display);

    // Calls setUp directly to get a fresh calculator within the same test.
    setUp();
    press(1, 0);
    _calculator.minus();
    press(3);
    _calculator.equals();
    _calculator.equals();
    // 10 - 3 = 7, and a second equals subtracts 3 again, giving 4.
    assertEquals(4, _display);
  }

  @Test
  public void anOperatorAfterANumberEvaluatesThePendingOne() {
    press(3);
    _calculator.plus();
    press(4);
    _calculator.plus();
    // The second plus shows 3 + 4 = 7 at once, and 7 + 2 then gives 9.
    assertEquals(7, _display);
    press(2);
    _calculator.equals();
    assertEquals(9, _display);

    // After equals a digit starts a fresh number instead of appending to 9, so 5 + 1 = 6.
    press(5);
    _calculator.plus();
    press(1);
    _calculator.equals();
    assertEquals(6, _display);
  }

  @Test
  public void clearShowsZeroAndForgetsTheOperation() {
    press(3);
    _calculator.plus();
    press(4);
    _calculator.clear();
    assertEquals(0, _display);
    press(5);
    // Clear dropped the pending plus, so equals just shows the 5.
    _calculator.equals();
    assertEquals(5, _display);
  }
}
