/*
 * Keeps the state of a small integer calculator and sends each new value to a CalculatorView.
 * Digits build up _register, and plus or minus stores it as _operand with the operator. When an
 * operator is pressed after a second number, the pending operation is evaluated first.
 */
package calculator;

public class Calculator {
  private CalculatorView _view;

  private int _register;
  private int _operand;
  private char _operator;
  private boolean _typeANewNumber;
  private boolean _operationPending;

  public Calculator(CalculatorView view) {
    _view = view;
    clear();
  }

  public void press(int digit) {
    if (_typeANewNumber) {
      _register = digit;
      _typeANewNumber = false;
    } else {
      _register = 10 * _register + digit;
    }
    _view.setDisplay(_register);
  }

  public void clear() {
    _register = 0;
    _operand = 0;
    _operator = 0;
    _view.setDisplay(_register);
  }

  public void plus() {
    if (_operationPending && !_typeANewNumber) {
      equals();
    }
    _operator = '+';
    _operand = _register;
    _typeANewNumber = true;
    _operationPending = true;
  }

  public void minus() {
    if (_operationPending && !_typeANewNumber) {
      equals();
    }
    _operator = '-';
    _operand = _register;
    _typeANewNumber = true;
    _operationPending = true;
  }

  public void equals() {
    // After an equals, this swap makes a repeated equals reapply the last right-hand value: 5 + 3
    // = gives 8 with _operand 3, and pressing = again swaps to 8 + 3, giving 11.
    if (_typeANewNumber) {
      int result = _register;
      _register = _operand;
      _operand = result;
    }
    int previousRegister = _register;
    switch (_operator) {
      case '+':
        _register = _operand + _register;
        break;
      case '-':
        _register = _operand - _register;
        break;
    }
    _operand = previousRegister;
    _view.setDisplay(_register);
    _typeANewNumber = true;
    _operationPending = false;
  }
}
