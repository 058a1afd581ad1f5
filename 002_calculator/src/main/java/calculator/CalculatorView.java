/*
 * Lets Calculator report the number to show without depending on any UI class.
 */
package calculator;

public interface CalculatorView {

  void setDisplay(int value);
  
}
