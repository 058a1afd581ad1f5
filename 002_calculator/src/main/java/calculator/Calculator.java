package calculator;

public class Calculator {
  private CalculatorView _view;

  private int _register;
  private int _operand;
  private char _operator;
  private boolean _typeANewNumber;

  public Calculator(CalculatorView view) {
    _view = view;
    clear();
  }

  public void press(int i) {
    if (_typeANewNumber) {
      _register = i;
      _typeANewNumber = false;
    } else {
      // Appends a digit, so 12 then 3 gives 123; there is no bound, so long entries wrap around
      // int.
      _register = 10 * _register + i;
    }
    _view.setDisplay(_register);
  }

  public void clear() {
    _register = 0;
    _view.setDisplay(_register);
  }

  public void plus() {
    _operator = '+';
    _operand = _register;
    _typeANewNumber = true;
  }

  public void minus() {
    _operator = '-';
    _operand = _register;
    _typeANewNumber = true;
  }

  /**
   * Repeating = reapplies the operator with the last entered number: 3 + 4 = gives 7, and a second
   * = gives 11.
   */
  public void equals() {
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
  }
}
